package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends wx2 
{
    public float[] a;
    public int b;

    @Override
    public final int d()
    {
        return this.b;
    }

    /**
     * Copies only the first b entries, so the unused capacity is never exposed.
     */
    @Override
    public final Object a() 
    {
        return Arrays.copyOf( this.a, this.b );
    }

    /**
     * Grows to the larger of capacity and twice the current length. For example, length 10 and
     * request 12 give 20.
     */
    @Override
    public final void b( int capacity )
    {
        if( this.a.length < capacity )
        {
            int doubledSize = this.a.length * 2;
            if( capacity < doubledSize )
            {
                capacity = doubledSize;
            }

            this.a = Arrays.copyOf( this.a, capacity );
        }
    }

}
