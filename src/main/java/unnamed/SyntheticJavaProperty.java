/*
 * A property reference for a synthetic Java property that cannot be read: get, and invoke through
 * it, always end by throwing. When p is false, e looks up the reflected form through g(). It
 * throws eg0 if g returns this object, and otherwise calls the reflected object's e. When p is
 * true, e hands a fixed message to zb2.k instead.
 */
package unnamed;

public class SyntheticJavaProperty extends h03 implements tp1
{
    public SyntheticJavaProperty(final Class owner, final String name, final String signature)
    {
        super( qx.a, owner, name, signature, 1 );
    }

    @Override
    public Object get(final Object receiver)
    {
        e();
        throw null;
    }

    @Override
    public final void e()
    {
        final boolean p = this.p;
        final String message = "Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980";
        if ( !p )
        {
            final kp1 reflected = this.g();
            if ( reflected == this )
            {
                throw new eg0( "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath" );
            }
            ( (tp1) (up1) reflected ).e();
        }
        else
        {
            zb2.k( message );
        }
    }

    @Override
    public final kp1 c()
    {
        v43.a.getClass();
        return this;
    }

    @Override
    public final Object invoke( final Object receiver )
    {
        return this.get( receiver );
    }
}
