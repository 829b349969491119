/*
 * Holds okio buffer helpers: a table of lowercase hex digit bytes, a line reader that strips a
 * trailing CR LF or LF, and select, which walks an okio Options trie across the buffer's ring of
 * segments to find the option the buffered bytes begin with. select moves only local cursors and
 * never calls skip, so the buffer is left unchanged and any consuming is up to the caller.
 */
package unnamed;

import java.io.EOFException;
import kotlin.text.Charsets;
import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class ByteStrings {

    /**
     * Holds the sixteen UTF-8 bytes of "0123456789abcdef", so index n holds the digit character
     * for the value n in 0..15.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        bytes.getClass();
        HEX_DIGITS = bytes;
    }

    /**
     * newline is the index of the line's terminating byte, which is consumed without being
     * checked. When the byte before it is 13 (CR), both bytes are dropped: for "ab\r\n" with
     * newline 3, the two bytes "ab" are read and two are skipped. With newline 0 there can be no
     * CR before it, and the test also avoids getByte(-1), so an empty string is read and one byte
     * skipped.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws EOFException {
        String line;
        if (newline <= 0 || buffer.getByte(newline - 1) != 13) {
            line = buffer.readString(newline, Charsets.UTF_8);
            buffer.skip(1L);
        } else {
            line = buffer.readString(newline - 1, Charsets.UTF_8);
            buffer.skip(2L);
        }
        return line;
    }

    /**
     * Returns the index of the longest option that matches a prefix of the buffer, or -1 when none
     * does. It returns -2 when truncated is true and the bytes ran out before the trie gave a
     * final answer. An empty buffer gives -1 or -2 by the same flag.
     */
    public static final int select(Buffer buffer, Options options, boolean truncated) {
        options.getClass();
        Segment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.getTrie$okio();
            Segment segment = head;
            int matchIndex = -1;
            int trieIndex = 0;
            outer:
            while (true) {
                // Each trie node starts with two ints: a count, and the option that ends at this
                // node or -1. The second one is read even when segment is null, so a match that
                // ends exactly at the buffer's end is recorded before the loop stops.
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
                    // runEnd, set above, is the trie index just past the run's bytes, where the
                    // next step is stored: a count of -3 at node t puts the bytes at t+2..t+4 and
                    // the step at t+5.
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int following = trieIndex + 1;
                        if (value != trie[trieIndex]) {
                            return matchIndex;
                        }
                        boolean runComplete = following == runEnd;
                        // Reaching limit moves on to the next segment. Coming back to head means
                        // the buffer is used up, and that ends the search unless this byte
                        // completed the run.
                        if (nextPos == limit) {
                            segment.getClass();
                            segment = segment.next;
                            segment.getClass();
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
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
                    // The count candidate byte values sit at trieIndex..selectEnd-1, and each
                    // one's step lies count slots further on, so the value at trieIndex+k has its
                    // step at trieIndex+count+k.
                    int selectEnd = trieIndex + count;
                    while (true) {
                        if (trieIndex == selectEnd) {
                            return matchIndex;
                        }
                        if (value == trie[trieIndex]) {
                            nextStep = trie[trieIndex + count];
                            if (nextPos == limit) {
                                segment = segment.next;
                                segment.getClass();
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        trieIndex++;
                    }
                }
                // A non-negative step is the matched option's index and is returned at once; a
                // negative step is the negated trie offset of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                trieIndex = -nextStep;
                pos = nextPos;
            }
            // This is reached only when the buffer ran out partway through the trie; truncated
            // turns that into -2, otherwise the best option seen so far is returned.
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
