package unnamed;

import com.frostwire.jlibtorrent.TorrentHandle;
import com.jalbemex.core.data.dto.CollectionCatalogItem;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.PersonBrief;
import com.jalbemex.core.data.dto.StudioCatalogItem;

import java.util.Map;

public final class KeyMapper implements Function1 {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MovieListItem movieListItem = (MovieListItem) value;
                movieListItem.getClass();
                return String.valueOf(movieListItem.getId());
            case 1:
                TransitionScope transitionScope = (TransitionScope) value;
                transitionScope.getClass();
                int target = ((Number) transitionScope.getTargetState()).intValue();
                int initial = ((Number) transitionScope.getInitialState()).intValue();
                return target > initial ? TransitionUtils.createLazyState(Transitions.slideIn(new KeyMapper(2)).plus(Transitions.fadeIn(null, 3)), Transitions.slideOut(new KeyMapper(3)).plus(Transitions.fadeOut(null, 3))) : TransitionUtils.createLazyState(Transitions.slideIn(new OffsetMapper(27)).plus(Transitions.fadeIn(null, 3)), Transitions.slideOut(new OffsetMapper(28)).plus(Transitions.fadeOut(null, 3)));
            case 2:
                return Integer.valueOf(((Integer) value).intValue() / 3);
            case 3:
                return Integer.valueOf(-(((Integer) value).intValue() / 3));
            case 4:
                CartoonItem cartoonItem = (CartoonItem) value;
                cartoonItem.getClass();
                Object voiceoverKey = cartoonItem.id;
                if (voiceoverKey == null) {
                    voiceoverKey = cartoonItem.name;
                }
                return "voiceover_" + String.valueOf(voiceoverKey);
            case 5:
                PlaceholderList placeholderList = (PlaceholderList) value;
                placeholderList.getClass();
                PlaceholderList.addDefaultItem(placeholderList, 6, CollectionUtils.itemContent);
                return unit;
            case 6:
                MovieListItem movieListItem2 = (MovieListItem) value;
                movieListItem2.getClass();
                return movieListItem2.getId();
            case 7:
                PlaceholderList placeholderList2 = (PlaceholderList) value;
                placeholderList2.getClass();
                PlaceholderList.addDefaultItem(placeholderList2, 4, CollectionUtils.compactItemContent);
                return unit;
            case 8:
                CollectionCatalogItem collectionCatalogItem = (CollectionCatalogItem) value;
                collectionCatalogItem.getClass();
                Object id = collectionCatalogItem.getId();
                if (id == null) {
                    id = collectionCatalogItem.getSlug();
                    if (id == null) {
                        id = collectionCatalogItem.label();
                    }
                }
                return id;
            case 9:
                StudioCatalogItem studioCatalogItem = (StudioCatalogItem) value;
                studioCatalogItem.getClass();
                Object id2 = studioCatalogItem.getId();
                if (id2 == null) {
                    id2 = studioCatalogItem.getSlug();
                    if (id2 == null) {
                        id2 = studioCatalogItem.label();
                    }
                }
                return id2;
            case 10:
                FilmItem filmItem = (FilmItem) value;
                filmItem.getClass();
                Object countryKey = filmItem.id;
                if (countryKey == null) {
                    countryKey = filmItem.name;
                }
                return "country_" + String.valueOf(countryKey);
            case 11:
                SeriesItem seriesItem = (SeriesItem) value;
                seriesItem.getClass();
                Object genreKey = seriesItem.id;
                if (genreKey == null) {
                    genreKey = seriesItem.name;
                }
                return "genre_" + String.valueOf(genreKey);
            case 12:
                ClassDescriptorBuilder classDescriptorBuilder = (ClassDescriptorBuilder) value;
                classDescriptorBuilder.getClass();
                DescriptorSupplier primitiveSupplier = new DescriptorSupplier(16);
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier));
                DescriptorSupplier nullSupplier = new DescriptorSupplier(17);
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "JsonNull", new DeferredDescriptor(nullSupplier));
                DescriptorSupplier literalSupplier = new DescriptorSupplier(18);
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "JsonLiteral", new DeferredDescriptor(literalSupplier));
                DescriptorSupplier objectSupplier = new DescriptorSupplier(19);
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "JsonObject", new DeferredDescriptor(objectSupplier));
                DescriptorSupplier arraySupplier = new DescriptorSupplier(20);
                ClassDescriptorBuilder.addElement(classDescriptorBuilder, "JsonArray", new DeferredDescriptor(arraySupplier));
                return unit;
            case 13:
                Map.Entry entry = (Map.Entry) value;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonElement element = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStrings.printQuoted(sb, key);
                sb.append(':');
                sb.append(element);
                return sb.toString();
            case 14:
                TorrentHandle torrentHandle = (TorrentHandle) value;
                torrentHandle.getClass();
                torrentHandle.resume();
                return unit;
            case 15:
                TorrentHandle torrentHandle2 = (TorrentHandle) value;
                torrentHandle2.getClass();
                torrentHandle2.pause();
                return unit;
            case 16:
                MovieListItem movieListItem3 = (MovieListItem) value;
                movieListItem3.getClass();
                return movieListItem3.getId();
            case 17:
                ((String) value).getClass();
                return unit;
            case 18:
                ((String) value).getClass();
                return unit;
            case 19:
                TorrentJob torrentJob = (TorrentJob) value;
                torrentJob.getClass();
                return torrentJob.torrentId;
            case 20:
                PersonBrief personBrief = (PersonBrief) value;
                personBrief.getClass();
                return personBrief.getId();
            case 21:
                value.getClass();
                // random value from 65536 upwards
                return Integer.valueOf(RandomSource.generator.current().nextInt(2147418112) + 65536);
            case 22:
                return Boolean.valueOf(value == null);
            case 23:
                PropertyReceiver propertyReceiver = (PropertyReceiver) value;
                propertyReceiver.getClass();
                PropertySetters.setIntProperty(propertyReceiver, 0);
                return unit;
            case 24:
                NavOptionsBuilder options = (NavOptionsBuilder) value;
                options.getClass();
                options.launchSingleTop = true;
                return unit;
            case 25:
                NavOptionsBuilder options2 = (NavOptionsBuilder) value;
                options2.getClass();
                options2.setPopUpToRoute("home");
                options2.setPopUpToId(-1);
                options2.inclusive = false;
                options2.saveState = false;
                options2.launchSingleTop = true;
                return unit;
            case 26:
                StudioCatalogItem studioCatalogItem2 = (StudioCatalogItem) value;
                studioCatalogItem2.getClass();
                Object id3 = studioCatalogItem2.getId();
                if (id3 == null) {
                    id3 = studioCatalogItem2.getSlug();
                    if (id3 == null) {
                        id3 = studioCatalogItem2.label();
                    }
                }
                return id3;
            case 27:
                NavOptionsBuilder options3 = (NavOptionsBuilder) value;
                options3.getClass();
                options3.setPopUpToRoute("catalog/collections");
                options3.setPopUpToId(-1);
                options3.inclusive = true;
                options3.saveState = false;
                return unit;
            case 28:
                NavOptionsBuilder options4 = (NavOptionsBuilder) value;
                options4.getClass();
                options4.setPopUpToRoute("home/collections");
                options4.setPopUpToId(-1);
                options4.inclusive = true;
                options4.saveState = false;
                return unit;
            default:
                NavOptionsBuilder options5 = (NavOptionsBuilder) value;
                options5.getClass();
                options5.setPopUpToRoute("home/studios");
                options5.setPopUpToId(-1);
                options5.inclusive = true;
                options5.saveState = false;
                return unit;
        }
    }
}
