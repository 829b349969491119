package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.LeaderboardEntry;
import com.jalbemex.core.data.dto.PointTransactionItem;

import java.time.OffsetDateTime;
import java.util.Locale;

/**
 * Draws one of several contents picked by caseIndex. The types of payload and extra depend on that
 * index, so each constructor must pair them the way d casts them. A mismatch throws
 * ClassCastException when d runs.
 */
public final class PointTransactionContent implements p71 {
    public final int caseIndex;
    public final boolean positive;
    public final Object payload;
    public final Object extra;

    /**
     * caseIndex 5 is an action button. text only decides whether the button is enabled.
     */
    public PointTransactionContent(Action action, String text, boolean positive) {
        this.caseIndex = 5;
        this.payload = action;
        this.extra = text;
        this.positive = positive;
    }

    /**
     * caseIndex 1 is a point transaction row. reasonMeta supplies the label and tint, and positive
     * picks the amount's resource and color.
     */
    public PointTransactionContent(TransactionReasonMeta reasonMeta, boolean positive, PointTransactionItem item) {
        this.caseIndex = 1;
        this.payload = reasonMeta;
        this.positive = positive;
        this.extra = item;
    }

    /**
     * The caller passes caseIndex directly, so payload and modifier must match the types that case
     * casts to.
     */
    public PointTransactionContent(Object payload, boolean positive, Combinable modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.positive = positive;
        this.extra = modifier;
    }

    /**
     * Always caseIndex 3, which is drawn by ActionWidgets.render.
     */
    public PointTransactionContent(int index, Action action, Combinable modifier, boolean positive) {
        this.caseIndex = 3;
        this.positive = positive;
        this.payload = action;
        this.extra = modifier;
    }

    /**
     * Any caseIndex outside 0 to 5 goes to the default case, which expects a LoadState payload and
     * an Action extra.
     */
    public PointTransactionContent(int caseIndex, Object payload, Object extra, boolean positive) {
        this.caseIndex = caseIndex;
        this.positive = positive;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object d(Object composerObject, Object changed) {
        int caseIndex = this.caseIndex;
        float compactPadding = 12.0F;
        float weight = 1.0F;
        t74 result = t74.a;
        Object extra = this.extra;
        Object payload = this.payload;
        boolean positive = this.positive;
        // Вариант содержимого выбирается по индексу
        switch (caseIndex) {
            default: {
                LoadState state = (LoadState) payload;
                Action action = (Action) extra;
                jb0 composer = (jb0) composerObject;
                // When the low two bits of changed equal 2 and composer.D() is true, only Q() is
                // called and nothing is drawn.
                if ((((Integer) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The icon appears only while positive holds and state has neither a load in
                    // progress nor an error.
                    if (positive && !state.loading && state.error == null) {
                        composer.W(1494444072);
                        ClickableIcon.show(action, null, null, ColorSource.NEGATIVE, 0L, null, composer, 12585984);
                    } else {
                        composer.W(1487468266);
                    }
                    // Both branches reach this call, each after W with its own constant. Keep the
                    // constants distinct and this call outside the if.
                    composer.p(false);
                }
                return result;
            }
            case 0: {
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) payload;
                Combinable modifier = (Combinable) extra;
                jb0 composer = (jb0) composerObject;
                ClickHandlerKt.leaderboardRow(leaderboardEntry, positive, modifier, composer, BitmaskHelper.changedFlags(385));
                return result;
            }
            case 1: {
                TransactionReasonMeta reasonMeta = (TransactionReasonMeta) payload;
                PointTransactionItem item = (PointTransactionItem) extra;
                jb0 composer = (jb0) composerObject;
                if ((((Integer) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    Combinable rowModifier = androidx.compose.foundation.layout.a.i(
                            androidx.compose.foundation.layout.d.c(ModifierSource.EMPTY, 1.0F), 12.0F);
                    VerticalAlignment centerVertically = MediaHelper.VERTICAL_CENTER;
                    BoxMeasurer rowPolicy = SizeConstraintsKt.rememberSizedModifier(
                            new RoundedCornersHolder(12.0F, SlotKey.DEFAULT_ANCHOR), centerVertically, composer, 54);
                    int rowKey = composer.P;
                    ComposeApplier rowLocals = composer.m();
                    Combinable rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                    ComposeNodeInitializer constructor = ComposeNodeSlots.CONSTRUCTOR;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    // Node values are set in a fixed order: measure policy, locals, composite key,
                    // then modifier. The column below repeats this order.
                    SlotKey setPolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
                    UiHelpers.updateComposeValue(composer, setPolicy, rowPolicy);
                    SlotKey setLocals = ComposeNodeSlots.SET_LOCALS;
                    UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
                    SlotKey setKey = ComposeNodeSlots.SET_COMPOSITE_KEY;
                    // The composite key is written only when O is set or the stored value differs
                    // from rowKey.
                    if (composer.O || !ComposeValidator.valueEquals(composer.M(), rowKey)) {
                        ComposeNodeUpdater.setCompositeKey(rowKey, composer, rowKey, setKey);
                    }
                    SlotKey setModifier = ComposeNodeSlots.SET_MODIFIER;
                    UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
                    // The leading badge uses reasonMeta.tint at 15% alpha as its background, and
                    // PointsContentLambda draws its content from reasonMeta.
                    ShapedContainer.render(null, CornerShapeFactory.DEFAULT, ColorValues.withAlpha(0.15F, reasonMeta.tint), 0L,
                            0.0F, 0.0F, null,
                            ComposeButtonStyle.rememberBlock(1015880121, new PointsContentLambda(1, reasonMeta), composer),
                            composer, 12582912, 121);
                    if (1.0F > 0.0) {
                        // A weight of 1 with fill true makes the text column take the width left
                        // beside the badge and the amount.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : weight, true);
                        o70 columnPolicy = m70.a(ContentScaffold.VERTICAL_DEFAULT, MediaHelper.HORIZONTAL_START, composer, 0);
                        int columnKey = composer.P;
                        ComposeApplier columnLocals = composer.m();
                        Combinable columnMaterialized = ComposeUtils.materialize(composer, layoutWeightElement);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        if (composer.O || !ComposeValidator.valueEquals(composer.M(), columnKey)) {
                            ComposeNodeUpdater.setCompositeKey(columnKey, composer, columnKey, setKey);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, columnMaterialized);
                        TextComponent.render(StringResources.string(reasonMeta.labelRes, composer), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.k(ThemeKey.LOCAL)).primaryText, composer,
                                0, 0, 65534);
                        String createdAt = item.getCreatedAt();
                        String dateText;
                        // A null or blank createdAt gives an empty date line, but the line is
                        // still drawn.
                        if (createdAt != null && !StringOps.isBlank(createdAt)) {
                            // При ошибке разбора показываем первые 16 символов исходной строки
                            Object formatted;
                            try {
                                // OffsetDateTime.parse needs an offset, so a timestamp without one
                                // goes to the fallback below.
                                formatted = OffsetDateTime.parse(createdAt)
                                        .format(DateFormats.forLocale(new Locale("ru", "RU")));
                            } catch (Throwable error) {
                                // Any Throwable is wrapped in d73, not only parse errors, so the
                                // check below picks the fallback.
                                formatted = new d73(error);
                            }
                            if (ResultExceptions.exceptionOf(formatted) != null) {
                                // A value shaped yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm.
                                formatted = StringOps.take(16, createdAt).replace('T', ' ');
                            }
                            dateText = (String) formatted;
                        } else {
                            dateText = "";
                        }
                        LocalValue themeKey = ThemeKey.LOCAL;
                        TypeStyle dateStyle = ((ThemeHolder) composer.k(themeKey)).secondaryText;
                        long secondaryColor = ColorSource.SECONDARY;
                        TextComponent.render(dateText, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                dateStyle, composer, 384, 0, 65530);
                        String meta = item.getMeta();
                        // A blank meta counts as absent, so no empty caption line is drawn.
                        if (meta == null || StringOps.isBlank(meta)) {
                            meta = null;
                        }
                        if (meta == null) {
                            composer.W(1268382453);
                        } else {
                            composer.W(1268382454);
                            TextComponent.render(meta, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ThemeHolder) composer.k(themeKey)).captionText, composer, 384, 0, 65530);
                        }
                        composer.p(false);
                        composer.p(true);
                        String amountText;
                        // Only the resource and the color change with positive. getAmount is
                        // passed unchanged in both branches, so any sign shown must come from the
                        // string resource.
                        if (positive) {
                            composer.W(-1790509279);
                            amountText = StringResources.format(R.string.activity_amount_positive,
                                    new Object[]{item.getAmount()}, composer);
                            composer.p(false);
                        } else {
                            composer.W(-1790395199);
                            amountText = StringResources.format(R.string.activity_amount_negative,
                                    new Object[]{item.getAmount()}, composer);
                            composer.p(false);
                        }
                        TypeStyle amountStyle = ((ThemeHolder) composer.k(themeKey)).emphasisText;
                        FontWeightLevel amountWeight = FontWeightLevel.AMOUNT_WEIGHT;
                        // POSITIVE when positive, NEGATIVE otherwise, matching the resource picked
                        // above.
                        TextComponent.render(amountText, null, positive ? ColorSource.POSITIVE : ColorSource.NEGATIVE, 0L,
                                amountWeight, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 196608, 0, 65498);
                        composer.p(true);
                    } else {
                        ErrorLog.illegalArgument(ComposeNodeUpdater.concat("invalid weight ", 1.0F,
                                "; must be greater than zero"));
                        result = null;
                    }
                }
                return result;
            }
            case 2: {
                String title = (String) payload;
                String subtitle = (String) extra;
                jb0 composer = (jb0) composerObject;
                if ((((Integer) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ModifierSource baseModifier = ModifierSource.EMPTY;
                    // positive picks the compact pair 12 and 14. Otherwise the pair is 16 and 18.
                    Combinable rowModifier = androidx.compose.foundation.layout.a.j(
                            androidx.compose.foundation.layout.d.c(baseModifier, 1.0F),
                            !positive ? 16.0F : compactPadding, positive ? 14.0F : 18.0F);
                    VerticalAlignment centerVertically = MediaHelper.VERTICAL_CENTER;
                    BoxMeasurer rowPolicy = SizeConstraintsKt.rememberSizedModifier(ContentScaffold.HORIZONTAL_DEFAULT,
                            centerVertically, composer, 48);
                    int rowKey = composer.P;
                    ComposeApplier rowLocals = composer.m();
                    Combinable rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                    ComposeNodeInitializer constructor = ComposeNodeSlots.CONSTRUCTOR;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    SlotKey setPolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
                    UiHelpers.updateComposeValue(composer, setPolicy, rowPolicy);
                    SlotKey setLocals = ComposeNodeSlots.SET_LOCALS;
                    UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
                    SlotKey setKey = ComposeNodeSlots.SET_COMPOSITE_KEY;
                    if (composer.O || !ComposeValidator.valueEquals(composer.M(), rowKey)) {
                        ComposeNodeUpdater.setCompositeKey(rowKey, composer, rowKey, setKey);
                    }
                    SlotKey setModifier = ComposeNodeSlots.SET_MODIFIER;
                    UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
                    if (1.0F > 0.0) {
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true);
                        o70 columnPolicy = m70.a(ContentScaffold.VERTICAL_DEFAULT, MediaHelper.HORIZONTAL_START, composer, 0);
                        int columnKey = composer.P;
                        ComposeApplier columnLocals = composer.m();
                        Combinable columnMaterialized = ComposeUtils.materialize(composer, layoutWeightElement);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        if (composer.O || !ComposeValidator.valueEquals(composer.M(), columnKey)) {
                            ComposeNodeUpdater.setCompositeKey(columnKey, composer, columnKey, setKey);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, columnMaterialized);
                        LocalValue themeKey = ThemeKey.LOCAL;
                        TypeStyle titleStyle = ((ThemeHolder) composer.k(themeKey)).titleText;
                        long secondaryColor = ColorSource.SECONDARY;
                        // The title is drawn in SECONDARY. The subtitle below uses the emphasis
                        // style with SUBTITLE_WEIGHT.
                        TextComponent.render(title, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 384, 0, 65530);
                        TypeStyle subtitleStyle = ((ThemeHolder) composer.k(themeKey)).emphasisText;
                        FontWeightLevel subtitleWeight = FontWeightLevel.SUBTITLE_WEIGHT;
                        TextComponent.render(subtitle,
                                androidx.compose.foundation.layout.a.l(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, 0L,
                                subtitleWeight, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 196656, 3120, 55260);
                        composer.p(true);
                        // The trailing icon is drawn in SECONDARY after the weighted column.
                        IconComponent.show(LayoutKit.trailingIcon(), null, null, secondaryColor, composer, 3120, 4);
                        composer.p(true);
                    } else {
                        ErrorLog.illegalArgument(ComposeNodeUpdater.concat("invalid weight ", 1.0F,
                                "; must be greater than zero"));
                        result = null;
                    }
                }
                return result;
            }
            case 3: {
                Action action = (Action) payload;
                Combinable modifier = (Combinable) extra;
                jb0 composer = (jb0) composerObject;
                ActionWidgets.render(BitmaskHelper.changedFlags(1), composer, action, modifier, positive);
                return result;
            }
            case 4: {
                ItemState itemState = (ItemState) payload;
                Combinable modifier = (Combinable) extra;
                jb0 composer = (jb0) composerObject;
                LayoutKit.selectableItem(itemState, positive, modifier, composer, BitmaskHelper.changedFlags(1));
                return result;
            }
            case 5: {
                Action action = (Action) payload;
                String text = (String) extra;
                jb0 composer = (jb0) composerObject;
                if ((((Integer) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The button is enabled only when text is not blank after trimming and
                    // positive is false. positive also reaches the label through
                    // ButtonLabelLambda.
                    ButtonWidgets.button(action, null, !StringOps.isBlank(StringOps.trim(text).toString()) && !positive,
                            null, null, null, null,
                            ComposeButtonStyle.rememberBlock(172790630, new ButtonLabelLambda(3, positive), composer),
                            composer, 805306368, 506);
                }
                return result;
            }
        }
    }
}
