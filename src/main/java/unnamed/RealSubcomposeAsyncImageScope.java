/*
 * Value object pairing a parent ImageScope with an image's painter, description, alignment and
 * scale; align forwards to the parent, while equals, hashCode and toString cover those five fields
 * plus alpha 1.0, no color filter and clipping on, all held as constants.
 */
package unnamed;

public final class RealSubcomposeAsyncImageScope implements ImageScope {
    public final ImageScope delegate;
    public final AsyncPainter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ScaleMode contentScale;

    public RealSubcomposeAsyncImageScope(
            ImageScope delegate,
            AsyncPainter painter,
            String contentDescription,
            Alignment alignment,
            ScaleMode contentScale)
    {
        this.delegate = delegate;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public Combinable align(Combinable receiver, LayoutAlignment arg) {
        return this.delegate.align(receiver, arg);
    }

    /**
     * painter is compared by reference, the other fields with null-safe equality; the float
     * comparison of the two constants always holds.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RealSubcomposeAsyncImageScope) {
            RealSubcomposeAsyncImageScope that = (RealSubcomposeAsyncImageScope) other;
            // Alpha is always 1.0 and clipToBounds always true
            return ComposeValidator.areEqual(this.delegate, that.delegate)
                    && this.painter == that.painter
                    && ComposeValidator.areEqual(this.contentDescription, that.contentDescription)
                    && ComposeValidator.areEqual(this.alignment, that.alignment)
                    && ComposeValidator.areEqual(this.contentScale, that.contentScale)
                    && Float.compare(1.0F, 1.0F) == 0;
        }
        return false;
    }

    public int hashCode() {
        // delegate, painter, alignment and contentScale must be non-null here; a null
        // contentDescription adds 0.
        int base = (this.painter.hashCode() + this.delegate.hashCode() * 31) * 31;
        String cd = this.contentDescription;
        int result = (base + (cd == null ? 0 : cd.hashCode())) * 31;
        result = (this.alignment.hashCode() + result) * 31;
        // The fixed alpha 1.0F and clipToBounds true are folded in like fields, adding the same
        // amount to every instance.
        result = ComposeNodeUpdater.hashFloat(1.0F, (this.contentScale.hashCode() + result) * 31, 961);
        return result + Boolean.hashCode(true);
    }

    public String toString() {
        return "RealSubcomposeAsyncImageScope(parentScope=" + this.delegate
                + ", painter=" + this.painter
                + ", contentDescription=" + this.contentDescription
                + ", alignment=" + this.alignment
                + ", contentScale=" + this.contentScale
                + ", alpha=1.0, colorFilter=null, clipToBounds=true)";
    }
}
