package unnamed;

public final class FadeInFadeOutItem {

    public final Object key;
    public final AnimatedContentLambda transition;

    public FadeInFadeOutItem(CacheKey key, AnimatedContentLambda transition) {
        this.key = key;
        this.transition = transition;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FadeInFadeOutItem)) {
            return false;
        }
        FadeInFadeOutItem other = (FadeInFadeOutItem) o;
        // Keys are compared with ComposeValidator.H and transitions by identity.
        return ComposeValidator.H(this.key, other.key) && this.transition == other.transition;
    }

    /**
     * A null key hashes as 0. A null transition makes hashCode throw.
     */
    public int hashCode() {
        Object key = this.key;
        return ((key == null ? 0 : key.hashCode()) * 31) + this.transition.hashCode();
    }

    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
