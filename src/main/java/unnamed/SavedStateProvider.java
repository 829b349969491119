/*
 * Produces a Bundle of saved state for one of three sources, chosen by kind. Kind 0 saves an
 * activity's result registry, kind 1 flattens a saveable registry's map into parcelable lists, and
 * any other kind delegates to the saved-state handle store. The source object must match the kind,
 * or the cast fails.
 */
package unnamed;

import android.os.Bundle;

import com.jalbemex.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SavedStateProvider implements BundleProvider {
    public final int kind;
    public final Object source;

    public SavedStateProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Bundle getBundle() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // Kind 0 requires a MainActivity.
                final RegistryActivity activity = (MainActivity) source;

                Bundle outState = new Bundle();
                final ResultRegistry registry = activity.resultRegistry;
                registry.getClass();

                final LinkedHashMap registeredMap = registry.keyToRequestCode;
                // Codes and keys come from the same LinkedHashMap, so both lists share its
                // insertion order and the i-th code belongs to the i-th key.
                outState.putIntegerArrayList(
                        "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registeredMap.values()));
                outState.putStringArrayList(
                        "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registeredMap.keySet()));
                outState.putStringArrayList(
                        "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                // Pending results are copied into a new Bundle rather than stored directly.
                outState.putBundle(
                        "KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return outState;
            }

            case 1: {
                Map savedValues = ((SaveableRegistry) source).performSave();

                Bundle outState = new Bundle();
                final LinkedHashMap map = (LinkedHashMap) savedValues;
                final Iterator iterator = map.entrySet().iterator();
                Map.Entry entry;
                while (iterator.hasNext()) {
                    entry = (Map.Entry) iterator.next();
                    // A value that is already an ArrayList is stored as is; any other List is
                    // copied into one, and a non-List value fails with ClassCastException.
                    outState.putParcelableArrayList(
                            (String) entry.getKey(),
                            entry.getValue() instanceof ArrayList ? (ArrayList) entry.getValue() : new ArrayList(
                                    (List) entry.getValue()));
                }
                return outState;
            }

            default:
                final SavedStateHandleStore store = (SavedStateHandleStore) source;
                return SavedStateHandleStore.toBundle(store);
        }
    }
}
