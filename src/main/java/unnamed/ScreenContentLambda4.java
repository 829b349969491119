package unnamed;

import com.jalbemex.core.data.dto.MovieDetail;

/**
 * Carries the arguments for one of three composable calls. The constructor used fixes the variant,
 * and d reads the shared slots with casts that match only that constructor.
 */
public final class ScreenContentLambda4 implements p71 {
    /**
     * Set to 0, 1 or 2 by the three constructors, one each. No other value is assigned.
     */
    public final int title_res_id;
    public final Object firstValue;
    public final Object secondValue;
    public final boolean flag;
    public final BackFallback callback;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;

    /**
     * Variant 0. The slots hold detail, rating and the four later callbacks in order. changedFlags
     * is not stored.
     */
    public ScreenContentLambda4(MovieDetail detail, Double rating, boolean flag, BackFallback callback, BackFallback secondCallback,
            BackFallback thirdCallback, BackFallback fourthCallback, BackFallback fifthCallback, int changedFlags) {
        title_res_id = 0;
        this.firstValue = detail;
        this.secondValue = rating;
        this.flag = flag;
        this.callback = callback;
        this.thirdValue = secondCallback;
        this.fourthValue = thirdCallback;
        this.fifthValue = fourthCallback;
        this.sixthValue = fifthCallback;
    }

    @Override
    public final Object d(Object composerObj, Object changedObj) {
        int variant = this.title_res_id;
        t74 unit = t74.a;
        Object sixth = this.sixthValue;
        Object fifth = this.fifthValue;
        Object third = this.thirdValue;
        Object fourth = this.fourthValue;
        Object second = this.secondValue;
        Object first = this.firstValue;
        switch (variant) {
            case 0:
                {
                    MovieDetail detail = (MovieDetail) first;
                    Double rating = (Double) second;
                    BackFallback secondCallback = (BackFallback) third;
                    BackFallback thirdCallback = (BackFallback) fourth;
                    BackFallback fourthCallback = (BackFallback) fifth;
                    BackFallback fifthCallback = (BackFallback) sixth;
                    jb0 composer = (jb0) composerObj;
                    int flags = RecomposeFlags.updateChangedFlags(1);
                    MovieDetailComposables.MovieDetailBody(detail, rating, this.flag, this.callback, secondCallback, thirdCallback, fourthCallback,
                            fifthCallback, composer, flags);
                    return unit;
                }
            case 1:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    String fourthText = (String) fourth;
                    Long number = (Long) fifth;
                    Integer count = (Integer) sixth;
                    jb0 composer = (jb0) composerObj;
                    int flags = RecomposeFlags.updateChangedFlags(1);
                    ComposeHelpers.MetaInfoRow(firstText, secondText, thirdText, fourthText, number, count, this.callback, this.flag, composer, flags);
                    return unit;
                }
            default:
                {
                    ClickHandler focusRequester = (ClickHandler) first;
                    SpacingHolder interactionSource = (SpacingHolder) second;
                    // In variant 2, the third slot holds action and the fourth holds content, the
                    // reverse of the parameter order in its constructor. The casts here follow the
                    // slots, not the parameter order.
                    p90 content = (p90) fourth;
                    BackFallback action = (BackFallback) third;
                    String text = (String) fifth;
                    ClickHandler nextFocus = (ClickHandler) sixth;
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    TagKey anchor = TagKey.ARRANGEMENT_ALIGN;
                    // Only the low two bits are tested. changed = 2 can take the Q() path, while
                    // 0, 1 or 3 always emit the row.
                    if ((changed & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        i82 modifier = FillMaxSizeTag.INSTANCE;
                        i82 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c(modifier, 1.0F),
                                10.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(12.0F, anchor);
                        VerticalAlignment centerVertically = MediaHelper.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(arrangement, centerVertically, composer, 54);
                        int keyHash = composer.P;
                        ContentRecordHolder locals = composer.m();
                        i82 materialized = ej4.C(composer, rowModifier);
                        ComposeApplier factory = ComposeNodeTags.FACTORY;
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        TagKey setMeasurePolicy = ComposeNodeTags.SET_MEASURE_POLICY;
                        UiHelpers.updateComposeValue(composer, setMeasurePolicy, rowPolicy);
                        TagKey setLocals = ComposeNodeTags.SET_LOCALS;
                        UiHelpers.updateComposeValue(composer, setLocals, locals);
                        TagKey setKeyHash = ComposeNodeTags.SET_KEY_HASH;
                        if (composer.O || !ComposeUtils.valueEquals(composer.M(), keyHash)) {
                            StringBuilderUtilsKt.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        TagKey setModifier = ComposeNodeTags.SET_MODIFIER;
                        UiHelpers.updateComposeValue(composer, setModifier, materialized);
                        RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                        // weight is taken from the original base modifier before the enabled
                        // branch reassigns modifier. Moving this line below that branch would
                        // weight the focus-chained modifier instead.
                        i82 weighted = rowScope.weight(modifier, 1.0F);
                        boolean enabled = this.flag;
                        // When focusable is false, null is passed instead of focusRequester. The
                        // same rule applies to both focus arguments of LabeledField below.
                        i82 focusModifier = ModifierExtensions.withFocusRequester(weighted, enabled ? focusRequester : null);
                        if (enabled) {
                            // Each branch gives W a different constant and closes with p(false),
                            // so the enabled and disabled paths stay distinct while leaving the
                            // same nesting.
                            composer.W(-289417280);
                            Object remembered = composer.M();
                            // A new FocusLambdas is made only when M() yields ComposerSlots.EMPTY.
                            // Otherwise, the object M() returned is used as is, and nextFocus from
                            // this pass is not put into it.
                            if (remembered == ComposerSlots.EMPTY) {
                                remembered = new FocusLambdas(nextFocus, 3);
                                composer.f0(remembered);
                            }
                            // Only in this branch does modifier stop being the plain base
                            // instance. When disabled, the l(...) call below chains the bare base
                            // modifier.
                            modifier = androidx.compose.ui.focus.a.a(modifier, (SingleArgCallback) remembered);
                            composer.p(false);
                        } else {
                            composer.W(-289309400);
                            composer.p(false);
                        }
                        // The click target is the inner row, not the outer one, so padding from
                        // rowModifier lies outside the clickable area.
                        i82 clickModifier = ModifierExtensions.clickableWith(focusModifier.l(modifier), this.callback, interactionSource, null, 28);
                        RowPolicy innerPolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(12.0F, anchor), centerVertically, composer, 54);
                        int innerKeyHash = composer.P;
                        ContentRecordHolder innerLocals = composer.m();
                        i82 innerMaterialized = ej4.C(composer, clickModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        UiHelpers.updateComposeValue(composer, setMeasurePolicy, innerPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, innerLocals);
                        if (composer.O || !ComposeUtils.valueEquals(composer.M(), innerKeyHash)) {
                            StringBuilderUtilsKt.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, innerMaterialized);
                        // Flag 6 is passed as constant, regardless of changed.
                        content.b(rowScope, composer, 6);
                        // Matches the inner a0(). LabeledField is emitted after it, so it sits
                        // beside the inner row inside the outer row.
                        composer.p(true);
                        TextFieldComposables.LabeledField(action, text, enabled ? nextFocus : null, enabled ? focusRequester : null, composer, 0);
                        // Matches the outer a0(). Both rows use 12 spacing and vertical centring;
                        // only the outer one has 10 padding.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 1. Strings fill slots one to four, number the fifth and count the sixth.
     * changedFlags is not stored.
     */
    public ScreenContentLambda4(String firstText, String secondText, String thirdText, String fourthText, Long number, Integer count,
            BackFallback callback, boolean flag, int changedFlags) {
        title_res_id = 1;
        this.firstValue = firstText;
        this.secondValue = secondText;
        this.thirdValue = thirdText;
        this.fourthValue = fourthText;
        this.fifthValue = number;
        this.sixthValue = count;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Variant 2. focusable drives both which focus arguments reach the field and whether the focus
     * callback is attached.
     */
    public ScreenContentLambda4(boolean focusable, ClickHandler focusRequester, BackFallback onClick, SpacingHolder interactionSource,
            p90 content, BackFallback action, String text, ClickHandler nextFocus) {
        title_res_id = 2;
        this.flag = focusable;
        this.firstValue = focusRequester;
        this.callback = onClick;
        this.secondValue = interactionSource;
        this.fourthValue = content;
        this.thirdValue = action;
        this.fifthValue = text;
        this.sixthValue = nextFocus;
    }
}
