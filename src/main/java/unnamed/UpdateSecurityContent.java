/*
 * Draws an app update's security section as a Compose function that takes a Composer and change
 * bits and reads a ScanStats value and release info. It emits one padded Column. When compact and
 * not pending, that Column holds a single dense row of icons, status text and three counts.
 * Otherwise it holds a header row with title and summary, then either a pending hint or a status
 * row, an optional divider, a row of three counts and an optional engine summary. A full-width
 * button calling onReportClick is added when the release has a non-blank report URL. Every
 * startReplaceGroup has exactly one matching endReplaceGroup.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.AppReleaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateSecurityContent implements Function2 {
    /**
     * Padding applied around the whole outer Column.
     */
    public final float sectionPadding;
    /**
     * Used as the vertical spacing between the outer Column's children, not as a text size.
     */
    public final float titleSize;
    /**
     * Selects compact variants: smaller icons and text styles and a shorter hint, with no divider
     * and no engine summary.
     */
    public final boolean isCompact;
    public final ScanStats scanStats;
    public final AppReleaseInfo releaseInfo;
    public final Function0 onReportClick;
    /**
     * Used as the width and height of the status icon, both in the compact row and in the status
     * row.
     */
    public final float iconPadding;

    public UpdateSecurityContent(float sectionPadding, float titleSize, boolean isCompact, ScanStats scanStats,
            AppReleaseInfo releaseInfo, Function0 onReportClick, float iconPadding) {
        this.sectionPadding = sectionPadding;
        this.titleSize = titleSize;
        this.isCompact = isCompact;
        this.scanStats = scanStats;
        this.releaseInfo = releaseInfo;
        this.onReportClick = onReportClick;
        this.iconPadding = iconPadding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ScanStats stats = this.scanStats;
        // The counts are copied once here for the colour choices below; the stat items read the
        // same fields from stats again.
        int cleanCount = stats.cleanCount;
        int suspiciousCount = stats.suspiciousCount;
        int maliciousCount = stats.maliciousCount;
        ImageVector statusIcon = stats.statusIcon;
        boolean isPending = stats.isPending;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // When the low two bits of changed equal 2 and composer.getSkipping() holds, the body below does not
        // run and only composer.skipToGroupEnd() is called.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The Column gets padding from sectionPadding, spacedBy(titleSize) between its
            // children, and start alignment.
            Modifier paddedModifier = LayoutShims.padding(modifier, this.sectionPadding);
            Arrangement.HorizontalOrVertical columnArrangement = LayoutShims.spacedBy(this.titleSize);
            Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalStart, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node setup runs startReusableNode, then createNode on first insertion or useNode
            // when reusing, then applies the measure policy, composition locals, key hash and
            // modifier. The endNode at the end of the method closes this Column. Every nested Row
            // and Column below repeats this sequence and must stay balanced the same way.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() is set or composer.M() differs from
            // keyHash. An unchanged hash causes no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, materialized);
            boolean isCompact = this.isCompact;
            float iconPadding = this.iconPadding;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // There are two layouts. The single dense row is used only when compact and not
            // pending. A pending result takes the full layout even in compact mode, so the hint
            // can be shown; for example, isCompact true with isPending true goes to the else
            // branch, with a label-sized title and a body-small hint.
            if (isCompact && !isPending) {
                // Each branch opens its own group key, so Compose treats the two layouts as
                // distinct content when the flags change; the endReplaceGroup below closes it.
                composer.startReplaceGroup(842782839);
                // The row spans the full width, puts 8 between its children and centres them
                // vertically.
                Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(8.0F),
                        centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, setMeasurePolicy, rowPolicy);
                UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    UiHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
                ImageVector shieldIcon = MovieListComposables.getShieldIcon();
                long neutralColor = ThemeColors.mutedText;
                // The shield icon has a fixed size of 18 and uses the neutral muted colour; it is
                // followed by the status icon tinted with stats.statusColor.
                Material3Shims.icon(shieldIcon, null, LayoutShims.size(modifier, 18.0F),
                        neutralColor, composer, 0);
                long statusColor = stats.statusColor;
                Material3Shims.icon(statusIcon, null, LayoutShims.size(modifier, iconPadding),
                        statusColor, composer, 0);
                String statusText = stats.statusText;
                TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                FontWeight emphasized = FontWeight.Companion.getSemiBold();
                long statusTextColor = stats.statusColor;
                // The status text takes weight 1 with fill, so it absorbs the row's free width and
                // pushes the three count items to the end.
                TextShims.text(statusText, rowScope.weight(modifier, 1.0F, true), statusTextColor, emphasized, 0, 1, true, labelStyle, composer, 0);
                // Each count is coloured only when positive: malicious uses loss, suspicious uses
                // accent and clean uses gain, while a zero falls back to the muted colour. For
                // example, 0 malicious, 2 suspicious and 40 clean give muted, accent and gain.
                // This row always passes true as the fourth argument.
                SecurityStatViews.statItem(stats.maliciousCount,
                        StringResources_androidKt.stringResource(R.string.app_update_security_stat_malicious, composer, 0),
                        maliciousCount > 0 ? ThemeColors.loss : neutralColor, true, composer, 3072);
                SecurityStatViews.statItem(stats.suspiciousCount,
                        StringResources_androidKt.stringResource(R.string.app_update_security_stat_suspicious, composer, 0),
                        suspiciousCount > 0 ? ThemeColors.accent : neutralColor, true, composer, 3072);
                SecurityStatViews.statItem(stats.cleanCount,
                        StringResources_androidKt.stringResource(R.string.app_update_security_stat_clean, composer, 0),
                        cleanCount > 0 ? ThemeColors.gain : neutralColor, true, composer, 3072);
                // The row node opened inside this group must be ended before the group is closed.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(845135336);
                Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                // The header row uses start arrangement and holds the shield icon, a spacer 10
                // wide, and a weighted Column for the title and summary.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, setMeasurePolicy, rowPolicy);
                UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    UiHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
                ImageVector shieldIcon = MovieListComposables.getShieldIcon();
                long neutralColor = ThemeColors.mutedText;
                // The shield is 18 in compact mode and 22 otherwise.
                Material3Shims.icon(shieldIcon, null,
                        LayoutShims.size(modifier, isCompact ? 18.0F : 22.0F), neutralColor, composer, 0);
                SpacerKt.Spacer(LayoutShims.width(modifier, 10.0F), composer, 0);
                // Weight 1 with fill lets the title column take all the width left after the icon
                // and spacer.
                Modifier weightedModifier = rowScope.weight(modifier, 1.0F, true);
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalStart, composer, 0);
                int titleKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, setMeasurePolicy, titlePolicy);
                UiHelpers.updateComposeValue(composer, setLocals, titleLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                    UiHelpers.setCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, titleMaterialized);
                String title = StringResources_androidKt.stringResource(R.string.app_update_security, composer, 0);
                TextStyle titleStyle;
                // Each style choice gets a nested group with its own key, which keeps the slot
                // layout aligned whichever typography is consumed; the shared endReplaceGroup
                // closes either one.
                if (isCompact) {
                    composer.startReplaceGroup(-1788357094);
                    titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                } else {
                    composer.startReplaceGroup(-1788355751);
                    titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                }
                composer.endReplaceGroup();
                // The title comes from resources; the summary that follows comes from stats and is
                // drawn in the muted colour with bodySmall.
                TextShims.text(title, null, 0L, null, 0, 0, false, titleStyle, composer, 0);
                String summary = stats.summary;
                int engineCount = stats.engineCount;
                CompositionLocal themeKey = TypographyKt.getLocalTypography();
                TextShims.text(summary, null, neutralColor, null, 0, 0, false, ((Typography) composer.consume(themeKey)).getBodySmall(), composer, 0);
                // The first endNode closes the title Column and the second closes the header Row;
                // what follows goes directly into the outer Column.
                composer.endNode();
                composer.endNode();
                // A pending result shows only a hint, in place of the status row, the stat items
                // and the engine summary.
                if (isPending) {
                    composer.startReplaceGroup(846060965);
                    String pendingHint = StringResources_androidKt.stringResource(R.string.app_update_security_pending_hint, composer, 0);
                    TextStyle hintStyle;
                    if (isCompact) {
                        composer.startReplaceGroup(-111249478);
                        hintStyle = ((Typography) composer.consume(themeKey)).getBodySmall();
                    } else {
                        composer.startReplaceGroup(-111248197);
                        hintStyle = ((Typography) composer.consume(themeKey)).getBodyMedium();
                    }
                    composer.endReplaceGroup();
                    // The compact hint passes 2 where the full layout passes Integer.MAX_VALUE to
                    // TextShims.text, and it uses bodySmall instead of bodyMedium.
                    TextShims.text(pendingHint, null, neutralColor, null, 0, isCompact ? 2 : Integer.MAX_VALUE, true, hintStyle, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(846599466);
                    // The status row holds an icon sized by iconPadding, a spacer 10 wide and
                    // semi-bold status text, all coloured with stats.statusColor.
                    MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int statusKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                    Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.updateComposeValue(composer, setMeasurePolicy, statusPolicy);
                    UiHelpers.updateComposeValue(composer, setLocals, statusLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                        UiHelpers.setCompositeKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
                    }
                    UiHelpers.updateComposeValue(composer, setModifier, statusMaterialized);
                    long statusColor = stats.statusColor;
                    Material3Shims.icon(statusIcon, null,
                            LayoutShims.size(modifier, iconPadding), statusColor, composer, 0);
                    SpacerKt.Spacer(LayoutShims.width(modifier, 10.0F), composer, 0);
                    String statusText = stats.statusText;
                    TextStyle statusStyle;
                    if (isCompact) {
                        composer.startReplaceGroup(1494983911);
                        statusStyle = ((Typography) composer.consume(themeKey)).getBodyMedium();
                    } else {
                        composer.startReplaceGroup(1494985224);
                        statusStyle = ((Typography) composer.consume(themeKey)).getTitleMedium();
                    }
                    composer.endReplaceGroup();
                    FontWeight emphasized = FontWeight.Companion.getSemiBold();
                    TextShims.text(statusText, null, stats.statusColor, emphasized, 0, 0, false, statusStyle, composer, 0);
                    composer.endNode();
                    // The half-transparent muted divider sits inside its own group; the other path
                    // opens the empty group 820957041, so both paths contain exactly one group.
                    if (!isCompact) {
                        composer.startReplaceGroup(847363399);
                        Material3Shims.horizontalDivider(GraphicsShims.withAlpha(0.5F, ThemeColors.mutedText), composer, 0);
                    } else {
                        composer.startReplaceGroup(820957041);
                    }
                    composer.endReplaceGroup();
                    // A full-width row with space-between arrangement spreads the three count
                    // items across the width, aligned to the top.
                    Modifier statsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(),
                            composer, 6);
                    int statsKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier statsMaterialized = ComposedModifierKt.materializeModifier(composer, statsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.updateComposeValue(composer, setMeasurePolicy, statsPolicy);
                    UiHelpers.updateComposeValue(composer, setLocals, statsLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsKeyHash)) {
                        UiHelpers.setCompositeKeyHash(statsKeyHash, composer, statsKeyHash, setKeyHash);
                    }
                    UiHelpers.updateComposeValue(composer, setModifier, statsMaterialized);
                    // Uses the same colour rule as the compact row: a positive count gets its
                    // colour and a zero stays muted.
                    SecurityStatViews.statItem(stats.maliciousCount,
                            StringResources_androidKt.stringResource(R.string.app_update_security_stat_malicious, composer, 0),
                            maliciousCount > 0 ? ThemeColors.loss : neutralColor, isCompact, composer, 0);
                    SecurityStatViews.statItem(stats.suspiciousCount,
                            StringResources_androidKt.stringResource(R.string.app_update_security_stat_suspicious, composer, 0),
                            suspiciousCount > 0 ? ThemeColors.accent : neutralColor, isCompact, composer, 0);
                    SecurityStatViews.statItem(stats.cleanCount,
                            StringResources_androidKt.stringResource(R.string.app_update_security_stat_clean, composer, 0),
                            cleanCount > 0 ? ThemeColors.gain : neutralColor, isCompact, composer, 0);
                    composer.endNode();
                    // The engine summary appears only when engineCount is positive; for example, 0
                    // engines opens the empty group and shows nothing, while 64 formats the
                    // resource string with 64.
                    if (!isCompact && engineCount > 0) {
                        composer.startReplaceGroup(848862063);
                        String enginesSummary = StringResources_androidKt.stringResource(R.string.app_update_security_engines_summary, new Object[]{engineCount}, composer, 0);
                        TextStyle summaryStyle = ((Typography) composer.consume(themeKey)).getBodySmall();
                        TextShims.text(enginesSummary, SizeKt.fillMaxWidth(modifier, 1.0F), neutralColor, null, 3, 0, false, summaryStyle, composer, 0);
                    } else {
                        composer.startReplaceGroup(820957041);
                    }
                    composer.endReplaceGroup();
                    // Closes the not-pending group; the next endReplaceGroup closes the
                    // full-layout group.
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The report button appears only for a non-null, non-blank URL; a URL made only of
            // spaces counts as blank, so no button is shown.
            String virusTotalReportUrl = this.releaseInfo.getVirusTotalReportUrl();
            if (virusTotalReportUrl != null && !StringsKt.isBlank(virusTotalReportUrl)) {
                composer.startReplaceGroup(849493471);
                Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                // The button content is remembered under key 931728544 and built from
                // ActionButtonContent with the compact flag, so it follows the current layout
                // mode.
                ComposableLambda buttonContent = ComposableLambdaKt.rememberComposableLambda(931728544, true,
                        new ActionButtonContent(1, isCompact), composer, 54);
                // Clicks call onReportClick, and the button fills the width of the outer Column.
                ButtonKt.Button(this.onReportClick, buttonModifier, false, null, null, null, null, null, null,
                        (Function3) buttonContent, composer, 805306416, 508);
            } else {
                // The empty group 820957041 gives this path one group as well, matching the button
                // path.
                composer.startReplaceGroup(820957041);
            }
            composer.endReplaceGroup();
            // Closes the outer Column opened at the start of the else branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
