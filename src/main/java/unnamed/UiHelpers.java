/*
 * Static helpers shared by a Compose TV interface: hand-written composables for a movie card and a
 * titled card list, a scan of the semantics tree for vertically scrollable containers, D-pad key
 * mapping, WebView bridge attachment and D-pad script posting, lookup of torrent file entries by
 * path, plus small math, request-body and serialization helpers. The WebView helpers keep their
 * per-view state in view tags, so a repeated call finds what an earlier call attached. The
 * file-entry helpers share one order: getEntries sorts the list, and indexOfFileEntry and
 * findNextEntry both work on indexes into that sorted order. The composables follow the runtime's
 * restart-group protocol and register a restart lambda that calls them again with the same
 * arguments.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.webkit.WebView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import com.jalbemex.core.data.dto.MovieListItem;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;
import kotlinx.serialization.modules.SerializersModule;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class UiHelpers {
    public static ImageVector iconCache;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Same test as the runtime's Updater.set. When the node is being inserted, or the slot's
     * remembered value differs from value, the new value is stored in the slot and block is queued
     * to run on the current node with it. Without the comparison, every recomposition would
     * reapply the measure policy, locals and modifier to the node even when nothing changed.
     */
    public static final void updateComposeValue(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * The tail of Updater.set for the composite key hash: the hash is remembered and applied to the
     * node.
     */
    public static final void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        // Applies unconditionally; the caller, TitledListSection, makes the inserting-or-changed
        // test before calling, the same test updateComposeValue makes internally.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    /** remember { FocusRequester() } for a slot that holds nothing yet. */
    public static final FocusRequester rememberFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /**
     * Copies the four integer edges unchanged into a platform Rect, e.g. IntRect(0, 10, 200, 60)
     * gives Rect(0, 10, 200, 60).
     */
    public static final Rect toRect(IntRect sourceRect) {
        return new Rect(sourceRect.getLeft(), sourceRect.getTop(), sourceRect.getRight(), sourceRect.getBottom());
    }

    public static final KeyInfo mapIconType(int type) {
        // The D-pad key codes 19 to 22 (up, down, left, right) give the focus directions 5, 6, 3
        // and 4.
        switch (type) {
            case 19: return new KeyInfo(5);
            case 20: return new KeyInfo(6);
            case 21: return new KeyInfo(3);
            case 22: return new KeyInfo(4);
            // Any other key code gives null, so callers must check for null before using the
            // result.
            default: return null;
        }
    }

    // Depth-first walk that reports every visible node with a scroll action and a positive scroll range.
    public static final void traverseSemantics(SemanticsNode node, int depth, Function1 visitor) {
        // Explicit LIFO stack of nodes still to visit; it starts with room for 16 and grows as
        // needed. Only the subtree under a matched scrollable node is handled by recursion.
        MutableVector stack = new MutableVector(new SemanticsNode[16], 0);
        List children = node.getChildren$ui_release(false, false, false);

        // continue nextLevel does not restart the walk: it pushes the newly chosen children on top
        // of whatever is still stacked, so a node's descendants are finished before its remaining
        // siblings.
        nextLevel:
        while (true) {
            stack.addAll(stack.getSize(), children);
            while (stack.isNotEmpty()) {
                // Popping from the end visits the last child first, so siblings come out in
                // reverse order and the visitor sees scrollables in that order.
                SemanticsNode mount = (SemanticsNode) stack.removeAt(stack.getSize() - 1);
                boolean attached = mount.getLayoutNode$ui_release().isAttached();
                SemanticsConfiguration config = mount.getUnmergedConfig$ui_release();
                // A detached node, or one marked invisible to the user, is dropped together with
                // its whole subtree, because its children are never pushed.
                if (attached && !config.contains(SemanticsProperties.INSTANCE.getInvisibleToUser())) {
                    NodeCoordinator coordinator = mount.findCoordinatorToGetBounds$ui_release();
                    if (coordinator == null) {
                        throw new IllegalStateException("Expected semantics node to have a coordinator.");
                    }
                    // Bounds are taken in root coordinates and rounded to whole pixels, so a thin
                    // node can become empty, e.g. edges 10.0 and 10.4 both round to 10.
                    IntRect bounds = IntRectKt.roundToIntRect(LayoutCoordinatesKt.boundsInRoot(coordinator));
                    // Empty bounds (zero width or height) also skip the node and its subtree.
                    if (bounds.getLeft() < bounds.getRight() && bounds.getTop() < bounds.getBottom()) {
                        // clickAction holds the scroll-by action, not a click action; both it and
                        // the vertical range must be present for a match.
                        AccessibilityAction clickAction = (AccessibilityAction) SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getScrollBy());
                        ScrollAxisRange range = (ScrollAxisRange) SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());

                        // The range's maximum is a lambda read at this moment. A maximum of 0
                        // means there is nothing to scroll, so such a container is treated like
                        // any other node and searched through.
                        if (clickAction != null && range != null && ((Number) range.getMaxValue().invoke()).floatValue() > 0.0f) {
                            int nextDepth = depth + 1;
                            visitor.invoke(new SemanticsItem(mount, nextDepth, bounds, coordinator));
                            // The recursion walks the matched node's own subtree with the raised
                            // depth, so starting from 0 a scrolling column reports depth 1 and a
                            // list nested inside it reports depth 2. The continue then goes back
                            // to popping without pushing this node's children, since the recursion
                            // handled them.
                            traverseSemantics(mount, nextDepth, visitor);
                            continue;
                        }
                        children = mount.getChildren$ui_release(false, false, false);
                        continue nextLevel;
                    }
                }
            }
            // Reached once the stack is empty, which ends the walk.
            return;
        }
    }

    /**
     * Wraps action in remembered updated state before handing it on: the State object stays the
     * same across recompositions while its value follows the latest action, so code holding the
     * State sees new lambdas without being handed a new argument.
     */
    public static final void LazyListContent(Function0 action, Modifier modifier, FocusRequester focusRequester, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(2002163445);
        // The mask 1171 keeps the force bit 1 and each argument's same bit (2, 16, 128, 1024), and
        // 1170 is all same bits with force clear. If content is a new instance it sets 2048
        // instead of 1024, the masked value differs from 1170, and the body runs.
        if ((((composer.changedInstance(action) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(focusRequester) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024)) & 1171) != 1170 || !composer.getSkipping()) {
            State rememberUpdatedAction = SnapshotStateKt.rememberUpdatedState(action, composer, 0);
            CardUi.backKeyBox(rememberUpdatedAction, modifier, focusRequester, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only if the body read state that can invalidate it. The
        // registered lambda recomposes this function with the same arguments, and changed | 1 sets
        // the force bit so that call cannot skip.
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope((c, ignored) -> {
                LazyListContent(action, modifier, focusRequester, content, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void MovieCard(MovieListItem movie, Function0 onClick, Modifier modifier, CardStyle itemSize, FocusRequester focusRequester, Composer composer, int changed) {
        // A null movie or onClick throws NullPointerException before any group is started.
        movie.getClass();
        onClick.getClass();
        composer.startRestartGroup(1918521648);
        Modifier cardModifier;
        // Flags are movie 4 or 2, onClick 32 or 16, the modifier the constant 384 (both bits,
        // counted as unchanged) and focusRequester 16384 or 8192. itemSize is not compared here,
        // so skipping needs its same bit 1024 from the caller's changed value; the mask 9363
        // checks each same bit and the force bit against 9362.
        if ((((composer.changedInstance(movie) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 384 | (composer.changed(focusRequester) ? 16384 : 8192)) & 9363) != 9362 || !composer.getSkipping()) {
            float posterWidth;
            // Ordinal 0 selects the larger values throughout (124, 48, 22, 18, gap 12, medium text
            // styles) and ordinal 1 the smaller ones (88, 36, 18, 16, gap 8, small styles); any
            // other ordinal throws NoWhenBranchMatchedException.
            switch (itemSize.ordinal()) {
                case 0: posterWidth = 124f; break;
                case 1: posterWidth = 88f; break;
                default: throw new NoWhenBranchMatchedException();
            }
            float posterHeight;
            switch (itemSize.ordinal()) {
                case 0: posterHeight = 48f; break;
                case 1: posterHeight = 36f; break;
                default: throw new NoWhenBranchMatchedException();
            }
            float titleBottomPadding;
            switch (itemSize.ordinal()) {
                case 0: titleBottomPadding = 22f; break;
                case 1: titleBottomPadding = 18f; break;
                default: throw new NoWhenBranchMatchedException();
            }
            float genreTopPadding;
            switch (itemSize.ordinal()) {
                case 0: genreTopPadding = 18f; break;
                case 1: genreTopPadding = 16f; break;
                default: throw new NoWhenBranchMatchedException();
            }
            
            TextStyle titleStyle;
            switch (itemSize.ordinal()) {
                case 0:
                    // Each typography read sits in its own replace group with a distinct key, so
                    // switching between the branches replaces that part of the slot table instead
                    // of misreading it.
                    composer.startReplaceGroup(1158363739);
                    titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(1158365978);
                    titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(1158361582);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            
            TextStyle genreStyle;
            switch (itemSize.ordinal()) {
                case 0:
                    composer.startReplaceGroup(1158369465);
                    genreStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(1158371642);
                    genreStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(1158367308);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            
            float gap;
            switch (itemSize.ordinal()) {
                case 0: gap = 12f; break;
                case 1: gap = 8f; break;
                default: throw new NoWhenBranchMatchedException();
            }

            // The passed modifier is replaced by the empty one.
            cardModifier = Modifier.Companion;
            // Full width (a compact card, which stands in a row, has a fixed width instead), the
            // focus requester and the click are applied in this order. The 12 corner radius
            // matches the surface shape, so the click ripple is clipped like the card.
            Modifier cardWidth = itemSize == CardStyle.Compact ? LayoutShims.width(cardModifier, 120.0f) : SizeKt.fillMaxWidth(cardModifier, 1.0f);
            Modifier surfaceBase = CardUi.clickableWithShape(CardUi.withFocusRequester(cardWidth, focusRequester), onClick, FoundationShims.roundedShape(12.0f));
            
            // The content lambda is remembered under a fixed key with tracking on, so
            // recomposition updates the same lambda instance with the newly captured sizes, styles
            // and movie instead of creating a new one. MovieItemContent receives every value
            // computed above.
            Material3Shims.surface(surfaceBase, FoundationShims.roundedShape(12.0f), MovieCardColors.cardBackground(composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(2089682229, true, new MovieItemContent(posterWidth, gap, movie, posterHeight, titleStyle, titleBottomPadding, itemSize, genreTopPadding, genreStyle), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is passed on to the restart lambda; after a full
            // composition the empty modifier is passed instead.
            cardModifier = modifier;
        }
        ScopeUpdateScope t2 = composer.endRestartGroup();
        if (t2 != null) {
            final Modifier restartModifier = cardModifier;
            t2.updateScope((c, ignored) -> {
                MovieCard(movie, onClick, restartModifier, itemSize, focusRequester, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * A titled list of movie cards of the given style; itemContent gets (movie, index) when a card
     * is clicked.
     */
    public static final void TitledListSection(String title, List items, CardStyle columns, Function2 itemContent, Modifier modifier, Composer composer, int changed) {
        // A null title, items or itemContent throws NullPointerException here.
        title.getClass();
        items.getClass();
        itemContent.getClass();
        composer.startRestartGroup(-1319390885);
        
        // An argument is compared only when the caller's bits for it are 0 (uncertain); otherwise
        // the caller's same or different bits are kept. columns is compared by ordinal, e.g.
        // switching styles turns on 256.
        int c = changed;
        if ((changed & 6) == 0) {
            c |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            c |= composer.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            c |= composer.changed(columns.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            c |= composer.changedInstance(itemContent) ? 2048 : 1024;
        }
        // 24576 marks the modifier argument as static, so it never forces recomposition on its
        // own.
        c |= 24576;
        Modifier sectionModifier;
        if ((c & 9363) != 9362 || !composer.getSkipping()) {
            // An empty list emits nothing, not even the title. The restart group is closed here, a
            // restart lambda is registered when one is needed, and the method returns before the
            // column starts.
            if (items.isEmpty()) {
                ScopeUpdateScope t = composer.endRestartGroup();
                if (t != null) {
                    t.updateScope((rc, ignored) -> {
                        TitledListSection(title, items, columns, itemContent, Modifier.Companion, (Composer) rc, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            
            // From here to endNode the code emits a column node by hand: a vertical measure policy
            // with top arrangement and start alignment, the current key hash and composition
            // locals, and a fillMaxWidth modifier materialized for this composer.
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxW = SizeKt.fillMaxWidth(base, 1.0f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxW);
            
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting; on recomposition useNode reuses the one
            // already in the tree, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            
            updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), applier);
            Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, updateBlock);
            }
            
            updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            FontWeight weight = FontWeight.Companion.getBold();
            // The title uses bold titleMedium with 12 of bottom padding; c & 14 passes on only the
            // title's three change bits.
            TextShims.text(title, LayoutShims.paddingOnly(base, 0.0f, 0.0f, 0.0f, 12.0f), 0L, Integer.MAX_VALUE, 1, false, titleStyle, weight, composer, c & 14);

            Arrangement.HorizontalOrVertical constraints = LayoutShims.spacedBy(16.0f);
            // Rebuilds the list lambda when items is a new instance, when itemContent's bits read
            // different ((c & 7168) == 2048), or when columns' bits read different ((c & 896) ==
            // 256). For example, a new style alone sets 256 and forces a new lambda.
            boolean change = composer.changedInstance(items) | ((c & 7168) == 2048) | ((c & 896) == 256);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot means first composition, which also builds the lambda.
            if (change || rememberedValue == Composer.Companion.getEmpty()) {
                Function1 block = scope -> {
                    CardUi.titledListItems((androidx.compose.foundation.lazy.LazyListScope) scope, items, itemContent, columns);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(block);
                rememberedValue = block;
            }
            // The default mask 239 (binary 11101111) leaves only bit 4 clear, so the fifth
            // argument, the 16-spaced arrangement, is the only one supplied; 24576 marks that
            // argument as static.
            LazyDslKt.LazyColumn(null, null, null, false, constraints, null, null, false, (Function1) rememberedValue, composer, 24576, 239);
            
            composer.endNode();
            // After a full composition the restart lambda gets the empty modifier, not the
            // caller's.
            sectionModifier = base;
        } else {
            composer.skipToGroupEnd();
            sectionModifier = modifier;
        }
        
        ScopeUpdateScope t2 = composer.endRestartGroup();
        if (t2 != null) {
            final Modifier restartModifier = sectionModifier;
            t2.updateScope((rc, ignored) -> {
                TitledListSection(title, items, columns, itemContent, restartModifier, (Composer) rc, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Entry (row, col) of a 4 by 4 product: aVals is read by rows of four and bVals by columns
     * with stride 4. For row 1, col 2 it sums aVals[4]*bVals[2], aVals[5]*bVals[6],
     * aVals[6]*bVals[10] and aVals[7]*bVals[14]. Both arrays need at least 16 elements for rows
     * and columns 0 to 3.
     */
    public static final float multiplyMatrixElement(int row, int col, float[] aVals, float[] bVals) {
        return (aVals[row * 4] * bVals[col]) +
               (aVals[(row * 4) + 1] * bVals[col + 4]) +
               (aVals[(row * 4) + 2] * bVals[col + 8]) +
               (aVals[(row * 4) + 3] * bVals[col + 12]);
    }

    /**
     * Rounds away from zero, then flips the sign: 2.3 gives 3 then -3, and -2.3 gives -3 then 3.
     * The int cast clamps values beyond the int range, and a clamped Integer.MIN_VALUE stays
     * negative after multiplying by -1 because of overflow.
     */
    public static final int negatedCeil(float value) {
        float ceilVal = value >= 0.0f ? (float) Math.ceil(value) : (float) Math.floor(value);
        return (int) ceilVal * -1;
    }

    /**
     * Encodes str with the media type's charset. When the type names none, UTF-8 is used and ";
     * charset=utf-8" is added to the type, e.g. application/json becomes application/json;
     * charset=utf-8. mediaType is dereferenced, so a null type throws NullPointerException.
     */
    public static RequestBody toRequestBody(String str, MediaType mediaType) {
        str.getClass();
        java.nio.charset.Charset utf8 = kotlin.text.Charsets.UTF_8;
        MediaType finalType = mediaType;
        java.nio.charset.Charset charset = mediaType.charset(null);
        
        if (charset == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(mediaType);
            sb.append("; charset=utf-8");
            try {
                finalType = MediaType.get(sb.toString());
            } catch (IllegalArgumentException e) {
                finalType = null;
            }
        } else {
            utf8 = charset;
        }
        
        byte[] bytes = str.getBytes(utf8);
        bytes.getClass();
        int len = bytes.length;
        // Offset 0 and the full length always pass this range check.
        okhttp3.internal.Util.checkOffsetAndCount(bytes.length, 0L, len);
        return RequestBody.create(bytes, finalType);
    }

    /**
     * Deep-copies a vector group into builder. Each child is inserted at its source index, so
     * drawing order is kept. This is the vector painter's own tree copy, so it is called.
     */
    public static final void copyNodeTree(GroupComponent builder, VectorGroup targetBranch) {
        VectorPainterKt.createGroupComponent(builder, targetBranch);
    }

    public static final void runDpadScript(WebView webView, String dirRaw, String vhRaw) {
        // Tag key marking that a script was posted to this WebView and its result has not come back.
        if (Intrinsics.areEqual(webView.getTag(1470615577), Boolean.TRUE)) return;
        webView.setTag(1470615577, Boolean.TRUE);

        StringBuilder dirBuilder = new StringBuilder();
        // Only letters survive, so quotes, backslashes or parentheses in the input cannot end the
        // single-quoted literals the values are pasted into; e.g. "up');x('" becomes "upx".
        // Character.isLetter also keeps non-ASCII letters.
        for (int i = 0; i < dirRaw.length(); i++) {
            char letter = dirRaw.charAt(i);
            if (Character.isLetter(letter)) dirBuilder.append(letter);
        }
        String safeDir = dirBuilder.toString();

        String safeVh = null;
        if (vhRaw != null) {
            StringBuilder vhBuilder = new StringBuilder();
            for (int i = 0; i < vhRaw.length(); i++) {
                char letter = vhRaw.charAt(i);
                if (Character.isLetter(letter)) vhBuilder.append(letter);
            }
            safeVh = vhBuilder.toString();
        }
        // A null hint, or one with no letters left, selects the one-argument call below.
        String hint = safeVh != null ? safeVh : "";
        boolean hasHint = hint.length() > 0;
        
        String js;
        // Either script calls the page's runner function when it exists. Otherwise, or if that
        // call throws, it reports a small JSON object with the direction and an error text through
        // the interface attachDpadBridge registers, and does nothing when that interface is
        // absent. trimIndent strips the common indentation and the leading and trailing blank
        // lines.
        if (hasHint) {
            js = StringsKt.trimIndent("\n        (function(){\n          try{\n            if(window.__stromTvRunDpad){window.__stromTvRunDpad('" + safeDir + "','" + hint + "');return;}\n            if(window.StromTvDpad)window.StromTvDpad.report('{\"op\":\"" + safeDir + "\",\"err\":\"no-runner\"}');\n          }catch(e){\n            if(window.StromTvDpad)window.StromTvDpad.report('{\"op\":\"" + safeDir + "\",\"err\":\"'+String(e)+'\"}');\n          }\n        })();\n        ");
        } else {
            js = StringsKt.trimIndent("\n        (function(){\n          try{\n            if(window.__stromTvRunDpad){window.__stromTvRunDpad('" + safeDir + "');return;}\n            if(window.StromTvDpad)window.StromTvDpad.report('{\"op\":\"" + safeDir + "\",\"err\":\"no-runner\"}');\n          }catch(e){\n            if(window.StromTvDpad)window.StromTvDpad.report('{\"op\":\"" + safeDir + "\",\"err\":\"'+String(e)+'\"}');\n          }\n        })();\n        ");
        }

        // Posted to the view's queue rather than evaluated inline. The script's result clears the
        // tag, so only calls made while a script is in flight return at the first check.
        webView.post(new ScriptRunnable(webView, js, 1));
    }

    /**
     * The module is only null-checked, never searched, so every call ends in the
     * subtype-not-registered exception naming className and the handler's base class.
     */
    public static final void findPolymorphicDeserializer(AbstractPolymorphicSerializer handler, CompositeDecoder decoder, String className) {
        handler.getClass();
        SerializersModule registry = decoder.getSerializersModule();
        KClass baseClass = handler.getBaseClass();
        registry.getClass();
        // Always throws.
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(className, baseClass);
        throw null;
    }

    /**
     * Same as the deserializing case but for a value: the name is the value's Kotlin simple name,
     * or the class's string form when the class has no simple name, as for anonymous classes. A
     * null value throws NullPointerException first.
     */
    public static final void findPolymorphicSerializer(AbstractPolymorphicSerializer handler, Encoder encoder, Object value) {
        handler.getClass();
        value.getClass();
        SerializersModule registry = encoder.getSerializersModule();
        KClass baseClass = handler.getBaseClass();
        registry.getClass();
        KClass valueClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(value.getClass());
        String simpleName = valueClass.getSimpleName();
        // Always throws.
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(valueClass) : simpleName, baseClass);
        throw null;
    }

    /**
     * bounds is read as left, top, right, bottom: [10, 20, 110, 70] gives width 100 and height 50,
     * so the result is 50. Inverted edges give a negative result.
     */
    public static final int minSideLength(int[] bounds) {
        return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1]);
    }

    // Last element of the progression from start to end with the given step.
    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // The remainders are folded into 0..step-1, since Java's % keeps the sign of the
                // dividend: -1 % 3 is -1, made 2. For start 0, end 10, step 3: end mod 1, start
                // mod 0, diff 1, so 10 - 1 = 9, the last of 0, 3, 6, 9.
                int endRem = end % step;
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            // Step 0 is an illegal argument.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // Mirror for negative steps: start 10, end 0, step -3 gives start mod 1, end mod
                // 0, diff 1, so 0 + 1 = 1, the last of 10, 7, 4, 1.
                int negStep = -step;
                int startRem = start % negStep;
                int startMod = startRem < 0 ? startRem + negStep : startRem;
                int endRem = end % negStep;
                int diff = (startMod - (endRem < 0 ? endRem + negStep : endRem)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + end;
            }
        }
        // An empty or one-element range (start not before end for a positive step, or not after it
        // for a negative one) returns end unchanged.
        return end;
    }

    public static ImageVector warningIconCache;
    /**
     * Built on first use and kept in the static field for later calls. The path (a triangle with
     * an exclamation mark in a 24 by 24 viewport) is material's Filled.Warning, so that icon is used.
     */
    public static final ImageVector getWarningIcon() {
        if (warningIconCache != null) return warningIconCache;
        warningIconCache = WarningKt.getWarning(Icons.Filled.INSTANCE);
        return warningIconCache;
    }

    /**
     * Indexes refer to the sorted order from getEntries, not to the order of files (a torrent's
     * FileEntry list). Returns -1 when nothing matches.
     */
    public static int indexOfFileEntry(List files, String requestedPath) {
        requestedPath.getClass();
        String targetCanon = canonicalize(requestedPath);
        List entries = getEntries(files);
        
        Integer indexFound = null;
        // First pass is an exact match after canonicalizing, trying the entry's resolved path and
        // then its stored path; the first hit in sorted order wins. Each canonicalize call may
        // touch the file system.
        for (int i = 0; i < entries.size(); i++) {
            FileEntry entry = (FileEntry) entries.get(i);
            String localPath = entry.resolvedPath();
            if (localPath != null && canonicalize(localPath).equals(targetCanon)) {
                indexFound = i;
                break;
            }
            String fallbackPath = entry.path;
            if (fallbackPath != null && canonicalize(fallbackPath).equals(targetCanon)) {
                indexFound = i;
                break;
            }
        }
        if (indexFound != null) return indexFound;
        
        // The second pass runs only when there is no exact match. It compares the requested file
        // name (last path part) with each entry's name, or tests whether the entry's stored path
        // ends with it. The suffix test is case-sensitive and has no separator check, so a stored
        // path Show/XE02.mkv matches E02.mkv as well.
        String targetBasename = (new File(requestedPath)).getName();
        for (int i = 0; i < entries.size(); i++) {
            FileEntry entry = (FileEntry) entries.get(i);
            if (entry.name.equals(targetBasename)) return i;
            String fallbackPath = entry.path;
            if (fallbackPath != null) {
                targetBasename.getClass();
                if (StringsKt.endsWith(fallbackPath, targetBasename, false)) return i;
            }
        }
        return -1;
    }

    public static void attachAndroidTvBridge(WebView view) {
        view.getClass();
        // The tag holds the bridge itself, so a second call on the same view returns here and the
        // interface is not registered twice; any other object in that tag slot is overwritten.
        if (view.getTag(1470611479) instanceof AndroidTvBridge) return;
        AndroidTvBridge bridge = new AndroidTvBridge(view);
        view.setTag(1470611479, bridge);
        // WebView exposes a newly added interface to the page only after its next load.
        view.addJavascriptInterface(bridge.jsInterface, "AndroidTV");
    }

    public static void attachDpadBridge(WebView view) {
        view.getClass();
        // Any non-null value in this tag counts as attached; only a marker is stored, not the
        // bridge. The script built by runDpadScript reports through the name registered here.
        if (view.getTag(1470615576) != null) return;
        view.setTag(1470615576, Boolean.TRUE);
        view.addJavascriptInterface(new DpadBridge(view), "StromTvDpad");
    }

    public static final void invalidateSemantics(SemanticsModifierNode node) {
        SemanticsModifierNodeKt.invalidateSemantics(node);
    }

    /**
     * True when the node has a lookahead root and either its parent has none (a node without a
     * parent counts the same) or its layout delegate says it was detached from the parent's
     * lookahead pass. A node with no lookahead root is never outermost.
     */
    public static final boolean isOutermostLookaheadRoot(LayoutNode node) {
        if (node.getLookaheadRoot$ui_release() != null) {
            LayoutNode parent = node.getParent$ui_release();
            if ((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null || node.getLayoutDelegate$ui_release().getDetachedFromParentLookaheadPass$ui_release()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A cold flow of producer's values, passed on only when mainDispatcher's key of a value differs
     * from the last one's.
     */
    public static final Flow createStateHolder(Function2 producer, Function1 mainDispatcher) {
        Flow sharedFlow = FlowKt.flow(producer);
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(mainDispatcher, 1);
        return FlowKt.distinctUntilChangedBy(sharedFlow, mainDispatcher);
    }

    /**
     * A named navigation argument built by block. An explicit type wins; otherwise the type is
     * inferred from the default value (a null default becomes the string type). This is
     * navigation's own navArgument, so it is called.
     */
    public static final NamedNavArgument createNamedSetting(String name, Function1 block) {
        return NamedNavArgumentKt.navArgument(name, block);
    }

    /**
     * Resolves . and .. and, where the file system allows, symbolic links: /a/./b/../c gives /a/c.
     * Any throwable, such as an I/O or security error, falls back to the path as given, so a
     * non-null path never gives null.
     */
    public static final String canonicalize(String path) {
        String canonized;
        try {
            canonized = new File(path).getCanonicalPath();
        } catch (Throwable th) {
            canonized = null;
        }
        if (canonized != null) return canonized;
        return path;
    }

    /**
     * With either side null it falls back to plain equality: both null gives true, and exactly one
     * null gives false.
     */
    public static final boolean pathsEqual(String pathA, String pathB) {
        if (pathA != null && pathB != null) {
            return canonicalize(pathA).equals(canonicalize(pathB));
        }
        return Objects.equals(pathA, pathB);
    }

    /**
     * Tells the input session where the cursor is, so the keyboard can keep it in view: the rect of
     * the character before the cursor (or a 1-wide empty line) in root coordinates. Only while the
     * field has focus and the session is still the current one. This is the text field's own
     * notifyFocusedRect, so it is called.
     */
    public static final void applyCursorUpdate(TextFieldValue rawWindowState, TextDelegate textLayoutCache,
            TextLayoutResult textState, LayoutCoordinates searchQueryValue, TextInputSession textFieldState,
            boolean enabled, OffsetMapping textRangeState) {
        TextFieldDelegate.notifyFocusedRect$foundation_release(rawWindowState, textLayoutCache, textState, searchQueryValue,
                textFieldState, enabled, textRangeState);
    }

    /**
     * Returns a new sorted list and leaves files in its order. The sort is stable, so entries
     * whose paths differ only in case keep their input order.
     */
    public static List getEntries(List files) {
        // Files sort by their path in the torrent, so episodes come in order.
        return CollectionsKt.sortedWith(files, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(entryPath((FileEntry) a), entryPath((FileEntry) b)));
    }

    /**
     * An entry without a stored path sorts by its name.
     */
    private static String entryPath(FileEntry entry) {
        return entry.path != null ? entry.path : entry.name;
    }

    /**
     * Looks from the entry after the current one, or from the start when the current path matches
     * nothing, and returns the first entry whose resolvedPath is null and whose index is at least
     * 0, or null when none is left. Both this list and the one inside indexOfFileEntry come from
     * the same sort, so the index fits this list. For sorted entries E1, E2, E3 with E1 and E2
     * resolved and current E1, the search starts at E2, skips it, and returns E3.
     */
    public static FileEntry findNextEntry(List files, String currentPath) {
        currentPath.getClass();
        List entries = getEntries(files);
        int targetIndex = indexOfFileEntry(files, currentPath);
        int searchFrom = targetIndex >= 0 ? targetIndex + 1 : 0;
        for (int i = searchFrom; i < entries.size(); i++) {
            FileEntry ev = (FileEntry) entries.get(i);
            if (ev.resolvedPath() == null && ev.index >= 0) return ev;
        }
        return null;
    }


    /** The vector painter of image at the current density, remembered; the library's own. */
    public static final VectorPainter rememberVectorPainter(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }

}
