/*
 * Serializable record of playback progress: a position in seconds plus an optional duration,
 * season, episode and translation id, and a completed flag. The mask constructor builds an
 * instance from serialized data, filling absent optional fields with null or false and rejecting
 * data without positionSec. The plain constructor takes every value as given, and equals, hashCode
 * and toString cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class TvPlayerProgressSnapshot {
    public final int positionSec;
    public final Integer durationSec;
    public final Integer season;
    public final Integer episode;
    public final Integer translationId;
    public final boolean completed;

    public static final TvPlayerProgressSnapshotCompanion Companion = new TvPlayerProgressSnapshotCompanion();

    // presentFields has one bit per field that was present in the serialized data.
    public TvPlayerProgressSnapshot(int presentFields, boolean completed, Integer durationSec, Integer season, int positionSec, Integer episode, Integer translationId) {
        // positionSec (bit 1) has no default, so a mask without bit 1 raises a missing-field
        // exception built from the mask, the required mask 1 and the serializer's descriptor.
        if (1 != (presentFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 1, TvPlayerProgressSnapshotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.positionSec = positionSec;
        // Bits 2, 4, 8 and 16 guard durationSec, season, episode and translationId, and bit 32
        // guards completed. Example: mask 33 keeps positionSec and completed and leaves the four
        // optional numbers null, ignoring whatever was passed for them.
        if ((presentFields & 2) == 0) {
            this.durationSec = null;
        } else {
            this.durationSec = durationSec;
        }
        if ((presentFields & 4) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((presentFields & 8) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((presentFields & 16) == 0) {
            this.translationId = null;
        } else {
            this.translationId = translationId;
        }
        if ((presentFields & 32) == 0) {
            this.completed = false;
        } else {
            this.completed = completed;
        }
    }

    /**
     * Boxed fields compare with null-safe equality, so two nulls match, while positionSec and
     * completed compare as primitives.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvPlayerProgressSnapshot)) {
            return false;
        }
        TvPlayerProgressSnapshot tvPlayerProgressSnapshot = (TvPlayerProgressSnapshot) obj;
        if (this.positionSec != tvPlayerProgressSnapshot.positionSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationSec, tvPlayerProgressSnapshot.durationSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, tvPlayerProgressSnapshot.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episode, tvPlayerProgressSnapshot.episode)) {
            return false;
        }
        if (Intrinsics.areEqual(this.translationId, tvPlayerProgressSnapshot.translationId)) {
            return this.completed == tvPlayerProgressSnapshot.completed;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, nulls counting as 0, and adds
        // completed's Boolean hash last. Example: position 0, all nulls and completed false give 0
        // at every step and 1237 at the end.
        int positionHash = Integer.hashCode(this.positionSec) * 31;
        Integer durationSec = this.durationSec;
        int durationHash = (positionHash + (durationSec == null ? 0 : durationSec.hashCode())) * 31;
        Integer season = this.season;
        int seasonHash = (durationHash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int episodeHash = (seasonHash + (episode == null ? 0 : episode.hashCode())) * 31;
        Integer translationId = this.translationId;
        return Boolean.hashCode(this.completed) + ((episodeHash + (translationId != null ? translationId.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "TvPlayerProgressSnapshot(positionSec=" + this.positionSec + ", durationSec=" + this.durationSec + ", season=" + this.season + ", episode=" + this.episode + ", translationId=" + this.translationId + ", completed=" + this.completed + ")";
    }

    /**
     * Direct constructor with no presence mask: every field, including nulls, is stored exactly as
     * passed.
     */
    public TvPlayerProgressSnapshot(int positionSec, Integer durationSec, Integer season, Integer episode, Integer translationId, boolean completed) {
        this.positionSec = positionSec;
        this.durationSec = durationSec;
        this.season = season;
        this.episode = episode;
        this.translationId = translationId;
        this.completed = completed;
    }
}
