package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class PathUtils {
    public static final ByteSeq backslash;
    public static final ByteSeq dot;
    public static final ByteSeq dotDot;
    public static final ByteSeq slash;
    public static final ByteSeq slashes;

    static {
        ByteSeq empty = ByteSeq.EMPTY;
        slash = ByteSeqFactory.fromUtf8("/");
        backslash = ByteSeqFactory.fromUtf8("\\");
        slashes = ByteSeqFactory.fromUtf8("/\\");
        dot = ByteSeqFactory.fromUtf8(".");
        dotDot = ByteSeqFactory.fromUtf8("..");
    }

    /** Length of the root prefix ("/", a UNC host or a drive like "C:\"), or -1 for a relative path. */
    public static final int rootLength(FsPath path) {
        ByteSeq bytes = path.bytes;
        if (bytes.size() != 0) {
            // A leading '/' (47), or a single leading '\' (92), gives a root of length 1.
            if (bytes.byteAt(0) != 47) {
                if (bytes.byteAt(0) == 92) {
                    // For a UNC prefix "\\host", the root ends at the next '\' after index 2, or
                    // spans the whole path when there is none; "\\srv\x" gives 5.
                    if (bytes.size() > 2 && bytes.byteAt(1) == 92) {
                        ByteSeq separator = backslash;
                        separator.getClass();
                        int index = bytes.indexOf(2, separator.internalArray());
                        return index == -1 ? bytes.size() : index;
                    }
                } else {
                    // Only a letter A–Z or a–z followed by ":\" counts as a drive root of length
                    // 3. "C:/x" and "C:x" give -1.
                    if (bytes.size() > 2 && bytes.byteAt(1) == 58 && bytes.byteAt(2) == 92) {
                        char c = (char) bytes.byteAt(0);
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

    public static final FsPath resolve(FsPath base, FsPath child, boolean shouldNormalize) {
        Objects.requireNonNull(child);
        // An absolute child, or one with a volume letter, replaces the base entirely.
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // The separator is taken from the base first, then from the child, then from the platform
        // default.
        ByteSeq separator = findSeparator(base);
        if (separator == null) {
            separator = findSeparator(child);
            if (separator == null) {
                separator = separatorOfString(FsPath.DIRECTORY_SEPARATOR);
            }
        }
        ByteQueue buffer = new ByteQueue();
        buffer.write(base.bytes);
        // No separator is added after an empty base, so resolving "a" against "" gives "a", not
        // "/a".
        if (buffer.size > 0) {
            buffer.write(separator);
        }
        buffer.write(child.bytes);
        return normalize(buffer, shouldNormalize);
    }

    public static final ByteSeq findSeparator(FsPath path) {
        ByteSeq bytes = path.bytes;
        ByteSeq slashSeparator = slash;
        // '/' wins when a path contains both separators.
        if (ByteSeq.find(bytes, slashSeparator) != -1) {
            return slashSeparator;
        }
        ByteSeq bytes2 = path.bytes;
        ByteSeq backslashSeparator = backslash;
        return ByteSeq.find(bytes2, backslashSeparator) != -1 ? backslashSeparator : null;
    }

    public static final FsPath normalize(ByteQueue source, boolean shouldNormalize) {
        ByteQueue result = new ByteQueue();
        ByteSeq separator = null;
        int leadingSlashes = 0;
        while (true) {
            if (!source.startsWith(slash)) {
                ByteSeq backslashSeparator = backslash;
                if (!source.startsWith(backslashSeparator)) {
                    break;
                }
            }
            byte readByte = source.readByte();
            // The separator style comes from the first leading separator; without one it comes
            // from the first separator anywhere, else the platform default.
            if (separator == null) {
                separator = separatorOf(readByte);
            }
            leadingSlashes++;
        }
        // Two or more leading backslashes mark a UNC path.
        boolean isWindowsUnc = leadingSlashes >= 2 && ComposeValidator.areEqual(separator, backslash);
        if (isWindowsUnc) {
            separator.getClass();
            result.write(separator);
            result.write(separator);
        } else if (leadingSlashes > 0) {
            separator.getClass();
            result.write(separator);
        } else {
            long firstSeparator = source.indexOfElement(slashes);
            if (separator == null) {
                separator = firstSeparator == -1 ? separatorOfString(FsPath.DIRECTORY_SEPARATOR) : separatorOf(source.getByte(firstSeparator));
            }
            if (ComposeValidator.areEqual(separator, backslash) && source.size >= 2 && source.getByte(1L) == 58) {
                char c = (char) source.getByte(0L);
                if ('a' <= c && c < '{' || 'A' <= c && c < '[') {
                    // A drive prefix is copied with its backslash ("C:\", 3 bytes) when one
                    // follows, else bare ("C:", 2 bytes), and counts as absolute.
                    if (firstSeparator == 2) {
                        result.writeFrom(source, 3L);
                    } else {
                        result.writeFrom(source, 2L);
                    }
                }
            }
        }
        boolean isAbsolute = result.size > 0;
        ArrayList arrayList = new ArrayList<>();
        while (!source.exhausted()) {
            long separatorIndex = source.indexOfElement(slashes);
            ByteSeq part;
            if (separatorIndex == -1) {
                part = source.readByteSeq(source.size);
            } else {
                part = source.readByteSeq(separatorIndex);
                source.readByte();
            }
            if (ComposeValidator.areEqual(part, dotDot)) {
                // ".." at an absolute root is dropped.
                if (isAbsolute && arrayList.isEmpty()) {
                    continue;
                }
                // When normalizing, ".." removes the previous segment, except a UNC host, which is
                // kept. A leading ".." on a relative path, or one after another "..", is kept.
                // "a/./b/../c" gives "a/c".
                if (shouldNormalize && (isAbsolute || !arrayList.isEmpty() && !ComposeValidator.areEqual(ListUtils.last(arrayList), dotDot))) {
                    if (isWindowsUnc && arrayList.size() == 1 || arrayList.isEmpty()) {
                        continue;
                    }
                    arrayList.remove(arrayList.size() - 1);
                    continue;
                }
                arrayList.add(part);
                continue;
            }
            // "." and empty segments are always dropped, which collapses doubled separators.
            if (!ComposeValidator.areEqual(part, dot) && !ComposeValidator.areEqual(part, ByteSeq.EMPTY)) {
                arrayList.add(part);
            }
        }
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            if (i3 > 0) {
                result.write(separator);
            }
            result.write((ByteSeq) arrayList.get(i3));
        }
        // An empty result becomes ".", so a path never has zero bytes.
        if (result.size == 0) {
            result.write(dot);
        }
        return new FsPath(result.readByteSeq(result.size));
    }

    public static final ByteSeq separatorOf(byte b) {
        if (b != 47) {
            if (b == 92) {
                return backslash;
            }
            ErrorLog.raise(JvmCompatUtils.concatIntString(b, "not a directory separator: "));
            return null;
        }
        return slash;
    }

    public static final ByteSeq separatorOfString(String str) {
        if (ComposeValidator.areEqual(str, "/")) {
            return slash;
        }
        if (ComposeValidator.areEqual(str, "\\")) {
            return backslash;
        }
        ErrorLog.raise(ComposeNodeUpdater.concat("not a directory separator: ", str));
        return null;
    }
}
