package unnamed;

import kotlinx.serialization.KSerializer;

/** The Kotlin-style companion of {@link SavedAccount}: hands out its serializer. */
public final class SavedAccountCompanion {
    public final KSerializer<SavedAccount> serializer() {
        return SavedAccountSerializer.INSTANCE;
    }
}
