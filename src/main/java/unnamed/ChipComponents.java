package unnamed;

public abstract class ChipComponents {
    public static final TweenSpec chipStyle;

    static {
        Easing easing = Easings.defaultEasing;
        CollectionUtils.tween(250, 2, easing);
        chipStyle = CollectionUtils.tween(250, 2, easing);
    }

    public static final void Chip(int index, Combinable modifier, long color, long contentColor, Function3 label, Function2 icon, AnimatedContentLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1884787284);
        // Bit flags recording which arguments changed since the last composition
        int dirty = (composer.changedInt(index) ? 4 : 2) | changed;
        // Each parameter has its own bit slot. The composer is asked about modifier only when the
        // caller left the 0x30 slot zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // contentColor is always checked. 0x36000 fills the label and icon slots, so those two are
        // never compared through the composer.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedLong(color) ? 256 : 128) : dirty) | (composer.changedLong(contentColor) ? 2048 : 1024) | 0x36000;
        Function3 resolvedLabel;
        Function2 resolvedIcon;
        // When skipping, the label and icon passed in are kept, so the restart block below replays
        // exactly what the caller supplied.
        if ((0x92493 & flags) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedLabel = label;
            resolvedIcon = icon;
        } else {
            composer.startDefaults();
            // Bit 0 of changed keeps the caller's defaults. They are rebuilt only when that bit is
            // clear or the composer reports the defaults invalid.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedLabel = label;
                resolvedIcon = icon;
            } else {
                resolvedLabel = ComposeButtonStyle.composableLambda(-2021049253, new DefaultChipLabel(index), composer);
                resolvedIcon = ComposeConstants.defaultBackground;
            }
            composer.endDefaults();
            // Shifting by 3 drops the index slot so the remaining slots line up with ChipContent's
            // parameters. For example, modifier's 0x30 becomes 0x6.
            ChipContent(modifier, color, contentColor, resolvedLabel, resolvedIcon, content, composer, flags >> 3 & 0x7fffe);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays with the original changed flags, not the computed ones.
            scope.block = new ChipRestart(index, modifier, color, contentColor, resolvedLabel, resolvedIcon, content, changed);
        }
    }

    public static final void ChipContent(Combinable modifier, long color, long contentColor, Function3 label, Function2 icon, AnimatedContentLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1757425411);
        int dirty;
        // A nonzero slot from the caller is kept as is. Only zero slots ask the composer whether
        // that argument changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Combinable semanticsModifier = Semantics.semantics(modifier, false, SemanticsBlocks.none);
            AnimatedContentLambda body = ComposeButtonStyle.composableLambda(-65106680, new ChipContentLambda(content, icon, label), composer);
            // Shifting by 3 moves color's slot into 0x380 and contentColor's into 0x1c00, matching
            // surface's third and fourth parameters. 0xc00000 fills the body slot.
            int shifted = dirty << 3;
            Surfaces.surface(semanticsModifier, null, color, contentColor, 0.0F, 0.0F, null, body, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipContentRestart(modifier, color, contentColor, label, icon, content, changed);
        }
    }
}
