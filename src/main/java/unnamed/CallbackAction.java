/*
 * Wraps a no-argument callback in a one-argument function whose behavior depends on kind. Kinds 0,
 * 2 and 3 run the callback on every call. Kind 1 only builds a DisposeAction around it without
 * running it. Kind 4 and any other value run it only when the argument's b() is true. Kind 0
 * returns a new EmptyResult, kind 1 the DisposeAction, and the rest t74.a.
 */
package unnamed;

public final class CallbackAction implements l71
{
    public final int kind;
    public final k71 callback;

    public CallbackAction( k71 callback, int kind )
    {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke( final Object obj )
    {
        final int kind = this.kind;
        final t74 a = t74.a;
        final k71 value = this.callback;
        switch ( kind )
        {
            // Most cases first cast the argument and call getClass on it, so a wrong type or null
            // throws before the callback runs.
            case 0:
            {
                ( (ky1)obj ).getClass();
                value.a();
                return new EmptyResult();
            }
            case 1:
            {
                ( (sp0)obj ).getClass();
                return new DisposeAction( 5, value );
            }
            case 2:
            {
                ( (xq1)obj ).getClass();
                value.a();
                return a;
            }
            case 3:
            {
                hk2 event = (hk2) obj;
                value.a();
                return a;
            }
            case 4:
            {
                b51 focusState = (b51) obj;
                focusState.getClass();
                if (focusState.b())
                {
                    value.a();
                }
                return a;
            }
            default:
                b51 focusState = (b51) obj;
                focusState.getClass();
                if (focusState.b())
                {
                    value.a();
                }
                return a;
        }
    }
}
