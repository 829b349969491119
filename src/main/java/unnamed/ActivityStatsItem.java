/*
 * Draws one clickable list row in Compose by calling the composer directly. The row holds a
 * circular image or person-icon box, then a text column with label, subtitle, an optional caption
 * and an optional points-and-streak row, then a trailing right-arrow icon. invoke reads every
 * input from the constructor fields each time it runs, so a changed row needs a new instance with
 * changed fields. Node and group calls must stay balanced in nesting order: each startReusableNode
 * needs an endNode and each startReplaceGroup needs an endReplaceGroup, or the composer's slot
 * table falls out of step.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Строка активности: картинка или иконка, подписи, очки и серия.
 */
public final class ActivityStatsItem implements Function2 {
    /**
     * The row's click action (Modifier.clickable).
     */
    public final Function0 modifier;
    /**
     * Selects the outer row padding: 20 when true, 16 when false.
     */
    public final boolean compact;
    /**
     * Used as the width and height of the circular image box, not as spacing. The person icon
     * inside keeps its own size of 40 whatever this value is.
     */
    public final float padding;
    /**
     * Loaded as an image when not blank; otherwise a 40-size person icon is drawn instead.
     */
    public final String title;
    /**
     * Always shown as the first text line, with no blank check.
     */
    public final String label;
    /**
     * Always shown under the label, even when blank.
     */
    public final String subtitle;
    public final String caption;
    /**
     * When null, the whole stats row is left out, streak included. When set, it becomes the format
     * argument of activity_points_short.
     */
    public final Long points;
    /**
     * Read only when points is non-null. A null streak drops only the streak text, and the points
     * text still shows.
     */
    public final Integer streak;

    public ActivityStatsItem(Function0 modifier, boolean compact, float padding, String title, String label, String subtitle, String caption, Long points, Integer streak) {
        this.modifier = modifier;
        this.compact = compact;
        this.padding = padding;
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.points = points;
        this.streak = streak;
    }

    /**
     * Lays out a row: an image or icon box, a weighted text column, then a trailing icon. When the
     * low two bits of changed are 2 and the composer can skip, only skipToGroupEnd runs and nothing
     * is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            float weight = 1.0F;
            // The chain is fillMaxWidth, then the click handler, then padding, so the padding lies
            // inside the clickable area. For example, compact gives 20 of padding within a
            // full-width touch target.
            Modifier rowModifier = LayoutShims.padding(ActivityUi.clickable(SizeKt.fillMaxWidth(base,
                    1.0F), modifier), this.compact ? 20.0F : 16.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are packed from the start and centered vertically, so the image box, the
            // column and the arrow share one center line.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // This constructor and the four setter functions fetched below are reused for all four
            // layout nodes in this method: the row, the image box, the column and the stats row.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every node here follows one order: startReusableNode, then createNode when inserting or
            // useNode otherwise, then measure policy, locals, key hash, and modifier last. The icon
            // box, the column and the stats row repeat it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or the stored value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                UiHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
            // Size comes from the padding field, and the circle clip is applied after sizing, so
            // the image or icon is cut to a circle of that diameter.
            Modifier iconModifier = ClipKt.clip(LayoutShims.size(base, padding), RoundedCornerShapeKt.getCircleShape());
            // Box content is centered, and false is passed as propagateMinConstraints, so the
            // box's minimum size is not forced onto the content.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, boxPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, iconLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                UiHelpers.setCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, iconMaterialized);
            String title = this.title;
            // A blank or whitespace-only title takes the icon branch; for example, "  " shows the
            // person icon.
            if (!StringsKt.isBlank(title)) {
                // Each replace group is closed in the same branch, so both branches leave
                // the group depth unchanged.
                composer.startReplaceGroup(1668446073);
                // The title goes through PosterImage.resolveUrl before loading, and the image is
                // cropped to fill the whole box.
                CoilShims.asyncImage(PosterImage.resolveUrl(title), null, SizeKt.fillMaxSize(base, 1.0F), ContentScale.Companion.getCrop(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1668758398);
                Material3Shims.icon(PersonKt.getPerson(Icons.Filled.INSTANCE), null, LayoutShims.size(base, 40.0F), ThemeColors.mutedText, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the icon box opened above.
            composer.endNode();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight " + 1.0F + "; must be greater than zero");
            }
            // Weight 1 with fill true makes the column take exactly the width left after the image
            // box and the arrow, so long text cannot push the arrow out of the row. paddingOnly
            // adds 14 through its first value.
            Modifier columnModifier = LayoutShims.paddingOnly(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 14.0F, 0.0F, 0.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, columnPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                UiHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, columnMaterialized);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            // The label uses titleMedium. The subtitle and caption use bodySmall in the
            // secondary color.
            TextShims.text(label, null, 0L, null, 0, 0, false, labelStyle, composer, 0);
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            long secondaryColor = ThemeColors.mutedText;
            TextShims.text(this.subtitle, null, secondaryColor, null, 0, 0, false, subtitleStyle, composer, 0);
            String caption = this.caption;
            // The else branch opens an empty group, so both outcomes leave one group for the
            // shared endReplaceGroup after this block to close.
            if (!StringsKt.isBlank(caption)) {
                composer.startReplaceGroup(1858441087);
                TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                // The caption sits 4 below the subtitle and is emitted only when it is not blank.
                TextShims.text(caption, LayoutShims.paddingOnly(base, 0.0F, 4.0F, 0.0F, 0.0F), secondaryColor, null, 0,
                        2, true, captionStyle, composer, 0);
            } else {
                composer.startReplaceGroup(1844881439);
            }
            composer.endReplaceGroup();
            Long points = this.points;
            // A null points value skips the stats row. As with the caption, the else branch opens
            // an empty group so the shared endReplaceGroup below always has one to close.
            if (points != null) {
                composer.startReplaceGroup(1858814265);
                Modifier statsModifier = LayoutShims.paddingOnly(base, 0.0F, 8.0F, 0.0F, 0.0F);
                // Points and streak are placed 12 apart and centered vertically within their row.
                MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(12.0F), centerVertically, composer, 54);
                int statsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
                Modifier statsMaterialized = ComposedModifierKt.materializeModifier(composer, statsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, setMeasurePolicy, statsPolicy);
                UiHelpers.updateComposeValue(composer, setLocals, statsLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsKeyHash)) {
                    UiHelpers.setCompositeKeyHash(statsKeyHash, composer, statsKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, statsMaterialized);
                // The Long is the format argument of activity_points_short. The text is drawn in
                // the points color with labelLarge.
                String pointsText = StringResources_androidKt.stringResource(R.string.activity_points_short, new Object[]{points}, composer, 0);
                TextStyle pointsStyle = ((Typography) composer.consume(typographyLocal)).getLabelLarge();
                TextShims.text(pointsText, null, ThemeColors.points, null, 0, 0, false, pointsStyle, composer, 0);
                Number streak = this.streak;
                // The null case also opens and closes its own keyed group, so the two outcomes use
                // different groups when streak switches between null and a value.
                if (streak == null) {
                    composer.startReplaceGroup(-1060001764);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1060001763);
                    // The streak is unboxed to int for activity_streak_short and drawn in
                    // labelMedium with the secondary color.
                    TextShims.text(StringResources_androidKt.stringResource(R.string.activity_streak_short, new Object[]{streak.intValue()}, composer, 0), null, secondaryColor, null, 0,
                            0, false, ((Typography) composer.consume(typographyLocal)).getLabelMedium(), composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the stats row. It sits inside the points branch, so it runs only when
                // that row was started.
                composer.endNode();
            } else {
                composer.startReplaceGroup(1844881439);
            }
            composer.endReplaceGroup();
            // Closes the text column, which holds the label, subtitle, caption and stats row.
            composer.endNode();
            // Placed in the outer row after the weighted column. The auto-mirrored arrow flips in
            // right-to-left layouts.
            Material3Shims.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, Modifier.Companion, secondaryColor, composer, 0);
            // Closes the outer row. After this, every node and group opened in this call is
            // closed.
            composer.endNode();
        }
        // Returned on both the skip path and the drawing path.
        return Unit.INSTANCE;
    }
}
