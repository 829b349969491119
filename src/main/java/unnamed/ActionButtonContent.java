package unnamed;

import com.jalbemex.R;

/**
 * One content lambda shared by several buttons: caseId picks the content and active picks the
 * variant. Cases 0, 1 and default cast the scope to ButtonRowScope and case 2 to ContentScope, so
 * the scope passed in must match the caseId or the cast throws.
 */
public final class ActionButtonContent implements Function3 {
    public final int caseId;
    public final boolean active;

    public ActionButtonContent(int caseId, boolean active) {
        this.caseId = caseId;
        this.active = active;
    }

    /**
     * Each case skips its body entirely when flags masked with 0x11 equal 16 and the composer
     * reports skipping; only unit is returned then.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        int caseId = this.caseId;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        boolean active = this.active;
        switch (caseId) {
            case 0:
                {
                    ButtonRowScope scope = (ButtonRowScope) scopeObject;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Throws NullPointerException on a null scope before anything is emitted.
                    scope.getClass();
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (active) {
                        // Each branch opens its own replace group with a distinct key, so toggling
                        // active swaps spinner and label instead of reusing the other branch's
                        // slots.
                        composer.startReplaceGroup(-1952455655);
                        ProgressIndicators.circular(androidx.compose.foundation.layout.d.m(modifier, 18.0F),
                                ((ColorPalette) composer.consume(ColorPaletteLocals.LOCAL)).contentColor, 0.0F, 0L, 0,
                                composer, 6, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1952202478);
                        TextContent.text(StringResources.get(R.string.create_and_add, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.endGroup(false);
                    }
                    return unit;
                }
            case 1:
                {
                    ButtonRowScope scope = (ButtonRowScope) scopeObject;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = StringResources.get(R.string.app_update_open_virustotal, composer);
                        TextStyleSpec style;
                        // Both branches open a group, and the single endGroup below closes
                        // whichever one was started, so keep them paired.
                        if (active) {
                            composer.startReplaceGroup(2037938827);
                            style = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).accentStyle;
                        } else {
                            composer.startReplaceGroup(2037940169);
                            style = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).plainStyle;
                        }
                        composer.endGroup(false);
                        TextContent.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                                0, 65534);
                    }
                    return unit;
                }
            case 2:
                {
                    ContentScope scope = (ContentScope) scopeObject;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (active) {
                            composer.startReplaceGroup(-486308864);
                            IconRenderer.render(null, IconSet.selected, 0L, IconRenderer.DEFAULT_STYLE, composer, 3072,
                                    5);
                        } else {
                            // An empty group is still opened when inactive, so the group structure
                            // matches the active branch.
                            composer.startReplaceGroup(-514915230);
                        }
                        composer.endGroup(false);
                    }
                    return unit;
                }
            default:
                {
                    ButtonRowScope scope = (ButtonRowScope) scopeObject;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (active) {
                        composer.startReplaceGroup(-2060094790);
                        // Unlike case 0, the color argument here is 0L rather than the palette
                        // content color.
                        ProgressIndicators.circular(androidx.compose.foundation.layout.d.m(modifier, 18.0F), 0L, 0.0F,
                                0L, 0, composer, 6, 30);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2059992335);
                        TextContent.text(StringResources.get(R.string.save, composer), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.endGroup(false);
                    }
                    return unit;
                }
        }
    }
}
