package unnamed;

public final class UrlLinkAnnotation extends SpecProvider {
    public final String url;
    public final nx3 style;

    public UrlLinkAnnotation(String url, nx3 style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public nx3 provide() {
        return this.style;
    }

    /**
     * Equal when url and style both match. A null url throws here and in hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UrlLinkAnnotation) && this.url.equals(((UrlLinkAnnotation) obj).url) && ComposeValidator.H(this.style, ((UrlLinkAnnotation) obj).style);
    }

    public int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        nx3 style = this.style;
        return ((urlHash + (style != null ? style.hashCode() : 0)) * 31) + 0;
    }

    /**
     * Style is left out of the text.
     */
    public String toString() {
        return "LinkAnnotation.Url(url=" + this.url + ')';
    }
}
