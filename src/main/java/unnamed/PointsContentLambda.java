/*
 * Bundles sixteen unrelated bodies behind one Function2: the index given at construction selects a
 * switch branch, and the stored payload supplies that branch's data. Most branches are Compose
 * content lambdas that receive a Composer and changed flags, and either emit layout nodes directly
 * or hand off to a composable elsewhere. Case 4 sums float deltas into a shared FloatRef, case 10
 * is a fold step that checks coroutine context elements, and case 11 finds the next of a set of
 * characters. Node-emitting branches all follow one protocol: start a reusable node, create or
 * reuse it, set policy, locals, key hash and modifier, emit children, then end it, so starts and
 * endNode calls must balance in reverse nesting order.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocalFireDepartmentKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.GenreItem;
import com.jalbemex.core.data.dto.MovieDetail;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.UserPointsProfile;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

// Shared two-argument lambda; caseIndex selects which body runs and payload carries its captured value.
public final class PointsContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 14 map to explicit cases. Any other value,
     * negative ones included, runs the default branch, which casts the payload to
     * ListScreenContentState.
     */
    public final int caseIndex;
    /**
     * Captured value for the selected branch. Its runtime type must match that branch's cast, or
     * the first cast throws ClassCastException: for example a UserPointsProfile (null allowed) for
     * case 0, or a Ref.FloatRef for case 4.
     */
    public final Object payload;

    /**
     * Three-argument form. The first int is discarded, so the instance behaves exactly like one
     * built with the two-argument constructor at the end of the class.
     */
    public PointsContentLambda(int ignored, int index, Object value) {
        caseIndex = index;
        payload = value;
    }

    /**
     * Compose branches take the Composer as first and boxed changed flags as second, and return
     * Unit. Case 4 takes a pointer change and a Float. Case 10 takes the running Integer count and
     * a context element and returns the new count. Case 11 takes a CharSequence and a start index
     * and returns a Pair or null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Fields are copied to locals once so every branch reads the same values; modifier is the
        // empty modifier chain and unit is the shared return value for the Compose branches.
        int caseIndex = this.caseIndex;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0:
                {
                    // May be null; every value read from it below falls back to 0, so a missing
                    // profile renders a zero point total and zero-day counts instead of throwing.
                    UserPointsProfile profile = (UserPointsProfile) payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Skips re-emitting the whole card only when the low two bits of the changed
                    // flags equal 2 and the composer allows skipping; otherwise the tree is
                    // rebuilt from the current profile.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Two-stop gradient running from ClickHandlerKt.TEXT_COLOR_E to
                        // ThemeColors.accentDark.
                        long[] gradientColors = new long[2];
                        long startColor = ClickHandlerKt.TEXT_COLOR_E;
                        gradientColors[0] = startColor;
                        long endColor = ThemeColors.accentDark;
                        gradientColors[1] = endColor;
                        long[] colorList = gradientColors;
                        // Gradient starts at (0,0) and ends at positive infinity on both axes. The
                        // background with its 20-unit rounded shape comes before the 20-unit
                        // padding in the chain, so the fill spans the full width while the content
                        // is inset.
                        Modifier cardModifier = LayoutShims.padding(BackgroundKt.background(fullWidth,
                                GraphicsShims.linearGradient(colorList, 0.0F, 0.0F, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY), FoundationShims.roundedShape(20.0F), 1.0F), 20.0F);
                        // Outer box aligns its single child, the main column, to top-start and
                        // does not propagate minimum constraints.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // Key hash, composition locals and the materialized modifier are read
                        // before the node starts, since they describe the slot the new node
                        // occupies.
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the outer box node: a fresh node is created while the composer is
                        // inserting, otherwise the existing node at this slot is reused. Its
                        // matching endNode is the last one in this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Setters are applied in the order policy, locals, key hash, modifier; the
                        // same four setter functions are reused for every nested node below.
                        UiHelpers.updateComposeValue(composer, setPolicy, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiHelpers.updateComposeValue(composer, setLocals, boxLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on first insertion or when the remembered
                        // value differs, so an unchanged hash is not reset on each recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            UiHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiHelpers.updateComposeValue(composer, setModifier, boxModifier);
                        // Main column stacks the header row and the stats row with 16 units
                        // between them.
                        Arrangement.HorizontalOrVertical columnSpacing = LayoutShims.spacedBy(16.0F);
                        Alignment.Horizontal startAlign = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlign, composer, 6);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The main column gets the bare modifier; its sizing, background and
                        // padding all live on the outer box.
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            UiHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
                        Modifier headerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Header row uses SpaceBetween across the full width, so the points column
                        // sits at the start and the surface is pushed to the end.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 54);
                        int headerHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, headerPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, headerLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            UiHelpers.setCompositeKeyHash(headerHash, composer, headerHash, setHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, headerModifier);
                        // Points column holds the label and the formatted total. It is the
                        // innermost node here and is closed first.
                        MeasurePolicy pointsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlign, composer, 0);
                        int pointsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap pointsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier pointsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, pointsPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, pointsLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pointsHash)) {
                            UiHelpers.setCompositeKeyHash(pointsHash, composer, pointsHash, setHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, pointsModifier);
                        String pointsLabel = StringResources_androidKt.stringResource(R.string.activity_points, composer, 0);
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelLarge();
                        // One text color from GraphicsShims.argb is used twice: at 75% alpha for
                        // the label, and at full opacity for the total.
                        long textColor = GraphicsShims.argb(0xFFFFFFFFL);
                        TextShims.text(pointsLabel, null, GraphicsShims.withAlpha(0.75F, textColor), null, 0, 0, false, labelStyle, composer, 0);
                        // Points fall back to 0L when the profile is null. The headline style is
                        // copied with bold weight and a -0.5 argument before the text is drawn.
                        TextShims.text(ClickHandlerKt.formatPoints(profile != null ? profile.getPoints() : 0L), null, textColor, null, 0, 0, false, PointsUiParts.copyStyle(((Typography) composer.consume(typographyKey)).getHeadlineMedium(), FontWeight.Companion.getBold(), -0.5), composer, 0);
                        // Closes the points column, so the surface that follows becomes the header
                        // row's second child.
                        composer.endNode();
                        // Circle-shaped surface tinted with the text color at 12% alpha, with
                        // PointsUiParts.pointsDivider as its content.
                        Material3Shims.surface(Modifier.Companion, RoundedCornerShapeKt.getCircleShape(), GraphicsShims.withAlpha(0.12F, textColor), PointsUiParts.pointsDivider, composer, 0);
                        // Closes the header row; the stats row that follows is the main column's
                        // second child.
                        composer.endNode();
                        Modifier statsWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Stats row holds two weighted cards 10 units apart, vertically centered.
                        MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(10.0F), Alignment.Companion.getCenterVertically(), composer, 6);
                        int statsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, statsWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, statsPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, statsLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsHash)) {
                            UiHelpers.setCompositeKeyHash(statsHash, composer, statsHash, setHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, statsModifier);
                        // First card shows a fire icon, the streak label and the streak length.
                        ImageVector streakIcon = LocalFireDepartmentKt.getLocalFireDepartment(Icons.Filled.INSTANCE);
                        String streakLabel = StringResources_androidKt.stringResource(R.string.activity_streak, composer, 0);
                        // Streak length falls back to 0 for a null profile and is the only format
                        // argument of the days-count string.
                        String streakValue = StringResources_androidKt.stringResource(R.string.activity_days_count,
                                new Object[]{profile != null ? profile.getVisitStreak() : 0}, composer, 0);
                        long streakTint = GraphicsShims.argb(4294930499L);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Weight 1 with fill true on both cards splits the row evenly. For a
                        // 300-unit row, the 10-unit gap leaves 290, so each card gets 145.
                        ClickHandlerKt.StatCard(streakIcon, streakLabel, streakValue, streakTint, rowScope.weight(modifier, 1.0F, true), composer, 3072);
                        // Calendar icon is built lazily and stored in the static
                        // PointsUiParts.calendarMonth. The path below runs only while that field
                        // is null, and later compositions reuse the same ImageVector.
                        ImageVector calendarIcon = PointsUiParts.calendarMonth;
                        if (calendarIcon == null) {
                            // Build and cache the calendar icon on first use
                            ImageVector.Builder builder = GraphicsShims.imageVectorBuilder("Filled.CalendarMonth", 24.0F, 24.0F, 24.0F, 24.0F);
                            int fillType = 0;
                            // All subpaths share one solid GraphicsShims.BLACK fill brush.
                            Brush fill = GraphicsShims.solidColor(GraphicsShims.BLACK);
                            PathBuilder path = new PathBuilder();
                            // Outer outline: tabs at x 6 to 8 and x 16 to 18 rise to y 2, the top
                            // edge runs at y 4, and curves round the corners down to the bottom
                            // edge at y 22 between x 5 and 19.
                            path.moveTo(19.0F, 4.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineTo(6.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(5.0F);
                            PathBuilder curvePath = path;
                            curvePath.curveTo(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
                            path.lineTo(3.0F, 20.0F);
                            curvePath.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            curvePath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(6.0F);
                            curvePath.curveTo(21.0F, 4.9F, 20.1F, 4.0F, 19.0F, 4.0F);
                            path.close();
                            // Second closed subpath traces the inner rectangle from (5,10) to
                            // (19,20).
                            path.moveTo(19.0F, 20.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(10.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineTo(20.0F);
                            path.close();
                            // Six 2 by 2 squares follow, at x 7 to 9, 11 to 13 and 15 to 17, in
                            // rows y 12 to 14 and y 16 to 18.
                            path.moveTo(9.0F, 14.0F);
                            path.horizontalLineTo(7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(13.0F, 14.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(17.0F, 14.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(9.0F, 18.0F);
                            path.horizontalLineTo(7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            path.moveTo(13.0F, 18.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            path.moveTo(17.0F, 18.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            // All subpaths go into the builder as one node list with the single
                            // fill brush.
                            GraphicsShims.addPath(builder, path.getNodes(), fill);
                            calendarIcon = builder.build();
                            PointsUiParts.calendarMonth = calendarIcon;
                        }
                        // Second card shows total visit days, again 0 for a null profile. It uses
                        // ThemeColors.accent as its tint, where the first card uses a fixed ARGB
                        // value.
                        ClickHandlerKt.StatCard(calendarIcon, StringResources_androidKt.stringResource(R.string.activity_total_days, composer, 0),
                                StringResources_androidKt.stringResource(R.string.activity_days_count,
                                new Object[]{profile != null ? profile.getTotalVisitDays() : 0}, composer, 0), ThemeColors.accent,
                                rowScope.weight(modifier, 1.0F, true), composer, 3072);
                        // These three endNode calls close, in order, the stats row, the main
                        // column and the outer box, balancing the three startReusableNode calls
                        // still open.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Payload supplies both the icon and its tint; a null payload fails on the
                    // first field read.
                    TransactionReasonMeta meta = (TransactionReasonMeta) payload;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = meta.icon;
                        long tint = meta.tint;
                        // The modifier chain applies 10 units of padding and then a size of 22;
                        // the content description is null.
                        Material3Shims.icon(icon, null,
                                LayoutShims.size(LayoutShims.padding(modifier, 10.0F),
                                22.0F), tint, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    UpdateStatus status = (UpdateStatus) payload;
                    // The incoming flags are only checked for null by getClass. updateStatusCard
                    // receives flags derived from 1 through updateChangedFlags, so this branch
                    // never takes the skip path itself.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    PointsUiParts.updateStatusCard(status, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    // Genre tile: a centered column with either a remote icon or a one-letter
                    // placeholder, followed by the label.
                    GenreItem item = (GenreItem) payload;
                    Composer composer = (Composer) first;
                    // Same skip rule as case 0: a skip keeps the previously emitted tile.
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Tile fills the available size, with 12 and 14 passed to the padding
                        // helper.
                        Modifier paddedWidth = LayoutShims.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 12.0F,
                                14.0F);
                        Alignment.Horizontal centerAlign = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerAlign, composer, 54);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            UiHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
                        // A null or blank icon URL is normalized to null, so whitespace-only
                        // values also fall through to the placeholder; for example "  " shows the
                        // letter tile.
                        String iconUrl = item.getIconUrl();
                        String url;
                        if (iconUrl != null && !StringsKt.isBlank(iconUrl)) {
                            url = iconUrl;
                        } else {
                            url = null;
                        }
                        Modifier.Companion baseModifier = Modifier.Companion;
                        if (url != null) {
                            // Each branch opens a replace group under its own key, so switching
                            // between image and placeholder replaces the group's content instead
                            // of reusing slots laid out for the other branch.
                            composer.startReplaceGroup(-1754647814);
                            // Remote icon is sized 36, clipped to an 8-unit rounded shape and
                            // scaled to fit without cropping.
                            CoilShims.asyncImage(url, null, ClipKt.clip(LayoutShims.size(baseModifier, 36.0F), FoundationShims.roundedShape(8.0F)), ContentScale.Companion.getFit(),
                                    composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1754307279);
                            // Placeholder uses the same 36-unit size and rounded clip, so both
                            // branches take the same space.
                            Modifier placeholderShape = ClipKt.clip(LayoutShims.size(baseModifier, 36.0F), FoundationShims.roundedShape(8.0F));
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int boxHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, placeholderShape);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.updateComposeValue(composer, setPolicy, boxPolicy);
                            UiHelpers.updateComposeValue(composer, setLocals, boxLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                UiHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
                            }
                            UiHelpers.updateComposeValue(composer, setModifier, boxModifier);
                            // Initial is the first character of the label, upper-cased with
                            // Locale.ROOT so the result does not depend on the device locale. A
                            // label "drama" gives "D"; an empty label gives an empty string.
                            String initial = StringsKt.take(item.label(), 1).toUpperCase(Locale.ROOT);
                            initial.getClass();
                            TextStyle initialStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                            TextShims.text(initial, null, ThemeColors.mutedText, null, 0, 0, false, initialStyle, composer, 0);
                            // Closes the placeholder box before ending its replace group, keeping
                            // node nesting and group nesting aligned.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Label is drawn in both branches, after the icon or placeholder, in
                        // medium weight over labelLarge.
                        String label = item.label();
                        TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                        FontWeight weight = FontWeight.Companion.getMedium();
                        TextShims.text(label, LayoutShims.paddingOnly(baseModifier, 0.0F, 10.0F, 0.0F, 0.0F), 0L, weight, 3, 2, true, labelStyle, composer, 0);
                        // Closes the tile column opened at the start of this branch.
                        composer.endNode();
                    }
                    return unit;
                }
            case 4:
                {
                    // Adds each float delta to the shared FloatRef, so any code holding the same
                    // ref sees the running sum. Deltas of 3.5 and then -1.0 raise the element by
                    // 2.5 in total. The pointer change itself is not used.
                    Ref.FloatRef total = (Ref.FloatRef) payload;
                    PointerInputChange change = (PointerInputChange) first;
                    float floatValue = (Float) second;
                    total.element += floatValue;
                    return unit;
                }
            case 5:
                {
                    // Movie card: a column with a poster box on top and a fixed-height info column
                    // below.
                    MovieListItem item = (MovieListItem) payload;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Top arrangement and start alignment are kept in locals because the info
                        // column reuses them.
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal startAlign = Alignment.Companion.getStart();
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, startAlign, composer, 0);
                        int cardHash = composer.getCompoundKeyHash();
                        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiHelpers.updateComposeValue(composer, setPolicy, cardPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiHelpers.updateComposeValue(composer, setLocals, cardLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                            UiHelpers.setCompositeKeyHash(cardHash, composer, cardHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiHelpers.updateComposeValue(composer, setModifier, cardModifier);
                        // An aspect ratio of 0.6666667 makes the poster box 1.5 times as tall as
                        // it is wide; at 120 units wide it is 180 high.
                        Modifier posterArea = LayoutShims.aspectRatio(SizeKt.fillMaxWidth(modifier, 1.0F),
                                0.6666667F);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        MeasurePolicy posterPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int posterHash = composer.getCompoundKeyHash();
                        CompositionLocalMap posterLocals = composer.getCurrentCompositionLocalMap();
                        Modifier posterModifier = ComposedModifierKt.materializeModifier(composer, posterArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, posterPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, posterLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), posterHash)) {
                            UiHelpers.setCompositeKeyHash(posterHash, composer, posterHash, setHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, posterModifier);
                        // Poster fills the box and is cropped. The clip shape passes 12 for two
                        // corners and 0 for the other two.
                        PosterImage.show(item.getPosterUrl(), item.getTitle(),
                                ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), FoundationShims.roundedCornerShape(12.0F, 12.0F, 0.0F, 0.0F)), ContentScale.Companion.getCrop(), composer, 0, 0);
                        // The badge is emitted after the image so it draws on top of it, aligned
                        // to the box's top-start with 6 units of padding.
                        HomeFeedUi.posterBadge(item,
                                LayoutShims.padding(BoxScopeInstance.INSTANCE.align(modifier, topStart),
                                6.0F), composer, 0);
                        // Closes the poster box, so the info column becomes the card's second
                        // child.
                        composer.endNode();
                        // Info area is fixed at 80 units high with 8 units of padding, and the
                        // title inside is fixed at 40, so the card height does not change with
                        // title length.
                        Modifier infoArea = LayoutShims.padding(LayoutShims.height(SizeKt.fillMaxWidth(modifier,
                                1.0F), 80.0F), 8.0F);
                        MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, startAlign, composer, 0);
                        int infoHash = composer.getCompoundKeyHash();
                        CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                        Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, infoArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, infoPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, infoLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                            UiHelpers.setCompositeKeyHash(infoHash, composer, infoHash, setHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, infoModifier);
                        String title = item.getTitle();
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getLabelLarge();
                        TextShims.text(title, LayoutShims.height(modifier, 40.0F), 0L, 2, 2, true, titleStyle, composer, 0);
                        // Meta row is 18 units high, with 4 passed as the second paddingOnly value
                        // and children spaced 6 apart.
                        Modifier metaArea = LayoutShims.paddingOnly(LayoutShims.height(SizeKt.fillMaxWidth(modifier,
                                1.0F), 18.0F), 0.0F, 4.0F, 0.0F, 0.0F);
                        MeasurePolicy metaPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 54);
                        int metaHash = composer.getCompoundKeyHash();
                        CompositionLocalMap metaLocals = composer.getCurrentCompositionLocalMap();
                        Modifier metaModifier = ComposedModifierKt.materializeModifier(composer, metaArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, metaPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, metaLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), metaHash)) {
                            UiHelpers.setCompositeKeyHash(metaHash, composer, metaHash, setHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, metaModifier);
                        // Year and rating each open a replace group on both paths, with keys one
                        // apart, so the group structure is the same whether or not the value is
                        // present. A null year emits nothing inside its group.
                        Number year = item.getYear();
                        if (year == null) {
                            composer.startReplaceGroup(-613522765);
                        } else {
                            composer.startReplaceGroup(-613522764);
                            // Year is printed through String.valueOf of its int value, so it has
                            // no locale grouping separators.
                            String yearText = String.valueOf(year.intValue());
                            TextStyle yearStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                            TextShims.text(yearText, null, MovieCardColors.secondaryText(composer, 0), null, 0, 0, false, yearStyle, composer, 0);
                        }
                        composer.endReplaceGroup();
                        Number ratingKp = item.getRatingKp();
                        Number number;
                        // Rating is shown only when positive. Null, 0.0 or a negative value hides
                        // it, while a value such as 7.4 is passed on as a double.
                        if (ratingKp != null && ratingKp.doubleValue() > 0.0) {
                            number = ratingKp;
                        } else {
                            number = null;
                        }
                        if (number == null) {
                            composer.startReplaceGroup(-613175844);
                        } else {
                            composer.startReplaceGroup(-613175843);
                            HomeFeedUi.ratingLabel(number.doubleValue(), ((Typography) composer.consume(typographyKey)).getBodySmall(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the meta row, the info column and the card column, in that order.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 6:
                {
                    MovieDetail detail = (MovieDetail) payload;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Picks the tab title by type: "series" and "cartoon" get their own
                        // strings, and anything else uses the generic about string. That includes
                        // a null type, since areEqual accepts null.
                        String type = detail.getType();
                        int titleRes;
                        int groupKey;
                        if (Intrinsics.areEqual(type, "series")) {
                            titleRes = R.string.movie_tab_about_series;
                            groupKey = 661590073;
                        } else if (Intrinsics.areEqual(type, "cartoon")) {
                            titleRes = R.string.movie_tab_about_cartoon;
                            groupKey = 661592282;
                        } else {
                            titleRes = R.string.movie_tab_about;
                            groupKey = 661594354;
                        }
                        // Each branch passes its own group key, together with its resource id,
                        // into JvmCompatUtils.resolveString.
                        TextShims.text(JvmCompatUtils.resolveString(composer, groupKey, titleRes, composer, false), null, 0L, null, 0, 0, false, null, composer, 0);
                    }
                    return unit;
                }
            case 7:
                {
                    ContentModel content = (ContentModel) payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Hands off with flags from updateChangedFlags(1); the incoming flags are only
                    // null-checked, so PointsUiParts.content makes any skip decision.
                    PointsUiParts.content(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    HeaderModel header = (HeaderModel) payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same hand-off pattern as case 7, rendering the header payload through
                    // PointsUiParts.header.
                    PointsUiParts.header(header, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    // Menu tile: a centered column holding a 40-unit icon box, a 10-unit spacer
                    // and the entry title.
                    ProfileMenuEntry entry = (ProfileMenuEntry) payload;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Boxed zero passed as the changed flags when the entry's icon composable is
                    // invoked.
                    Integer zero = 0;
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedWidth = LayoutShims.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 12.0F,
                                18.0F);
                        Alignment.Horizontal centerAlign = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerAlign, composer, 54);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            UiHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
                        // Icon box is 40 by 40 and centers whatever entry.icon emits.
                        Modifier iconSize = LayoutShims.size(modifier, 40.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, boxPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, boxLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            UiHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, boxModifier);
                        // Calls the entry's own composable icon inside the box, with flags 0.
                        entry.icon.invoke(composer, zero);
                        // Empty replace group under a fixed key; it emits nothing but keeps a
                        // group at this position.
                        composer.startReplaceGroup(-2133434423);
                        composer.endReplaceGroup();
                        // Closes the icon box, so the spacer and title become children of the
                        // column.
                        composer.endNode();
                        SpacerKt.Spacer(LayoutShims.height(modifier, 10.0F), composer, 0);
                        String title = entry.title;
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        int centered = 3;
                        Composer textComposer = composer;
                        TextShims.text(title, null, 0L, null, centered, 2, true, titleStyle, textComposer, 0);
                        // textComposer is the same composer, so this endNode closes the column
                        // opened at the start of this branch.
                        textComposer.endNode();
                    }
                    return unit;
                }
            case 10:
                {
                    // Counts context elements matching the collect context; fails when a different job emits.
                    SafeCollector collector = (SafeCollector) payload;
                    // Acts as a fold step over the emitting context: first is the running count,
                    // second is the next element, and the returned Integer feeds the next step.
                    int count = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    // Looks up the element with the same key in the collector's collectContext;
                    // the result is null when that context has no such key.
                    CoroutineContext.Element collected = collector.collectContext.get(key);
                    // Job elements need a walk instead of an identity check, because an emission
                    // from a nested ScopeCoroutine should still resolve to the collecting job.
                    if (key == Job.Key) {
                        Job expectedJob = (Job) collected;
                        Job current = (Job) element;
                        Job emissionJob;
                        // Walks up from the emitting job. It stops at the expected job, at the
                        // first job that is not a ScopeCoroutine, or at null. For example, a
                        // ScopeCoroutine whose parent handle leads to the expected job resolves to
                        // that job.
                        while (true) {
                            if (current == null) {
                                emissionJob = null;
                                break;
                            }
                            if (current == expectedJob || !(current instanceof ScopeCoroutine)) {
                                emissionJob = current;
                                break;
                            }
                            ChildHandle handle = ((ScopeCoroutine) current).getParentHandle$kotlinx_coroutines_core();
                            if (handle != null) {
                                current = handle.getParent();
                                continue;
                            }
                            // A scope coroutine with no parent handle ends the walk with null.
                            current = null;
                        }
                        // Any resolved job other than the expected one throws. When the collect
                        // context holds no job, only a walk that ends in null passes.
                        if (emissionJob != expectedJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + expectedJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A matching job counts only when the collect context actually holds one,
                        // so a null-to-null match adds nothing.
                        if (expectedJob != null) {
                            count++;
                        }
                    } else if (element != collected) {
                        // Any other element that is not the same instance drives the count to
                        // Integer.MIN_VALUE, and later increments keep it negative for any
                        // realistic number of further steps.
                        count = Integer.MIN_VALUE;
                    } else {
                        // The same instance in both contexts counts as one match.
                        count++;
                    }
                    return count;
                }
            case 11:
                {
                    // Finds the first of the payload's characters at or after startIndex,
                    // comparing case-sensitively.
                    char[] chars = (char[]) payload;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // Null check on the sequence; a null sequence throws here.
                    sequence.getClass();
                    int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                    Pair match;
                    // No match gives null. A match gives (index, 1), since each searched character
                    // has length one: with chars ',' and ';', "a;b" and start 0, the result is (1,
                    // 1).
                    if (index < 0) {
                        match = null;
                    } else {
                        Integer found = index;
                        Integer length = 1;
                        match = new Pair(found, length);
                    }
                    return match;
                }
            case 12:
                {
                    FileEntry file = (FileEntry) payload;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Confirmation text with the file's name as the single format argument of
                        // the resource string.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.torrent_delete_file_confirm_message, new Object[]{file.name}, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                    }
                    return unit;
                }
            case 13:
                {
                    TvChannelsViewModel viewModel = (TvChannelsViewModel) payload;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Hands the view model to TvChannelsScreenKt.ChannelsScreen with flags from
                    // updateChangedFlags(1); the incoming flags are only null-checked.
                    TvChannelsScreenKt.ChannelsScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    ListScreenState header = (ListScreenState) payload;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The conditional resource lookup sits inside a fixed-key replace group,
                        // so its slot use stays contained whether or not the lookup runs.
                        composer.startReplaceGroup(1957773787);
                        String title = header.title;
                        // A blank title, including a whitespace-only one, falls back to the
                        // my_lists resource; otherwise the stored title is shown as is.
                        String text = StringsKt.isBlank(title) ? StringResources_androidKt.stringResource(R.string.my_lists, composer, 0) : title;
                        composer.endReplaceGroup();
                        TextShims.text(text, null, 0L, null, 0, 1, true, null, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    ListScreenContentState holder = (ListScreenContentState) payload;
                    Composer composer = (Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Deletion prompt that formats holder.dialogName into the
                        // delete_list_confirm string.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.delete_list_confirm, new Object[]{holder.dialogName}, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                    }
                    return unit;
                }
        }
    }

    /**
     * Two-argument form that stores the index and payload directly.
     */
    public PointsContentLambda(int index, Object value) {
        caseIndex = index;
        payload = value;
    }
}
