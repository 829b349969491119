package unnamed;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleHintApplier {

    public static final LocaleHintApplier INSTANCE = new LocaleHintApplier();

    public final void applyLocaleHints(EditorInfo editorInfo, s02 hints) {
        s02 empty = s02.h;
        // When hints equals s02.h, hintLocales is set to null. Otherwise every entry's locale is
        // copied, in iteration order, into a new LocaleList.
        if (qm1.H(hints, s02.h)) {
            editorInfo.hintLocales = null;
        } else {
            Iterable iterable = hints;
            Collection locales = new ArrayList(n60.z(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Locale it = ((r02) iterator.next()).a;
                locales.add(it);
            }
            Locale[] elements = (Locale[]) locales.toArray(new Locale[0]);
            Object copyOf = Arrays.copyOf(elements, elements.length);
            editorInfo.hintLocales = new LocaleList((Locale[]) copyOf);
        }
    }
}
