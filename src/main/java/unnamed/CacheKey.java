/*
 * Pairs two values into a key: equality compares first by value through ComposeValidator.areEqual
 * and second by reference.
 */
package unnamed;

public final class CacheKey {

    public final LockRequest first;
    public final LockWaiter second;

    public CacheKey(LockRequest first, LockWaiter second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (null == o || CacheKey.class != o.getClass()) return false;

        final CacheKey that = (CacheKey) o;
        return ComposeValidator.areEqual(first, that.first) && second == that.second;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * first + second, so hashes 7 and 5 give 222; both fields
        // must be non-null here.
        int result = first.hashCode();
        result *= 31;
        return result + second.hashCode();
    }
}
