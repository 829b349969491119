package unnamed;

import android.graphics.Bitmap;

public abstract class RequestDefaults
{
    /**
     * Shared defaults: the main dispatcher goes in the first slot and the same ll0.h instance in
     * the next three. Precision is AUTOMATIC, and all three tw values are ENABLED.
     */
    public static final lm0 defaultOptions;

    static
    {
        final nm0 dispatchers = mp0.a;
        final la1 mainDispatcher = c22.a.o;
        final ll0 ioDispatcher = ll0.h;
        final Bitmap.Config defaultBitmapConfig = h.b;
        final tw enabled = tw.ENABLED;
        final li2 transition = li2.a;
        final ow2 precision = ow2.AUTOMATIC;
        defaultOptions = new lm0( mainDispatcher, ioDispatcher, ioDispatcher, ioDispatcher, transition, precision, defaultBitmapConfig, true, false, null, null, null, enabled, enabled, enabled );
    }

    /**
     * Ordinal 0 returns false and 1 returns true. Ordinal 2 returns true only when request.y.a is
     * null and request.v is a pp0. Any other ordinal calls ss0.e() and returns false.
     */
    public static final boolean shouldCache( final ri1 request )
    {
        final int ord = request.e.ordinal();
        if( ord != 0 )
        {
            if( ord != 1 )
            {
                if( ord != 2 )
                {
                    ss0.e();
                    return false;
                }
                if( request.y.a != null || !( request.v instanceof pp0 ) )
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
