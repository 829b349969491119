/*
 * Gives Compose a three-argument content lambda. The second and third arguments are a Composer and
 * an Integer of changed flags. invoke switches on the number stored at construction. Most branches
 * show one string resource through TextShims.text. A few add an icon, padding, a typography style
 * or a colour. Cases 2, 21 and 26 emit a spinner box or a rounded placeholder instead. Case 24
 * builds its icon path once and keeps it in a static field that all instances share.
 * smallLoadingBox is a separate restartable composable used by case 21, with its own skip test and
 * restart lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one fixed label or small block per variant. The variant is chosen at construction and
 * never changes. Every branch has the same shape: it casts the composer and flags, then either
 * calls skipToGroupEnd() or emits its content.
 */
public final class StringLabelContent implements Function3 {
    /** The attach-file icon of case 24, built on first use. */
    public static ImageVector attachFileIcon;

    /**
     * The variant number. Values 0 to 28 pick the explicit cases. Any other value, including a
     * negative one, falls to the default cancel_reply label.
     */
    public final int see_all_res;

    /**
     * No range check is made. An out-of-range number is accepted and renders the default branch.
     */
    public StringLabelContent(int variant) {
        see_all_res = variant;
    }

    @Override
    public final Object invoke(Object textScope, Object composerObj, Object changedObj) {
        int variant = this.see_all_res;
        // Shared base modifier for the padded and sized variants. Cases 5, 24 and 20 name
        // Modifier.Companion directly instead, which is the same object.
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Each variant renders one piece of content; the group is skipped when nothing changed.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // The skip test needs bit 4 set and bit 0 clear. For example, changed = 16
                    // gives 16 and skips when getSkipping() is true, changed = 17 gives 17 and
                    // always composes, and changed = 0 gives 0 and always composes.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the bare text form used by most cases: a null modifier, zero
                        // colour and size arguments, and mask 131070. That mask sets bits 1 to 16
                        // and clears only bit 0, the bit of the one real argument, the text.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.login, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0,
                                0);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The message is given a padding of 32 on all sides. Case 3 has the same
                        // layout and differs only in its string resource.
                        ClickHandlerKt.CenteredMessage(StringResources_androidKt.stringResource(R.string.activity_history_empty, composer, 0),
                                LayoutShims.padding(emptyModifier, 32.0F), composer, 48);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A full-width box with 16 padding, centred through MediaHelper.CENTER.
                        // smallLoadingBox builds the same box with a TOP_START alignment.
                        Modifier padded = LayoutShims.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                                16.0F);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(MediaHelper.CENTER, false);
                        // keyHash and locals are read before startReusableNode() starts the node, so the values
                        // written below belong to the composer state before this node was added.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // createNode(factory) is only called while inserting; otherwise useNode() is called.
                        // Either way, the four updates below follow in the same order.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is re-applied while inserting or when the remembered value differs
                        // from keyHash. An equal stored hash skips setCompositeKeyHash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        Material3Shims.circularProgress(LayoutShims.size(emptyModifier, 28.0F), ThemeColors.accent, 2.0F, composer, 438);
                        // Paired with the startReusableNode() above. Removing it leaves the node opened in this
                        // branch unbalanced.
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ClickHandlerKt.CenteredMessage(StringResources_androidKt.stringResource(R.string.activity_leaderboard_empty, composer, 0),
                                LayoutShims.padding(emptyModifier, 32.0F), composer, 48);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Plain label. Cases 6 to 9, 11, 15, 17 to 19, 25, 27 and 28 use the same
                        // call and differ only in the string resource.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.back_to_lists, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070,
                                composer, 0, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon and the label are emitted as two siblings into whatever layout
                        // calls this lambda. Padding only in the label's first padding slot keeps
                        // it apart from the icon.
                        Material3Shims.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, composer, 48);
                        // Mask 131068 differs from 131070 only in bit 1, the bit that matches the
                        // second argument. Here that argument is a real padding modifier instead
                        // of null.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.create_list, composer, 0),
                                LayoutShims.paddingOnly(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F), 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, 131068, composer, 48, 0);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.settings_cache_clear, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0,
                                0);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_reminder_update, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_reminder_later, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = StringResources_androidKt.stringResource(R.string.app_update_reminder_never, composer, 0);
                        // The style is read from LocalTypography while composing, so it follows
                        // the typography in effect at this point of the tree.
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // Besides the style, this passes a full-width modifier and a
                        // centred alignment. The mask 65020 and flag 48 reflect those extra
                        // arguments.
                        TextShims.text(label, SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0L, 0L, null, 0L, 3, 0L, 0,
                                false, 0, 0, style, 65020, composer, 48, 0);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_check_now, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same download label as case 13. Here it passes 2 and 1 where case 13
                        // passes 0 and 0, together with mask 120830 and a second flag of 3120, so
                        // the same string is shown with other text options.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_download, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                null, 120830, composer, 0, 3120);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_download, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String message = StringResources_androidKt.stringResource(R.string.app_update_no_data, composer, 0);
                        Modifier padded = LayoutShims.padding(emptyModifier, 16.0F);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // Mask 65528 clears bits 0 to 2, which match the text, the padding and the
                        // muted colour passed here. Bit 16 is also clear, alongside the bodySmall
                        // style.
                        TextShims.text(message, padded, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, 65528, composer, 48, 0);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.register, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer,
                                0, 0);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same login label as cases 0 and 23. All three variants render the same
                        // text.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.login, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0,
                                0);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.filter_show_results, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.reset_filters, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070,
                                composer, 0, 0);
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.filter_done, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070,
                                composer, 0, 0);
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = StringResources_androidKt.stringResource(R.string.filter_year_range_section, composer, 0);
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                        long color = ThemeColors.mutedText;
                        // Only the second and fourth padding values are non-zero, 12 and 4. The
                        // title is drawn in the muted colour with the titleSmall style.
                        TextShims.text(title, LayoutShims.paddingOnly(Modifier.Companion, 0.0F, 12.0F, 0.0F, 4.0F), color, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, style, 65528, composer, 432, 0);
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passes a null modifier and flags 0. (0 | 6) & 3 = 2, so smallLoadingBox
                        // can still skip on its own when getSkipping() is true.
                        smallLoadingBox(null, composer, 0);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Mask 65530 leaves bit 1 set for the null modifier but clears bit 2 for
                        // the accent colour. Bit 16 is also clear, alongside the labelLarge style.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.reply, composer, 0), null, ThemeColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), 65530, composer, 384, 0);
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.login, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0,
                                0);
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The attach-file icon is built once and cached.
                        ImageVector icon = attachFileIcon;
                        // The path is built only while attachFileIcon is null. Because the field
                        // is static, every instance uses the vector built by the first one.
                        if (icon == null) {
                            ImageVector.Builder builder = GraphicsShims.imageVectorBuilder("Filled.AttachFile", 24.0F, 24.0F, 24.0F, 24.0F);
                            int fillType = 0;
                            Brush brush = GraphicsShims.solidColor(GraphicsShims.BLACK);
                            PathBuilder path = new PathBuilder();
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
                            // The finished node list is added with a solid black brush before
                            // build(), so the cached vector already holds the path.
                            GraphicsShims.addPath(builder, path.getNodes(), brush);
                            icon = builder.build();
                            attachFileIcon = icon;
                        }
                        // The same icon-then-label sibling pattern as case 5, with the same 8
                        // padding and mask 131068.
                        Material3Shims.icon(icon, null, composer, 48);
                        TextShims.text(StringResources_androidKt.stringResource(R.string.feedback_attach_screenshot, composer, 0),
                                LayoutShims.paddingOnly(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F), 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, 131068, composer, 48, 0);
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.watch, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0,
                                0);
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A placeholder 132 wide. aspectRatio 0.6666667 makes it about 132 /
                        // 0.6666667 = 198 tall. Clipping to a 12 rounded shape comes before the
                        // background, so the rectangular background is cut to rounded corners.
                        BoxKt.Box(FoundationShims.background(ClipKt.clip(LayoutShims.aspectRatio(LayoutShims.width(emptyModifier,
                                132.0F), 0.6666667F), FoundationShims.roundedShape(12.0F)), ThemeColors.cardBackgroundDark, RectangleShapeKt.getRectangleShape()), composer, 0);
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.see_all, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer,
                                0, 0);
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_badge_short, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, 131070, composer, 0, 0);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reached for any see_all_res outside 0 to 28.
                        TextShims.text(StringResources_androidKt.stringResource(R.string.cancel_reply, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070,
                                composer, 0, 0);
                    }
                    return unit;
                }
        }
    }

    // ComposeHelpers.smallLoadingBox (InfoBanner of case 21), moved here.
    /**
     * (i | 6) & 3 == 2 holds whenever bit 0 of i is clear, so skipping depends only on that bit
     * and getSkipping. After composing, Modifier.Companion is handed to the restart block.
     */
    public static final void smallLoadingBox(Modifier modifier, Composer composer, int i) {
        // The composer returned by startRestartGroup replaces the argument and is used for the
        // rest of the call.
        composer = composer.startRestartGroup(-533162369);
        // For example, i = 0 gives 6 & 3 = 2 and may skip, while i = 1 gives 7 & 3 = 3 and always
        // composes.
        if (((i | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;
            Modifier padded = LayoutShims.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), 16.0F);
            // Same spinner box as case 2 of invoke, but aligned with MediaHelper.TOP_START instead
            // of CENTER.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(MediaHelper.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Material3Shims.circularProgress(LayoutShims.size(baseModifier, 28.0F), ThemeColors.accent, 2.0F,
                    composer, 438);
            composer.endNode();
            // modifier is replaced only on the composing path. When the group is skipped, the
            // incoming value, possibly null, is what the restart lambda receives.
            modifier = baseModifier;
        }
        // When endRestartGroup returns null, there is no scope to restart and no lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier is reassigned above, so the lambda captures this final copy instead.
            final Modifier restartModifier = modifier;
            endRestartGroup.updateScope((c, f) -> {
                // The restart passes i | 1 to updateChangedFlags, which sets bit 0 of its input
                // before the call runs again.
                smallLoadingBox(restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
