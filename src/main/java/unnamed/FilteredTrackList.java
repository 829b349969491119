package unnamed;

import java.util.List;

public final class FilteredTrackList {
    public final oe3 target;
    public final yc2 filtered;

    public FilteredTrackList(te3 container, xc2 predicate) {
        this.target = container.d;
        int[] emptyIds = wl1.a;
        this.filtered = new yc2();
        // Only children from te3.h(container, 4) are tested. The g of each child the predicate
        // accepts is added.
        List<te3> childTracks = te3.h(container, 4);
        int size = childTracks.size();
        for (int i = 0; i < size; i++) {
            te3 track = childTracks.get(i);
            if (predicate.b(track.g)) {
                this.filtered.a(track.g);
            }
        }
    }
}
