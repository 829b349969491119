/*
 * Reports whether algorithmic darkening of WebView content is available. a() decides from the API
 * level alone. b() starts from the superclass check and, below API 29, also requires the current
 * WebView package's version name to begin with a number of at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends zi {
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean a() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean b() {
        boolean found = super.b();
        // On API 29 and up, or when the superclass check fails, its answer is returned unchanged.
        if (found && Build.VERSION.SDK_INT < 29) {
            int ignored = tf4.a;
            PackageInfo webViewPackage;
            if (Build.VERSION.SDK_INT >= 26) {
                webViewPackage = WebView.getCurrentWebViewPackage();
            } else {
                webViewPackage = null;
                // Before API 26 the WebView package is only reachable through reflection.
                try {
                    webViewPackage = tf4.a();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                }
            }
            // With no package found, including when the reflective lookup throws, the feature is
            // reported as missing.
            if ((webViewPackage == null ? null : webViewPackage) == null) {
                return false;
            }
            Matcher matcher = this.versionPattern.matcher(webViewPackage.versionName);
            if (!matcher.find()) {
                return false;
            }
            // Only the leading digits count. A version name of "105.0.5195.136" gives 105, which
            // passes, while "104.0" gives 104, which fails. A name that starts with no digit has
            // already returned false at the find check.
            String namedValue = webViewPackage.versionName.substring(matcher.start(), matcher.end());
            return Integer.parseInt(namedValue) >= 105;
        }
        return found;
    }
}
