/*
 * Exposes BASE_LEVEL, which is fixed at 0. On API level 30 and above, the static initializer also
 * calls SdkExtensions.getExtensionVersion for several extension ids. Each call sits behind the
 * SDK_INT check, so the class still loads on older levels, where that method does not exist.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class PlatformFeatures {
    public static final int BASE_LEVEL;

    static {
        BASE_LEVEL = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
