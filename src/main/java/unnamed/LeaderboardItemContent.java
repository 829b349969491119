/*
 * Composable content function whose body is picked by resultId. Branches 0 and 1 pass the stored
 * weight and modifier to PointsUiParts.weightRow and weightColumn. Any other value draws a
 * leaderboard avatar by emitting a centered box node by hand. That node gets its measure policy,
 * composition locals, key hash and modifier before its children, and endNode closes it. Inside the
 * box, a non-blank avatar URL is resolved and shown cropped to fill the box; otherwise a tinted
 * person icon is drawn.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalbemex.core.data.dto.LeaderboardEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LeaderboardItemContent implements Function2 {
    /**
     * Any value other than 0 or 1 takes the avatar branch, which casts entry to LeaderboardEntry;
     * the leaderboard constructor sets 2.
     */
    public final int resultId;
    /**
     * Passed on unchanged in branches 0 and 1; in the avatar branch it sizes the fallback icon at
     * 55% of it, e.g. 40 gives 22.
     */
    public final float weight;
    /**
     * Holds a Modifier for branches 0 and 1 and a LeaderboardEntry for the avatar branch; invoke
     * casts it according to resultId.
     */
    public final Object entry;

    public LeaderboardItemContent(float f, Modifier combinable, int i, int resultId) {
        this.resultId = resultId;
        this.weight = f;
        this.entry = combinable;
    }

    public LeaderboardItemContent(LeaderboardEntry entry, float weight) {
        this.resultId = 2;
        this.entry = entry;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.resultId) {
            case 0:
                Modifier combinable = (Modifier) this.entry;
                Composer composer = (Composer) obj;
                PointsUiParts.weightRow(this.weight, combinable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                Modifier combinable2 = (Modifier) this.entry;
                Composer composer2 = (Composer) obj;
                PointsUiParts.weightColumn(this.weight, combinable2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) this.entry;
                Composer composer3 = (Composer) obj;
                // When the low two change bits equal 2 and the composer is skipping, the whole
                // group is skipped and the earlier output is kept.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicyRowMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compoundKeyHash2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier.Companion emptyCombinable = Modifier.Companion;
                    Modifier moduleInfo = ComposedModifierKt.materializeModifier(composer3, emptyCombinable);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeNodeInitializer = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    // A new node is built only while inserting; on recomposition the existing node
                    // is reused, so its state carries over.
                    if (composer3.getInserting()) {
                        composer3.createNode(composeNodeInitializer);
                    } else {
                        composer3.useNode();
                    }
                    UiHelpers.updateComposeValue(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyRowMeasurePolicy);
                    UiHelpers.updateComposeValue(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Function2 slotKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insert or when it differs from the
                    // remembered value, which avoids a redundant node update.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                        UiHelpers.setCompositeKeyHash(compoundKeyHash2, composer3, compoundKeyHash2, slotKey);
                    }
                    UiHelpers.updateComposeValue(composer3, ComposeUiNode.Companion.getSetModifier(), moduleInfo);
                    String avatarUrl = leaderboardEntry.getAvatarUrl();
                    // A missing URL becomes an empty string, so the blank check below sends it to
                    // the icon branch instead of failing.
                    if (avatarUrl == null) {
                        avatarUrl = "";
                    }
                    if (!StringsKt.isBlank(avatarUrl)) {
                        // Each branch has its own replace-group key, so switching between image
                        // and icon replaces the group rather than reusing the other branch's
                        // slots.
                        composer3.startReplaceGroup(890266198);
                        CoilShims.asyncImage(MediaHelper.resolveMediaUrl(avatarUrl), leaderboardEntry.getName(), SizeKt.fillMaxSize(emptyCombinable, 1.0F), ContentScale.Companion.getCrop(), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(890584506);
                        Material3Shims.icon(AppUtilsKt.personIcon(), null, LayoutShims.size(emptyCombinable, this.weight * 0.55f), ThemeColors.iconTint, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    composer3.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
