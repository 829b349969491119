/*
 * Sets EditorInfo.hintLocales from a Compose LocaleList by converting each Compose Locale to its
 * platform Locale. INSTANCE is one shared instance, and applyLocaleHints keeps no state between
 * calls.
 */
package unnamed;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleHintApplier {

    public static final LocaleHintApplier INSTANCE = new LocaleHintApplier();

    public final void applyLocaleHints(EditorInfo editorInfo, androidx.compose.ui.text.intl.LocaleList hints) {
        androidx.compose.ui.text.intl.LocaleList empty = androidx.compose.ui.text.intl.LocaleList.Companion.getEmpty();
        // When hints equals LocaleList.Empty, hintLocales is set to null. Otherwise every entry's locale is
        // copied, in iteration order, into a new LocaleList.
        if (Intrinsics.areEqual(hints, androidx.compose.ui.text.intl.LocaleList.Companion.getEmpty())) {
            editorInfo.hintLocales = null;
        } else {
            Iterable iterable = hints;
            // The starting capacity is the list's size when it is a Collection, else 10.
            Collection locales = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Each entry is converted with getPlatformLocale, so the result keeps the count
                // and order of hints.
                Locale it = ((androidx.compose.ui.text.intl.Locale) iterator.next()).getPlatformLocale();
                locales.add(it);
            }
            Locale[] elements = (Locale[]) locales.toArray(new Locale[0]);
            Object copyOf = Arrays.copyOf(elements, elements.length);
            // Replaces any earlier hintLocales value on editorInfo.
            editorInfo.hintLocales = new LocaleList((Locale[]) copyOf);
        }
    }
}
