/*
 * Static one-line wrappers around window-insets platform calls: setting insets on a
 * WindowInsets.Builder, building animation bounds and a WindowInsetsAnimation, and reading an SDK
 * extension version. doNothing has an empty body. WindowInsetsAnimation and
 * SdkExtensions.getExtensionVersion both need API 30.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper
{
    public static void doNothing()
    {

    }
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets)
    {
        builder.setInsets( typeMask, insets );
    }
    public static WindowInsetsAnimation.Bounds createBounds( Insets lowerBound, Insets upperBound )
    {
        return new WindowInsetsAnimation.Bounds( lowerBound, upperBound );
    }
    public static WindowInsetsAnimation createAnimation( int typeMask, Interpolator interpolator, long durationMillis )
    {
        return new WindowInsetsAnimation( typeMask, interpolator, durationMillis );
    }
    public static int getExtensionVersion()
    {
        // Queries the extension version for Build.VERSION_CODES.R, the API 30 constant.
        return SdkExtensions.getExtensionVersion( Build.VERSION_CODES.R );
    }
}
