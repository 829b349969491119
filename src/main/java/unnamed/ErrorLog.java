/*
 * Groups throw helpers by the exception they raise, and every one ends in a throw, so no call
 * returns normally. The methods from illegalArgument to raise throw IllegalArgumentException, and
 * those from illegalState to p throw IllegalStateException. The no-argument ones throw
 * NoWhenBranchMatchedException, except throwConcurrentModification. warn, log and report throw
 * like the rest and print nothing. Each message is passed on unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import kotlin.NoWhenBranchMatchedException;

/* Throw helpers the decompiled code calls as `ErrorLog.x(...); return ...;`: each always throws. */
public final class ErrorLog {
    /**
     * Private constructor: the class is only a holder of static helpers.
     */
    private ErrorLog() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Joins the five pieces in order with no separators, so ("Index ", 5, " out of bounds for size
     * ", 3, "") gives the message Index 5 out of bounds for size 3.
     */
    public static void indexOutOfBounds(String a, int index, String b, int size, String c) {
        throw new IndexOutOfBoundsException(a + index + b + size + c);
    }

    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The only helper with a checked exception, so its callers must catch or declare IOException.
     */
    public static void throwIoException(String message) throws IOException {
        throw new IOException(message);
    }
}
