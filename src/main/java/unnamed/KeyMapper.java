/*
 * A single Function1 whose behavior is picked by kind. Some kinds turn catalog items into list
 * keys, and others configure Compose transitions, placeholder lists, semantics and navigation
 * options. One kind builds the elements of the JsonElement descriptor and another formats one JSON
 * object entry. Two pause or resume a torrent, and the rest return simple derived values. Kind 1
 * creates kinds 2 and 3 itself as slide offsets. Every case casts the argument to the type its
 * kind expects, so pairing a kind with the wrong argument throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;

import com.frostwire.jlibtorrent.TorrentHandle;
import com.jalbemex.core.data.dto.CollectionCatalogItem;
import com.jalbemex.core.data.dto.CountryCatalogItem;
import com.jalbemex.core.data.dto.GenreItem;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.PersonBrief;
import com.jalbemex.core.data.dto.StudioCatalogItem;
import com.jalbemex.core.data.dto.VoiceoverCatalogItem;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.random.Random;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class KeyMapper implements Function1 {
    /**
     * Kinds 0 to 28 have their own case. Any other value falls into the default, which pops up to
     * "home/studios".
     */
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Returned by kinds that act only through side effects.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MovieListItem movieListItem = (MovieListItem) value;
                // The getClass calls throughout act as null checks: a null argument throws
                // NullPointerException before any other work.
                movieListItem.getClass();
                // Kind 0 turns the id into a String key; kinds 6 and 16 return the id unchanged.
                return String.valueOf(movieListItem.getId());
            case 1:
                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) value;
                transitionScope.getClass();
                // Equal states take the else branch, so a target of 2 from 2 animates as backward.
                int target = ((Number) transitionScope.getTargetState()).intValue();
                int initial = ((Number) transitionScope.getInitialState()).intValue();
                // Forward (target above initial): enter from the right (+width/3), exit to the left
                // (-width/3); backward the other way round.
                return target > initial ? AnimatedContentKt.togetherWith(AnimationShims.slideInHorizontally(new KeyMapper(2)).plus(AnimationShims.fadeIn()), AnimationShims.slideOutHorizontally(new KeyMapper(3)).plus(AnimationShims.fadeOut())) : AnimatedContentKt.togetherWith(AnimationShims.slideInHorizontally(new KeyMapper(3)).plus(AnimationShims.fadeIn()), AnimationShims.slideOutHorizontally(new KeyMapper(2)).plus(AnimationShims.fadeOut()));
            case 2:
                // Integer division truncates. For a width of 1000, kind 2 gives 333 and kind 3
                // gives -333.
                return Integer.valueOf(((Integer) value).intValue() / 3);
            case 3:
                return Integer.valueOf(-(((Integer) value).intValue() / 3));
            case 4:
                VoiceoverCatalogItem cartoonItem = (VoiceoverCatalogItem) value;
                cartoonItem.getClass();
                Object voiceoverKey = cartoonItem.getId();
                // The id is preferred and the name is the fallback. If both are null,
                // String.valueOf gives "voiceover_null".
                if (voiceoverKey == null) {
                    voiceoverKey = cartoonItem.getName();
                }
                return "voiceover_" + String.valueOf(voiceoverKey);
            case 5:
                LazyListScope placeholderList = (LazyListScope) value;
                placeholderList.getClass();
                // Six placeholder rows with null keys and a content type of null, each drawn by
                // HomeFeedUi.itemContent.
                placeholderList.items(6, null, index -> null, (Function4) HomeFeedUi.itemContent);
                return unit;
            case 6:
                MovieListItem movieListItem2 = (MovieListItem) value;
                movieListItem2.getClass();
                return movieListItem2.getId();
            case 7:
                LazyListScope placeholderList2 = (LazyListScope) value;
                placeholderList2.getClass();
                // Same as kind 5, but with four rows drawn by compactItemContent.
                placeholderList2.items(4, null, index -> null, (Function4) HomeFeedUi.compactItemContent);
                return unit;
            case 8:
                CollectionCatalogItem collectionCatalogItem = (CollectionCatalogItem) value;
                collectionCatalogItem.getClass();
                Object id = collectionCatalogItem.getId();
                // Falls back from id to slug to label(), and the key has no prefix, unlike kinds
                // 4, 10 and 11.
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
                // Same fallback order as kind 8; kind 26 repeats it.
                if (id2 == null) {
                    id2 = studioCatalogItem.getSlug();
                    if (id2 == null) {
                        id2 = studioCatalogItem.label();
                    }
                }
                return id2;
            case 10:
                CountryCatalogItem filmItem = (CountryCatalogItem) value;
                filmItem.getClass();
                Object countryKey = filmItem.getId();
                // The id is preferred and the name is the fallback, under a "country_" prefix.
                if (countryKey == null) {
                    countryKey = filmItem.getName();
                }
                return "country_" + String.valueOf(countryKey);
            case 11:
                GenreItem seriesItem = (GenreItem) value;
                seriesItem.getClass();
                Object genreKey = seriesItem.getId();
                // The id is preferred and the name is the fallback, under a "genre_" prefix.
                if (genreKey == null) {
                    genreKey = seriesItem.getName();
                }
                return "genre_" + String.valueOf(genreKey);
            case 12:
                ClassSerialDescriptorBuilder classDescriptorBuilder = (ClassSerialDescriptorBuilder) value;
                classDescriptorBuilder.getClass();
                // The elements of JsonElement's descriptor, one per JSON element kind, from the
                // library's public serializers (JsonLiteral's serializer is internal: its
                // descriptor is the primitive string descriptor of that name).
                classDescriptorBuilder.element("JsonPrimitive", JsonPrimitive.Companion.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
                classDescriptorBuilder.element("JsonNull", JsonNull.INSTANCE.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
                classDescriptorBuilder.element("JsonLiteral", SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE), CollectionsKt.emptyList(), false);
                classDescriptorBuilder.element("JsonObject", JsonObject.Companion.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
                classDescriptorBuilder.element("JsonArray", JsonArray.Companion.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
                return unit;
            case 13:
                Map.Entry entry = (Map.Entry) value;
                entry.getClass();
                // The entry must hold a String key and a JsonElement value.
                String key = (String) entry.getKey();
                JsonElement element = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key printed as a quoted JSON string.
                sb.append(JsonElementKt.JsonPrimitive(key));
                sb.append(':');
                // The element's toString is its JSON text, so key "a" with the primitive 1 gives
                // "a":1.
                sb.append(element);
                return sb.toString();
            case 14:
                TorrentHandle torrentHandle = (TorrentHandle) value;
                torrentHandle.getClass();
                // Kind 14 resumes the handle and kind 15 pauses it; both return Unit.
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
                // Kind 19 keys a job by its torrentId; kind 20 keys a person by id.
                return torrentJob.torrentId;
            case 20:
                PersonBrief personBrief = (PersonBrief) value;
                personBrief.getClass();
                return personBrief.getId();
            case 21:
                // The argument is only null-checked. nextInt(2147418112) yields 0 to 2147418111,
                // so adding 65536 gives at most 2147483647, Integer.MAX_VALUE, and cannot
                // overflow.
                value.getClass();
                // random value from 65536 upwards
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 22:
                // True exactly when the argument is null.
                return Boolean.valueOf(value == null);
            case 23:
                SemanticsPropertyReceiver propertyReceiver = (SemanticsPropertyReceiver) value;
                propertyReceiver.getClass();
                // role = Role.Button (Role 0; unsure which Int semantics property this set)
                UiShims.setRole(propertyReceiver, 0);
                return unit;
            case 24:
                NavOptionsBuilder options = (NavOptionsBuilder) value;
                options.getClass();
                // Single top avoids stacking a second copy of a destination that is already on
                // top.
                options.setLaunchSingleTop(true);
                return unit;
            case 25:
                NavOptionsBuilder options2 = (NavOptionsBuilder) value;
                options2.getClass();
                // Pops back to "home" but keeps it (inclusive false) and does not save the popped
                // state, then launches single top.
                options2.popUpTo("home", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                options2.setLaunchSingleTop(true);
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
                // Inclusive true also removes the "catalog/collections" entry itself; no state is
                // saved.
                options3.popUpTo("catalog/collections", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                return unit;
            case 28:
                NavOptionsBuilder options4 = (NavOptionsBuilder) value;
                options4.getClass();
                // Same as kind 27, for "home/collections".
                options4.popUpTo("home/collections", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                return unit;
            default:
                NavOptionsBuilder options5 = (NavOptionsBuilder) value;
                options5.getClass();
                // Same as kind 27, for "home/studios".
                options5.popUpTo("home/studios", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                return unit;
        }
    }
}
