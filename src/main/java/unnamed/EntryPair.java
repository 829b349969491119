/*
 * Immutable pair of seek points with value equality, a matching hash and a bracketed text form.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class EntryPair {
    public final SeekPoint first;
    public final SeekPoint second;

    public EntryPair(SeekPoint firstEnd, SeekPoint secondEnd) {
        this.first = firstEnd;
        this.second = secondEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EntryPair entryPair = (EntryPair) obj;
        // Both fields must be non-null, since equals is called on them directly.
        return this.first.equals(entryPair.first) && this.second.equals(entryPair.second);
    }

    @Override
    public final int hashCode() {
        // Order matters: swapping first and second usually changes the hash.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        // Equal ends print once, e.g. "[p]" instead of "[p, p]".
        return sb.append(this.first.equals(this.second) ? "" : ", " + this.second).append("]").toString();
    }
}
