package unnamed;

import com.jalbemex.R;

/**
 * Renders one fixed label or small block per variant. The variant is chosen at construction and
 * never changes. Every branch has the same shape: it casts the composer and flags, then either
 * calls Q() or emits its content.
 */
public final class StringLabelContent implements q71 {
    /**
     * Despite its name, this field only selects the case in b. 0–28 pick a numbered case, and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int see_all_res;

    /**
     * No range check is done here. An unknown variant is not rejected; it renders the default
     * cancel_reply label.
     */
    public StringLabelContent(int variant) {
        see_all_res = variant;
    }

    @Override
    public final Object b(Object textScope, Object composerObj, Object changedObj) {
        int variant = this.see_all_res;
        // Shared base modifier for the padded and sized variants. Cases 5, 24 and 20 name
        // FillMaxSizeTag.INSTANCE directly instead, which is the same object.
        FillMaxSizeTag emptyModifier = FillMaxSizeTag.INSTANCE;
        t74 unit = t74.a;
        // Each variant renders one piece of content; the group is skipped when nothing changed.
        switch (variant) {
            case 0:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    // Only bit 0x10 set and bit 0x01 clear qualifies. For example, changed = 16
                    // can take this path, while 17, 0 or 1 always emit the label.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // 131070 is the mask used whenever only the text and composer are passed.
                        // Variants that also pass a modifier, colour or style use a different mask
                        // and a non-zero flag value.
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.login, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // The empty-state message gets 32 of padding from a.i on the base
                        // modifier. The 48 flag accompanies that modifier argument, as in the
                        // other calls that pass one.
                        ClickHandlerKt.EmptyMessage(StringResources.stringResource(R.string.activity_history_empty, composer),
                                androidx.compose.foundation.layout.a.i(emptyModifier, 32.0F), composer, 48);
                    }
                    return unit;
                }
            case 2:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // The box wraps the base modifier with 1.0F from d.c and 16 of padding,
                        // and it centres its single child.
                        i82 padded = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F),
                                16.0F);
                        s32 measurePolicy = TextComponent.boxPolicy(MediaHelper.CENTER, false);
                        // keyHash and locals are read before a0() starts the node, so the values
                        // written below belong to the composer state before this node was added.
                        int keyHash = composer.P;
                        ContentRecordHolder locals = composer.m();
                        i82 materialized = ej4.C(composer, padded);
                        ComposeApplier factory = ComposeNodeTags.FACTORY;
                        composer.a0();
                        // l(factory) is only called when O is true; otherwise i0() is called.
                        // Either way, the four updates below follow in the same order.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        UiHelpers.updateComposeValue(composer, ComposeNodeTags.SET_MEASURE_POLICY, measurePolicy);
                        UiHelpers.updateComposeValue(composer, ComposeNodeTags.SET_LOCALS, locals);
                        TagKey setKeyHash = ComposeNodeTags.SET_KEY_HASH;
                        // The key hash is re-applied when O is true or the value from M() differs
                        // from keyHash. An equal stored hash skips applyKeyHash.
                        if (composer.O || !ComposeUtils.valueEquals(composer.M(), keyHash)) {
                            StringBuilderUtilsKt.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiHelpers.updateComposeValue(composer, ComposeNodeTags.SET_MODIFIER, materialized);
                        // The indicator uses a 28 size on the base modifier, the accent colour and
                        // a 2.0F stroke value. Flag 438 marks those three explicit arguments.
                        ProgressIndicatorComponent.show(androidx.compose.foundation.layout.d.m(emptyModifier, 28.0F), ColorSource.ACCENT, 2.0F, 0L, 0, composer, 438, 24);
                        // Paired with the a0() above. Removing it leaves the node opened in this
                        // branch unbalanced.
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        ClickHandlerKt.EmptyMessage(StringResources.stringResource(R.string.activity_leaderboard_empty, composer),
                                androidx.compose.foundation.layout.a.i(emptyModifier, 32.0F), composer, 48);
                    }
                    return unit;
                }
            case 4:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.back_to_lists, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // The icon is emitted before the text so it comes first in the parent. The
                        // text gets an 8.0F leading value from a.l, and mask 14 marks the three
                        // zero arguments as unset.
                        IconComponent.show(ej4.w(), null, null, 0L, composer, 48, 12);
                        // 131068 differs from 131070 only in the 2 bit, matching the modifier
                        // passed as the second argument here.
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.create_list, composer),
                                androidx.compose.foundation.layout.a.l(FillMaxSizeTag.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    }
                    return unit;
                }
            case 6:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.settings_cache_clear, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.app_update_reminder_update, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.app_update_reminder_later, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        String label = StringResources.stringResource(R.string.app_update_reminder_never, composer);
                        // The caption style is read from the current theme on every pass, so a
                        // theme change reaches this label without rebuilding the content object.
                        TextAppearance style = ((ThemeHolder) composer.k(ThemeKey.CURRENT)).captionStyle;
                        // Besides the style, this passes a full-width modifier and a
                        // TextStyleFactory(3). The mask 65020 and flag 48 reflect those extra
                        // arguments.
                        AppUpdateReminderText.show(label, androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F), 0L, 0L, null, 0L, new TextStyleFactory(3), 0L, 0,
                                false, 0, 0, style, composer, 48, 0, 65020);
                    }
                    return unit;
                }
            case 11:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.app_update_check_now, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 12:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Same string as case 13, but it passes 2, 1 and the second flag 3120
                        // where case 13 passes zeros. The two variants are not interchangeable.
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.app_update_download, composer), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                null, composer, 0, 3120, 120830);
                    }
                    return unit;
                }
            case 13:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.app_update_download, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 14:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        String message = StringResources.stringResource(R.string.app_update_no_data, composer);
                        i82 padded = androidx.compose.foundation.layout.a.i(emptyModifier, 16.0F);
                        TextAppearance style = ((ThemeHolder) composer.k(ThemeKey.CURRENT)).captionStyle;
                        // Secondary-text colour with 16 of padding and the caption style. 65528
                        // differs from 131070 in the bits matching those arguments.
                        AppUpdateReminderText.show(message, padded, ColorSource.SECONDARY_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                    }
                    return unit;
                }
            case 15:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.register, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 131070);
                    }
                    return unit;
                }
            case 16:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Cases 0, 16 and 23 emit identical login labels. Changing one does not
                        // change the others.
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.login, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 17:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.filter_show_results, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 18:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.reset_filters, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 19:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.filter_done, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 20:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        String title = StringResources.stringResource(R.string.filter_year_range_section, composer);
                        TextAppearance style = ((ThemeHolder) composer.k(ThemeKey.CURRENT)).titleStyle;
                        long color = ColorSource.SECONDARY_TEXT;
                        // The title uses secondary-text colour, the theme title style, and a.l
                        // with 12.0F and 4.0F on the second and fourth positions under mask 5.
                        // Flag 432 accompanies the explicit modifier and colour.
                        AppUpdateReminderText.show(title, androidx.compose.foundation.layout.a.l(FillMaxSizeTag.INSTANCE, 0.0F, 12.0F, 0.0F, 4.0F, 5), color, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, style, composer, 432, 0, 65528);
                    }
                    return unit;
                }
            case 21:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Only the composer is supplied. The null first argument and flag 0 leave
                        // the banner to its own defaults.
                        ComposeHelpers.InfoBanner(null, composer, 0);
                    }
                    return unit;
                }
            case 22:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // The reply label uses the accent colour and the theme label style. Flag
                        // 384 and mask 65530 differ from the plain-text calls because of those two
                        // arguments.
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.reply, composer), null, ColorSource.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeHolder) composer.k(ThemeKey.CURRENT)).labelStyle, composer, 384, 0, 65530);
                    }
                    return unit;
                }
            case 23:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.login, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 24:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // The attach-file icon is built once and cached.
                        VectorIcon icon = ej4.x;
                        if (icon == null) {
                            // The icon is defined on a 24 by 24 grid, and its viewport matches its
                            // size, so path coordinates map one-to-one onto the icon box.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.AttachFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFillType.DEFAULT;
                            SolidBrush brush = new SolidBrush(ColorValues.ICON_COLOR);
                            // Each relative command is offset from the previous end point.
                            // Reordering or dropping a step shifts every later segment, and
                            // close() only joins back to the moveTo start at 16.5, 6.0.
                            PathCommands path = new PathCommands(1);
                            path.moveTo(16.5F, 6.0F);
                            path.verticalLineToRelative(11.5F);
                            path.curveToRelative(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
                            path.reflectiveCurveToRelative(-4.0F, -1.79F, -4.0F, -4.0F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                            path.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
                            path.verticalLineToRelative(10.5F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineTo(10.0F);
                            path.verticalLineToRelative(9.5F);
                            path.curveToRelative(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
                            path.reflectiveCurveToRelative(2.5F, -1.12F, 2.5F, -2.5F);
                            path.verticalLineTo(5.0F);
                            path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                            path.reflectiveCurveTo(7.0F, 2.79F, 7.0F, 5.0F);
                            path.verticalLineToRelative(12.5F);
                            path.curveToRelative(0.0F, 3.04F, 2.46F, 5.5F, 5.5F, 5.5F);
                            path.reflectiveCurveToRelative(5.5F, -2.46F, 5.5F, -5.5F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineToRelative(-1.5F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            // Written only after build() succeeds. If building throws, the field
                            // stays null and the next pass tries again.
                            ej4.x = icon;
                        }
                        // Case 24 has the same layout as case 5: the icon comes first, then the
                        // text with the 8.0F leading value and the same 48 / 131068 arguments.
                        IconComponent.show(icon, null, null, 0L, composer, 48, 12);
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.feedback_attach_screenshot, composer),
                                androidx.compose.foundation.layout.a.l(FillMaxSizeTag.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    }
                    return unit;
                }
            case 25:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.watch, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 26:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // 0.6666667 is 2/3. With the 132 value and 12-radius rounded clip, the
                        // placeholder box gets fixed proportions, filled with the placeholder
                        // colour.
                        TextComponent.box(androidx.compose.foundation.a.b(ComposeDividerStyle.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.p(emptyModifier,
                                132.0F), 0.6666667F), CornerShapes.rounded(12.0F)), ColorSource.PLACEHOLDER, ShapeConstants.DEFAULT_SHAPE), composer, 0);
                    }
                    return unit;
                }
            case 27:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.see_all, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 131070);
                    }
                    return unit;
                }
            case 28:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.app_update_badge_short, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            // Reached for 29 and above and for all negative variants, not only for one extra
            // value.
            default:
                {
                    jb0 composer = (jb0) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        AppUpdateReminderText.show(StringResources.stringResource(R.string.cancel_reply, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
