package unnamed;

import android.graphics.Bitmap;

import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;
import coil.size.Precision;
import coil.transition.Transition;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class RequestDefaults
{
    /**
     * Shared defaults: the main dispatcher goes in the first slot and the same IO dispatcher in
     * the next three. Precision is AUTOMATIC, and all three cache policies are ENABLED.
     */
    public static final DefaultRequestOptions defaultOptions;

    static
    {
        final CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.getImmediate();
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        final Bitmap.Config defaultBitmapConfig = CoilShims.defaultBitmapConfig();
        final CachePolicy enabled = CachePolicy.ENABLED;
        final Transition.Factory transition = Transition.Factory.NONE;
        final Precision precision = Precision.AUTOMATIC;
        defaultOptions = new DefaultRequestOptions( mainDispatcher, ioDispatcher, ioDispatcher, ioDispatcher, transition, precision, defaultBitmapConfig, true, false, null, null, null, enabled, enabled, enabled );
    }

    /**
     * Ordinal 0 returns false and 1 returns true. Ordinal 2 returns true only when the defined size
     * resolver is null and the request's size resolver is a DisplaySizeResolver. Any other ordinal throws.
     */
    public static final boolean shouldCache( final ImageRequest request )
    {
        final int ord = request.getPrecision().ordinal();
        if( ord != 0 )
        {
            if( ord != 1 )
            {
                if( ord != 2 )
                {
                    ErrorLog.noWhenBranch();
                    return false;
                }
                if( request.getDefined().getSizeResolver() != null || !( request.getSizeResolver() instanceof DisplaySizeResolver ) )
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
