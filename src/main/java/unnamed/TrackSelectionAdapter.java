/*
 * An adapter for a player's track-selection list. Row 0 is a synthetic entry, Auto for trackType 0
 * and None for any other type, and each later row shows tracks[position - 1]. setTracks stores the
 * list and sets the subtitle button's icon and description according to whether any listed track
 * is selected. Binding reads the player's track-selection parameters to decide each row's check
 * mark and attaches a click listener to the row. Rows are bound only while the owner has a player.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalbemex.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter extends RecyclerAdapter {
    public final int trackType;
    /**
     * controlView and owner both hold the same PlayerControls passed to the constructor.
     */
    public final PlayerControls controlView;
    public final PlayerControls owner;
    /**
     * setTracks replaces this list as a whole. It starts empty, so the adapter shows no rows until
     * tracks are set.
     */
    public List tracks = new ArrayList<>();

    public TrackSelectionAdapter(PlayerControls playerControls, int trackType) {
        super();
        this.trackType = trackType;
        this.controlView = playerControls;
        this.owner = playerControls;
    }

    private final void logDebug(String str) {
    }

    @Override
    public final int getItemCount() {
        // An empty list shows nothing, not even the synthetic first row. Otherwise one extra row
        // comes before the tracks, so 3 tracks give 4 rows.
        if (this.tracks.isEmpty()) {
            return 0;
        }
        return this.tracks.size() + 1;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position) {
        switch (this.trackType) {
            case 1:
                bindItem((TrackViewHolder) holder, position);
                return;
            default:
                bindItem((TrackViewHolder) holder, position);
                return;
        }
    }

    @Override
    public final RecyclerViewHolder createViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(this.owner.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
        return new TrackViewHolder(view);
    }

    /**
     * Returns true when the parameters hold an override for the group of any listed track. It
     * stops at the first match and returns false for an empty list.
     */
    public boolean hasSelectedTrack(TrackSelectionParameters parameters) {
        for (int i = 0; i < this.tracks.size(); i++) {
            TrackGroup trackGroup = ((TrackInfo) this.tracks.get(i)).group.trackGroup;
            if (parameters.overrides.containsKey(trackGroup)) {
                return true;
            }
        }
        return false;
    }

    public void setTracks(List list) {
        PlayerControls controls = this.controlView;
        ImageView button = controls.subtitleButton;
        boolean anySelected = false;
        // The list must be an ImmutableArrayList, because it is cast and its size field is read
        // directly. The loop stops at the first selected track.
        for (int i = 0; i < ((ImmutableArrayList) list).size; i++) {
            TrackInfo info = (TrackInfo) ((ImmutableArrayList) list).get(i);
            TrackGroupInfo group = info.group;
            int trackIndex = info.trackIndex;
            if (group.trackSelected[trackIndex]) {
                anySelected = true;
                break;
            }
        }
        // With no subtitle button, only the list is stored.
        if (button != null) {
            button.setImageDrawable(anySelected ? controls.subtitleOnDrawable : controls.subtitleOffDrawable);
            button.setContentDescription(anySelected ? controls.subtitleOnDescription : controls.subtitleOffDescription);
        }
        this.tracks = list;
    }

    public void bindItem(TrackViewHolder holder, int position) {
        switch (this.trackType) {
            case 1:
                bindTrackRow(holder, position);
                // For trackType 1, this overrides the check visibility set by bindTrackRow. A
                // track row shows its check whenever the track is selected, even without an
                // override.
                if (position > 0) {
                    TrackInfo info = (TrackInfo) this.tracks.get(position - 1);
                    View view = holder.checkView;
                    TrackGroupInfo group = info.group;
                    int trackIndex = info.trackIndex;
                    view.setVisibility(group.trackSelected[trackIndex] ? 0 : 4);
                }
                return;
            default:
                bindTrackRow(holder, position);
                return;
        }
    }

    public final void bindTrackRow(TrackViewHolder holder, int position) {
        Player player = this.owner.player;
        // Without a player nothing is bound, so a recycled row keeps the text and listener it had
        // before.
        if (player == null) {
            return;
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. checked starts at 1, meaning shown, and drops
        // to 0 to hide the check mark.
        int hidden = 4;
        int checked = 1;
        if (position == 0) {
            switch (this.trackType) {
                case 0: {
                    holder.textView.setText(R.string.exo_track_selection_auto);
                    Player controlPlayer = this.controlView.player;
                    controlPlayer.getClass();
                    // Auto is checked only when no listed track's group has an override in the
                    // current parameters.
                    boolean hasOverride = hasSelectedTrack(((ExoPlayerImpl) controlPlayer).getTrackSelectionParameters());
                    holder.checkView.setVisibility(!hasOverride ? 0 : hidden);
                    holder.itemView.setOnClickListener(new TrackClickListener(1, this));
                    break;
                }
                default:
                    holder.textView.setText(R.string.exo_track_selection_none);
                    // None is checked only when no listed track is selected. The loop clears
                    // checked at the first selected track.
                    for (int i = 0; i < this.tracks.size(); i++) {
                        TrackInfo info = (TrackInfo) this.tracks.get(i);
                        TrackGroupInfo group = info.group;
                        int trackIndex = info.trackIndex;
                        if (group.trackSelected[trackIndex]) {
                            checked = 0;
                            break;
                        }
                    }
                    holder.checkView.setVisibility(checked != 0 ? 0 : hidden);
                    holder.itemView.setOnClickListener(new TrackClickListener(3, this));
                    break;
            }
            return;
        }
        TrackInfo info = (TrackInfo) this.tracks.get(position - 1);
        TrackGroup trackGroup = info.group.trackGroup;
        // A track row is checked only if its group has an override and the track itself is
        // selected. For example, a selected track whose group has no override stays unchecked.
        if (((ExoPlayerImpl) player).getTrackSelectionParameters().overrides.get(trackGroup) != null) {
            TrackGroupInfo group = info.group;
            int trackIndex = info.trackIndex;
            if (!group.trackSelected[trackIndex]) {
                checked = 0;
            }
        } else {
            checked = 0;
        }
        holder.textView.setText(info.trackName);
        holder.checkView.setVisibility(checked != 0 ? 0 : hidden);
        // The listener captures the player, the group and the track info that this row had when it
        // was bound.
        holder.itemView.setOnClickListener(new TrackOverrideListener(this, player, trackGroup, info));
    }
}
