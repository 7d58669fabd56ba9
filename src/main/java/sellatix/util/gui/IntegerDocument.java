/*
 * Filters each insertion into a plain document so that its whole text stays a run of digits whose
 * value is no greater than max. Each insertion is tested against the text it would produce. If any
 * test fails, the insertion is dropped with no error and the document is left unchanged.
 */
package sellatix.util.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that holds only digits, at most maxLength of them, and refuses an insertion that
 * would make the number greater than max. A value below min cannot be refused while it is typed,
 * as a longer number may still follow.
 */
public class IntegerDocument extends PlainDocument {
    private int min;
    private int max;
    private int maxLength;

    public IntegerDocument(int min, int max, int maxLength) {
        this.min = min;
        this.max = max;
        this.maxLength = maxLength;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public void insertString(int offset, String s, AttributeSet a) throws BadLocationException {
        if (s == null || s.length() == 0) {
            return;
        }
        // Builds the text as it would read after the insertion, so the tests see the whole number
        // rather than the piece typed: inserting "5" at offset 1 of "12" gives "152".
        String text = getText(0, offset) + s + getText(offset, getLength() - offset);
        if (text.length() > maxLength) {
            return;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return;
            }
        }
        // Parsed as a long: with maxLength 10, "9999999999" is beyond int yet still compares, and
        // is refused when max is Integer.MAX_VALUE.
        if (Long.parseLong(text) <= max) {
            super.insertString(offset, s, a);
        }
    }
}
