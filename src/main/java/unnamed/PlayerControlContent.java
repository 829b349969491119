/*
 * Composable content lambda in which the variant field picks one player-control body. The bodies
 * are: a back or close icon, a spinner or search icon, a favorite icon, a close-player icon, a
 * settings icon, a fullscreen toggle icon, a hand-off to PlayerIcons.content, or a "live" badge
 * row. tvMode changes the icon, size, label or color inside each body. Three vector icons are
 * built from path data on first use and kept in static fields, so later compositions reuse them.
 * invoke always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlContent implements Function2 {
    /** The built icons, cached as material's icon getters cache theirs. */
    public static ImageVector favoriteBorderIcon;
    /**
     * Set the first time variant 5 draws in tvMode, and reused after that.
     */
    public static ImageVector fullscreenExitIcon;
    /**
     * Set the first time variant 5 draws outside tvMode, and reused after that.
     */
    public static ImageVector fullscreenIcon;
    /**
     * Chooses the branch in invoke: values 0 to 7 pick fixed bodies, and any other value draws the
     * live badge row.
     */
    public final int variant;
    /**
     * Passed to every branch, where it changes icon, label, size or color; variants 6 and 7
     * forward it to PlayerIcons.content.
     */
    public final boolean tvMode;

    /**
     * The first argument is ignored; this constructor sets the same two fields as the other one.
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
                Composer composer = (Composer) composerObj;
                // When the low two bits equal 2 and the composer allows skipping, the group is
                // skipped and the content drawn last time is kept.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // TV shows a back arrow and other modes show a close cross. Both use the back
                    // string as content description and ThemeColors.iconTint as tint.
                    Material3Shims.icon(this.tvMode ? ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE) : CloseKt.getClose(Icons.Filled.INSTANCE), MovieUiHelpers.stringResource(R.string.back, composer), Modifier.Companion, ThemeColors.iconTint, composer, 3072);
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.tvMode) {
                    composer.startReplaceGroup(1753028134);
                    Material3Shims.circularProgress(LayoutShims.size(Modifier.Companion, 22.0F), ThemeColors.accent, 2.0F, composer, 438);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1753218939);
                    Material3Shims.icon(SearchKt.getSearch(Icons.Filled.INSTANCE), MovieUiHelpers.stringResource(R.string.search, composer), composer, 0);
                    composer.endReplaceGroup();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon;
                    // TV uses the filled favorite icon from the material set; other modes use the
                    // outlined heart built below.
                    if (this.tvMode) {
                        icon = FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
                    } else {
                        icon = PlayerControlContent.favoriteBorderIcon;
                        if (icon == null) {
                            // Built only while the static field is null. The path has two closed
                            // subpaths, an outer outline and an inner cutout, filled black. The
                            // result is stored so that later calls skip the build.
                            ImageVector.Builder builder = GraphicsShims.imageVectorBuilder("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F);
                            int fillType = VectorKt.getDefaultFillType();
                            Brush fill = GraphicsShims.solidColor(GraphicsShims.BLACK);
                            PathBuilder path = new PathBuilder();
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
                            GraphicsShims.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                            PlayerControlContent.favoriteBorderIcon = icon;
                        }
                    }
                    // No content description is given. The tint is ThemeColors.favorite on TV and
                    // unspecified elsewhere.
                    Material3Shims.icon(icon, null, Modifier.Companion, this.tvMode ? ThemeColors.favorite : GraphicsShims.UNSPECIFIED, composer, 48);
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The reverse of variant 0: TV shows a close cross and other modes a back
                    // arrow, labeled with the close-player string.
                    ImageVector icon = this.tvMode ? CloseKt.getClose(Icons.Filled.INSTANCE) : ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    String label = MovieUiHelpers.stringResource(R.string.torrent_close_player, composer);
                    long color;
                    // The TV branch still opens and closes an empty replace group, so each branch
                    // has one group under its own key. The non-TV branch reads onSurface from the
                    // local color scheme inside its group.
                    if (this.tvMode) {
                        composer.startReplaceGroup(347997658);
                        composer.endReplaceGroup();
                        color = GraphicsShims.UNSPECIFIED;
                    } else {
                        composer.startReplaceGroup(347998846);
                        color = Material3Shims.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }
                    Material3Shims.icon(icon, label, Modifier.Companion, color, composer, 0);
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Settings icon from PlayerIcons, with the same color rule as variant 3:
                    // unspecified on TV, onSurface from the color scheme elsewhere.
                    ImageVector icon = PlayerIcons.settingsIcon();
                    String label = MovieUiHelpers.stringResource(R.string.player_settings, composer);
                    long color;
                    if (this.tvMode) {
                        composer.startReplaceGroup(1694605937);
                        composer.endReplaceGroup();
                        color = GraphicsShims.UNSPECIFIED;
                    } else {
                        composer.startReplaceGroup(1694607125);
                        color = Material3Shims.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }
                    Material3Shims.icon(icon, label, Modifier.Companion, color, composer, 0);
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon;
                    // TV shows the exit-fullscreen icon and other modes the enter-fullscreen icon.
                    // Each is built lazily into its own static field from four closed corner
                    // brackets on a 24-unit grid.
                    if (this.tvMode) {
                        icon = PlayerControlContent.fullscreenExitIcon;
                        if (icon == null) {
                            ImageVector.Builder builder = GraphicsShims.imageVectorBuilder("Filled.FullscreenExit", 24.0F, 24.0F, 24.0F, 24.0F);
                            int fillType = VectorKt.getDefaultFillType();
                            Brush fill = GraphicsShims.solidColor(GraphicsShims.BLACK);
                            PathBuilder path = new PathBuilder();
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
                            GraphicsShims.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                            PlayerControlContent.fullscreenExitIcon = icon;
                        }
                    } else {
                        icon = PlayerControlContent.fullscreenIcon;
                        if (icon == null) {
                            ImageVector.Builder builder = GraphicsShims.imageVectorBuilder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F);
                            int fillType = VectorKt.getDefaultFillType();
                            Brush fill = GraphicsShims.solidColor(GraphicsShims.BLACK);
                            PathBuilder path = new PathBuilder();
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
                            GraphicsShims.addPath(builder, path.getNodes(), fill);
                            icon = PlayerControlContent.fullscreenIcon = builder.build();
                        }
                    }
                    // The label follows the same tvMode choice as the icon, so the icon and its
                    // description stay matched.
                    String label = MovieUiHelpers.stringResource(this.tvMode ? R.string.player_exit_fullscreen : R.string.player_enter_fullscreen, composer);
                    long color;
                    if (this.tvMode) {
                        composer.startReplaceGroup(654319090);
                        composer.endReplaceGroup();
                        color = GraphicsShims.UNSPECIFIED;
                    } else {
                        composer.startReplaceGroup(654320278);
                        color = Material3Shims.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }
                    Material3Shims.icon(icon, label, Modifier.Companion, color, composer, 0);
                }
                break;
            }
            // Variants 6 and 7 both forward to PlayerIcons.content with updateChangedFlags(1). The
            // incoming change flags are only null-checked through getClass and are not passed on.
            case 6:
                ((Integer) changedObj).getClass();
                PlayerIcons.content(this.tvMode, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                ((Integer) changedObj).getClass();
                PlayerIcons.content(this.tvMode, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding is 6 horizontal and 3 vertical on TV, and 8 by 4 elsewhere.
                    float horizontal = this.tvMode ? 6.0F : 8.0F;
                    float vertical = !this.tvMode ? 4.0F : 3.0F;
                    Modifier paddedModifier = LayoutShims.padding(Modifier.Companion, horizontal, vertical);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Start-aligned row with children centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // This is a Row expanded inline. A new node is created while inserting;
                    // otherwise the existing node is reused. Then the measure policy, composition
                    // locals, key hash and modifier are applied to the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert, or when it differs from the
                    // remembered value, which avoids redundant updates on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The dot is a circle of size 6 on TV and 7 elsewhere, filled with
                    // TvPalette.live.
                    Modifier dotModifier = LayoutShims.size(Modifier.Companion, this.tvMode ? 6.0F : 7.0F);
                    long liveColor = TvPalette.live;
                    BoxKt.Box(FoundationShims.background(dotModifier, liveColor, RoundedCornerShapeKt.getCircleShape()), composer, 0);
                    // Only non-TV mode adds the live label after the dot. It uses start padding 5,
                    // the label-small text style and the same live color.
                    if (!this.tvMode) {
                        composer.startReplaceGroup(-131530561);
                        String label = MovieUiHelpers.stringResource(R.string.tv_live, composer);
                        TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        boolean textTruncation = false;
                        TextShims.text(label, LayoutShims.paddingOnly(Modifier.Companion, 5.0F, 0.0F, 0.0F, 0.0F), liveColor, Integer.MAX_VALUE, 1, textTruncation, labelStyle, composer, 0);
                    } else {
                        // TV opens an empty group under another key, so both branches can close
                        // with the shared endReplaceGroup that follows.
                        composer.startReplaceGroup(-151263921);
                    }
                    composer.endReplaceGroup();
                    // Closes the row node opened by startReusableNode.
                    composer.endNode();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
