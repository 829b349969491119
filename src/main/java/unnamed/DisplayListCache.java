/*
 * Plain static fields shared by every caller: both flags start false and both handles null until
 * the lookup sets them.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The hidden View members that MovieListComposables.invalidateDisplayList looks up once:
 * updateDisplayListIfDirty and mRecreateDisplayList, whether the lookup ran, and whether a call
 * failed.
 */
public final class DisplayListCache {
    public static boolean initialized;
    public static boolean failed;
    public static Method updateMethod;
    public static Field recreateField;
}
