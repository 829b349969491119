/*
 * Each call returns the same singleton serializer object, so the companion holds no state of its
 * own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** The Kotlin-style companion of {@link TvPlayerProgressSnapshot}: hands out its serializer. */
public final class TvPlayerProgressSnapshotCompanion {
    public final KSerializer<TvPlayerProgressSnapshot> serializer() {
        return TvPlayerProgressSnapshotSerializer.INSTANCE;
    }
}
