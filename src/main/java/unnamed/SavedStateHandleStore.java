/*
 * Holds key-value pairs for saved state and turns them into a Bundle. set accepts only values
 * whose type is in SUPPORTED_TYPES, stores them in regularValues and pushes them to any
 * ObservableValue registered in providers. toBundle first pulls a fresh value from each
 * BundleProvider in savedValues through set, then writes all keys and values as two parallel
 * lists. Insertion-ordered maps keep the i-th key matched with the i-th value.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandleStore {
    /**
     * Types a value may have to be stored; set checks them in array order and stops at the first
     * match.
     */
    public static final Class<?>[] SUPPORTED_TYPES;
    public final LinkedHashMap regularValues = new LinkedHashMap<>();
    public final LinkedHashMap savedValues = new LinkedHashMap<>();
    public final LinkedHashMap liveDataMap = new LinkedHashMap<>();
    public final LinkedHashMap providers = new LinkedHashMap<>();
    public final BundleProvider savedStateRegistry = new BundleProviderLambda(2, this);

    static {
        Class<?>[] clsArr = new Class[29];
        clsArr[0] = Boolean.TYPE;
        clsArr[1] = boolean[].class;
        clsArr[2] = Double.TYPE;
        clsArr[3] = double[].class;
        clsArr[4] = Integer.TYPE;
        clsArr[5] = int[].class;
        clsArr[6] = Long.TYPE;
        clsArr[7] = long[].class;
        clsArr[8] = String.class;
        clsArr[9] = String[].class;
        clsArr[10] = Binder.class;
        clsArr[11] = Bundle.class;
        clsArr[12] = Byte.TYPE;
        clsArr[13] = byte[].class;
        clsArr[14] = Character.TYPE;
        clsArr[15] = char[].class;
        clsArr[16] = CharSequence.class;
        clsArr[17] = CharSequence[].class;
        clsArr[18] = ArrayList.class;
        clsArr[19] = Float.TYPE;
        clsArr[20] = float[].class;
        clsArr[21] = Parcelable.class;
        clsArr[22] = Parcelable[].class;
        clsArr[23] = Serializable.class;
        clsArr[24] = Short.TYPE;
        clsArr[25] = short[].class;
        clsArr[26] = SparseArray.class;
        clsArr[27] = Size.class;
        clsArr[28] = SizeF.class;
        SUPPORTED_TYPES = clsArr;
    }

    /**
     * Copies the given entries into regularValues; a null map throws NullPointerException from
     * putAll.
     */
    public SavedStateHandleStore(HashMap initialState) {
        this.regularValues.putAll(initialState);
    }

    public static Bundle toBundle(SavedStateHandleStore store) {
        LinkedHashMap regularValues = store.regularValues;
        // Each provider's bundle is stored under its key through set, so it replaces any earlier
        // plain value and reaches a registered observable.
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.copyOf(store.savedValues).entrySet()) {
            String key = (String) entry.getKey();
            store.set(((BundleProvider) entry.getValue()).getBundle(), key);
        }
        Set<String> keys = regularValues.keySet();
        ArrayList keysList = new ArrayList(keys.size());
        ArrayList valuesList = new ArrayList(keysList.size());
        // Both lists are filled in the same pass, so keys.get(i) and values.get(i) always belong
        // together.
        for (String key : keys) {
            keysList.add(key);
            valuesList.add(regularValues.get(key));
        }
        return BundleUtils.toBundle(new FocusCandidate("keys", keysList), new FocusCandidate("values", valuesList));
    }

    public final Object get(String key) {
        LinkedHashMap linkedHashMap = this.regularValues;
        try {
            return linkedHashMap.get(key);
        } catch (ClassCastException unused) {
            linkedHashMap.remove(key);
            if (this.liveDataMap.remove(key) == null) {
                this.providers.remove(key);
                return null;
            }
            Errors.fail();
            return null;
        }
    }

    public final void set(Object value, String key) {
        // A null value skips the type check and is stored like any other value.
        if (value != null) {
            // only types a Bundle can hold are accepted
            Class<?>[] types = SUPPORTED_TYPES;
            int i = 0;
            while (true) {
                if (i >= 29) {
                    Errors.illegalArgument("Can't put value with type ", value.getClass(), " into saved state");
                    return;
                }
                Class<?> type = types[i];
                // isInstance is false for primitive classes, so a boxed Integer does not match int
                // at index 4 but does match Serializable at index 23.
                if (type.isInstance(value)) {
                    break;
                } else {
                    i++;
                }
            }
        }
        this.liveDataMap.get(key);
        this.regularValues.put(key, value);
        ObservableValue mutableLiveData = (ObservableValue) this.providers.get(key);
        if (mutableLiveData == null) {
            return;
        }
        // Observers see the value only after regularValues holds it.
        mutableLiveData.setValue(value);
    }

    /**
     * Starts with all four maps empty.
     */
    public SavedStateHandleStore() {
    }
}
