/*
 * Static helpers that forward straight to Bundle and AccessibilityNodeInfo calls and return their
 * results unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeCompat {
    /**
     * The class-typed overload yields null when str is absent or holds no ParcelableExtra.
     */
    public static Object getParcelable(String str, Bundle bundle) {
        return bundle.getParcelable(str, ParcelableExtra.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }
}
