/*
 * Renders one Compose button, or a small column, for a click action, chosen by an integer mode
 * fixed at construction. Compose calls invoke with the current Composer and an Integer of change
 * flags. Invoke switches on mode, and each branch either skips to the end of its group or emits
 * its UI. Most branches make one Material3 TextButton, Button or OutlinedButton whose content
 * comes from a ButtonLabels field. Mode 4 builds a Column node directly through the Composer, and
 * modes 9 and 11 wrap their content in replace groups that depend on whether the action is null.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable content for dialog and screen buttons; the mode picks which button is drawn.
public final class ComposeContentLambda implements Function2 {
    /**
     * Branch selector read at the start of every invoke. Values 0 through 21 each have a case, and
     * any other value, negative ones included, falls to default, which draws the same OK
     * TextButton as mode 1.
     */
    public final int mode;
    /**
     * Click handler handed to whichever button the mode draws. Only modes 9 and 11 test it for
     * null; every other branch passes it straight to the button call.
     */
    public final Function0 screenState;

    /**
     * The action comes first and the mode second, the reverse of the field order, so callers must
     * not swap them. Both fields are final, so an instance always draws the same branch.
     */
    public ComposeContentLambda(Function0 action, int i) {
        this.mode = i;
        this.screenState = action;
    }

    /**
     * Fits the two-argument function shape Compose uses for content lambdas. The first argument
     * must be a Composer and the second a boxed Integer, or the casts in each branch throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object intValue) {
        int i = this.mode;
        // Every branch, whether it draws or skips, returns this Unit instance, so the result
        // carries no information.
        Unit unit = Unit.INSTANCE;
        // Each branch skips recomposition when nothing changed and the composer allows skipping.
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Draws unless both skip conditions hold: the low two bits of the flags must equal
                // 2 and the composer must report skipping. For example, flags 2 with skipping on
                // will skip. Flags 0, 1 or 3 always draw, and flags 2 with skipping off still
                // draws.
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The last two integers are passed through unchanged as the button's flag
                    // arguments. The label lambda from ButtonLabels is cast to Function3 to fit
                    // the button's content slot.
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.dialogClose, composer2, 805306368, 510);
                } else {
                    // Leaves the group's earlier output in place without running the button call
                    // again.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.ok, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // This is the only outlined button. Modes 3, 4, 6, 7, 15, 19 and 20 use the
                    // filled Button, mode 9 uses an IconButton, and the rest use TextButton.
                    ButtonKt.OutlinedButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.updateDownload, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    ButtonKt.Button(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.updateLater, composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer6 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Column with the reminder text and the update button below it.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                    // Read before the node opens so that it can be compared with the remembered
                    // hash further down.
                    int currentCompositeKeyHash = composer6.getCompoundKeyHash();
                    // The current composition locals are handed to the node so that its children
                    // resolve against them.
                    CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierC = Modifier.Companion;
                    // Turns the bare Modifier.Companion into the concrete modifier the node
                    // stores, so no size or padding is applied to the column itself.
                    Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer6, modifierC);
                    ComposeUiNode.Companion.getClass();
                    // The factory is only used when the composer is inserting new content.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This must be balanced by the endNode() below. An exception between them
                    // leaves the node open.
                    composer6.startReusableNode();
                    // On first composition a fresh layout node is created from the factory. On
                    // later passes the existing node is reused, so the slot keeps one node across
                    // recompositions.
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    // Applies the top-arranged, start-aligned column measure policy to the node.
                    // The locals and the modifier are applied the same way just below.
                    UiHelpers.updateComposeValue(composer6, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    UiHelpers.updateComposeValue(composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Skips the hash setter when recomposing with an unchanged key, because the
                    // remembered value already equals the current hash. On insertion the setter
                    // always runs.
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), currentCompositeKeyHash)) {
                        UiHelpers.setCompositeKeyHash(currentCompositeKeyHash, composer6, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    UiHelpers.updateComposeValue(composer6, ComposeUiNode.Companion.getSetModifier(), modifierC2);
                    // First child: the reminder text, read through stringResource with the current
                    // composer. The other arguments are left null, zero or false.
                    TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_reminder_message, composer6, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer6, 0, 0);
                    // Builds the second child's modifier: full width at fraction 1.0f, with 8.0f
                    // given as the second of the four padding values and 0.0f for the other three.
                    Modifier modifierL = LayoutShims.paddingOnly(SizeKt.fillMaxWidth(modifierC, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f);
                    // Unlike the other button branches, this one passes the modifier built above
                    // instead of null and uses different flag integers. Its click handler is the
                    // same stored action.
                    ButtonKt.Button(this.screenState, modifierL, false, null, null, null, null, null, null, (Function3) ButtonLabels.updateNow, composer6, 805306416, 508);
                    // endNode closes the reusable node opened above, not a plain group.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.errorRetry, composer7, 805306368, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer8 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ButtonKt.Button(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.playerPlay, composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer9 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ButtonKt.Button(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.playerResume, composer9, 805306368, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer10 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.playerCancel, composer10, 805306368, 510);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer11 = (Composer) composer;
                // The test is written the other way round here, but it skips under the same two
                // conditions as the other branches.
                if ((((Integer) intValue).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    Function0 action = this.screenState;
                    // A null action draws no icon, but a replace group is still opened under a
                    // different key. The endReplaceGroup() below therefore always has a group to close,
                    // and the two layouts never share slot state.
                    if (action != null) {
                        composer11.startReplaceGroup(1189754679);
                        // The close icon is cast to Function2 rather than Function3 because
                        // IconButton content takes no row scope, unlike the Button and TextButton
                        // content slots.
                        IconButtonKt.IconButton(action, null, false, null, null, (Function2) ButtonLabels.closeIcon, composer11, 196608, 30);
                    } else {
                        composer11.startReplaceGroup(1176305763);
                    }
                    composer11.endReplaceGroup();
                }
                return unit;
            case 10:
                Composer composer12 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.torrentCancel, composer12, 805306368, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer13 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    Function0 action2 = this.screenState;
                    // Uses the same null check as mode 9 with its own pair of group keys. A null
                    // action draws no reset button, but it still opens and closes a replace group.
                    if (action2 != null) {
                        composer13.startReplaceGroup(-1600712556);
                        // Passes the local copy of the action, which has just been checked for
                        // null.
                        ButtonKt.TextButton(action2, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.settingsReset, composer13, 805306368, 510);
                    } else {
                        composer13.startReplaceGroup(-1606261711);
                    }
                    composer13.endReplaceGroup();
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer14 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.filterApply, composer14, 805306368, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer15 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.updateCancel, composer15, 805306368, 510);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer16 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.searchClear, composer16, 805306368, 510);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer17 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    // Filled style, matching modes 3, 6, 7, 19 and 20, with the same skip check
                    // and flag integers as the plain branches.
                    ButtonKt.Button(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.torrentConfirm, composer17, 805306368, 510);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer18 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.back, composer18, 805306368, 510);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer19 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.catalogShowAll, composer19, 805306368, 510);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer20 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.errorDismiss, composer20, 805306368, 510);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer21 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    ButtonKt.Button(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.playerContinue, composer21, 805306368, 510);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer22 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    ButtonKt.Button(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.playerRestart, composer22, 805306368, 510);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer23 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.playerClose, composer23, 805306368, 510);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Catches any mode without its own case. Its output is identical to mode 1, so an
            // out-of-range mode fails quietly rather than throwing.
            default:
                Composer composer24 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    ButtonKt.TextButton(this.screenState, null, false, null, null, null, null, null, null, (Function3) ButtonLabels.ok, composer24, 805306368, 510);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
        }
    }
}
