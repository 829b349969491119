package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    MediaExtractor[] createExtractors();

    /**
     * This default ignores the URI and response headers and calls the no-argument form.
     */
    default MediaExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
