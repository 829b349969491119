// Stand-in for jlibtorrent (its native library is not served): file priorities; IGNORE files are not downloaded.
package com.frostwire.jlibtorrent;

import java.util.Arrays;

public enum Priority {
    IGNORE, NORMAL, TWO, THREE, FOUR, FIVE, SIX, SEVEN;

    public int swig() { return ordinal(); }

    public static Priority fromSwig(int value) { return values()[value]; }

    public static Priority[] array(Priority value, int size) {
        Priority[] arr = new Priority[size];
        Arrays.fill(arr, value);
        return arr;
    }
}
