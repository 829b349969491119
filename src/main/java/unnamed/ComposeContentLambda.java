package unnamed;

import com.jalbemex.R;

// Composable content for dialog and screen buttons; the mode picks which button is drawn.
public final class ComposeContentLambda implements Function2 {
    public final int mode;
    /**
     * This may be null. Only modes 9 and 11 check for null; every other mode hands it to the
     * button as it is.
     */
    public final Action screenState;

    /**
     * The argument order is action first, then mode, which is the reverse of the field order. Any
     * mode outside 0 to 21, including a negative one, draws the default OK text button.
     */
    public ComposeContentLambda(Action action, int i) {
        this.mode = i;
        this.screenState = action;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Each branch skips recomposition when nothing changed and the composer allows skipping.
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                // The body is skipped only when both hold: the low two bits of the flags equal 2,
                // and the composer reports it can skip. Any other flag value redraws the button,
                // even when skipping is allowed.
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, DialogLabels.closeLabel, composer2, 196608, 30);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, CommonHelpers.okLabel, composer3, 196608, 30);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    MaterialButtons.outlinedButton(this.screenState, null, false, null, null, null, null, null, null, UpdateDialogLabels.downloadLabel, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    MaterialButtons.button(this.screenState, null, false, null, null, null, null, UpdateDialogLabels.laterLabel, composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer6 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Column with the reminder text and the update button below it.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(TextButtons.topArrangement, Alignments.start, composer6, 0);
                    // Read the key hash and locals before starting the node, so they describe the
                    // composition that encloses this column.
                    int currentCompositeKeyHash = composer6.compositeKeyHash;
                    CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
                    FillModifier modifierC = FillModifier.INSTANCE;
                    Modifier modifierC2 = ComposeHelpers.materialize(composer6, modifierC);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeCompanion.nodeFactory;
                    // This must be balanced by the end(true) below. An exception between them
                    // leaves the node open.
                    composer6.startReusableNode();
                    // A fresh node is created only while inserting. On recomposition the existing
                    // node is reused, so the setters below update it in place.
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    // Measure policy, composition locals, key hash, then modifier. This keeps the
                    // same order as the standard layout sequence for a node.
                    Updater.set(composer6, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy);
                    Updater.set(composer6, ComposeUiNodeCompanion.setCompositionLocals, localMap);
                    UpdateBlock setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    // Write the key hash only on first insertion, or when it differs from the
                    // remembered one. An unchanged hash costs no node update.
                    if (composer6.inserting || !CommonHelpers.areEqual(composer6.rememberedValue(), currentCompositeKeyHash)) {
                        CompositeKeyHashUpdater.updateCompositeKeyHash(currentCompositeKeyHash, composer6, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set(composer6, ComposeUiNodeCompanion.setModifier, modifierC2);
                    Texts.text(StringResources.stringResource(R.string.app_update_reminder_message, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    Modifier modifierL = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c(modifierC, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    MaterialButtons.button(this.screenState, modifierL, false, null, null, null, null, UpdateDialogLabels.updateLabel, composer6, 805306416, 508);
                    // The true argument closes the reusable node opened above, not a plain group.
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, ErrorLabels.retryLabel, composer7, 196608, 30);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer8 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    MaterialButtons.button(this.screenState, null, false, null, null, null, null, PlayerLabels.playLabel, composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer9 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    MaterialButtons.button(this.screenState, null, false, null, null, null, null, PlayerLabels.resumeLabel, composer9, 805306368, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer10 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, PlayerLabels.cancelLabel, composer10, 196608, 30);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer11 = (Composer) composer;
                // This branch tests the skip condition the other way round, but the logic matches
                // the other modes.
                if ((((Integer) intValue).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    Action action = this.screenState;
                    // A null action draws no icon, but a replace group is still opened under a
                    // different key. The end(false) below therefore always has a group to close,
                    // and the two layouts never share slot state.
                    if (action != null) {
                        composer11.startReplaceGroup(1189754679);
                        IconButtons.iconButton(action, null, false, IconContents.closeIcon, composer11, 3072, 6);
                    } else {
                        composer11.startReplaceGroup(1176305763);
                    }
                    // This closes whichever replace group was opened above. Both paths must open
                    // exactly one group.
                    composer11.end(false);
                }
                return unit;
            case 10:
                Composer composer12 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, TorrentLabels.cancelLabel, composer12, 196608, 30);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer13 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    Action action2 = this.screenState;
                    // A null action leaves an empty group, so the reset button disappears instead
                    // of being drawn with no handler.
                    if (action2 != null) {
                        composer13.startReplaceGroup(-1600712556);
                        TextButtons.textButton(action2, null, false, null, null, SettingsLabels.resetLabel, composer13, 196608, 30);
                    } else {
                        composer13.startReplaceGroup(-1606261711);
                    }
                    // This is balanced with the single startReplaceGroup on either path above.
                    composer13.end(false);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer14 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, FilterLabels.applyLabel, composer14, 196608, 30);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer15 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, UpdateDialogLabels.cancelLabel, composer15, 196608, 30);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer16 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, SearchLabels.clearLabel, composer16, 196608, 30);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer17 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    MaterialButtons.button(this.screenState, null, false, null, null, null, null, TorrentLabels.confirmLabel, composer17, 805306368, 510);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer18 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, ComposeHelpers.backLabel, composer18, 196608, 30);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer19 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, CatalogLabels.showAllLabel, composer19, 196608, 30);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer20 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, ErrorLabels.dismissLabel, composer20, 196608, 30);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer21 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    MaterialButtons.button(this.screenState, null, false, null, null, null, null, PlayerLabels.continueLabel, composer21, 805306368, 510);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer22 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    MaterialButtons.button(this.screenState, null, false, null, null, null, null, PlayerLabels.restartLabel, composer22, 805306368, 510);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer23 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, PlayerLabels.closeLabel, composer23, 196608, 30);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Reached for every mode not listed, so an unexpected mode still shows a button rather
            // than nothing.
            default:
                Composer composer24 = (Composer) composer;
                if ((((Integer) intValue).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    TextButtons.textButton(this.screenState, null, false, null, null, TextButtons.okLabel, composer24, 196608, 30);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
        }
    }
}
