/*
 * Builds the field on a FilteredDocument subclass whose accept answers true for '0' and '1' and
 * false for every other character.
 */
package sellatix.util.gui;

import javax.swing.JTextField;

/**
 * A text field that takes only the binary digits 0 and 1.
 */
public class BinaryTextField extends JTextField {

    /** Takes at most maxLength characters, as wide as that many columns. */
    public BinaryTextField(int maxLength) {
        super(maxLength);
        setDocument(new FilteredDocument(maxLength) {
            protected boolean accept(char c) {
                return c == '0' || c == '1';
            }
        });
    }
}
