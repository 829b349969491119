/*
 * Collects static helpers of four kinds: filter-label builders, composables, coroutine plumbing
 * and motion-photo XMP parsing. The label builders turn a FilterState plus catalog lists into
 * display strings, share findCatalogLabel, and fall back to the raw filter value or an "all"
 * string resource. The composables (an animated content switcher, a back handler, a card, value
 * animations) follow the remembered-slot and dirty-bit protocol of a CompositionComposer, so their
 * slot reads and writes must stay in the same order on every composition. The XMP parser drives
 * parseContainerDirectory over one XmlPullParser, so both advance the same cursor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalbemex.MainActivity;
import com.jalbemex.R;
import com.jalbemex.core.data.dto.AdjectiveCatalogItem;
import com.jalbemex.core.data.dto.CountryCatalogItem;
import com.jalbemex.core.data.dto.GenreItem;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.StudioCatalogItem;
import com.jalbemex.core.data.dto.TagCatalogItem;
import com.jalbemex.core.data.dto.VoiceoverCatalogItem;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class KinogradUtils {
    public static final int NONE_INT = 0;
    /**
     * Zero-length arrays are single shared instances; since they hold no elements, callers can
     * return them instead of allocating.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static ImageVectorCache sDefaultScheme;
    public static ImageVectorCache sFallbackScheme;
    public static final BiasValue BIAS_NEGATIVE = new BiasValue(-1.0F);
    public static final BiasValue BIAS_POSITIVE = new BiasValue(1.0F);
    /**
     * Each holder is built once at class load, so every user of a constant shares the same lambda
     * instance and integer key.
     */
    public static final ComposableLambdaHolder CONTENT_LAMBDA_6 =
            new ComposableLambdaHolder(-429030134, new ContentLambda(6), false);
    public static final ComposableLambdaHolder CONTENT_LAMBDA_7 =
            new ComposableLambdaHolder(1806569931, new ContentLambda(7), false);
    public static final ComposableLambdaHolder SLOT_LAMBDA_0 =
            new ComposableLambdaHolder(-109782088, new SlotLambda(0), false);
    public static final ComposableLambdaHolder CONTENT_LAMBDA_8 =
            new ComposableLambdaHolder(-1835262864, new ContentLambda(8), false);
    public static final ComposableLambdaHolder CONTENT_LAMBDA_9 =
            new ComposableLambdaHolder(-1653899431, new ContentLambda(9), false);
    public static final ComposableLambdaHolder SLOT_LAMBDA_1 =
            new ComposableLambdaHolder(-1918233357, new SlotLambda(1), false);
    public static final ComposableLambdaHolder SLOT_LAMBDA_2 =
            new ComposableLambdaHolder(-840529001, new SlotLambda(2), false);
    public static final ComposableLambdaHolder SLOT_LAMBDA_3 =
            new ComposableLambdaHolder(-1008599588, new SlotLambda(3), false);
    public static final ComposableLambdaHolder CONTENT_LAMBDA_10 =
            new ComposableLambdaHolder(587606552, new ContentLambda(10), false);
    public static final ComposableLambdaHolder ITEM_LAMBDA_2 =
            new ComposableLambdaHolder(1254452496, new ItemLambda(2), false);
    public static final ComposableLambdaHolder ITEM_LAMBDA_3 =
            new ComposableLambdaHolder(104560007, new ItemLambda(3), false);
    public static final ComposableLambdaHolder SLOT_LAMBDA_25 =
            new ComposableLambdaHolder(529396958, new SlotLambda(25), false);
    public static final ComposableLambdaHolder ROW_LAMBDA_13 =
            new ComposableLambdaHolder(-1089302971, new RowLambda(13), false);
    /**
     * Chromaticity coordinates (x, y) of the CIE standard illuminants C, D50, D60 and D65; z
     * follows as 1 - x - y, for D65 1 - 0.31271 - 0.32902 = 0.35827.
     */
    public static final WhitePoint WHITE_POINT_C = new WhitePoint(0.31006F, 0.31616F);
    public static final WhitePoint WHITE_POINT_D50 = new WhitePoint(0.34567F, 0.3585F);
    public static final WhitePoint WHITE_POINT_D60 = new WhitePoint(0.32168F, 0.33767F);
    public static final WhitePoint WHITE_POINT_D65 = new WhitePoint(0.31271F, 0.32902F);
    /**
     * D50 in XYZ with Y normalised to 1, consistent with WHITE_POINT_D50: X = x / y = 0.34567 /
     * 0.3585 ≈ 0.96421 and Z = (1 - x - y) / y = 0.29583 / 0.3585 ≈ 0.82519.
     */
    public static final float[] ILLUMINANT_D50_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * A unique object compared by identity, so it can never equal any value a caller supplies.
     */
    public static final Object SENTINEL = new Object();
    /**
     * Attribute names tried in array order on an rdf:Description; the first one present is the one
     * whose value is used.
     */
    public static final String[] MOTION_PHOTO_ATTRIBUTE_NAMES =
            new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] PRESENTATION_TIMESTAMP_ATTRIBUTE_NAMES =
            new String[]{"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
                    "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    public static final String[] MICRO_VIDEO_OFFSET_ATTRIBUTE_NAMES =
            new String[]{"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    /**
     * Turns an activity result intent and result code into a value; there is no body here, so each
     * subclass supplies the mapping.
     */
    public abstract Object handleActivityResult(Intent data, int resultCode);

    /**
     * Builds the Intent to launch for input; paired with handleActivityResult, which reads what
     * comes back.
     */
    public abstract Intent buildIntent(MainActivity context, Object input);

    public abstract ValueMarker createResultContract(MainActivity context, Object input);

    /**
     * Reads Item elements of one container directory until the matching Directory end tag, making
     * one ContainerItem per item from the Length, Padding and Mime attributes named with
     * itemPrefix. The two prefixes differ per dialect, e.g. "GContainer" with "GContainerItem". A
     * missing Mime or Semantic on any item discards the whole list at once and returns the empty
     * sequence, leaving the parser inside the directory for the caller's loop to continue.
     */
    public static ArrayImmutableSequence parseContainerDirectory(XmlPullParser parser, String prefix, String itemPrefix) throws IOException, XmlPullParserException {
        ImmutableSequenceBuilder items = ImmutableSequence.builder();
        String itemTag = prefix.concat(":Item");
        String directoryTag = prefix.concat(":Directory");
        do {
            // Advances before testing, so the Directory start tag the caller already matched is
            // skipped and the loop stops on the first matching end tag.
            parser.next();
            if (ColumnComponent.isStartTag(parser, itemTag)) {
                String mime = ColumnComponent.getAttributeValue(parser, itemPrefix.concat(":Mime"));
                // Semantic is required to accept the item but is not stored in it.
                String semantic = ColumnComponent.getAttributeValue(parser, itemPrefix.concat(":Semantic"));
                String lengthStr = ColumnComponent.getAttributeValue(parser, itemPrefix.concat(":Length"));
                String paddingStr = ColumnComponent.getAttributeValue(parser, itemPrefix.concat(":Padding"));
                if (mime == null || semantic == null) {
                    return ArrayImmutableSequence.EMPTY;
                }
                // An absent Length or Padding counts as 0; a non-numeric value throws
                // NumberFormatException from Long.parseLong.
                long length = lengthStr != null ? Long.parseLong(lengthStr) : 0L;
                long padding = paddingStr != null ? Long.parseLong(paddingStr) : 0L;
                items.add(new ContainerItem(length, padding, mime));
            }
        } while (!ColumnComponent.isEndTag(parser, directoryTag));
        return items.build();
    }

    /**
     * Looks up the producer for key in map, substituting the key's default producer when the map
     * has no entry, then reads its value against the same map so a producer that depends on other
     * locals resolves in this scope. A non-null entry that is not a ValueProducer fails with
     * ClassCastException.
     */
    public static final Object currentCompositionLocal(ComposeApplier map, CompositionLocalKey key) {
        Object holder = map.get(key);
        return ((ValueProducer) (holder == null ? key.getDefaultValue() : holder)).readValue(map);
    }

    /**
     * Opens a platform MediaMetricsManager playback session and, when shouldAttachToPlayer is
     * true, adds its listener to the player's analytics collector so that collector's events reach
     * the session. contentId is passed through unchanged on every path.
     */
    public static PlaybackSessionInfo createMediaMetricsSession(
            Context context, MediaPlayerImpl player, boolean shouldAttachToPlayer, String contentId) {
        // getSystemService can return null for an unavailable service; that null becomes the
        // no-session path below instead of a failure.
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        MetricsSessionListener mediaMetricsSession =
                mediaMetricsManager == null ? null : new MetricsSessionListener(context, mediaMetricsManager.createPlaybackSession());
        if (mediaMetricsSession == null) {
            ComposableSingletonsMain.logWarning("MediaMetricsService unavailable.");
            // Without the service the result carries LOG_SESSION_ID_NONE, so callers still get a
            // session info object.
            return new PlaybackSessionInfo(LogSessionId.LOG_SESSION_ID_NONE, contentId);
        }
        if (shouldAttachToPlayer) {
            PlaybackAnalyticsCollector analyticsCollector = player.analyticsCollector;
            analyticsCollector.listeners.add(mediaMetricsSession);
        }
        return new PlaybackSessionInfo(mediaMetricsSession.playbackSession.getSessionId(), contentId);
    }

    /**
     * Keeps one RepeatingTransition per call site in the composer's slot table and calls run(0,
     * composer) on it at every composition.
     */
    public static final RepeatingTransition rememberAnimatableState(String label, CompositionComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        // EMPTY marks a slot never written, so the transition is created on the first composition
        // only and reused afterwards.
        if (remembered == EmptyComposerSlot.EMPTY) {
            remembered = new RepeatingTransition();
            composer.updateRememberedValue(remembered);
        }
        RepeatingTransition transition = (RepeatingTransition) remembered;
        transition.run(0, composer);
        return transition;
    }

    /**
     * Returns the Android View that owns the node's layout node; the node must be attached. If the
     * error helper returned instead of throwing, throw null would raise a NullPointerException, so
     * this branch never yields a View.
     */
    public static final View getAttachedView(DelegatableModifierNode node) {
        if (!((ModifierNode) node).node.isAttached) {
            ComposableSingletonsMain.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
            throw null;
        }
        return (View) LayoutNodeUtils.requireOwner(ComposeButtonStyle.requireLayoutNode(node));
    }

    /**
     * Pairs the enter and exit specs with a size transform built from the default size spec.
     */
    public static final ContentTransformSpec createAnimatableState(EnterSpec enter, ExitSpec exit) {
        SizeTransformSpec sizeTransform = new SizeTransformSpec(SlotKey.SIZE_SPEC_DEFAULT);
        return new ContentTransformSpec(enter, exit, 0.0f, sizeTransform);
    }

    /**
     * Scans labelPairs, where each FocusCandidate's first holds a filter value and second its
     * display label, for the first pair whose value equals queryValue. That label is returned only
     * if non-null and not blank; no match and a blank label both give null, which callers treat as
     * "fall back". Example: pairs (a, "Alpha") and (b, " ") give "Alpha" for a and null for b.
     */
    public static final String findCatalogLabel(String queryValue, ArrayList labelPairs) {
        FocusCandidate match = null;
        for (Object element : labelPairs) {
            if (ComposeValidator.areEqual((String) ((FocusCandidate) element).first, queryValue)) {
                match = (FocusCandidate) element;
                break;
            }
        }
        if (match != null) {
            String label = (String) match.second;
            if (label != null && !StringOps.isBlank(label)) {
                return label;
            }
        }
        return null;
    }

    /**
     * A null sort order takes case -1 and shows the default-sort text; the switch map turns the
     * enum ordinal into cases 1 to 6, and any other case reports a missing branch.
     */
    public static final String getSortLabel(FilterState filter, Context context) {
        SortOrder sort = filter.sortOrder;
        switch (sort == null ? -1 : EnumOrdinalMap.$SwitchMap$unnamed$SortOrder[sort.ordinal()]) {
            case -1: {
                return context.getString(R.string.filter_sort_default);
            }
            case 1: {
                return context.getString(R.string.sort_year);
            }
            case 2: {
                return context.getString(R.string.sort_updated_at);
            }
            case 3: {
                return context.getString(R.string.sort_views);
            }
            case 4: {
                return context.getString(R.string.sort_rating);
            }
            case 5: {
                return context.getString(R.string.sort_comments);
            }
            case 6: {
                return context.getString(R.string.sort_created_at);
            }
            default: {
                ErrorLog.throwNoWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Resolves the studio text in three steps: the catalog label whose filter value matches, else
     * the filter's non-blank selectedLabel, else the raw studio value. Example: studio "s1" absent
     * from items with selectedLabel "Studio One" gives "Studio One"; with a blank selectedLabel it
     * gives "s1".
     */
    public static final String getStudioLabel(FilterState filter, Context context, List items) {
        String studio = filter.studio;
        if (studio != null) {
            // Blank counts as unset, so a whitespace-only studio shows the all-studios text like
            // null does.
            if (StringOps.isBlank(studio)) {
                studio = null;
            }
            if (studio != null) {
                // Pairs are added in list order, so when several items share a filter value the
                // first one's label wins in findCatalogLabel.
                ArrayList labelPairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (StudioCatalogItem item : (List<StudioCatalogItem>) items) {
                    labelPairs.add(new FocusCandidate(item.filterValue(), item.label()));
                }
                String label = findCatalogLabel(studio, labelPairs);
                if (label == null) {
                    String fallback = filter.selectedLabel;
                    String fallbackLabel = fallback != null && !StringOps.isBlank(fallback) ? fallback : null;
                    return fallbackLabel == null ? studio : fallbackLabel;
                }
                return label;
            }
        }
        return context.getString(R.string.filter_studio_all);
    }

    /**
     * Same lookup as studios but without the selectedLabel fallback: an unmatched tag shows its
     * raw value.
     */
    public static final String getTagLabel(FilterState filter, Context context, List items) {
        String tag = filter.tag;
        if (tag != null) {
            if (StringOps.isBlank(tag)) {
                tag = null;
            }
            if (tag != null) {
                ArrayList labelPairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (TagCatalogItem item : (List<TagCatalogItem>) items) {
                    labelPairs.add(new FocusCandidate(item.filterValue(), item.label()));
                }
                String label = findCatalogLabel(tag, labelPairs);
                return label == null ? tag : label;
            }
        }
        return context.getString(R.string.filter_tag_all);
    }

    /**
     * Splits a path into its root, whose length comes from getRootLength, and the remaining
     * segments split on File.separatorChar, each wrapped in a File. Example with '/' as separator:
     * "/usr/lib" has root length 1, so the root is "/" and the segments are usr and lib; a bare
     * "/" leaves an empty rest and the shared empty list.
     */
    public static final FilePathComponents splitFilePath(File file) {
        String path = file.getPath();
        int rootLength = getRootLength(path);
        String root = path.substring(0, rootLength);
        String rest = path.substring(rootLength);
        List components;
        if (rest.length() == 0) {
            components = EmptyItems.INSTANCE;
        } else {
            Iterable parts = StringOps.split(rest, new char[]{File.separatorChar});
            ArrayList files = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                files.add(new File(part));
            }
            components = files;
        }
        return new FilePathComponents(new File(root), components);
    }

    /**
     * The hash switch only narrows the candidates and the equals check confirms, so an unrelated
     * string with a colliding hash still falls through. Null or unrecognised types show the
     * all-types string.
     */
    public static final String getTypeLabel(FilterState filter, Context context) {
        String type = filter.contentType;
        if (type != null) {
            switch (type.hashCode()) {
                case 3143044: {
                    if (type.equals("film")) {
                        return context.getString(R.string.type_film);
                    }
                    break;
                }
                case 554426222: {
                    if (type.equals("cartoon")) {
                        return context.getString(R.string.type_cartoon);
                    }
                    break;
                }
                case -905838985: {
                    if (type.equals("series")) {
                        return context.getString(R.string.type_series);
                    }
                    break;
                }
            }
        }
        return context.getString(R.string.all_types);
    }

    /**
     * Builds a fresh map holding only the provided values, starting from EMPTY rather than from
     * the parent's entries. Each value's producer comes from updatedValueOf, which also receives
     * the producer previous held for that key.
     */
    public static final ComposeApplier mergeProviders(ProvidedLocalValue[] values, ComposeApplier parentScope, ComposeApplier previous) {
        ComposeApplier empty = ComposeApplier.EMPTY;
        LocalMapBuilder builder = new LocalMapBuilder(empty);
        builder.map = empty;
        for (ProvidedLocalValue value : values) {
            CompositionLocalKey key = value.compositionLocal;
            // A value that may not override is skipped whenever parentScope already provides its
            // key.
            if (value.canOverride || !parentScope.containsKey(key)) {
                builder.put(key, key.updatedValueOf(value, (ValueProducer) previous.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Searches only when continuation is a StackFrame and the context holds an
     * UndispatchedMarkerKey element; otherwise returns null. Starting at the caller of the given
     * frame, it walks outward and returns the first UndispatchedFrame after handing it context and
     * oldValue through saveThreadContext. A null caller or a DispatchedFrame ends the walk with
     * null, and the starting frame is only tested for being a DispatchedFrame, never returned.
     */
    public static final UndispatchedFrame findTraversableNode(SuspendContinuation continuation, JobContext context, Object oldValue) {
        UndispatchedFrame result = null;
        if (continuation instanceof StackFrame && context.get(UndispatchedMarkerKey.INSTANCE) != null) {
            StackFrame frame = (StackFrame) continuation;
            // Walk up the caller frames until a dispatched frame ends the search.
            while (!(frame instanceof DispatchedFrame)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedFrame) {
                    result = (UndispatchedFrame) frame;
                    break;
                }
            }
            if (result != null) {
                result.saveThreadContext(context, oldValue);
            }
            return result;
        }
        return result;
    }

    public static final String getPersonLabel(FilterState filter, Context context, List items) {
        String voiceover = filter.voiceover;
        if (voiceover != null) {
            if (StringOps.isBlank(voiceover)) {
                voiceover = null;
            }
            if (voiceover != null) {
                ArrayList labelPairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (VoiceoverCatalogItem item : (List<VoiceoverCatalogItem>) items) {
                    labelPairs.add(new FocusCandidate(item.filterValue(), item.label()));
                }
                String label = findCatalogLabel(voiceover, labelPairs);
                return label == null ? voiceover : label;
            }
        }
        return context.getString(R.string.filter_voiceover_all);
    }

    /**
     * Invokes block right away on the calling thread with receiver and a wrapper around
     * completion, and returns whatever block returns. An EmptyContext gets the restricted wrapper,
     * any other context the general one that carries it; the arity check rejects a block not
     * taking two arguments before it is invoked.
     */
    public static Object startUninterceptedOrReturn(TwoArgFunction block, Object receiver, SuspendContinuation completion) {
        JobContext context = completion.getContext();
        BaseContinuation continuation = context == EmptyContext.INSTANCE
                ? new RestrictedContinuationWrapper(completion)
                : new ContinuationWrapper(completion, context);
        TypeChecks.checkFunctionArity(2, block);
        return block.invoke(receiver, continuation);
    }

    /**
     * Formats the selected years, tested in order: none, one, a contiguous run, the two first
     * available years, else a count. Examples: 1990 to 1999 gives the decade label with 1990;
     * {2001, 2002, 2003} gives the range 2001 to 2003; {2019, 2021} with availableYears starting
     * 2021, 2019 gives the recent label; {2000, 2005, 2010} gives the count label with 3.
     */
    public static final String getYearLabel(FilterState filter, Context context, List availableYears) {
        Set years = filter.years;
        if (years.isEmpty()) {
            return context.getString(R.string.filter_year_all);
        }
        // Sorted copy whose first and last elements serve as minimum and maximum below.
        List sorted = ListUtils.sorted((Iterable) years);
        if (sorted.size() == 1) {
            return String.valueOf(((Number) ListUtils.first(sorted)).intValue());
        }
        int minYear = ((Number) ListUtils.first(sorted)).intValue();
        int maxYear = ((Number) ListUtils.last(sorted)).intValue();
        // years is a Set, so it has no duplicates and size == max - min + 1 proves there are no
        // gaps.
        if (sorted.size() == maxYear - minYear + 1) {
            // Integer division rounds toward zero, so 1995 gives 1990, and the decade label needs
            // exactly minYear 1990 and maxYear 1999.
            int decadeStart = minYear / 10 * 10;
            if (minYear == decadeStart && maxYear == decadeStart + 9) {
                return context.getString(R.string.filter_decade_label, Integer.valueOf(decadeStart));
            }
            return context.getString(R.string.filter_year_range, Integer.valueOf(minYear), Integer.valueOf(maxYear));
        }
        // Reached only for sets with gaps, since contiguous ones returned above; both sides are
        // compared as sets, so the order of the first two available years does not matter.
        if (!availableYears.isEmpty()
                && ListUtils.toSet(sorted).equals(ListUtils.toSet(ListUtils.take(availableYears, 2)))) {
            return context.getString(R.string.filter_year_recent);
        }
        return context.getString(R.string.filter_year_count, Integer.valueOf(sorted.size()));
    }

    /**
     * Shows content for the states of transition, keeping outgoing and incoming content composed
     * together while it runs. Remembered slots are read in a fixed order: content scope,
     * visible-state list, state-to-content map, transform spec, size-animation flag, size
     * modifier, measure policy. Each composition reconciles the visible list with the current and
     * target states, rebuilds content lambdas when the map lacks either state, then emits one
     * layout node whose children are movable groups keyed by contentKey.
     */
    public static final void FilterChipGroup(StateTransition transition, Combinable modifier, OneArgFunction transitionSpec,
                                             ContentAlignment contentAlignment, OneArgFunction contentKey,
                                             ComposableLambdaHolder content, CompositionComposer composer, int changed) {
        composer.startRestartGroup(-114689412);
        int dirty;
        // Each parameter owns a three-bit slot; when the caller's bits for a slot are zero the
        // composer is asked, and 4 shifted into the slot means changed, 2 unchanged. Example:
        // modifier with changed & 0x30 == 0 and no change adds 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low two bits of all six slots; 74898 is 2 + 16 + 128 + 1024
        // + 8192 + 65536, the value when every parameter reads unchanged, so skipping happens only
        // then and only while the composer allows it.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            // transitionChanged == 4 means the transition argument read as changed; the scope,
            // visible list and content map are then rebuilt so nothing from the previous
            // transition carries over.
            int transitionChanged = dirty & 0xe;
            int scopeInvalid = transitionChanged == 4 ? 1 : 0;
            Object rememberedScope = composer.rememberedValue();
            ValueMarker empty = EmptyComposerSlot.EMPTY;
            if (scopeInvalid != 0 || rememberedScope == empty) {
                // The scope records the transition and alignment; the alignment is refreshed later
                // whenever the transition is settled.
                rememberedScope = new ContentScopeImpl(transition, contentAlignment);
                composer.updateRememberedValue(rememberedScope);
            }
            ContentScopeImpl rootScope = (ContentScopeImpl) rememberedScope;
            int keysInvalid = transitionChanged == 4 ? 1 : 0;
            Object rememberedKeys = composer.rememberedValue();
            if (keysInvalid != 0 || rememberedKeys == empty) {
                // A new visible list starts with only the current state.
                Object[] initialKeys = {transition.transitionState.getCurrentState()};
                ObservableList keyList = new ObservableList();
                rememberedKeys = keyList;
                keyList.addAll(ArraysHelper.asList(initialKeys));
                composer.updateRememberedValue(rememberedKeys);
            }
            ObservableList currentlyVisible = (ObservableList) rememberedKeys;
            int contentMapInvalid = transitionChanged == 4 ? 1 : 0;
            Object rememberedMap = composer.rememberedValue();
            if (contentMapInvalid != 0 || rememberedMap == empty) {
                long[] emptyGroup = ScatterMapConstants.EMPTY_GROUP;
                rememberedMap = new KeyedContentMap();
                composer.updateRememberedValue(rememberedMap);
            }
            KeyedContentMap contentMap = (KeyedContentMap) rememberedMap;
            TransitionStateHolder transitionState = transition.transitionState;
            ObservableState targetState = transition.targetState;
            // If the current state is no longer in the list, the list is reset to just that state.
            if (!currentlyVisible.contains(transitionState.getCurrentState())) {
                currentlyVisible.clear();
                currentlyVisible.add(transitionState.getCurrentState());
            }
            // Once current equals target the transition is settled, so the list is trimmed to
            // exactly the current state and the scope takes the latest contentAlignment.
            if (ComposeValidator.areEqual(transitionState.getCurrentState(), targetState.getValue())) {
                if (currentlyVisible.size() != 1
                        || !ComposeValidator.areEqual(currentlyVisible.get(0), transitionState.getCurrentState())) {
                    currentlyVisible.clear();
                    currentlyVisible.add(transitionState.getCurrentState());
                }
                if (contentMap.size != 1 || contentMap.containsKey(transitionState.getCurrentState())) {
                    contentMap.clear();
                }
                rootScope.contentAlignment = contentAlignment;
            }
            // While moving toward a target not yet visible, an entry whose contentKey equals the
            // target's is replaced in place, keeping its position and child group; otherwise the
            // target is appended after the outgoing states.
            if (!ComposeValidator.areEqual(transitionState.getCurrentState(), targetState.getValue())
                    && !currentlyVisible.contains(targetState.getValue())) {
                ListIterator iterator = currentlyVisible.listIterator();
                int matchIndex = 0;
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    if (ComposeValidator.areEqual(contentKey.invoke(stateIterator.next()),
                            contentKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    matchIndex++;
                }
                if (matchIndex == -1) {
                    currentlyVisible.add(targetState.getValue());
                } else {
                    currentlyVisible.set(matchIndex, targetState.getValue());
                }
            }
            // With content already mapped for both target and current states the existing lambdas
            // are kept; otherwise the map is cleared and one remembered lambda is created per
            // visible state. The two branches use distinct replace groups so switching between
            // them keeps slots aligned.
            if (contentMap.containsKey(targetState.getValue()) && contentMap.containsKey(transitionState.getCurrentState())) {
                composer.startReplaceGroup(915535767);
                composer.end(false);
            } else {
                composer.startReplaceGroup(912931457);
                contentMap.clear();
                int visibleCount = currentlyVisible.size();
                for (int index = 0; index < visibleCount; index++) {
                    Object stateKey = currentlyVisible.get(index);
                    contentMap.set(stateKey, ComposeButtonStyle.rememberComposableLambda(885640742,
                            new ContentItemLambda(transition, stateKey, transitionSpec, rootScope, currentlyVisible, content),
                            composer));
                }
                composer.end(false);
            }
            // The transform spec is recomputed through transitionSpec whenever the scope or the
            // transition segment changes, so each segment gets its own spec.
            TransitionSegment segment = transition.getSegment();
            boolean scopeChanged = composer.changed(rootScope);
            boolean specInvalid = composer.changed(segment) | scopeChanged;
            Object rememberedTransform = composer.rememberedValue();
            if (specInvalid || rememberedTransform == empty) {
                rememberedTransform = (ContentTransformSpec) transitionSpec.invoke(rootScope);
                composer.updateRememberedValue(rememberedTransform);
            }
            ContentTransformSpec contentTransform = (ContentTransformSpec) rememberedTransform;
            // The flag becomes false when the root transition settles and true while it moves with
            // a size transform present; while it moves without one, the flag keeps its last value.
            StateTransition rootTransition = rootScope.transition;
            boolean rootChanged = composer.changed(rootScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rootChanged || rememberedFlag == empty) {
                rememberedFlag = MovieListComposables.mutableStateOf(Boolean.FALSE, InitialValue.STRUCTURAL_POLICY);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableValueState sizeAnimationActive = (MutableValueState) rememberedFlag;
            // rememberUpdatedState lets the size modifier lambda read the latest size transform
            // without the modifier being rebuilt.
            MutableValueState sizeTransform = MovieListComposables.rememberUpdatedState(contentTransform.sizeTransform, composer);
            if (ComposeValidator.areEqual(rootTransition.transitionState.getCurrentState(), rootTransition.targetState.getValue())) {
                sizeAnimationActive.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                sizeAnimationActive.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) sizeAnimationActive.getValue();
            Combinable sizeModifier = ModifierSource.INSTANCE;
            // While the flag is true, content is clipped to bounds and sized by a deferred
            // animation over the root transition; that modifier is rebuilt only when the animation
            // object changes.
            if (animateSize) {
                composer.startReplaceGroup(249037309);
                DeferredAnimation sizeAnimation = TransitionFactory.createDeferredAnimation(rootScope.transition,
                        VectorConverters.INT_SIZE, null, composer, 0, 2);
                boolean animationChanged = composer.changed(sizeAnimation);
                Object rememberedModifier = composer.rememberedValue();
                if (animationChanged || rememberedModifier == empty) {
                    SizeTransformSpec currentSizeTransform = (SizeTransformSpec) sizeTransform.getValue();
                    rememberedModifier = ClipHelper.clipToBounds(sizeModifier)
                            .then(new SizeModifierLambda(rootScope, sizeAnimation, sizeTransform));
                    composer.updateRememberedValue(rememberedModifier);
                }
                sizeModifier = (Combinable) rememberedModifier;
                composer.end(false);
            } else {
                composer.startReplaceGroup(249353726);
                composer.end(false);
            }
            Combinable combined = modifier.then(sizeModifier);
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == empty) {
                // Created once per call site and bound to the root scope it was given.
                rememberedPolicy = new ContentMeasurePolicy(rootScope);
                composer.updateRememberedValue(rememberedPolicy);
            }
            ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) rememberedPolicy;
            int keyHash = composer.compoundKeyHash;
            ComposeApplier localMap = composer.currentCompositionLocalMap();
            Combinable materialized = ComposeUtils.materializeModifier(composer, combined);
            NodeFactory factory = ComposeNodeSlots.CONSTRUCTOR;
            // Node emission: create the node when inserting, reuse it otherwise, then push measure
            // policy, resolved locals, compound key hash and modifier into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers.updateNode(composer, ComposeNodeSlots.SET_MEASURE_POLICY, measurePolicy);
            UiHelpers.updateNode(composer, ComposeNodeSlots.SET_RESOLVED_LOCALS, localMap);
            SlotKey setKeyHash = ComposeNodeSlots.SET_COMPOSITE_KEY_HASH;
            // The key hash is applied when inserting or when the remembered value differs from the
            // current hash.
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.updateNode(composer, ComposeNodeSlots.SET_MODIFIER, materialized);
            composer.startReplaceGroup(-1491001814);
            // One movable group per visible state, keyed by contentKey, so when list order changes
            // each state's content moves with its slot state instead of being recreated. A state
            // with no lambda in the map emits an empty replace group.
            int visibleCount = currentlyVisible.size();
            for (int index = 0; index < visibleCount; index++) {
                Object stateKey = currentlyVisible.get(index);
                composer.startMovableGroup(1908315325, contentKey.invoke(stateKey));
                TwoArgFunction itemContent = (TwoArgFunction) contentMap.get(stateKey);
                if (itemContent == null) {
                    composer.startReplaceGroup(-971711888);
                } else {
                    composer.startReplaceGroup(1908317105);
                    // Each content lambda is invoked with changed flags 0.
                    itemContent.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        }
        // When a scope is returned, its update block is set to a lambda that calls this function
        // again with the same arguments and changed flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new AnimatedContentRestartLambda(transition, modifier, transitionSpec,
                    contentAlignment, contentKey, content, changed);
        }
    }

    /**
     * Creates or updates a transition for targetState under label, then delegates to
     * FilterChipGroup with TOP_START alignment and the identity key; those replace the passed
     * contentAlignment and contentKey, and the restart lambda receives the replacements.
     */
    public static final void SelectableIntChip(Integer targetState, Combinable modifier, OneArgFunction transitionSpec,
                                               ContentAlignment contentAlignment, String label, OneArgFunction contentKey,
                                               ComposableLambdaHolder content, CompositionComposer composer, int changed) {
        composer.startRestartGroup(2132720749);
        // 0x30c00 sets bits in slots 3 and 5 that read as unchanged under the mask; modifier,
        // transitionSpec, label and content are never asked of the composer, so they count as
        // unchanged only if the caller's changed already says so. 599186 is 0x92492, the
        // all-unchanged pattern under 0x92493.
        int dirty = changed | (composer.changed(targetState) ? 4 : 2) | 0x30c00;
        ContentAlignment alignment;
        OneArgFunction key;
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            alignment = contentAlignment;
            key = contentKey;
        } else {
            BiasAlignmentValue topStart = MediaHelper.TOP_START;
            key = DefaultLambdas.IDENTITY;
            // dirty & 0xe passes targetState's slot on, and 0x30 is or-ed in for the label slot.
            FilterChipGroup(TransitionFactory.updateTransition(targetState, label, composer, dirty & 0xe | 0x30, 0),
                    modifier, transitionSpec, topStart, key, content, composer, 224688);
            alignment = topStart;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IntContentRestartLambda(targetState, modifier, transitionSpec, alignment,
                    label, key, content, changed);
        }
    }

    /**
     * Registers a back callback with the nearest back dispatcher while this call stays in
     * composition; enabled defaults to true when bit 1 of defaults is set. The callback is
     * remembered once and reads the latest onBackPressed through rememberUpdatedState, so a new
     * lambda takes effect without registering again.
     */
    public static final void handleBackPress(boolean enabled, Action onBackPressed, CompositionComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 masks bit 0 plus the low bits of both slots, and 18 is 2 + 16, so the call skips
        // only when enabled and onBackPressed both read unchanged.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(onBackPressed) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            MutableValueState currentOnBack = MovieListComposables.rememberUpdatedState(onBackPressed, composer);
            composer.startReplaceableGroup(-971159753);
            Object rememberedCallback = composer.rememberedValue();
            ValueMarker empty = EmptyComposerSlot.EMPTY;
            if (rememberedCallback == empty) {
                // Built with the first enabled value; later values reach it through the enable
                // effect below.
                rememberedCallback = new BackCallback(currentOnBack, enabled);
                composer.updateRememberedValue(rememberedCallback);
            }
            BackCallback backCallback = (BackCallback) rememberedCallback;
            composer.end(false);
            composer.startReplaceableGroup(-971159481);
            // A new enable effect, carrying the callback and enabled, is created when either
            // changes, and sideEffect runs it after composition.
            boolean enabledInvalid = composer.changed(backCallback) | composer.changedBoolean(enabled);
            Object rememberedEffect = composer.rememberedValue();
            if (enabledInvalid || rememberedEffect == empty) {
                rememberedEffect = new BackEnabledEffect(0, backCallback, enabled);
                composer.updateRememberedValue(rememberedEffect);
            }
            Action enabledEffect = (Action) rememberedEffect;
            composer.end(false);
            ContentScaffold.sideEffect(enabledEffect, composer);
            BackDispatcherOwner dispatcherOwner = LocalBackDispatcherOwner.current(composer);
            // With no owner in the composition locals this reports an illegal state, and the
            // return keeps the code below from using a null owner.
            if (dispatcherOwner == null) {
                ErrorLog.throwIllegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            BackDispatcher dispatcher = dispatcherOwner.getDispatcher();
            LifecycleOwnerRef lifecycleOwner =
                    (LifecycleOwnerRef) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceableGroup(-971159120);
            // The registration effect is rebuilt when the dispatcher, lifecycle owner or callback
            // changes, and the disposable effect is keyed on the lifecycle owner and dispatcher.
            boolean ownersInvalid = composer.changed(dispatcher) | composer.changed(lifecycleOwner) | composer.changed(backCallback);
            Object rememberedDispose = composer.rememberedValue();
            if (ownersInvalid || rememberedDispose == empty) {
                rememberedDispose = new BackDispatcherEffect(dispatcher, lifecycleOwner, backCallback, 3);
                composer.updateRememberedValue(rememberedDispose);
            }
            OneArgFunction disposeEffect = (OneArgFunction) rememberedDispose;
            composer.end(false);
            ContentScaffold.disposableEffectForKeys(lifecycleOwner, dispatcher, disposeEffect, composer);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BackHandlerRestartLambda(enabled, onBackPressed, changed, defaults);
        }
    }

    /**
     * Draws a card for item that is clickable through onClick and focusable, attached to
     * focusRequester unless bit 0x10 of defaults marks it defaulted, in which case no requester is
     * used. The card body is a remembered lambda that renders item.
     */
    public static final void MovieCard(MovieListItem item, Action onClick, Combinable modifier, float width,
                                       FocusRequesterRef focusRequester, CompositionComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-660390565);
        // Slots 0 and 1 are always asked of the composer; 0xd80 fills slots 2 and 3 with fixed
        // bits, and 0x6d80 also fills slot 4 when focusRequester is defaulted.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int dirtyWithDefaults = dirty | 0xd80;
        int focusRequesterDefault = defaults & 0x10;
        int finalDirty;
        FocusRequesterRef requester;
        if (focusRequesterDefault != 0) {
            finalDirty = dirty | 0x6d80;
            requester = focusRequester;
        } else {
            requester = focusRequester;
            finalDirty = dirtyWithDefaults | (composer.changed(focusRequester) ? 16384 : 8192);
        }
        Combinable cardModifier;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the all-unchanged pattern of five slots under mask
        // 0x2493.
        if ((finalDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            cardModifier = modifier;
        } else {
            if (focusRequesterDefault != 0) {
                requester = null;
            }
            ModifierSource baseModifier = ModifierSource.INSTANCE;
            // Corners are rounded by 12 on both the click area and the card, so the focus and
            // click shape matches the card outline.
            CardSurface.card(
                    ModifierExtensions.focusableClickable(
                            ModifierExtensions.focusRequester(androidx.compose.foundation.layout.d.p(baseModifier, 132.0F), requester),
                            onClick, CornerShapeFactory.rounded(12.0F), null, 28),
                    CornerShapeFactory.rounded(12.0F), ColorSource.SURFACE_COLOR, 0L, 0.0F, 0.0F, null,
                    ComposeButtonStyle.rememberComposableLambda(-1805059722, new MovieCardContentLambda(5, item), composer),
                    composer, 12583296, 120);
            // The restart lambda then receives width 132 and the plain base modifier instead of
            // the passed values.
            width = 132.0F;
            cardModifier = baseModifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new MovieCardRestartLambda(item, onClick, cardModifier, width, requester, changed, defaults);
        }
    }

    /**
     * Accepts only 0 <= index < size; anything else, including every index when size is 0 or
     * negative, goes to the out-of-bounds helper with both numbers.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        IndexErrors.throwOutOfBounds(index, size, ") is out of bound of [0, ", "index (");
    }

    public static final String getAdjectiveLabel(FilterState filter, Context context, List items) {
        String adjective = filter.adjective;
        if (adjective != null) {
            if (StringOps.isBlank(adjective)) {
                adjective = null;
            }
            if (adjective != null) {
                ArrayList labelPairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (AdjectiveCatalogItem item : (List<AdjectiveCatalogItem>) items) {
                    labelPairs.add(new FocusCandidate(item.filterValue(), item.label()));
                }
                String label = findCatalogLabel(adjective, labelPairs);
                return label == null ? adjective : label;
            }
        }
        return context.getString(R.string.filter_adjective_all);
    }

    /**
     * Alpha exactly 1 returns the same modifier; any other value, including ones outside 0 to 1,
     * is passed to the graphics helper as its third argument.
     */
    public static final Combinable withAlpha(Combinable modifier, float alpha) {
        if (alpha == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971);
    }

    /**
     * Float case of animateValue using the FLOAT converter; bit 8 of defaults selects the label
     * "FloatAnimation". The caller's flags move up one three-bit slot, are masked to 0x70000, and
     * are combined with the fixed bits 0x81b8.
     */
    public static final AnimatedValue animateFloat(RepeatingTransition transition, float initialValue, float targetValue,
                                                   RepeatableSpec animationSpec, String label, CompositionComposer composer,
                                                   int changed, int defaults) {
        String animationLabel = (defaults & 8) != 0 ? "FloatAnimation" : label;
        return animateValue(transition, initialValue, targetValue, VectorConverters.FLOAT, animationSpec, animationLabel,
                composer, 0x81b8 | changed << 3 & 0x70000, 0);
    }

    /**
     * Keeps one AnimatedValue per call site, built from the first composition's arguments. An
     * update effect carrying initialValue, targetValue and the spec runs through sideEffect at
     * each composition and is rebuilt when the spec slot reads as changed; a disposable effect
     * keyed on the animation registers it with transition and is rebuilt when a different
     * transition instance arrives.
     */
    public static final AnimatedValue animateValue(RepeatingTransition transition, Number initialValue, Number targetValue,
                                                   TwoWayConverter converter, RepeatableSpec animationSpec, String label,
                                                   CompositionComposer composer, int changed, int defaults) {
        Object rememberedAnimation = composer.rememberedValue();
        ValueMarker empty = EmptyComposerSlot.EMPTY;
        if (rememberedAnimation == empty) {
            AnimatedValue created = new AnimatedValue(transition, initialValue, targetValue, converter, animationSpec);
            composer.updateRememberedValue(created);
            rememberedAnimation = created;
        }
        AnimatedValue animation = (AnimatedValue) rememberedAnimation;
        // By precedence this is ((changed & 0xe000) ^ 0x6000) > 0x4000 with a composer check, or
        // the slot equal to 0x4000. Slot bits 0 give 0x6000, so the composer decides; 0x4000
        // forces a rebuild; 0x2000 gives 0x4000, not greater, so the effect is kept.
        int specInvalid = (0xe000 & changed ^ 0x6000) > 16384 && composer.changedInstance(animationSpec)
                || (changed & 0x6000) == 16384 ? 1 : 0;
        Object rememberedUpdate = composer.rememberedValue();
        if (specInvalid != 0 || rememberedUpdate == empty) {
            AnimationUpdateEffect update = new AnimationUpdateEffect(initialValue, animation, targetValue, animationSpec, 2);
            composer.updateRememberedValue(update);
            rememberedUpdate = update;
        }
        ContentScaffold.sideEffect((Action) rememberedUpdate, composer);
        boolean transitionChanged = composer.changedInstance(transition);
        Object rememberedRegister = composer.rememberedValue();
        if (transitionChanged || rememberedRegister == empty) {
            rememberedRegister = new AnimationRegisterEffect(transition, 6, animation);
            composer.updateRememberedValue(rememberedRegister);
        }
        ContentScaffold.disposableEffect(animation, (OneArgFunction) rememberedRegister, composer);
        return animation;
    }

    /**
     * Binary search over the first size elements of an ascending array; returns the index of a
     * match, or ~insertionPoint, which is negative, when absent. Example: [1, 3, 5] and value 4:
     * mid 1 holds 3 < 4 so low becomes 2; mid 2 holds 5 > 4 so high becomes 1; the result is ~2 =
     * -3. With duplicates any matching index can be returned.
     */
    public static final int binarySearchInt(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Addition binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift
            // keeps the midpoint correct even if the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same search over longs, with the array as the first parameter here.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Builds a Bundle sized to the pair count, picking a typed put for each value. Where types
     * overlap, order decides: Bundle is tested before CharSequence and Parcelable, Parcelable
     * before Serializable, and in object arrays String before CharSequence, so each value goes to
     * the most specific putter. A null value is stored with putString, and a repeated key
     * overwrites the earlier entry.
     */
    public static final Bundle bundleOf(FocusCandidate... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (FocusCandidate pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Arrays are classified by their declared component type, not their contents: an
                // Object[] that holds only strings has component type Object, matches none of the
                // checks and is rejected.
                Class elementType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(elementType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(elementType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(elementType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    // Any other array whose component type is Serializable is stored whole with
                    // putSerializable, since Java arrays are serializable.
                    if (!Serializable.class.isAssignableFrom(elementType)) {
                        MultiCodecHelper.throwIllegalArgumentWithChar("Illegal value array type ",
                                elementType.getCanonicalName(), " for key \"", key, 34);
                        return null;
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                // A value of none of the listed types is rejected with its class name and the key
                // in the message.
                if (!(value instanceof SizeF)) {
                    MultiCodecHelper.throwIllegalArgumentWithChar("Illegal value type ",
                            value.getClass().getCanonicalName(), " for key \"", key, 34);
                    return null;
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Returns null for a null handler; otherwise a dynamic proxy implementing only iface, defined
     * in this class's loader, that routes every call to handler. newProxyInstance throws
     * IllegalArgumentException if iface is not an interface visible to that loader.
     */
    public static Object newProxy(Class iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        Object proxy = Proxy.newProxyInstance(
                KinogradUtils.class.getClassLoader(), new Class[] { iface }, handler);
        return iface.cast(proxy);
    }

    /**
     * Converts value between units while keeping fractions. TimeUnit.convert truncates, so one
     * source unit in target units is 0 exactly when the source unit is finer; the value is then
     * divided by the target unit's size in source units. Examples: 1.5 hours to minutes gives 1.5
     * × 60 = 90; 500 milliseconds to seconds first gets 0, then 500 / 1000 = 0.5.
     */
    public static final double convertDuration(double value, DurationUnitValue sourceUnit, DurationUnitValue targetUnit) {
        TimeUnit targetTimeUnit = targetUnit.timeUnit;
        TimeUnit sourceTimeUnit = sourceUnit.timeUnit;
        long sourceToTarget = targetTimeUnit.convert(1L, sourceTimeUnit);
        if (sourceToTarget > 0L) {
            return value * sourceToTarget;
        }
        return value / sourceTimeUnit.convert(1L, targetTimeUnit);
    }

    /**
     * Same three-step lookup as studios, applied to the country filter: catalog label, then
     * selectedLabel, then the raw value.
     */
    public static final String getCountryLabel(FilterState filter, Context context, List items) {
        String country = filter.country;
        if (country != null) {
            if (StringOps.isBlank(country)) {
                country = null;
            }
            if (country != null) {
                ArrayList labelPairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (CountryCatalogItem item : (List<CountryCatalogItem>) items) {
                    labelPairs.add(new FocusCandidate(item.filterValue(), item.label()));
                }
                String label = findCatalogLabel(country, labelPairs);
                if (label == null) {
                    String fallback = filter.selectedLabel;
                    String fallbackLabel = fallback != null && !StringOps.isBlank(fallback) ? fallback : null;
                    return fallbackLabel == null ? country : fallbackLabel;
                }
                return label;
            }
        }
        return context.getString(R.string.filter_country_all);
    }

    /**
     * Returns a Handler on looper whose messages are asynchronous where possible: from SDK 28
     * through the factory, and earlier by calling the (Looper, Callback, boolean) constructor
     * reflectively with async true.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.create(looper);
        }
        try {
            // Hidden constructor (Looper, Callback, boolean async) on older platforms.
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Builds the continuation that will run block with receiver and resume completion. A block
     * that is itself a BaseContinuation creates it; otherwise the wrapper depends on whether
     * completion's context is EmptyContext.
     */
    public static SuspendContinuation createSuspendChain(SuspendContinuation receiver,
                                                         SuspendContinuation completion,
                                                         TwoArgFunction block) {
        if (block instanceof BaseContinuation) {
            return ((BaseContinuation) block).create(completion, receiver);
        }
        JobContext context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new RestrictedChainContinuation(completion, receiver, block);
        }
        return new ChainContinuation(completion, context, block, receiver);
    }

    /**
     * Attaches handler to key events through the key-input modifier, adapted by the lambda
     * wrapper.
     */
    public static final Combinable onKeyEvent(Combinable modifier, KeyEventHandler handler) {
        return androidx.compose.ui.input.key.a.b(modifier, new KeyEventLambda(1, handler));
    }

    /**
     * Each context is folded from false with the mode-10 lambda; when both folds give false, the
     * two are joined directly with plus. Otherwise original is folded from EmptyContext with mode
     * 11, appended is folded the same way with mode 12 only if its own fold gave true, and the two
     * results are joined with plus, appended on the right.
     */
    public static final JobContext combineContexts(JobContext original, JobContext appended, boolean isNewCoroutine) {
        Object appendedContext = appended;
        Boolean noElements = Boolean.FALSE;
        boolean originalHasElements = (Boolean) original.fold(noElements, new ContextFoldLambda(10));
        boolean appendedHasElements = (Boolean) appended.fold(noElements, new ContextFoldLambda(10));
        if (!originalHasElements && !appendedHasElements) {
            return original.plus(appended);
        }
        ContextFoldLambda foldElements = new ContextFoldLambda(11);
        EmptyContext empty = EmptyContext.INSTANCE;
        return ((JobContext) original.fold(empty, foldElements)).plus((JobContext) (appendedHasElements
                ? ((JobContext) appended).fold(empty, new ContextFoldLambda(12))
                : appendedContext));
    }

    /**
     * Unlike the other label helpers, a genre matches an item by filter value or by label, and a
     * blank genre is not treated as unset. The first matching item with a non-blank label supplies
     * the text; otherwise the raw genre value is shown.
     */
    public static final String getGenreLabel(FilterState filter, Context context, List items) {
        String genre = filter.genre;
        if (genre == null) {
            return context.getString(R.string.filter_genre_all);
        }
        Iterator iterator = items.iterator();
        String result;
        Object match;
        GenreItem item;
        // Stops at the first item whose filter value or label equals genre, or leaves match null
        // once the iterator is exhausted.
        do {
            boolean hasNext = iterator.hasNext();
            result = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
            item = (GenreItem) match;
        } while (!ComposeValidator.areEqual(item.filterValue(), genre) && !ComposeValidator.areEqual(item.label(), genre));
        GenreItem found = (GenreItem) match;
        if (found != null) {
            String foundLabel = found.label();
            if (foundLabel != null) {
                if (!StringOps.isBlank(foundLabel)) {
                    result = foundLabel;
                }
                if (result != null) {
                    return result;
                }
            }
        }
        return genre;
    }

    /**
     * Measures the root prefix of path. A leading double separator is a network path whose root
     * runs through host, share and the separator after it, to the end when none follows the share,
     * and to 1 when none follows the host; any other leading separator gives 1. A colon right
     * before the first separator gives a drive root with that separator; no separator but a colon
     * makes the whole path root; otherwise 0. With '\': \\h\s\d gives 6, C:\d gives 3, C: gives 2,
     * d\e gives 0.
     */
    public static final int getRootLength(String path) {
        char separatorChar = File.separatorChar;
        int firstSeparator = StringOps.indexOf(path, separatorChar, 0, 4);
        if (firstSeparator == 0) {
            // Network path: the root spans the host and share names.
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int hostEnd = StringOps.indexOf(path, separatorChar, 2, 4);
                if (hostEnd >= 0) {
                    int shareEnd = StringOps.indexOf(path, separatorChar, hostEnd + 1, 4);
                    if (shareEnd >= 0) {
                        return shareEnd + 1;
                    }
                    return path.length();
                }
            }
            return 1;
        }
        // A drive root such as C:\ keeps its separator in the root.
        if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            return firstSeparator + 1;
        }
        if (firstSeparator == -1 && StringOps.contains(path, ':')) {
            return path.length();
        }
        return 0;
    }

    /**
     * Returns the intercepted form of a ContinuationBase, computed once: with an interceptor in
     * the context the base is wrapped in a DispatchedWrapper, otherwise the base itself is used,
     * and either result is stored in base.intercepted so later calls return the same object. Other
     * continuations are returned unchanged.
     */
    public static SuspendContinuation getCachedNode(SuspendContinuation continuation) {
        ContinuationBase base = continuation instanceof ContinuationBase ? (ContinuationBase) continuation : null;
        if (base != null) {
            SuspendContinuation cached = base.intercepted;
            if (cached == null) {
                Interceptor interceptor = (Interceptor) base.getContext().get(MediaHelper.INTERCEPTOR_KEY);
                SuspendContinuation wrapped = interceptor != null
                        ? new DispatchedWrapper(interceptor, base)
                        : base;
                base.intercepted = wrapped;
                return wrapped;
            }
            return cached;
        }
        return continuation;
    }

    /**
     * Joins the scope's context with context, then adds the default dispatcher when the result has
     * no interceptor element; a result that is the default dispatcher itself is returned as it is.
     */
    public static final JobContext createCoroutineContext(ScopeOwner scope, JobContext context) {
        JobContext combined = combineContexts(scope.getCoroutineContext(), context, true);
        DispatcherBase defaultDispatcher = DispatchersHolder.DEFAULT;
        if (combined == defaultDispatcher) {
            return combined;
        }
        if (combined.get(MediaHelper.INTERCEPTOR_KEY) == null) {
            return combined.plus(defaultDispatcher);
        }
        return combined;
    }

    /**
     * Parses XMP text into motion-photo details, or null. The document must open with x:xmpmeta,
     * else a malformed-container error is thrown. An rdf:Description must carry a motion-photo
     * flag of 1 and may carry a presentation timestamp and a micro-video offset; container
     * directories met later replace any items found before. A non-empty item list yields a
     * MotionPhotoInfo, otherwise null.
     */
    public static MotionPhotoInfo parseMotionPhotoDescription(String xmpString) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xmpString));
        parser.next();
        if (!ColumnComponent.isStartTag(parser, "x:xmpmeta")) {
            throw ParsingException.malformedContainer(null, "Couldn't find xmp metadata");
        }
        ImmutableSequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        AbstractCollection containerItems = ArrayImmutableSequence.EMPTY;
        // Value meaning no presentation timestamp; it is the starting value and is restored
        // whenever no timestamp attribute is found or the one read is -1.
        long presentationTimestampUs = -9223372036854775807L;
        do {
            parser.next();
            if (ColumnComponent.isStartTag(parser, "rdf:Description")) {
                int offsetIndex = 0;
                int flagIndex = 0;
                search:
                while (true) {
                    // An rdf:Description with none of the four flag attributes ends the whole
                    // parse with null.
                    if (flagIndex >= 4) {
                        return null;
                    }
                    String motionPhotoFlag = ColumnComponent.getAttributeValue(parser, MOTION_PHOTO_ATTRIBUTE_NAMES[flagIndex]);
                    if (motionPhotoFlag != null) {
                        // The first flag attribute present decides: only 1 marks a motion photo,
                        // any other number returns null, and a non-numeric flag throws
                        // NumberFormatException.
                        if (Integer.parseInt(motionPhotoFlag) == 1) {
                            int timestampIndex = 0;
                            // Takes the first timestamp attribute present; a value of -1 or no
                            // attribute at all leaves the no-timestamp value.
                            while (true) {
                                if (timestampIndex < 4) {
                                    String timestamp = ColumnComponent.getAttributeValue(parser,
                                            PRESENTATION_TIMESTAMP_ATTRIBUTE_NAMES[timestampIndex]);
                                    if (timestamp == null) {
                                        timestampIndex++;
                                        continue;
                                    }
                                    presentationTimestampUs = Long.parseLong(timestamp);
                                    if (presentationTimestampUs != -1L) {
                                        break;
                                    }
                                }
                                presentationTimestampUs = -9223372036854775807L;
                                break;
                            }
                            // A micro-video offset gives two items, the still image at 0 and the
                            // video at the offset, and leaves the search so parsing continues with
                            // later elements.
                            for (; offsetIndex < 2; offsetIndex++) {
                                String offset = ColumnComponent.getAttributeValue(parser,
                                        MICRO_VIDEO_OFFSET_ATTRIBUTE_NAMES[offsetIndex]);
                                if (offset != null) {
                                    long videoOffset = Long.parseLong(offset);
                                    containerItems = ImmutableSequence.of(new ContainerItem(0L, 0L, "image/jpeg"),
                                            new ContainerItem(videoOffset, 0L, "video/mp4"));
                                    break search;
                                }
                            }
                            ImmutableSequenceIterator unusedIterator = ImmutableSequence.EMPTY_ITERATOR;
                            // Without an offset the items reset to empty, so the result is null
                            // unless a later container directory supplies items.
                            containerItems = ArrayImmutableSequence.EMPTY;
                            break;
                        }
                        return null;
                    }
                    flagIndex++;
                }
            } else if (ColumnComponent.isStartTag(parser, "Container:Directory")) {
                // Both dialects share parseContainerDirectory, which moves this same parser to the
                // directory's end tag before this loop resumes.
                containerItems = parseContainerDirectory(parser, "Container", "Item");
            } else if (ColumnComponent.isStartTag(parser, "GContainer:Directory")) {
                containerItems = parseContainerDirectory(parser, "GContainer", "GContainerItem");
            }
        } while (!ColumnComponent.isEndTag(parser, "x:xmpmeta"));
        // The timestamp from an rdf:Description is kept even when the items came from a container
        // directory.
        if (!containerItems.isEmpty()) {
            return new MotionPhotoInfo(2, presentationTimestampUs, containerItems);
        }
        return null;
    }
}
