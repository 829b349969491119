package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class FlagStore {
    /**
     * Process-wide flag that starts false and is shared by every caller of getFlag and setFlag.
     */
    public static final MutableState flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public static boolean getFlag() {
        return (Boolean) flagState.getValue();
    }

    public static void setFlag(boolean flag) {
        flagState.setValue(flag);
    }
}
