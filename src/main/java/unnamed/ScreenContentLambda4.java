/*
 * Holds the arguments of one of three composable calls so that Compose can call it later with a
 * Composer and an Integer of changed flags. Each of the three constructors writes its arguments
 * into the same nine fields and sets title_res_id to 0, 1 or 2. invoke switches on that value and
 * casts the shared slots back to the types that constructor stored. Variants 0 and 1 pass
 * everything on to MovieHeaderSection or infoCard. Variant 2 builds two nested rows itself through
 * the Composer's node calls: an inner clickable row and a LabeledField beside it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalbemex.core.data.dto.MovieDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the arguments for one of three composable calls. The constructor used fixes the variant,
 * and invoke reads the shared slots with casts that match only that constructor.
 */
public final class ScreenContentLambda4 implements Function2 {
    /**
     * Read by invoke to pick a branch. The constructors only ever store 0, 1 or 2, and any value
     * other than 0 or 1 goes to the default branch.
     */
    public final int title_res_id;
    /**
     * The runtime type of each generic slot depends on title_res_id. For example, firstValue holds
     * a MovieDetail in variant 0, a String in variant 1 and a FocusRequester in variant 2. A
     * non-null value of another type makes invoke's cast throw ClassCastException.
     */
    public final Object firstValue;
    public final Object secondValue;
    /**
     * Passed on as the boolean argument in variants 0 and 1. In variant 2 it decides whether the
     * focus requesters and focusProperties are applied.
     */
    public final boolean flag;
    /**
     * Passed on unchanged in variants 0 and 1. In variant 2 it becomes the click handler given to
     * clickableWithShape.
     */
    public final Function0 callback;
    /**
     * In variant 2, thirdValue holds the LabeledField action and fourthValue the row content,
     * which is the reverse of the constructor's parameter order. invoke's default branch casts
     * them in this stored order.
     */
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;

    /**
     * Variant-0 constructor. It puts the MovieDetail and the rating in the first two slots and the
     * four extra callbacks in slots three to six, in the order invoke's case 0 casts them back.
     */
    public ScreenContentLambda4(MovieDetail detail, Double rating, boolean flag, Function0 callback, Function0 secondCallback,
            Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, int changedFlags) {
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
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.title_res_id;
        Unit unit = Unit.INSTANCE;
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
                    Function0 secondCallback = (Function0) third;
                    Function0 thirdCallback = (Function0) fourth;
                    Function0 fourthCallback = (Function0) fifth;
                    Function0 fifthCallback = (Function0) sixth;
                    Composer composer = (Composer) composerObj;
                    // The flags come from the constant 1 and not from changedObj, so the callee
                    // gets the same flags on every call.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MovieDetailScreenKt.MovieHeaderSection(detail, rating, this.flag, this.callback, secondCallback, thirdCallback, fourthCallback,
                            fifthCallback, null, composer, flags, 0);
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
                    Composer composer = (Composer) composerObj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ProfileContent.infoCard(firstText, secondText, thirdText, fourthText, number, count, this.callback, this.flag, composer, flags);
                    return unit;
                }
            default:
                {
                    // These casts follow the variant-2 constructor: the focus requester, the
                    // Shape, the action, the content, the text and nextFocus.
                    FocusRequester focusRequester = (FocusRequester) first;
                    Shape interactionSource = (Shape) second;
                    ComposableLambda content = (ComposableLambda) fourth;
                    Function0 action = (Function0) third;
                    String text = (String) fifth;
                    FocusRequester nextFocus = (FocusRequester) sixth;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Only the low two bits are tested. changed = 2 can take the skip path, while
                    // 0, 1 or 3 always emit the row.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The empty modifier. It is the base for the outer row, for the weight of
                        // the inner row, and for the focusProperties chain further down.
                        Modifier modifier = Modifier.Companion;
                        Modifier rowModifier = LayoutShims.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                                10.0F);
                        Arrangement.HorizontalOrVertical arrangement = LayoutShims.spacedBy(12.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The 54 goes to rowMeasurePolicy as its changed-flags argument.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
                        // The key hash, the locals and the materialized modifier are all read
                        // before startReusableNode. The node therefore gets the values of its
                        // parent position.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // factory, and the setters fetched below, are fetched once and used again
                        // for the inner row's node.
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // While inserting, createNode builds a new layout node from factory. On
                        // recomposition, useNode takes up the node already in this slot.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiHelpers.updateComposeValue(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiHelpers.updateComposeValue(composer, setLocals, locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is only written when inserting or when it differs from the
                        // remembered value, so an unchanged hash causes no node update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiHelpers.updateComposeValue(composer, setModifier, materialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // A weight of 1 with fill set to true makes the inner row take all the
                        // width left over after the LabeledField.
                        Modifier weighted = rowScope.weight(modifier, 1.0F, true);
                        boolean enabled = this.flag;
                        // withFocusRequester gets focusRequester only when flag is true. Otherwise
                        // it gets null.
                        Modifier focusModifier = CardUi.withFocusRequester(weighted, enabled ? focusRequester : null);
                        if (enabled) {
                            // Each branch gives startReplaceGroup a different key and closes it,
                            // so the enabled and disabled paths stay distinct while leaving the
                            // same nesting.
                            composer.startReplaceGroup(-289417280);
                            Object remembered = composer.rememberedValue();
                            // A new FocusLambdas is made only when rememberedValue() yields Composer.Empty.
                            // Otherwise, the object it returned is used as is, and nextFocus from
                            // this pass is not put into it.
                            if (remembered == Composer.Companion.getEmpty()) {
                                remembered = new FocusLambdas(nextFocus, 3);
                                composer.updateRememberedValue(remembered);
                            }
                            // Only in this branch does modifier stop being the plain base
                            // instance. When disabled, the then(...) call below chains the bare base
                            // modifier.
                            modifier = FocusPropertiesKt.focusProperties(modifier, (Function1) remembered);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-289309400);
                            composer.endReplaceGroup();
                        }
                        // The weight and the focus requester come first. Then come the
                        // focusProperties, or the bare empty modifier when disabled. Then callback
                        // and the Shape are attached through clickableWithShape.
                        Modifier clickModifier = CardUi.clickableWithShape(focusModifier.then(modifier), this.callback, interactionSource);
                        // The inner row gets its own spacedBy(12) arrangement but shares
                        // centerVertically, factory and the node setters with the outer row.
                        MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(12.0F), centerVertically, composer, 54);
                        int innerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, setMeasurePolicy, innerPolicy);
                        UiHelpers.updateComposeValue(composer, setLocals, innerLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                            UiHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        UiHelpers.updateComposeValue(composer, setModifier, innerMaterialized);
                        // content runs inside the inner node with RowScopeInstance as its receiver
                        // and 6 as its changed flags, so its children sit in the inner row.
                        content.invoke(rowScope, composer, 6);
                        // Matches the inner startReusableNode(). LabeledField is emitted after it, so it sits
                        // beside the inner row inside the outer row.
                        composer.endNode();
                        // nextFocus and focusRequester are passed only when flag is true. With
                        // flag false, LabeledField gets null for both.
                        TextFieldComposables.LabeledField(action, text, enabled ? nextFocus : null, enabled ? focusRequester : null, composer, 0);
                        // Matches the outer startReusableNode(). Both rows use 12 spacing and vertical centring;
                        // only the outer one has 10 padding.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant-1 constructor. The four strings fill slots one to four, the Long fills slot five and
     * the Integer slot six. callback and flag keep their own fields.
     */
    public ScreenContentLambda4(String firstText, String secondText, String thirdText, String fourthText, Long number, Integer count,
            Function0 callback, boolean flag, int changedFlags) {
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
     * Variant-2 constructor. focusable goes into flag and onClick into callback. The other six
     * values fill the generic slots in the order the default branch of invoke casts them.
     */
    public ScreenContentLambda4(boolean focusable, FocusRequester focusRequester, Function0 onClick, Shape interactionSource,
            ComposableLambda content, Function0 action, String text, FocusRequester nextFocus) {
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
