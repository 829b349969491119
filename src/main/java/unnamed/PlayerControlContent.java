package unnamed;

import com.jalbemex.R;

/**
 * One function type for several player controls. variant picks the body; tvMode switches icons,
 * colors and sizes.
 */
public final class PlayerControlContent implements TwoArgFunction {
    public final int variant;
    public final boolean tvMode;

    /**
     * The first int is ignored. This builds the same object as the two-argument constructor.
     */
    public PlayerControlContent(int unused, int variant, boolean tvMode) {
        this.variant = variant;
        this.tvMode = tvMode;
    }

    public PlayerControlContent(int variant, boolean tvMode) {
        this.variant = variant;
        this.tvMode = tvMode;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                // If the low two bits of the changed flags equal 2 and the composer is skipping,
                // the whole body is skipped. Otherwise it renders.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // tvMode picks the navigation icon, otherwise the dismiss icon. Case 3 uses
                    // the opposite mapping.
                    IconComponent.render(this.tvMode ? FlowUtils.navigationIcon() : ClipHelper.dismissIcon(), MovieUiHelpers.stringResource(R.string.back, composer), null, ColorSource.iconTint, composer, 3072, 4);
                }
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else if (this.tvMode) {
                    // Each branch has its own group key, so switching tvMode replaces the group
                    // instead of reusing the other branch's slots. Keys must stay distinct.
                    composer.startGroup(1753028134);
                    // In tvMode a spinner of size 22 replaces the search icon.
                    ProgressSpinner.draw(androidx.compose.foundation.layout.d.m(EmptyModifier.INSTANCE, 22.0F), ColorSource.progressColor, 2.0F, 0L, 0, composer, 438, 24);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1753218939);
                    IconComponent.render(BitmaskHelper.searchIcon(), MovieUiHelpers.stringResource(R.string.search, composer), null, 0L, composer, 0, 12);
                    composer.endGroup(false);
                }
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    VectorIcon icon;
                    if (this.tvMode) {
                        icon = FlowUtils.favoriteIcon();
                    } else {
                        // Built once and cached in a static field, so later recompositions reuse
                        // the same icon.
                        icon = ClipHelper.favoriteBorderIcon;
                        if (icon == null) {
                            // 24 by 24 viewport. The second closed subpath lies inside the first,
                            // leaving only the outline filled.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = FillRule.DEFAULT;
                            SolidFill fill = new SolidFill(ColorValues.black);
                            VectorPathBuilder path = new VectorPathBuilder(1);
                            path.moveTo(16.5F, 3.0F);
                            path.curveToRelative(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                            path.curveTo(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                            path.curveTo(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                            path.curveToRelative(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                            path.lineTo(12.0F, 21.35F);
                            path.lineToRelative(1.45F, -1.32F);
                            path.curveTo(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                            path.curveTo(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                            path.close();
                            path.moveTo(12.1F, 18.55F);
                            path.lineToRelative(-0.1F, 0.1F);
                            path.lineToRelative(-0.1F, -0.1F);
                            path.curveTo(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                            path.curveTo(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                            path.curveToRelative(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                            path.horizontalLineToRelative(1.87F);
                            path.curveTo(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                            path.curveToRelative(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                            path.curveToRelative(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            ClipHelper.favoriteBorderIcon = icon;
                        }
                    }
                    // No content description is passed here, unlike the other controls.
                    IconComponent.render(icon, null, null, this.tvMode ? ColorSource.favoriteColor : ColorValues.unspecified, composer, 48, 4);
                }
                break;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    VectorIcon icon = this.tvMode ? ClipHelper.dismissIcon() : FlowUtils.navigationIcon();
                    String label = MovieUiHelpers.stringResource(R.string.torrent_close_player, composer);
                    long color;
                    if (this.tvMode) {
                        // The group is empty but keeps start and end pairs matching the other
                        // branch, which reads the theme color inside its group.
                        composer.startGroup(347997658);
                        composer.endGroup(false);
                        color = ColorValues.unspecified;
                    } else {
                        composer.startGroup(347998846);
                        color = ((ThemeColors) composer.current(ThemeColorsKey.local)).contentColor;
                        composer.endGroup(false);
                    }
                    IconComponent.render(icon, label, null, color, composer, 0, 4);
                }
                break;
            }
            case 4: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // Same color rule as case 3: unspecified in tvMode, theme content color
                    // otherwise.
                    VectorIcon icon = PlayerIcons.settingsIcon();
                    String label = MovieUiHelpers.stringResource(R.string.player_settings, composer);
                    long color;
                    if (this.tvMode) {
                        composer.startGroup(1694605937);
                        composer.endGroup(false);
                        color = ColorValues.unspecified;
                    } else {
                        composer.startGroup(1694607125);
                        color = ((ThemeColors) composer.current(ThemeColorsKey.local)).contentColor;
                        composer.endGroup(false);
                    }
                    IconComponent.render(icon, label, null, color, composer, 0, 4);
                }
                break;
            }
            case 5: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    VectorIcon icon;
                    if (this.tvMode) {
                        // tvMode shows the exit icon and label, otherwise the enter icon and
                        // label. Each is built once and cached in its own static field.
                        icon = ResourceUtils.fullscreenExitIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.FullscreenExit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = FillRule.DEFAULT;
                            SolidFill fill = new SolidFill(ColorValues.black);
                            VectorPathBuilder path = new VectorPathBuilder(1);
                            path.moveTo(5.0F, 16.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.lineTo(5.0F, 14.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(8.0F, 8.0F);
                            path.lineTo(5.0F, 8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.lineTo(10.0F, 5.0F);
                            path.lineTo(8.0F, 5.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            path.moveTo(14.0F, 19.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-5.0F);
                            path.verticalLineToRelative(5.0F);
                            path.close();
                            path.moveTo(16.0F, 8.0F);
                            path.lineTo(16.0F, 5.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(5.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.lineTo(19.0F, 8.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            ResourceUtils.fullscreenExitIcon = icon;
                        }
                    } else {
                        icon = ContentScaffold.fullscreenIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = FillRule.DEFAULT;
                            SolidFill fill = new SolidFill(ColorValues.black);
                            VectorPathBuilder path = new VectorPathBuilder(1);
                            path.moveTo(7.0F, 14.0F);
                            path.lineTo(5.0F, 14.0F);
                            path.verticalLineToRelative(5.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(7.0F, 17.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.close();
                            path.moveTo(5.0F, 10.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(7.0F, 7.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineTo(10.0F, 5.0F);
                            path.lineTo(5.0F, 5.0F);
                            path.verticalLineToRelative(5.0F);
                            path.close();
                            path.moveTo(17.0F, 17.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            path.moveTo(14.0F, 5.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(19.0F, 5.0F);
                            path.horizontalLineToRelative(-5.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = ContentScaffold.fullscreenIcon = builder.build();
                        }
                    }
                    // Label must follow the same tvMode choice as the icon above.
                    String label = MovieUiHelpers.stringResource(this.tvMode ? R.string.player_exit_fullscreen : R.string.player_enter_fullscreen, composer);
                    long color;
                    if (this.tvMode) {
                        composer.startGroup(654319090);
                        composer.endGroup(false);
                        color = ColorValues.unspecified;
                    } else {
                        composer.startGroup(654320278);
                        color = ((ThemeColors) composer.current(ThemeColorsKey.local)).contentColor;
                        composer.endGroup(false);
                    }
                    IconComponent.render(icon, label, null, color, composer, 0, 4);
                }
                break;
            }
            case 6:
                ((Integer) changedObj).getClass();
                PlayerIcons.content(this.tvMode, (UiComposer) composerObj, BitmaskHelper.changedFlags(1));
                break;
            case 7:
                ((Integer) changedObj).getClass();
                PlayerIcons.content(this.tvMode, (UiComposer) composerObj, BitmaskHelper.changedFlags(1));
                break;
            default: {
                UiComposer composer = (UiComposer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // tvMode uses 6 by 3 padding, otherwise 8 by 4. The dot below is 6 versus 7.
                    float horizontal = this.tvMode ? 6.0F : 8.0F;
                    float vertical = !this.tvMode ? 4.0F : 3.0F;
                    UiModifier paddedModifier = androidx.compose.foundation.layout.a.j(EmptyModifier.INSTANCE, horizontal, vertical);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(ContentScaffold.startArrangement, centerVertically, composer, 48);
                    int keyHash = composer.keyHash;
                    LocalValueMap localMap = composer.localMap();
                    UiModifier materializedModifier = ComposeUtils.materialize(composer, paddedModifier);
                    ComposeNodeFactory.Companion.getClass();
                    NodeFactory nodeConstructor = ComposeNodeSlots.constructor;
                    // startNode is closed by endGroup(true) at the end of this branch. Both must
                    // stay paired.
                    composer.startNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // one is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.setValue(composer, ComposeNodeSlots.setMeasurePolicy, rowPolicy);
                    UiHelpers.setValue(composer, ComposeNodeSlots.setLocalMap, localMap);
                    NodeUpdate setKeyHash = ComposeNodeSlots.setKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs.
                    if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    UiHelpers.setValue(composer, ComposeNodeSlots.setModifier, materializedModifier);
                    UiModifier dotModifier = androidx.compose.foundation.layout.d.m(EmptyModifier.INSTANCE, this.tvMode ? 6.0F : 7.0F);
                    long liveColor = ColorSource.liveColor;
                    CardComponent.render(androidx.compose.foundation.a.b(dotModifier, liveColor, CornerShapeFactory.circle), composer, 0);
                    // The live label appears only outside tvMode. The tvMode branch opens an empty
                    // group so the single endGroup below stays balanced.
                    if (!this.tvMode) {
                        composer.startGroup(-131530561);
                        String label = MovieUiHelpers.stringResource(R.string.tv_live, composer);
                        TextAppearance labelStyle = ((TypographySet) composer.current(TypographyKey.local)).labelStyle;
                        TextTruncation textTruncation = TextTruncation.standard;
                        TextComponent.render(label, androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 5.0F, 0.0F, 0.0F, 0.0F, 14), liveColor, 0L, textTruncation, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 197040, 0, 65496);
                    } else {
                        composer.startGroup(-151263921);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                break;
            }
        }
        // Every variant returns the Unit instance.
        return UnitValue.INSTANCE;
    }
}
