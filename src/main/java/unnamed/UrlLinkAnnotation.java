/*
 * A link annotation carrying a URL and an optional TextLinkStyles, which getSpec returns. equals
 * compares url with String.equals, so url must be non-null, and compares style null-safely.
 * hashCode uses the same fields with a null style counting as 0, and toString shows only the URL.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import kotlin.jvm.internal.Intrinsics;

public final class UrlLinkAnnotation extends SpecProvider {
    public final String url;
    public final TextLinkStyles style;

    public UrlLinkAnnotation(String url, TextLinkStyles style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public TextLinkStyles getSpec() {
        return this.style;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UrlLinkAnnotation) && this.url.equals(((UrlLinkAnnotation) obj).url) && Intrinsics.areEqual(this.style, ((UrlLinkAnnotation) obj).style);
    }

    public int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        TextLinkStyles style = this.style;
        return ((urlHash + (style != null ? style.hashCode() : 0)) * 31) + 0;
    }

    public String toString() {
        return "LinkAnnotation.Url(url=" + this.url + ')';
    }
}
