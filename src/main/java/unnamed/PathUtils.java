/*
 * Path helpers over okio byte strings that accept both '/' and '\' as separators. rootLength
 * measures the root prefix, resolve joins a child onto a base, and normalize rebuilds a path from
 * a Buffer, dropping '.' and empty segments and, when asked, resolving '..'. The output separator
 * is taken from the input when it contains one, and from Path.DIRECTORY_SEPARATOR otherwise.
 * separatorOf and separatorOfString map a single character or string to the shared constants.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.ByteString;
import okio.Path;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Objects;

public abstract class PathUtils {
    public static final ByteString backslash;
    public static final ByteString dot;
    public static final ByteString dotDot;
    public static final ByteString slash;
    /**
     * Holds both separators in one string; indexOfElement uses it to find whichever of '/' or '\'
     * comes first.
     */
    public static final ByteString slashes;

    static {
        ByteString empty = ByteString.EMPTY;
        slash = ByteString.encodeUtf8("/");
        backslash = ByteString.encodeUtf8("\\");
        slashes = ByteString.encodeUtf8("/\\");
        dot = ByteString.encodeUtf8(".");
        dotDot = ByteString.encodeUtf8("..");
    }

    /** Length of the root prefix ("/", a UNC host or a drive like "C:\"), or -1 for a relative path. */
    public static final int rootLength(Path path) {
        // Byte 47 is '/', 92 is '\' and 58 is ':'. "\\host\share" returns 6, the index of the
        // backslash after the host, or the full size when there is none. "/x" and a single leading
        // backslash return 1, "C:\x" returns 3, and "C:x" or an empty path returns -1.
        ByteString bytes = path.getBytes$okio();
        if (bytes.size() != 0) {
            if (bytes.getByte(0) != 47) {
                if (bytes.getByte(0) == 92) {
                    if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                        ByteString separator = backslash;
                        separator.getClass();
                        int index = bytes.indexOf(separator.internalArray$okio(), 2);
                        return index == -1 ? bytes.size() : index;
                    }
                } else {
                    if (bytes.size() > 2 && bytes.getByte(1) == 58 && bytes.getByte(2) == 92) {
                        char c = (char) bytes.getByte(0);
                        // '{' and '[' come directly after 'z' and 'Z', so these two ranges accept
                        // exactly the ASCII letters.
                        if ('a' <= c && c < '{') {
                            return 3;
                        }
                        if ('A' <= c && c < '[') {
                            return 3;
                        }
                    }
                    return -1;
                }
            }
            return 1;
        }
        return -1;
    }

    public static final Path resolve(Path base, Path child, boolean shouldNormalize) throws EOFException {
        Objects.requireNonNull(child);
        // A child that has a root or a volume letter replaces the base outright.
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // The separator comes from the base first, then from the child, then from the platform
        // default.
        ByteString separator = findSeparator(base);
        if (separator == null) {
            separator = findSeparator(child);
            if (separator == null) {
                separator = separatorOfString(Path.DIRECTORY_SEPARATOR);
            }
        }
        Buffer buffer = new Buffer();
        buffer.write(base.getBytes$okio());
        // No separator is added after an empty base, so resolving "x" against "" gives just "x"
        // before normalizing.
        if (buffer.size() > 0) {
            buffer.write(separator);
        }
        buffer.write(child.getBytes$okio());
        // For example, base "a/b" and child "../c" are joined into "a/b/../c", which normalizes to
        // "a/c" when shouldNormalize is true.
        return normalize(buffer, shouldNormalize);
    }

    /**
     * Returns '/' whenever the path contains one, even if it also contains '\'. Returns null when
     * the path contains neither.
     */
    public static final ByteString findSeparator(Path path) {
        ByteString bytes = path.getBytes$okio();
        ByteString slashSeparator = slash;
        if (bytes.indexOf(slashSeparator, 0) != -1) {
            return slashSeparator;
        }
        ByteString bytes2 = path.getBytes$okio();
        ByteString backslashSeparator = backslash;
        return bytes2.indexOf(backslashSeparator, 0) != -1 ? backslashSeparator : null;
    }

    /**
     * Consumes the source buffer. Example: "/a/./b/../c" with shouldNormalize true reads one
     * leading slash and writes "/", then collects the segments [a, c] and returns "/a/c".
     */
    public static final Path normalize(Buffer source, boolean shouldNormalize) throws EOFException {
        Buffer result = new Buffer();
        ByteString separator = null;
        int leadingSlashes = 0;
        // Counts and consumes every leading separator; the first one read decides the output
        // separator.
        while (true) {
            if (!source.rangeEquals(0L, slash)) {
                ByteString backslashSeparator = backslash;
                if (!source.rangeEquals(0L, backslashSeparator)) {
                    break;
                }
            }
            byte readByte = source.readByte();
            if (separator == null) {
                separator = separatorOf(readByte);
            }
            leadingSlashes++;
        }
        // Two or more leading backslashes mark a UNC path.
        boolean isWindowsUnc = leadingSlashes >= 2 && Intrinsics.areEqual(separator, backslash);
        if (isWindowsUnc) {
            separator.getClass();
            result.write(separator);
            result.write(separator);
        } else if (leadingSlashes > 0) {
            separator.getClass();
            result.write(separator);
        } else {
            // When there is no leading separator, the separator comes from the first '/' or '\' in
            // the source, or from the platform default when the source has none.
            long firstSeparator = source.indexOfElement(slashes);
            if (separator == null) {
                separator = firstSeparator == -1 ? separatorOfString(Path.DIRECTORY_SEPARATOR) : separatorOf(source.getByte(firstSeparator));
            }
            // With a backslash separator, a leading letter and colon are moved from the source
            // into the result. That is "C:\" when the first separator sits at index 2, and only
            // "C:" otherwise.
            if (Intrinsics.areEqual(separator, backslash) && source.size() >= 2 && source.getByte(1L) == 58) {
                char c = (char) source.getByte(0L);
                if ('a' <= c && c < '{' || 'A' <= c && c < '[') {
                    if (firstSeparator == 2) {
                        result.write(source, 3L);
                    } else {
                        result.write(source, 2L);
                    }
                }
            }
        }
        // Anything written so far, whether separators or a drive prefix, makes the path count as
        // absolute for the '..' rules below.
        boolean isAbsolute = result.size() > 0;
        ArrayList arrayList = new ArrayList<>();
        while (!source.exhausted()) {
            long separatorIndex = source.indexOfElement(slashes);
            ByteString part;
            if (separatorIndex == -1) {
                part = source.readByteString(source.size());
            } else {
                part = source.readByteString(separatorIndex);
                source.readByte();
            }
            if (Intrinsics.areEqual(part, dotDot)) {
                // A '..' directly under an absolute root is dropped, since nothing exists above
                // the root.
                if (isAbsolute && arrayList.isEmpty()) {
                    continue;
                }
                // With shouldNormalize true, a '..' cancels the previous segment only when that
                // segment is a real name; in a UNC path the first segment, the host, is never
                // removed. In every other case the '..' is kept, so a relative "../x" stays
                // "../x".
                if (shouldNormalize && (isAbsolute || !arrayList.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(arrayList), dotDot))) {
                    if (isWindowsUnc && arrayList.size() == 1 || arrayList.isEmpty()) {
                        continue;
                    }
                    arrayList.remove(arrayList.size() - 1);
                    continue;
                }
                arrayList.add(part);
                continue;
            }
            // Dropping '.' and empty segments also collapses repeated separators, so "a//b"
            // becomes "a/b".
            if (!Intrinsics.areEqual(part, dot) && !Intrinsics.areEqual(part, ByteString.EMPTY)) {
                arrayList.add(part);
            }
        }
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            if (i3 > 0) {
                result.write(separator);
            }
            result.write((ByteString) arrayList.get(i3));
        }
        // A path that reduces to nothing, such as "a/.." with shouldNormalize true, becomes ".".
        if (result.size() == 0) {
            result.write(dot);
        }
        return new Path(result.readByteString(result.size()));
    }

    public static final ByteString separatorOf(byte b) {
        if (b != 47) {
            if (b == 92) {
                return backslash;
            }
            // Any byte other than '/' or '\' is reported through ErrorLog.raise, and null is
            // returned if that call comes back.
            ErrorLog.raise(JvmCompatUtils.concatIntString(b, "not a directory separator: "));
            return null;
        }
        return slash;
    }

    public static final ByteString separatorOfString(String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return slash;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return backslash;
        }
        ErrorLog.raise(Intrinsics.stringPlus("not a directory separator: ", str));
        return null;
    }
}
