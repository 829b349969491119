/*
 * Collects floats for kotlinx serialization's primitive array decoding. a is the buffer and b the
 * number written; build copies only the first b values.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class FloatArrayBuilder extends PrimitiveArrayBuilder 
{
    public float[] a;
    public int b;

    @Override
    public final int getPosition$kotlinx_serialization_core()
    {
        return this.b;
    }

    @Override
    public final Object build$kotlinx_serialization_core() 
    {
        return Arrays.copyOf( this.a, this.b );
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core( int capacity )
    {
        if( this.a.length < capacity )
        {
            // Growth is at least double; for example, length 8 with capacity 10 grows to 16, and
            // capacity 20 grows to exactly 20.
            int doubledSize = this.a.length * 2;
            if( capacity < doubledSize )
            {
                capacity = doubledSize;
            }

            this.a = Arrays.copyOf( this.a, capacity );
        }
    }

}
