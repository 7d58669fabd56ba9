/*
 * Puts a FixedLengthDocument behind a text field and exposes its limit.
 */
package sellatix.util.gui;

import javax.swing.JTextField;

/**
 * A text field that takes at most a fixed number of characters, 32 unless given.
 */
public class FixedLengthField extends JTextField {

    public FixedLengthField() {
        this(32);
    }

    public FixedLengthField(int maxLength) {
        // Zero columns leaves the preferred width to the text. The limit lives only in the
        // document, which the getter and setter cast back to, so the document must stay a
        // FixedLengthDocument.
        super(new FixedLengthDocument(maxLength), null, 0);
    }

    public int getMaxLength() {
        return ((FixedLengthDocument) getDocument()).getMaxLength();
    }

    public void setMaxLength(int maxLength) {
        ((FixedLengthDocument) getDocument()).setMaxLength(maxLength);
    }
}
