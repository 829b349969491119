package unnamed;

public abstract class ByteStrings {

    public static final byte[] HEX_DIGITS;

    static {
        // Lowercase hex digit bytes; index 11 holds 'b'.
        byte[] bytes = "0123456789abcdef".getBytes(b40.a);
        bytes.getClass();
        HEX_DIGITS = bytes;
    }

    /**
     * newline is the index of the terminator byte, and a preceding byte 13 is dropped with it. For
     * "ab\r\n", newline 3 yields "ab" and skips 2 bytes. For "ab\n", newline 2 yields "ab" and
     * skips 1. newline 0 gives an empty line.
     */
    public static final String readUtf8Line(zu buffer, long newline) {
        String line;
        if (newline <= 0 || buffer.o(newline - 1) != 13) {
            line = buffer.A(newline, b40.a);
            buffer.skip(1L);
        } else {
            line = buffer.A(newline - 1, b40.a);
            buffer.skip(2L);
        }
        return line;
    }

    /**
     * Walks the options trie over the buffer's circular segment list. Returns the index of the
     * longest matched option, or -1 if none matched. With truncated set, it returns -2 whenever
     * the bytes end before the trie decides; an empty buffer gives -1 or -2.
     */
    public static final int select(zu buffer, cn2 options, boolean truncated) {
        options.getClass();
        sd3 head = buffer.a;
        if (head != null) {
            byte[] data = head.a;
            int pos = head.b;
            int limit = head.c;
            int[] trie = options.b;
            sd3 segment = head;
            int matchIndex = -1;
            int trieIndex = 0;
            outer:
            while (true) {
                // Each node starts with its child count, then the option index matched by the
                // prefix read so far, or -1 for none.
                int matchSlot = trieIndex + 1;
                int count = trie[trieIndex];
                trieIndex += 2;
                int possibleMatch = trie[matchSlot];
                if (possibleMatch != -1) {
                    matchIndex = possibleMatch;
                }
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (count < 0) {
                    // a negative count is a run of bytes that must all match in order
                    int runEnd = count * -1 + trieIndex;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int following = trieIndex + 1;
                        if (value != trie[trieIndex]) {
                            return matchIndex;
                        }
                        boolean runComplete = following == runEnd;
                        // At a segment's end the walk moves to the next segment. Coming back to
                        // head means the buffer is exhausted, and running out mid-run ends the
                        // walk without a decision.
                        if (nextPos == limit) {
                            segment.getClass();
                            segment = segment.f;
                            segment.getClass();
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            if (segment == head) {
                                if (!runComplete) {
                                    break outer;
                                }
                                segment = null;
                            }
                        }
                        if (runComplete) {
                            nextStep = trie[following];
                            break;
                        }
                        pos = nextPos;
                        trieIndex = following;
                    }
                } else {
                    // otherwise the next byte selects one of count alternatives
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    // The count bytes are followed by count next steps, so a byte matched at
                    // trieIndex finds its step count entries later.
                    int selectEnd = trieIndex + count;
                    while (true) {
                        if (trieIndex == selectEnd) {
                            return matchIndex;
                        }
                        if (value == trie[trieIndex]) {
                            nextStep = trie[trieIndex + count];
                            if (nextPos == limit) {
                                segment = segment.f;
                                segment.getClass();
                                nextPos = segment.b;
                                data = segment.a;
                                limit = segment.c;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        trieIndex++;
                    }
                }
                // A non-negative step is a final option index. A negative one is the negated trie
                // offset of the next node; for example, -12 continues at index 12.
                if (nextStep >= 0) {
                    return nextStep;
                }
                trieIndex = -nextStep;
                pos = nextPos;
            }
            if (truncated) {
                return -2;
            }
            return matchIndex;
        }
        if (!truncated) {
            return -1;
        }
        return -2;
    }
}
