/*
 * Two process-wide Compose states shared by every composition that reads them. With structural
 * equality, setting a value equal to the current one notifies no reader.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Process-wide toggle state of BooleanActionProvider kind 1: a requested value is recorded only
 * while the toggle is not active.
 */
public final class ToggleState {
    public static final MutableState active = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState requested = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    private ToggleState() {
    }
}
