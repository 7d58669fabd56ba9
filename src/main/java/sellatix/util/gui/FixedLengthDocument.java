/*
 * Caps the text length by refusing, whole, any insertion that would exceed the limit.
 */
package sellatix.util.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that refuses any insertion that would make its text longer than the maximum.
 */
public class FixedLengthDocument extends PlainDocument {
    private int maxLength;

    public FixedLengthDocument(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /** Text already longer than the new maximum is kept; only later insertions are checked. */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void insertString(int offset, String s, AttributeSet a) throws BadLocationException {
        // With a maximum of 4 and 3 characters held, inserting "ab" would give 5, so nothing is
        // inserted, not even "a". A null string is also dropped.
        if (s != null && getLength() + s.length() <= maxLength) {
            super.insertString(offset, s, a);
        }
    }
}
