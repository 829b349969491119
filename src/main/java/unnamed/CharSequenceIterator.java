/*
 * Walks the characters of a CharSequence from 0 up to an exclusive endIndex as a
 * java.text.CharacterIterator, giving 0xFFFF (CharacterIterator.DONE) whenever the position sits
 * at endIndex or tries to move before the start.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final CharSequence text;

    /**
     * Exclusive end; it must be at most text.length(), since charAt is called for every position
     * below it.
     */
    public final int endIndex;

    public int index;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy: the clone shares text but moves its own index.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public char current() {
        int index = this.index;
        return index == this.endIndex ? (char) 0xFFFF : this.text.charAt(index);
    }

    @Override
    public char first() {
        this.index = 0;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public char last() {
        // An empty range (endIndex 0) leaves index at 0 and returns DONE.
        int i = this.endIndex;
        if (i == 0) {
            this.index = i;
            return (char) 0xFFFF;
        } else {
            int last = i - 1;
            this.index = last;
            return this.text.charAt(last);
        }
    }

    @Override
    public char next() {
        int next = this.index + 1;
        this.index = next;
        int i = this.endIndex;
        // Clamps index to endIndex, so repeated next calls stay at the end and keep returning
        // DONE.
        if (next >= i) {
            this.index = i;
            return (char) 0xFFFF;
        }
        return this.text.charAt(next);
    }

    @Override
    public char previous() {
        int index = this.index;
        // At the start, index stays 0 and DONE is returned.
        if (index <= 0) {
            return (char) 0xFFFF;
        }
        int prev = index - 1;
        this.index = prev;
        return this.text.charAt(prev);
    }

    @Override
    public char setIndex(int position) {
        // endIndex itself is a valid position, where current gives DONE; with endIndex 3,
        // setIndex(3) returns 0xFFFF and setIndex(4) goes to ErrorLog.fail.
        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return current();
        }
        ErrorLog.fail("invalid position");
        return (char) 0x00;
    }
}
