package unnamed;

import com.jalbemex.core.data.dto.LeaderboardEntry;

public final class LeaderboardItemContent implements Function2 {
    public final int resultId;
    public final float weight;
    public final Object entry;

    /**
     * Only resultId 0 and 1 are meant for this form; any other value would cast the Combinable to
     * LeaderboardEntry in invoke.
     */
    public LeaderboardItemContent(float f, Combinable combinable, int i, int resultId) {
        this.resultId = resultId;
        this.weight = f;
        this.entry = combinable;
    }

    /**
     * Always takes the default branch of invoke.
     */
    public LeaderboardItemContent(LeaderboardEntry entry, float weight) {
        this.resultId = 2;
        this.entry = entry;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.resultId) {
            case 0:
                Combinable combinable = (Combinable) this.entry;
                Composer composer = (Composer) obj;
                DividerComponent.weightRow(this.weight, combinable, composer, BitmaskHelper.flagBits(49));
                return Unit.a;
            case 1:
                Combinable combinable2 = (Combinable) this.entry;
                Composer composer2 = (Composer) obj;
                DividerComponent.weightColumn(this.weight, combinable2, composer2, BitmaskHelper.flagBits(1));
                return Unit.a;
            default:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) this.entry;
                Composer composer3 = (Composer) obj;
                // obj2 is the changed mask: low bits equal to 2 mean no input changed, so a
                // skipping composer reuses the previous output.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicyRowMeasurePolicy = CardComponent.rowPolicy(MediaHelper.CENTER, false);
                    int compoundKeyHash2 = composer3.compoundKeyHash;
                    ScopedCoroutine currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    EmptyCombinable emptyCombinable = EmptyCombinable.INSTANCE;
                    Combinable moduleInfo = ComposeUtils.materializeModifier(composer3, emptyCombinable);
                    ComposeNodeFactory.instance.getClass();
                    ComposeNodeInitializer composeNodeInitializer = ComposeNodeSlots.constructor;
                    composer3.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing node at
                    // this slot is reused.
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeInitializer);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.updateComposeValue(composer3, ComposeNodeSlots.measurePolicy, measurePolicyRowMeasurePolicy);
                    NodeUpdater.updateComposeValue(composer3, ComposeNodeSlots.applier, currentCompositionLocalMap);
                    SlotKey slotKey = ComposeNodeSlots.slotKey;
                    // Writes the compound key hash only on insert or when it differs from the
                    // remembered value.
                    if (composer3.inserting || !ComposeValidator.isEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                        ComposeNodeUpdater.updateIfChanged(compoundKeyHash2, composer3, compoundKeyHash2, slotKey);
                    }
                    NodeUpdater.updateComposeValue(composer3, ComposeNodeSlots.modifier, moduleInfo);
                    String avatarUrl = leaderboardEntry.getAvatarUrl();
                    // A null URL is treated as empty so that it also falls through to the icon.
                    if (avatarUrl == null) {
                        avatarUrl = "";
                    }
                    if (!StringOps.isBlank(avatarUrl)) {
                        // The two branches use different group keys, so switching between avatar
                        // and icon does not reuse the other branch's slots.
                        composer3.startGroup(890266198);
                        SerializerFactory.AsyncImage(MediaHelper.resolveMediaUrl(avatarUrl), leaderboardEntry.getName(), androidx.compose.foundation.layout.d.c, ScaleModes.DEFAULT, composer3, 1573248, 4024);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(890584506);
                        // The icon is sized at 55% of weight; a weight of 40 gives 22.
                        IconRenderer.render(AppUtilsKt.getPersonIcon(), null, androidx.compose.foundation.layout.d.m(emptyCombinable, this.weight * 0.55f), ColorSource.iconTint, composer3, 3120, 0);
                        composer3.endGroup(false);
                    }
                    composer3.endGroup(true);
                }
                return Unit.a;
        }
    }
}
