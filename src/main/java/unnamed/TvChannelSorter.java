/*
 * Ranks a TV channel by matching its lower-cased label against a fixed keyword list, giving a low
 * rank to labels that contain a listed keyword.
 */
package unnamed;

import com.jalbemex.core.data.dto.TvChannelItem;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TvChannelSorter {
    /**
     * Order matters: the first keyword contained in the label decides the rank, and entries with a
     * trailing space match only where the label has a space after them.
     */
    public static final List<String> CHANNEL_KEYWORDS = CollectionsKt.listOf(new String[]{"первый канал", "channel one", "россия 1", "russia 1", "rossiya 1", "россия 24", "russia 24", "ртр", "отр", "нтв", "ntv", "стс", "sts ", "тнт", "tnt", "рен тв", "ren tv", "твц", "tvc", "пятница", "домашний", "спас", "звезда", "zvezda", "муз-тв", "muz-tv", "карусель", "carousel", "мир", "2x2", "match!", "match ", "кино", "360°", "360 ", "ю ", "5 канал", "channel 5", "пятница!", "суббота", "поехали", "europa plus", "bridge"});

    public static final int rankChannel(TvChannelItem item) {
        // Locale.ROOT keeps lower-casing independent of the device locale. Example: the label НТВ
        // HD becomes нтв hd, which first matches нтв at index 9.
        String lowerCase = item.label().toLowerCase(Locale.ROOT);
        Iterable iterable = CHANNEL_KEYWORDS;
        Iterator it = iterable.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (StringsKt.contains(lowerCase, (String) next, false)) {
                break;
            }
            index = nextIndex;
        }
        // Known channels rank by keyword position; all others go after them by their own sort order.
        return index != -1 ? index : item.getSortOrder() + 200;
    }
}
