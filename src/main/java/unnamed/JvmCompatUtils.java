/*
 * Stateless static helpers: FIPS checks over Tink, hash combiners, size sums built on protobuf
 * varint sizes, string concatenation in fixed orders, a Compose string lookup, resource closing
 * and a layout-state name lookup. None of them keep state, so they can be called in any order.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.logging.Logger;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class JvmCompatUtils {
    public static final boolean isNonFipsMode(int bufferSize) {
        // True exactly when Tink is not restricted to FIPS-only mode.
        return !TinkFipsUtil.useOnlyFips();
    }

    /**
     * Outside FIPS-only mode this returns true at once; inside it, the result depends on Conscrypt
     * reporting a BoringSSL FIPS build.
     */
    public static final boolean isFipsCompliant(int a) {
        if (TinkFipsUtil.useOnlyFips()) {
            Boolean bool;
            try {
                // Looked up by reflection; any failure, including a missing class or method, is
                // logged and counts as false.
                bool = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", (Class[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Exception unused) {
                Logger.getLogger(TinkFipsUtil.class.getName()).info("Conscrypt is not available or does not support checking for FIPS build.");
                bool = Boolean.FALSE;
            }
            if (!bool.booleanValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the hash of the first argument to value and multiplies; for an int, Integer.hashCode is
     * the value itself, so hashCombine(2, 31, 31) = (31 + 2) * 31 = 1023.
     */
    public static int hashCombine(int hash, int value, int multiplier) {
        return (value + Integer.hashCode(hash)) * multiplier;
    }

    public static int hashCombine4(int a, int b, int c, int d) {
        // Sums the varint byte size of a with b, c and d; for example 300 takes 2 bytes, so
        // hashCombine4(300, 1, 1, 1) = 5.
        return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static int hashCombineLong(int value, int multiplier, long data) {
        return (value + Long.hashCode(data)) * multiplier;
    }

    public static int hashCombineList(int value, int multiplier, List data) {
        int hashCode = value + data.hashCode();
        return hashCode * multiplier;
    }

    public static int hashCombineBoolean(int a, int b, boolean c) {
        int hashCode = a + Boolean.hashCode(c);
        return hashCode * b;
    }

    public static int hashCombineString(String a, int b, int c) {
        int hashCode = b + a.hashCode();
        return hashCode * c;
    }

    public static String concatIntString(int a, String b) {
        // The number goes after the string: concatIntString(7, "id") gives "id7".
        return new StringBuilder(b).append(a).toString();
    }

    public static String concatStrings(int a, String b, String c, String d) {
        // The order is b, c, d, then a, not the parameter order.
        return new StringBuilder(b).append(c).append(d).append(a).toString();
    }

    /**
     * The lookup runs inside a replace group keyed by key on $composer, while the string itself is
     * read through con; the start and end calls must stay paired.
     */
    public static String resolveString(Composer $composer, int key, int value, Composer con, boolean flag) {
        $composer.startReplaceGroup(key);
        String stringResource = StringResources_androidKt.stringResource(value, con, 0);
        $composer.endReplaceGroup();
        return stringResource;
    }

    public static String concatStringIntString(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String appendIntAndString(StringBuilder builder, int a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder buildString(int a, String b, int c, String d, String e) {
        // The order is b, a, d, c, e: buildString(1, "x", 2, "-", "!") gives "x1-2!".
        return new StringBuilder(b).append(a).append(d).append(c).append(e);
    }

    public static StringBuilder appendIntString(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static void reportError(int code, String message) {
        // Always throws, with code appended to message.
        throw new IllegalStateException(new StringBuilder(message).append(code).toString());
    }

    public static void appendTime(long j, StringBuilder sb, String str) {
        sb.append((Object) TimeShims.durationString(j));
        sb.append(str);
    }

    public static void closeQuietly(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }
        if (resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) resource;
            // The shared common pool is never shut down here.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean z = false;
                    // Waits in one-day steps until termination; the first interrupt escalates to
                    // shutdownNow, and later ones just keep the wait going.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!z) {
                                executorService.shutdownNow();
                                z = true;
                            }
                        }
                    }
                    // The interrupt swallowed by the loop is restored on the current thread once
                    // termination is confirmed.
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if (resource instanceof MediaDrm) {
            ((MediaDrm) resource).release();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns normally only for null; any non-null argument throws NoWhenBranchMatchedException.
     */
    public static void checkNotNullOrThrow(Object obj) {
        if (obj != null) {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static int hashCombineMeasure(int a, int b, int c) {
        return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c;
    }

    public static int hashCombineLayout(int a, int b, int c, int d) {
        return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static int hashCombineIntPair(int a, int b, int c) {
        // Uses the tag size, which is the varint size of the field number shifted left by three
        // bits.
        return CodedOutputStream.computeTagSize(a) + b + c;
    }

    public static String measureStateName(int state) {
        // Maps 1 to 5 onto the five measure and layout phases; every other value gives the string
        // "null".
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? state != 5 ? "null" : "Idle" : "LookaheadLayingOut" : "LayingOut" : "LookaheadMeasuring" : "Measuring";
    }
}
