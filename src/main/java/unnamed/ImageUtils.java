/*
 * Static helpers for image loading: closing a stream while dropping checked exceptions, guessing a
 * MIME type from a URL's file extension, spotting Android asset URIs, and mapping a resize
 * dimension to an int. The static initializer picks bitmap configs by SDK level and builds an
 * empty header set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import coil.size.Dimension;
import coil.size.Scale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Headers;

import java.io.Closeable;
import java.util.ArrayList;

public abstract class ImageUtils {

    public static final Bitmap.Config[] SUPPORTED_CONFIGS;

    public static final Bitmap.Config PREFERRED_CONFIG;

    public static final Headers EMPTY_HEADERS;

    /**
     * Checked exceptions from close are dropped, but runtime exceptions are rethrown so that
     * programming errors still surface.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception unused) {
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String url) {
        // A null or blank URL has no extension to look up, so it yields null at once.
        if (url == null || StringsKt.isBlank(url)) {
            return null;
        }
        String path = StringShims.substringBefore(StringShims.substringBefore(url, '#'), '?');
        String fileName = StringsKt.substringAfterLast(path, '/', path);
        return mimeTypeMap.getMimeTypeFromExtension(StringsKt.substringAfterLast(fileName, '.', ""));
    }

    public static final boolean isAssetUri(Uri uri) {
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((String) CollectionsKt.firstOrNull(uri.getPathSegments()), "android_asset");
    }

    /**
     * A pixel dimension returns its px value. Otherwise the scale's ordinal decides: ordinal 0
     * gives Integer.MIN_VALUE and ordinal 1 gives Integer.MAX_VALUE. Any other ordinal calls
     * ErrorLog.reportUnexpected and returns 0.
     */
    public static final int getLayer(Dimension resize, Scale layerMode) {
        if (resize instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) resize).px;
        }
        int val = layerMode.ordinal();
        if (val != 0) {
            if (val != 1) {
                ErrorLog.reportUnexpected();
                return 0;
            }
            return Integer.MAX_VALUE;
        }
        return Integer.MIN_VALUE;
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26 and above add RGBA_F16 to the supported configs and prefer HARDWARE; older levels
        // use ARGB_8888 alone.
        SUPPORTED_CONFIGS = sdkInt >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        PREFERRED_CONFIG = sdkInt >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        // The list is never filled, so EMPTY_HEADERS holds no headers.
        ArrayList list = new ArrayList(20);
        String[] strArr = (String[]) list.toArray(new String[0]);
        EMPTY_HEADERS = Headers.of(strArr);
    }
}
