/*
 * Draws an ad-reward card in Jetpack Compose by emitting layout nodes straight through the
 * Composer. The card is an outer column holding a header row, a progress bar, optional hint lines
 * and a full-width button. The header row puts an icon circle and a column of title and progress
 * text on the left, and a points label on the right. Each startReusableNode is closed by an
 * endNode in reverse nesting order. Each conditional text sits in its own replace group, so the
 * two branches stay apart across recompositions. The button is enabled only when the ad status
 * allows watching and the card is not locked.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.AdStatusResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose calls this as a content lambda with the Composer and the change flags. Every field is
 * final and set once in the constructor, so each recomposition reads the values captured when the
 * instance was built.
 */
public final class AdCardComposable implements Function2 {
    public final boolean compact;
    public final float spacing;
    public final AdStatusResponse adStatus;
    public final String hint;
    public final boolean locked;
    public final Function0 onClick;
    public final int viewed;
    public final int total;
    public AdCardComposable(boolean compact, float spacing, AdStatusResponse adStatus, String hint, boolean locked, Function0 onClick, int viewed, int total) {
        this.compact = compact;
        this.spacing = spacing;
        this.adStatus = adStatus;
        this.hint = hint;
        this.locked = locked;
        this.onClick = onClick;
        this.viewed = viewed;
        this.total = total;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // group is skipped and the earlier output is reused.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            boolean compact = this.compact;
            // Compact cards use padding 14 and gap 10 instead of 16 and 12.
            Modifier padded = LayoutShims.padding(fullWidth, compact ? 14f : 16f);
            float gap = compact ? 10f : 12f;
            Arrangement.HorizontalOrVertical columnArrangement = LayoutShims.spacedBy(gap);
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            // The measure policy, key hash, locals and materialized modifier are gathered before
            // the node opens, because the node setters below need them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontal, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 initializer = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Pushes the policy, the composition locals and then the modifier into the node
            // through the ComposeUiNode setters.
            UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                UiHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
            Modifier rowWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            // SpaceBetween pushes the first child (icon and text) to the start and the points
            // label to the end of the header row.
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, vertical, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, rowPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                UiHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, rowModifier);
            // The inner row places the icon circle and the text column with a gap of 10, both
            // centered vertically.
            MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(10.0f), vertical, composer, 54);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, innerRowPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, innerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                UiHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, innerModifier);
            Shape avatarShape = RoundedCornerShapeKt.getCircleShape();
            long accent = ThemeColors.accent;
            // The icon sits on a circle filled with the accent color at 15% alpha.
            Material3Shims.surface(modifier, avatarShape, GraphicsShims.withAlpha(0.15f, accent), ActivityUi.adIconContent, composer, 0);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, textColumnPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, textLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                UiHelpers.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, textModifier);
            String title = StringResources_androidKt.stringResource(R.string.ad_card_title, composer, 0);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleSmall();
            TextShims.text(title, null, 0L, FontWeight.Companion.getSemiBold(), 0, 0, false, titleStyle, composer, 0);
            Object[] progressArgs = new Object[2];
            int viewed = this.viewed;
            // The progress line shows the next ad's number, not the viewed count; for example,
            // viewed 2 with total 5 passes (3, 5).
            progressArgs[0] = viewed + 1;
            int total = this.total;
            progressArgs[1] = total;
            String progressText = StringResources_androidKt.stringResource(R.string.ad_card_progress, progressArgs, composer, 0);
            AdStatusResponse adStatus = this.adStatus;
            // When watching is not allowed, the progress string is dropped so the done branch
            // below replaces it.
            if (!adStatus.getCanWatch()) {
                progressText = null;
            }
            if (progressText == null) {
                composer.startReplaceGroup(-1525554473);
                // The done text gets the unadjusted counts; for example, viewed 5 of total 5
                // passes (5, 5).
                progressText = StringResources_androidKt.stringResource(R.string.ad_card_progress_done, new Object[]{viewed, total}, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group with a different key keeps the group structure matched with the
                // done branch.
                composer.startReplaceGroup(-1525562564);
                composer.endReplaceGroup();
            }
            TextStyle progressStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            long secondaryText = ThemeColors.mutedText;
            Object[] pointsArgs = new Object[1];
            TextShims.text(progressText, null, secondaryText, null, 0, 0, false, progressStyle, composer, 0);
            // The first endNode closes the text column and the second closes the inner row, so the
            // points label becomes the header row's second child.
            composer.endNode();
            composer.endNode();
            pointsArgs[0] = adStatus.getPointsPerView();
            String pointsText = StringResources_androidKt.stringResource(R.string.ad_card_points, pointsArgs, composer, 0);
            TextStyle pointsStyle = ((Typography) composer.consume(typographyKey)).getLabelLarge();
            TextShims.text(pointsText, null, accent, FontWeight.Companion.getBold(), 0, 0, false, pointsStyle, composer, 0);
            // Closes the header row; everything after this is a direct child of the outer column.
            composer.endNode();
            float spacing = this.spacing;
            // The lambda is remembered and rebuilt only when spacing changes or the slot is empty.
            // This keeps the same instance across recompositions where spacing is unchanged.
            boolean changed = composer.changed(spacing);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> spacing;
                composer.updateRememberedValue(remembered);
            }
            // The bar fills the width at height 6 and is clipped with roundedShape(3), drawn in
            // the accent color over the dark card background.
            ActivityUi.linearProgress((Function0) remembered,
                    ClipKt.clip(LayoutShims.height(SizeKt.fillMaxWidth(modifier, 1.0f), 6.0f),
                    FoundationShims.roundedShape(3.0f)), accent, ThemeColors.cardBackgroundDark, composer, 0);
            boolean enabledFallback;
            // Only non-compact cards show the hint built from adCloseSeconds; compact cards open
            // an empty group under another key, and both cases close at the shared
            // endReplaceGroup.
            if (!compact) {
                composer.startReplaceGroup(-113500980);
                TextShims.text(StringResources_androidKt.stringResource(R.string.ad_card_hint, new Object[]{adStatus.getAdCloseSeconds()}, composer, 0), null, secondaryText, null, 0,
                        0, false, ((Typography) composer.consume(typographyKey)).getBodySmall(), composer, 0);
                enabledFallback = false;
            } else {
                enabledFallback = false;
                composer.startReplaceGroup(-118465041);
            }
            composer.endReplaceGroup();
            String hint = this.hint;
            // A non-null hint field is shown in the loss color, below the close-seconds hint.
            if (hint == null) {
                composer.startReplaceGroup(-113225174);
            } else {
                composer.startReplaceGroup(-113225173);
                TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                TextShims.text(hint, null, ThemeColors.loss, null, 0, 0, false, hintStyle, composer, 0);
                enabledFallback = false;
            }
            composer.endReplaceGroup();
            boolean canWatch = adStatus.getCanWatch();
            boolean locked = this.locked;
            // For example, canWatch true and locked false enables the button; any other
            // combination falls to enabledFallback, which is false on every path.
            boolean enabled = canWatch && !locked ? true : enabledFallback;
            Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Shape buttonShape = ButtonDefaults.INSTANCE.getShape(composer, 6);
            ButtonColors colors = ActivityUi.buttonColors(ThemeColors.accent, ThemeColors.onAccent, composer, 0);
            // The button label is built from the lock flag, the status and the viewed and total
            // counts; a click runs onClick.
            Function3 content = ActivityUi.adButtonContent(locked, adStatus, viewed, total);
            ButtonKt.Button(this.onClick, buttonModifier, enabled, buttonShape, colors, null, null, null, null, content, composer, 805306416, 480);
            // Closes the outer column that was opened first.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
