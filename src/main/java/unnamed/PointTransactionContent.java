/*
 * Renders one of seven Compose UI pieces as a Function2 of composer and changed flags, choosing
 * the piece by caseIndex in invoke. Each constructor stores that index with payload, extra and
 * positive. invoke casts payload and extra to the types its chosen case expects, so a mismatched
 * pairing fails with ClassCastException at the cast. Cases 1, 2 and 5 and the default build their
 * UI inline and may call skipToGroupEnd. Cases 0, 3 and 4 pass their inputs to other composables.
 * The row-building cases open layout nodes and must close each one before returning.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.LeaderboardEntry;
import com.jalbemex.core.data.dto.PointTransactionItem;

import java.time.OffsetDateTime;
import java.util.Locale;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PointTransactionContent implements Function2 {
    /**
     * Values 0 to 5 pick a case; any other value falls to default, which expects a ListScreenState
     * payload and a Function0 extra.
     */
    public final int caseIndex;
    public final boolean positive;
    public final Object payload;
    public final Object extra;

    /**
     * For case 5, action becomes the button's onClick and text decides whether the button is
     * enabled.
     */
    public PointTransactionContent(Function0 action, String text, boolean positive) {
        this.caseIndex = 5;
        this.payload = action;
        this.extra = text;
        this.positive = positive;
    }

    /**
     * For case 1, reasonMeta supplies the icon surface, tint and label, and item supplies the
     * date, meta and amount of one transaction row.
     */
    public PointTransactionContent(TransactionReasonMeta reasonMeta, boolean positive, PointTransactionItem item) {
        this.caseIndex = 1;
        this.payload = reasonMeta;
        this.positive = positive;
        this.extra = item;
    }

    /**
     * Pairs a payload with a Modifier for whichever case the caller names, such as 0 or 4.
     */
    public PointTransactionContent(Object payload, boolean positive, Modifier modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.positive = positive;
        this.extra = modifier;
    }

    public PointTransactionContent(int index, Function0 action, Modifier modifier, boolean positive) {
        this.caseIndex = 3;
        this.positive = positive;
        this.payload = action;
        this.extra = modifier;
    }

    /**
     * The most general form. The caller must match payload and extra to the casts in the chosen
     * case, for example a String title and a String subtitle for case 2.
     */
    public PointTransactionContent(int caseIndex, Object payload, Object extra, boolean positive) {
        this.caseIndex = caseIndex;
        this.positive = positive;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int caseIndex = this.caseIndex;
        // compactPadding is read only by case 2, and weight only by case 1.
        float compactPadding = 12.0F;
        float weight = 1.0F;
        Unit result = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        boolean positive = this.positive;
        // Вариант содержимого выбирается по индексу
        switch (caseIndex) {
            default: {
                ListScreenState state = (ListScreenState) payload;
                Function0 action = (Function0) extra;
                Composer composer = (Composer) composerObject;
                // When the low two bits of changed equal 2 and composer.getSkipping() is true, only Q() is
                // called and nothing is drawn.
                if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon appears only when positive is true, loading has finished and error
                    // is null. Otherwise an empty replace group with a different key is opened, so
                    // both branches stay balanced with the endReplaceGroup below and remain
                    // distinguishable to the composer.
                    if (positive && !state.isLoading && state.error == null) {
                        composer.startReplaceGroup(1494444072);
                        PointsUiParts.clickableIcon(action, ThemeColors.loss, composer, 0);
                    } else {
                        composer.startReplaceGroup(1487468266);
                    }
                    composer.endReplaceGroup();
                }
                return result;
            }
            case 0: {
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) payload;
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) composerObject;
                // changed is not read here; the row always receives updateChangedFlags(385).
                ClickHandlerKt.LeaderboardRow(leaderboardEntry, positive, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return result;
            }
            case 1: {
                TransactionReasonMeta reasonMeta = (TransactionReasonMeta) payload;
                PointTransactionItem item = (PointTransactionItem) extra;
                Composer composer = (Composer) composerObject;
                if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row spans the full width with padding 12 and spaces its children 12
                    // apart, centered vertically.
                    Modifier rowModifier = LayoutShims.padding(
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                            LayoutShims.spacedBy(12.0F), centerVertically, composer, 54);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Node setup order: start a reusable node, then create it when inserting or
                    // reuse the existing one. Next set the measure policy, the composition locals,
                    // the composite key hash and the modifier. The key hash is written only when
                    // inserting or when the remembered value differs from rowKey.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiHelpers.updateComposeValue(composer, setPolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        UiHelpers.setCompositeKeyHash(rowKey, composer, rowKey, setKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
                    // A circular surface tinted with reasonMeta.tint at 0.15 alpha holds the
                    // reason icon. The icon is drawn by a PointsContentLambda remembered under a
                    // fixed key.
                    Material3Shims.surface(Modifier.Companion, RoundedCornerShapeKt.getCircleShape(), GraphicsShims.withAlpha(0.15F, reasonMeta.tint),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1015880121, true, new PointsContentLambda(1, reasonMeta), composer, 54),
                            composer, 0);
                    // The weight is the constant 1.0, so this test holds. The column then fills
                    // the width left between the icon surface and the amount text.
                    if (1.0F > 0.0) {
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : weight, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            UiHelpers.setCompositeKeyHash(columnKey, composer, columnKey, setKey);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, columnMaterialized);
                        // The first line of the column is the reasonMeta.labelRes string resource
                        // in bodyMedium style.
                        TextShims.text(StringResources_androidKt.stringResource(reasonMeta.labelRes, composer, 0), null, 0L, null, 0, 0, false, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0);
                        String createdAt = item.getCreatedAt();
                        String dateText;
                        // A null or blank createdAt gives an empty date string, which the text
                        // call below still draws.
                        if (createdAt != null && !StringsKt.isBlank(createdAt)) {
                            // При ошибке разбора показываем первые 16 символов исходной строки
                            Object formatted;
                            // Any Throwable from parsing or formatting is caught and wrapped in a
                            // Result.Failure, which serves only as a marker for the fallback
                            // check.
                            try {
                                formatted = OffsetDateTime.parse(createdAt)
                                        .format(DateFormats.display);
                            } catch (Throwable error) {
                                formatted = new Result.Failure(error);
                            }
                            if (formatted instanceof Result.Failure) {
                                // take returns the whole string when it is shorter than 16
                                // characters, and replace turns every 'T' in that prefix into a
                                // space.
                                formatted = StringsKt.take(createdAt, 16).replace('T', ' ');
                            }
                            dateText = (String) formatted;
                        } else {
                            dateText = "";
                        }
                        CompositionLocal themeKey = TypographyKt.getLocalTypography();
                        TextStyle dateStyle = ((Typography) composer.consume(themeKey)).getLabelSmall();
                        long secondaryColor = ThemeColors.mutedText;
                        TextShims.text(dateText, null, secondaryColor, null, 0, 0, false, dateStyle, composer, 0);
                        String meta = item.getMeta();
                        // A blank meta is treated like null, so it opens the empty group with key
                        // 1268382453 and draws no third line.
                        if (meta == null || StringsKt.isBlank(meta)) {
                            meta = null;
                        }
                        if (meta == null) {
                            composer.startReplaceGroup(1268382453);
                        } else {
                            composer.startReplaceGroup(1268382454);
                            TextShims.text(meta, null, secondaryColor, null, 0, 0, false, ((Typography) composer.consume(themeKey)).getLabelSmall(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node. The amount text that follows is the row's last
                        // child, after the weighted column.
                        composer.endNode();
                        String amountText;
                        // The sign picks both the format string and the color:
                        // activity_amount_positive with gain, or activity_amount_negative with
                        // loss. Each format takes the amount as its one argument, and each lookup
                        // sits in its own replace group.
                        if (positive) {
                            composer.startReplaceGroup(-1790509279);
                            amountText = StringResources_androidKt.stringResource(R.string.activity_amount_positive,
                                    new Object[]{item.getAmount()}, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1790395199);
                            amountText = StringResources_androidKt.stringResource(R.string.activity_amount_negative,
                                    new Object[]{item.getAmount()}, composer, 0);
                            composer.endReplaceGroup();
                        }
                        TextStyle amountStyle = ((Typography) composer.consume(themeKey)).getTitleSmall();
                        FontWeight amountWeight = FontWeight.Companion.getBold();
                        TextShims.text(amountText, null, positive ? ThemeColors.gain : ThemeColors.loss, amountWeight, 0, 0, false, amountStyle, composer, 0);
                        // Closes the row, matching the second of the two startReusableNode calls
                        // in this case.
                        composer.endNode();
                    } else {
                        ErrorLog.illegalArgument("invalid weight " + 1.0F
                                + "; must be greater than zero");
                        result = null;
                    }
                }
                return result;
            }
            case 2: {
                String title = (String) payload;
                String subtitle = (String) extra;
                Composer composer = (Composer) composerObject;
                if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // Padding depends on positive: true gives 12 and 14, false gives 16 and 18, in
                    // the two value positions of LayoutShims.padding.
                    Modifier rowModifier = LayoutShims.padding(
                            SizeKt.fillMaxWidth(baseModifier, 1.0F),
                            !positive ? 16.0F : compactPadding, positive ? 14.0F : 18.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            centerVertically, composer, 48);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiHelpers.updateComposeValue(composer, setPolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        UiHelpers.setCompositeKeyHash(rowKey, composer, rowKey, setKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
                    // With the constant weight 1.0 this holds, so the column fills the width
                    // between the row start and the arrow icon.
                    if (1.0F > 0.0) {
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            UiHelpers.setCompositeKeyHash(columnKey, composer, columnKey, setKey);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, columnMaterialized);
                        CompositionLocal themeKey = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(themeKey)).getLabelMedium();
                        long secondaryColor = ThemeColors.mutedText;
                        // The title is drawn in muted labelMedium. The subtitle goes below it in
                        // medium-weight titleSmall, padded by 2 in the second value position of
                        // paddingOnly.
                        TextShims.text(title, null, secondaryColor, null, 0, 0, false, titleStyle, composer, 0);
                        TextStyle subtitleStyle = ((Typography) composer.consume(themeKey)).getTitleSmall();
                        FontWeight subtitleWeight = FontWeight.Companion.getMedium();
                        TextShims.text(subtitle, LayoutShims.paddingOnly(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F), 0L, subtitleWeight, 0, 1, true, subtitleStyle, composer, 0);
                        // Closing the column before the icon makes the arrow the row's last child;
                        // the second endNode then closes the row.
                        composer.endNode();
                        Material3Shims.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, Modifier.Companion, secondaryColor, composer, 0);
                        composer.endNode();
                    } else {
                        ErrorLog.illegalArgument("invalid weight " + 1.0F
                                + "; must be greater than zero");
                        result = null;
                    }
                }
                return result;
            }
            case 3: {
                Function0 action = (Function0) payload;
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) composerObject;
                // changed is ignored; actionButton always receives updateChangedFlags(1) together
                // with action, modifier and positive.
                PointsUiParts.actionButton(action, modifier, positive, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 4: {
                ItemState itemState = (ItemState) payload;
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) composerObject;
                // Follows the same pattern as case 3, passing itemState, positive and modifier to
                // selectableItem.
                PointsUiParts.selectableItem(itemState, positive, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 5: {
                Function0 action = (Function0) payload;
                String text = (String) extra;
                Composer composer = (Composer) composerObject;
                if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button is enabled only when text has a non-whitespace character and
                    // positive is false. positive also goes to the ActionButtonContent lambda that
                    // draws the button's content.
                    ButtonKt.Button(action, null, !StringsKt.isBlank(StringsKt.trim(text).toString()) && !positive,
                            null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(172790630, true, new ActionButtonContent(3, positive), composer, 54),
                            composer, 805306368, 506);
                }
                return result;
            }
        }
    }
}
