/*
 * Shows a remote poster. resolveUrl turns the backend's value into a loadable URL or null. show
 * builds one Coil request per resolved URL and draws it over a surfaceVariant background, which is
 * all that remains when the URL is blank or the image has not arrived.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** A poster loaded by Coil over a plain surface that shows until (or unless) the image arrives. */
object PosterImage {
    /** Where relative media paths of the backend live. */
    private const val MEDIA_BASE = "https://media.example/"

    /**
     * The URL to load: absolute URLs as the backend gives them (a protocol-relative one over
     * https), relative paths under the media host; both go through BackendHosts so a configured
     * backend serves them. Blank gives null.
     */
    @JvmStatic
    fun resolveUrl(url: String?): String? {
        val trimmed = url?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        val absolute = if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) trimmed
        else if (trimmed.startsWith("//")) "https:$trimmed"
        else MEDIA_BASE + trimmed.removePrefix("/")
        return BackendHosts.resolve(absolute)
    }

    @JvmStatic
    @Composable
    fun show(
        url: String?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Crop,
    ) {
        val context = LocalContext.current
        val resolved = resolveUrl(url)
        // Keyed on the resolved URL, the request is rebuilt only when that URL changes, not on
        // every recomposition.
        val request = remember(resolved) {
            ImageRequest.Builder(context).data(resolved).crossfade(true).build()
        }
        Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant)) {
            if (resolved != null) {
                AsyncImage(
                    model = request,
                    contentDescription = contentDescription,
                    modifier = Modifier.matchParentSize(),
                    contentScale = contentScale,
                )
            }
        }
    }
}
