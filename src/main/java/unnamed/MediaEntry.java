/*
 * An immutable media item holding an id, an optional source, live settings, a subtitle cue, cache
 * settings and a none marker. fromUri builds an entry with default builders from a URI string.
 * equals and hashCode compare the same fields, except that noneObject takes part only in equals.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaEntry {
    public final String mediaId;
    public final SourceInfo source;
    public final LiveSettings liveSettings;
    public final SubtitleCue cue;
    public final CacheBootstrap cacheBootstrap;
    public final NoneObject noneObject;

    static {
        ClipBuilder clipBuilder = new ClipBuilder();
        ItemList emptyItems = ImmutableItems.EMPTY;
        ConstantList emptyConstants = ConstantList.EMPTY;
        List list = Collections.EMPTY_LIST;
        ConstantList emptyConstants2 = ConstantList.EMPTY;
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        NoneObject none = NoneObject.NONE;
        clipBuilder.build();
        liveBuilder.build();
        SubtitleCue emptyCue = SubtitleCue.EMPTY;
        SharedHelpers.prepareKeys(0, 1, 2, 3, 4);
        MediaUtil.keyFor(5);
    }

    public MediaEntry(String str, CacheBootstrap cacheBootstrap, SourceInfo sourceInfo, LiveSettings liveSettings, SubtitleCue subtitleCue, NoneObject noneObject) {
        this.mediaId = str;
        this.source = sourceInfo;
        this.liveSettings = liveSettings;
        this.cue = subtitleCue;
        this.cacheBootstrap = cacheBootstrap;
        this.noneObject = noneObject;
    }

    public static MediaEntry fromUri(String uriString) {
        ClipBuilder clipBuilder = new ClipBuilder();
        ItemList emptyItems = ImmutableItems.EMPTY;
        ConstantList emptyConstants = ConstantList.EMPTY;
        List list = Collections.EMPTY_LIST;
        ConstantList emptyConstants2 = ConstantList.EMPTY;
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        NoneObject none = NoneObject.NONE;
        // A null uriString gives a null source rather than an exception; an entry built this way
        // always has the empty id "".
        Uri parse = uriString == null ? null : Uri.parse(uriString);
        // The source gets the empty list and empty constants built above, plus the fixed long
        // value passed as its last argument.
        SourceInfo sourceInfo = parse != null ? new SourceInfo(parse, null, null, list, emptyConstants2, -9223372036854775807L) : null;
        return new MediaEntry("", new CacheBootstrap(clipBuilder), sourceInfo, new LiveSettings(liveBuilder), SubtitleCue.EMPTY, none);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaEntry) {
            MediaEntry mediaEntry = (MediaEntry) obj;
            int sdkInt = MediaUtil.sdkInt;
            // mediaId, source, cue and noneObject are compared with Objects.equals, so null on
            // both sides counts as equal; cacheBootstrap and liveSettings are dereferenced and
            // must be non-null.
            return Objects.equals(this.mediaId, mediaEntry.mediaId) && this.cacheBootstrap.equals(mediaEntry.cacheBootstrap) && Objects.equals(this.source, mediaEntry.source) && this.liveSettings.equals(mediaEntry.liveSettings) && Objects.equals(this.cue, mediaEntry.cue) && Objects.equals(this.noneObject, mediaEntry.noneObject);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields fold into a base-31 polynomial, and each step multiplies by 31 again. If every
        // field hash is 1, the steps give 31, 992, 30783, 954304, then 29583455. Int overflow
        // wraps silently. A null mediaId, liveSettings, cacheBootstrap or cue throws here. A null
        // source contributes 0.
        int hashCode = this.mediaId.hashCode() * 31;
        SourceInfo sourceInfo = this.source;
        int withSource = (hashCode + (sourceInfo != null ? sourceInfo.hashCode() : 0)) * 31;
        int withLive = (this.liveSettings.hashCode() + withSource) * 31;
        int withCache = (this.cacheBootstrap.hashCode() + withLive) * 31;
        int withCue = (this.cue.hashCode() + withCache) * 31;
        // noneObject adds nothing to the hash; it is only null-checked.
        this.noneObject.getClass();
        return withCue;
    }
}
