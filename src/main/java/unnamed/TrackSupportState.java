/*
 * Holds one media3 track group with a support value and a selected flag per track. The constructor
 * checks both arrays against the group's length and stores clones, so later writes to the caller's
 * arrays leave this object unchanged; equals and hashCode compare array contents.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class TrackSupportState {

    public final Tracks.Group trackGroup;
    public final boolean adaptiveSupported;
    public final int[] trackSupported;
    public final int length;
    public final boolean[] trackSelected;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
    }

    public TrackSupportState(Tracks.Group trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] tracksSelected) {
        int length = trackGroup.length;
        this.length = length;
        // Mismatched lengths make checkArgument throw IllegalArgumentException.
        Assertions.checkArgument(length == trackSupport.length && length == tracksSelected.length);
        this.trackGroup = trackGroup;
        // A one-track group passed adaptiveSupported true stores false.
        this.adaptiveSupported = adaptiveSupported && length > 1;
        this.trackSupported = (int[]) trackSupport.clone();
        this.trackSelected = (boolean[]) tracksSelected.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass.
        if (obj == null || TrackSupportState.class != obj.getClass()) {
            return false;
        }
        TrackSupportState other = (TrackSupportState) obj;
        return this.adaptiveSupported == other.adaptiveSupported
                && this.trackGroup.equals(other.trackGroup)
                && Arrays.equals(this.trackSupported, other.trackSupported)
                && Arrays.equals(this.trackSelected, other.trackSelected);
    }

    @Override
    public int hashCode() {
        // length takes no part in hashing or equality, since it follows from trackGroup.
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupported) + ((this.trackGroup.hashCode() * 31 + (this.adaptiveSupported ? 1 : 0)) * 31)) * 31);
    }
}
