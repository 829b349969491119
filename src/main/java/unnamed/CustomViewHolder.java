/*
 * Holds only the moment the fullscreen view appeared, fixed when the object is constructed.
 */
package unnamed;

/** Marks that the page shows its own fullscreen view (WebChromeClient custom view). */
public final class CustomViewHolder {
    public final long shownAt;

    public CustomViewHolder(long shownAt) {
        this.shownAt = shownAt;
    }
}
