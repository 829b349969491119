package unnamed;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.AdStatusResponse;

/**
 * Draws the ad card. An outer column holds a row (icon and text column, then points), a progress
 * bar, optional hint lines and the button.
 */
public final class AdCardComposable implements Function2 {
    public final boolean compact;
    public final float spacing;
    public final AdStatusResponse adStatus;
    public final String hint;
    public final boolean locked;
    public final Action onClick;
    public final int viewed;
    public final int total;
    public AdCardComposable(boolean compact, float spacing, AdStatusResponse adStatus, String hint, boolean locked, Action onClick, int viewed, int total) {
        this.compact = compact;
        this.spacing = spacing;
        this.adStatus = adStatus;
        this.hint = hint;
        this.locked = locked;
        this.onClick = onClick;
        this.viewed = viewed;
        this.total = total;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        BiOperation alignment = BiOperation.spacingAlignment;
        // Low two bits equal to 2 means no input changed. When the composer also allows skipping,
        // the previous output is kept and the whole body is skipped.
        if ((intValue & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierSource modifier = ModifierSource.INSTANCE;
            Combinable fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
            boolean compact = this.compact;
            // Compact mode uses 14 padding and a gap of 10; otherwise it uses 16 and 12.
            Combinable padded = androidx.compose.foundation.layout.a.i(fullWidth, compact ? 14f : 16f);
            float gap = compact ? 10f : 12f;
            RoundedCornersHolder columnArrangement = new RoundedCornersHolder(gap, alignment);
            HorizontalAlignment horizontal = MediaHelper.horizontal;
            CompositionLocalMap columnPolicy = CompositionLocalProvider.columnPolicy(columnArrangement, horizontal, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ComposeApplier columnLocals = composer.currentCompositionLocalMap();
            Combinable columnModifier = ComposeUtils.materialize(composer, padded);
            ComposeNodeFactory.companion.getClass();
            ComposeNodeInitializer initializer = ComposeNodeSlots.factory;
            // Each node follows the same order: start the node, create it when inserting or reuse
            // it otherwise, then set policy, locals, key hash and modifier. The setters apply to
            // the node just started.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            BiOperation setPolicy = ComposeNodeSlots.setPolicy;
            UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
            BiOperation setLocals = ComposeNodeSlots.setLocals;
            UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
            BiOperation setKeyHash = ComposeNodeSlots.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodeUpdater.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            BiOperation setModifier = ComposeNodeSlots.setModifier;
            UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
            Combinable rowWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
            RowArrangement rowArrangement = ContentScaffold.rowArrangement;
            VerticalAlignment vertical = MediaHelper.vertical;
            BoxMeasurer rowPolicy = SizeConstraintsKt.rememberSizedModifier(rowArrangement, vertical, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            ComposeApplier rowLocals = composer.currentCompositionLocalMap();
            Combinable rowModifier = ComposeUtils.materialize(composer, rowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, rowPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, rowLocals);
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeUpdater.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, rowModifier);
            BoxMeasurer innerRowPolicy = SizeConstraintsKt.rememberSizedModifier(new RoundedCornersHolder(10.0f, alignment), vertical, composer, 54);
            int innerKeyHash = composer.compoundKeyHash;
            ComposeApplier innerLocals = composer.currentCompositionLocalMap();
            Combinable innerModifier = ComposeUtils.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, innerRowPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, innerLocals);
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), innerKeyHash)) {
                ComposeNodeUpdater.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, innerModifier);
            CornerShape avatarShape = CornerShapeFactory.defaultShape;
            long accent = ColorSource.accent;
            DividerComponent.render(null, avatarShape, ColorValues.withAlpha(0.15f, accent), 0L, 0.0f, 0.0f, null, CollectionUtils.surfaceContent, composer, 12583296, 121);
            CompositionLocalMap textColumnPolicy = CompositionLocalProvider.columnPolicy(ContentScaffold.columnArrangement, horizontal, composer, 0);
            int textKeyHash = composer.compoundKeyHash;
            ComposeApplier textLocals = composer.currentCompositionLocalMap();
            Combinable textModifier = ComposeUtils.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(initializer);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, textColumnPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, textLocals);
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), textKeyHash)) {
                ComposeNodeUpdater.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, textModifier);
            String title = MovieUiHelpers.stringResource(R.string.ad_card_title, composer);
            LocalKey typographyKey = ThemeKey.local;
            TextStyleSpec titleStyle = ((ThemeHolder) composer.consume(typographyKey)).titleStyle;
            TextComponent.text(title, null, 0L, 0L, FontWeights.titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            Object[] progressArgs = new Object[2];
            int viewed = this.viewed;
            // The shown count is one ahead, so viewed 2 and total 5 give the arguments 3 and 5.
            progressArgs[0] = viewed + 1;
            int total = this.total;
            progressArgs[1] = total;
            String progressText = MovieUiHelpers.formatStringResource(R.string.ad_card_progress, progressArgs, composer);
            AdStatusResponse adStatus = this.adStatus;
            // When watching is not allowed, the done text replaces progress and uses viewed
            // without the +1.
            if (!adStatus.getCanWatch()) {
                progressText = null;
            }
            if (progressText == null) {
                // Both branches open and close a replace group with distinct keys, so the composer
                // can tell which branch ran last time.
                composer.startReplaceGroup(-1525554473);
                progressText = MovieUiHelpers.formatStringResource(R.string.ad_card_progress_done, new Object[]{viewed, total}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1525562564);
                composer.end(false);
            }
            TextStyleSpec progressStyle = ((ThemeHolder) composer.consume(typographyKey)).bodyStyle;
            long secondaryText = ColorSource.secondaryText;
            Object[] pointsArgs = new Object[1];
            TextComponent.text(progressText, null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 384, 0, 65530);
            // These two ends close the text column and the inner row. The points text that follows
            // belongs to the outer row.
            composer.end(true);
            composer.end(true);
            pointsArgs[0] = adStatus.getPointsPerView();
            String pointsText = MovieUiHelpers.formatStringResource(R.string.ad_card_points, pointsArgs, composer);
            TextStyleSpec pointsStyle = ((ThemeHolder) composer.consume(typographyKey)).labelStyle;
            TextComponent.text(pointsText, null, accent, 0L, FontWeights.emphasisWeight, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 196992, 0, 65498);
            // Closes the outer row; the progress bar, hints and button go into the column.
            composer.end(true);
            float spacing = this.spacing;
            // The lambda is rebuilt only on first composition or when spacing changes; otherwise
            // the remembered one is reused.
            boolean changed = composer.changed(spacing);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new FloatValueLambda(spacing, 0);
                composer.updateRememberedValue(remembered);
            }
            // The bar is full width and 6 high, with corners of 3, so its ends are fully rounded.
            ProgressIndicatorComponent.indicator((Action) remembered,
                    ClipHelper.clip(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(modifier, 1.0f), 6.0f),
                    CornerShapeFactory.rounded(3.0f)), accent, ColorSource.track, 0, 0.0f, null, composer, 3456, 112);
            boolean enabledFallback;
            // The close-seconds hint is shown only when not compact. Both branches open the group
            // that the end call below closes.
            if (!compact) {
                composer.startReplaceGroup(-113500980);
                TextComponent.text(MovieUiHelpers.formatStringResource(R.string.ad_card_hint, new Object[]{adStatus.getAdCloseSeconds()}, composer), null, secondaryText, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(typographyKey)).bodyStyle, composer, 384, 0, 65530);
                enabledFallback = false;
            } else {
                enabledFallback = false;
                composer.startReplaceGroup(-118465041);
            }
            composer.end(false);
            String hint = this.hint;
            // The extra hint line appears only when a hint is given.
            if (hint == null) {
                composer.startReplaceGroup(-113225174);
            } else {
                composer.startReplaceGroup(-113225173);
                TextStyleSpec hintStyle = ((ThemeHolder) composer.consume(typographyKey)).bodyStyle;
                TextComponent.text(hint, null, ColorSource.highlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 65530);
                enabledFallback = false;
            }
            composer.end(false);
            boolean canWatch = adStatus.getCanWatch();
            boolean locked = this.locked;
            // enabledFallback is false on every path, so the button is enabled only when watching
            // is allowed and the card is not locked.
            boolean enabled = canWatch && !locked ? true : enabledFallback;
            Combinable buttonModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
            ButtonShape buttonShape = ButtonStyles.shape;
            ButtonColorSet colors = ButtonStyles.colors(ColorSource.highlight, 0L, ColorSource.onHighlight, composer, 10);
            Function3 content = ComposeButtonStyle.lambda(1789633731, new AdButtonContent(locked, adStatus, viewed, total), composer);
            EmptySerializers.button(this.onClick, buttonModifier, enabled, null, colors, null, null, null, null, content, composer, 805306416, 488);
            // Closes the outer column opened at the top.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
