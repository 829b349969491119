/*
 * One class serves two Compose lambdas for a channel's quality badge, chosen by kind. Kind 18
 * draws the quality text itself: it skips when Compose reports nothing changed, and otherwise
 * draws small padded text in the secondary TV colour. Any other kind re-runs
 * TvChannelsScreenKt.QualityBadge with the stored quality and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas of the quality badge by kind: 18 is its content (the quality text, padded), 19 the
 * restart block of TvChannelsScreenKt.QualityBadge.
 */
public final class QualityBadgeLambda implements Function2<Composer, Integer, Unit> {
    public final String quality;
    public final int changed;
    public final int kind;

    /**
     * Used for the content lambda, which never reads changed, so changed is stored as 0.
     */
    public QualityBadgeLambda(String quality, int kind) {
        this.quality = quality;
        this.changed = 0;
        this.kind = kind;
    }

    public QualityBadgeLambda(String quality, int changed, int kind) {
        this.quality = quality;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        if (this.kind == 18) {
            // Low bits equal to 2 mean no parameter changed, and the text is skipped only if the
            // composer is also skipping. For example, flags 6 has low bits 2 and may skip, while
            // flags 3 always draws.
            if ((flags.intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier padded = LayoutShims.padding(Modifier.Companion, 6.0F, 2.0F);
                // The text style is the label-small style of the Typography currently provided to
                // the composition.
                TextShims.text(this.quality, padded, TvPalette.textSecondary, null, 0, 1, false,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 0);
            }
        } else {
            // Reached for kind 19 and for any value other than 18. The lowest bit is set so the
            // restart is forced.
            TvChannelsScreenKt.QualityBadge(this.quality, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
