/*
 * A stateless singleton whose equals treats every NoneObject instance as equal, and whose hashCode
 * is the constant 0 to match that equality.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class NoneObject {
    public static final NoneObject INSTANCE;
    static {
        // Class initialization creates INSTANCE, then calls Util.intToStringMaxRadix for 0, 1 and
        // 2 and discards the strings.
        INSTANCE = new NoneObject();
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
    }

    @Override
    public final boolean equals(Object other) {
        boolean value;
        if (this == other) {
            value = true;
        } else {
            value = other instanceof NoneObject;
            if (value) {
                int hash = Util.SDK_INT;
                value = true;
            }
        }
        return value;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
