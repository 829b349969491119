package unnamed;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.AppReleaseInfo;

/**
 * Composable content for the update security section. It draws a padded column whose layout
 * depends on isCompact and on whether the scan is pending. A report button follows when a report
 * URL exists.
 */
public final class UpdateSecurityContent implements Function2 {
    public final float sectionPadding;
    public final float titleSize;
    public final boolean isCompact;
    public final ScanStats scanStats;
    public final AppReleaseInfo releaseInfo;
    public final Action onReportClick;
    public final float iconPadding;

    public UpdateSecurityContent(float sectionPadding, float titleSize, boolean isCompact, ScanStats scanStats,
            AppReleaseInfo releaseInfo, Action onReportClick, float iconPadding) {
        this.sectionPadding = sectionPadding;
        this.titleSize = titleSize;
        this.isCompact = isCompact;
        this.scanStats = scanStats;
        this.releaseInfo = releaseInfo;
        this.onReportClick = onReportClick;
        this.iconPadding = iconPadding;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ScanStats stats = this.scanStats;
        int cleanCount = stats.cleanCount;
        int suspiciousCount = stats.suspiciousCount;
        int maliciousCount = stats.maliciousCount;
        ImageVectorCache statusIcon = stats.statusIcon;
        boolean isPending = stats.isPending;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        VerticalAlignment centerVertically = MediaHelper.VERTICAL_CENTER;
        SlotKey arrangementAlignment = SlotKey.ARRANGEMENT_ALIGNMENT;
        // When the low two bits of changed equal 2 and composer.D() holds, the body below does not
        // run and only composer.Q() is called.
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            ModifierSource modifier = ModifierSource.EMPTY;
            Combinable paddedModifier = androidx.compose.foundation.layout.a.i(modifier, this.sectionPadding);
            // titleSize is passed as the spacing of this column's arrangement, in the same
            // position where the compact row passes 8.
            SpacedArrangement columnArrangement = new SpacedArrangement(this.titleSize, arrangementAlignment);
            HorizontalAlignment horizontalStart = MediaHelper.HORIZONTAL_START;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.policy(columnArrangement, horizontalStart, composer, 0);
            int keyHash = composer.P;
            CompositionLocalMap locals = composer.m();
            Combinable materialized = ComposeUtils.materialize(composer, paddedModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSlots.NODE_FACTORY;
            // On every path, each composer.W call is followed later by exactly one
            // composer.p(false). Each node begun with composer.a0() is followed by one
            // composer.p(true). A branch added without its partner call breaks this balance.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            SlotKey setMeasurePolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
            // Every node below repeats the same order: measure policy, locals, key hash, then the
            // materialized modifier. Keep all copies in step.
            UiHelpers.updateComposeValue(composer, setMeasurePolicy, columnPolicy);
            SlotKey setLocals = ComposeNodeSlots.SET_LOCALS;
            UiHelpers.updateComposeValue(composer, setLocals, locals);
            SlotKey setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
            // The key hash is written only when composer.O is set or composer.M() differs from
            // keyHash. An unchanged hash causes no write.
            if (composer.O || !ComposeValidator.areEqual(composer.M(), keyHash)) {
                ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotKey setModifier = ComposeNodeSlots.SET_MODIFIER;
            UiHelpers.updateComposeValue(composer, setModifier, materialized);
            boolean isCompact = this.isCompact;
            float iconPadding = this.iconPadding;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // A compact layout with finished results uses a single full-width row with both icons,
            // the status text and three counters. A compact but pending scan falls through to the
            // fuller layout, which shows the hint instead of counters.
            if (isCompact && !isPending) {
                composer.W(842782839);
                Combinable rowModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowMeasure.policy(new SpacedArrangement(8.0F, arrangementAlignment),
                        centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                CompositionLocalMap rowLocals = composer.m();
                Combinable rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                UiHelpers.updateComposeValue(composer, setMeasurePolicy, rowPolicy);
                UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
                if (composer.O || !ComposeValidator.areEqual(composer.M(), rowKeyHash)) {
                    ComposeNodeUpdater.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
                ImageVectorCache shieldIcon = MovieListComposables.getShieldIcon();
                long neutralColor = ColorSource.NEUTRAL;
                IconComponent.render(shieldIcon, null, androidx.compose.foundation.layout.d.m(modifier, 18.0F),
                        neutralColor, composer, 432, 0);
                long statusColor = stats.statusColor;
                IconComponent.render(statusIcon, null, androidx.compose.foundation.layout.d.m(modifier, iconPadding),
                        statusColor, composer, 48, 0);
                String statusText = stats.statusText;
                TextStyleHolder labelStyle = ((ThemeHolder) composer.k(ThemeKey.LOCAL)).labelMedium;
                TextWeight emphasized = TextWeight.EMPHASIZED;
                long statusTextColor = stats.statusColor;
                // The status text gets weight 1, so it takes the width left over after the icons
                // and counters.
                TextComponent.render(statusText, rowScope.weight(modifier, 1.0F), statusTextColor, 0L, emphasized, 0L,
                        null, 0L, 2, false, 1, 0, labelStyle, composer, 196608, 3120, 55256);
                // Each counter uses its own colour only when its count is above zero; zero or less
                // uses the neutral colour. For example, malicious 0, suspicious 2 and clean 60
                // colour only the last two.
                SecurityStatViews.statItem(stats.maliciousCount,
                        MovieUiHelpers.stringResource(R.string.app_update_security_stat_malicious, composer),
                        maliciousCount > 0 ? ColorSource.MALICIOUS : neutralColor, true, composer, 3072);
                SecurityStatViews.statItem(stats.suspiciousCount,
                        MovieUiHelpers.stringResource(R.string.app_update_security_stat_suspicious, composer),
                        suspiciousCount > 0 ? ColorSource.SUSPICIOUS : neutralColor, true, composer, 3072);
                SecurityStatViews.statItem(stats.cleanCount,
                        MovieUiHelpers.stringResource(R.string.app_update_security_stat_clean, composer),
                        cleanCount > 0 ? ColorSource.CLEAN : neutralColor, true, composer, 3072);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(845135336);
                HorizontalArrangement rowArrangement = Arrangements.START;
                RowMeasurePolicy rowPolicy = RowMeasure.policy(rowArrangement, centerVertically, composer, 48);
                int rowKeyHash = composer.P;
                CompositionLocalMap rowLocals = composer.m();
                Combinable rowMaterialized = ComposeUtils.materialize(composer, modifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                UiHelpers.updateComposeValue(composer, setMeasurePolicy, rowPolicy);
                UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
                if (composer.O || !ComposeValidator.areEqual(composer.M(), rowKeyHash)) {
                    ComposeNodeUpdater.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, rowMaterialized);
                ImageVectorCache shieldIcon = MovieListComposables.getShieldIcon();
                long neutralColor = ColorSource.NEUTRAL;
                // The shield gets 18 in compact mode and 22 otherwise, through the same modifier
                // call used in the compact row.
                IconComponent.render(shieldIcon, null,
                        androidx.compose.foundation.layout.d.m(modifier, isCompact ? 18.0F : 22.0F), neutralColor,
                        composer, 48, 0);
                SpacerComponent.render(composer, androidx.compose.foundation.layout.d.p(modifier, 10.0F));
                // The title and summary column gets weight 1, so it fills the row after the shield
                // and the 10 spacer.
                Combinable weightedModifier = rowScope.weight(modifier, 1.0F);
                ColumnMeasurePolicy titlePolicy = ColumnMeasure.policy(Arrangements.TOP, horizontalStart, composer, 0);
                int titleKeyHash = composer.P;
                CompositionLocalMap titleLocals = composer.m();
                Combinable titleMaterialized = ComposeUtils.materialize(composer, weightedModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                UiHelpers.updateComposeValue(composer, setMeasurePolicy, titlePolicy);
                UiHelpers.updateComposeValue(composer, setLocals, titleLocals);
                if (composer.O || !ComposeValidator.areEqual(composer.M(), titleKeyHash)) {
                    ComposeNodeUpdater.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, titleMaterialized);
                String title = MovieUiHelpers.stringResource(R.string.app_update_security, composer);
                TextStyleHolder titleStyle;
                if (isCompact) {
                    composer.W(-1788357094);
                    titleStyle = ((ThemeHolder) composer.k(ThemeKey.LOCAL)).labelMedium;
                } else {
                    composer.W(-1788355751);
                    titleStyle = ((ThemeHolder) composer.k(ThemeKey.LOCAL)).titleSmall;
                }
                composer.p(false);
                TextComponent.render(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                        0, 65534);
                String summary = stats.summary;
                int engineCount = stats.engineCount;
                CompositionLocalKey themeKey = ThemeKey.LOCAL;
                TextComponent.render(summary, null, neutralColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ThemeHolder) composer.k(themeKey)).bodySmall, composer, 0, 0, 65530);
                composer.p(true);
                composer.p(true);
                // A pending scan shows only the hint. The status row, divider, counters and engine
                // summary are left out until results exist.
                if (isPending) {
                    composer.W(846060965);
                    String pendingHint = MovieUiHelpers.stringResource(R.string.app_update_security_pending_hint,
                            composer);
                    TextStyleHolder hintStyle;
                    if (isCompact) {
                        composer.W(-111249478);
                        hintStyle = ((ThemeHolder) composer.k(themeKey)).bodySmall;
                    } else {
                        composer.W(-111248197);
                        hintStyle = ((ThemeHolder) composer.k(themeKey)).bodyMedium;
                    }
                    composer.p(false);
                    TextComponent.render(pendingHint, null, neutralColor, 0L, null, 0L, null, 0L, 2, false,
                            isCompact ? 2 : Integer.MAX_VALUE, 0, hintStyle, composer, 0, 48, 55290);
                    composer.p(false);
                } else {
                    composer.W(846599466);
                    RowMeasurePolicy statusPolicy = RowMeasure.policy(rowArrangement, centerVertically, composer, 48);
                    int statusKeyHash = composer.P;
                    CompositionLocalMap statusLocals = composer.m();
                    Combinable statusMaterialized = ComposeUtils.materialize(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    UiHelpers.updateComposeValue(composer, setMeasurePolicy, statusPolicy);
                    UiHelpers.updateComposeValue(composer, setLocals, statusLocals);
                    if (composer.O || !ComposeValidator.areEqual(composer.M(), statusKeyHash)) {
                        ComposeNodeUpdater.updateKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
                    }
                    UiHelpers.updateComposeValue(composer, setModifier, statusMaterialized);
                    long statusColor = stats.statusColor;
                    IconComponent.render(statusIcon, null,
                            androidx.compose.foundation.layout.d.m(modifier, iconPadding), statusColor, composer, 48,
                            0);
                    SpacerComponent.render(composer, androidx.compose.foundation.layout.d.p(modifier, 10.0F));
                    String statusText = stats.statusText;
                    TextStyleHolder statusStyle;
                    if (isCompact) {
                        composer.W(1494983911);
                        statusStyle = ((ThemeHolder) composer.k(themeKey)).bodyMedium;
                    } else {
                        composer.W(1494985224);
                        statusStyle = ((ThemeHolder) composer.k(themeKey)).titleMedium;
                    }
                    composer.p(false);
                    TextWeight emphasized = TextWeight.EMPHASIZED;
                    TextComponent.render(statusText, null, stats.statusColor, 0L, emphasized, 0L, null, 0L, 0, false,
                            0, 0, statusStyle, composer, 196608, 0, 65498);
                    composer.p(true);
                    // The divider below the status row appears only in the full layout.
                    if (!isCompact) {
                        composer.W(847363399);
                        DividerComponent.render(null, 0.0F, ColorUtils.withAlpha(0.5F, ColorSource.DIVIDER), composer,
                                0, 3);
                    } else {
                        // Empty branches still call composer.W, so the composer.p(false) after the
                        // if/else is matched on both paths. All the empty branches share
                        // 820957041.
                        composer.W(820957041);
                    }
                    composer.p(false);
                    Combinable statsModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                    // The counters share one full-width row. Here statItem receives isCompact,
                    // whereas the compact row always passes true.
                    RowMeasurePolicy statsPolicy = RowMeasure.policy(Arrangements.SPREAD, MediaHelper.VERTICAL_TOP,
                            composer, 6);
                    int statsKeyHash = composer.P;
                    CompositionLocalMap statsLocals = composer.m();
                    Combinable statsMaterialized = ComposeUtils.materialize(composer, statsModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    UiHelpers.updateComposeValue(composer, setMeasurePolicy, statsPolicy);
                    UiHelpers.updateComposeValue(composer, setLocals, statsLocals);
                    if (composer.O || !ComposeValidator.areEqual(composer.M(), statsKeyHash)) {
                        ComposeNodeUpdater.updateKeyHash(statsKeyHash, composer, statsKeyHash, setKeyHash);
                    }
                    UiHelpers.updateComposeValue(composer, setModifier, statsMaterialized);
                    SecurityStatViews.statItem(stats.maliciousCount,
                            MovieUiHelpers.stringResource(R.string.app_update_security_stat_malicious, composer),
                            maliciousCount > 0 ? ColorSource.MALICIOUS : neutralColor, isCompact, composer, 0);
                    SecurityStatViews.statItem(stats.suspiciousCount,
                            MovieUiHelpers.stringResource(R.string.app_update_security_stat_suspicious, composer),
                            suspiciousCount > 0 ? ColorSource.SUSPICIOUS : neutralColor, isCompact, composer, 0);
                    SecurityStatViews.statItem(stats.cleanCount,
                            MovieUiHelpers.stringResource(R.string.app_update_security_stat_clean, composer),
                            cleanCount > 0 ? ColorSource.CLEAN : neutralColor, isCompact, composer, 0);
                    composer.p(true);
                    // The engine summary needs the full layout and an engineCount above zero. A
                    // count of 0 shows nothing.
                    if (!isCompact && engineCount > 0) {
                        composer.W(848862063);
                        String enginesSummary = MovieUiHelpers.formattedStringResource(
                                R.string.app_update_security_engines_summary, new Object[]{engineCount}, composer);
                        TextStyleHolder summaryStyle = ((ThemeHolder) composer.k(themeKey)).bodySmall;
                        TextComponent.render(enginesSummary, androidx.compose.foundation.layout.d.c(modifier, 1.0F),
                                neutralColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, summaryStyle,
                                composer, 48, 0, 65016);
                    } else {
                        composer.W(820957041);
                    }
                    composer.p(false);
                    composer.p(false);
                }
                composer.p(false);
            }
            // The report button is shown only when the URL is non-null and not blank. This holds
            // in every layout, pending included, and the button triggers onReportClick.
            String virusTotalReportUrl = this.releaseInfo.getVirusTotalReportUrl();
            if (virusTotalReportUrl != null && !StringExtensions.isBlank(virusTotalReportUrl)) {
                composer.W(849493471);
                Combinable buttonModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                ComposableLambda buttonContent = ComposableLambdas.remember(931728544,
                        new ActionButtonContent(1, isCompact), composer);
                ButtonComponent.render(this.onReportClick, buttonModifier, false, null, null, null, null,
                        buttonContent, composer, 805306416, 508);
            } else {
                composer.W(820957041);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
