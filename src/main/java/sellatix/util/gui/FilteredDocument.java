/*
 * Checks every character of an insertion before the parent's length check runs.
 */
package sellatix.util.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * A fixed-length document that also refuses any insertion holding a character that accept turns
 * down; the text fields of this package build on it.
 */
abstract class FilteredDocument extends FixedLengthDocument {

    FilteredDocument(int maxLength) {
        super(maxLength);
    }

    protected abstract boolean accept(char c);

    public void insertString(int offset, String s, AttributeSet a) throws BadLocationException {
        for (int i = 0; s != null && i < s.length(); i++) {
            // One refused character drops the whole insertion, so pasting "12a" into a digit field
            // inserts nothing, not "12".
            if (!accept(s.charAt(i))) {
                return;
            }
        }
        super.insertString(offset, s, a);
    }
}
