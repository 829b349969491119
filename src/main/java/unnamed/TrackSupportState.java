package unnamed;

import java.util.Arrays;

public final class TrackSupportState {

    public final TrackGroupInfo trackGroup;
    public final boolean adaptiveSupported;
    public final int[] trackSupported;
    public final int length;
    public final boolean[] trackSelected;

    static {
        BinarySearch.toKey(0);
        BinarySearch.toKey(1);
        BinarySearch.toKey(3);
        BinarySearch.toKey(4);
    }

    public TrackSupportState(TrackGroupInfo trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] tracksSelected) {
        int length = trackGroup.length;
        this.length = length;
        // All three lengths must match the group's length. A group with a single track never
        // reports adaptive support.
        ContentScaffold.checkArgument(length == trackSupport.length && length == tracksSelected.length);
        this.trackGroup = trackGroup;
        this.adaptiveSupported = adaptiveSupported && length > 1;
        // Cloned so that later writes to the caller's arrays do not change this state.
        this.trackSupported = (int[]) trackSupport.clone();
        this.trackSelected = (boolean[]) tracksSelected.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
        // Uses the same four fields as equals. length is left out since it comes from trackGroup.
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupported) + ((this.trackGroup.hashCode() * 31 + (this.adaptiveSupported ? 1 : 0)) * 31)) * 31);
    }
}
