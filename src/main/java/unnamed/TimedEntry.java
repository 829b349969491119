/*
 * An immutable pair of a payload and a fetch time in milliseconds, with value equality. The
 * payload must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedEntry {
    public final Object payload;
    public final long fetchedAtMs;

    public TimedEntry(long fetchedAtMs, Object payload) {
        // A null payload throws NullPointerException here, so equals and hashCode can use the
        // payload without a null check.
        payload.getClass();
        this.payload = payload;
        this.fetchedAtMs = fetchedAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedEntry)) {
            return false;
        }
        TimedEntry timedEntry = (TimedEntry) obj;
        if (!Intrinsics.areEqual(this.payload, timedEntry.payload)) {
            return false;
        }
        return this.fetchedAtMs == timedEntry.fetchedAtMs;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed, matching equals: payload.hashCode() times 31 plus the hash of
        // the timestamp.
        return Long.hashCode(this.fetchedAtMs) + (this.payload.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Entry(payload=" + this.payload + ", fetchedAtMs=" + this.fetchedAtMs + ")";
    }
}
