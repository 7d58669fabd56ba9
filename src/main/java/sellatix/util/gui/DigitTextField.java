/*
 * Combines the length limit of FilteredDocument with a digit-only filter.
 */
package sellatix.util.gui;

import javax.swing.JTextField;

/**
 * A text field that takes only decimal digits.
 */
public class DigitTextField extends JTextField {

    /** Takes at most maxLength characters, as wide as that many columns. */
    public DigitTextField(int maxLength) {
        super(maxLength);
        setDocument(new FilteredDocument(maxLength) {
            protected boolean accept(char c) {
                // Character.isDigit also accepts the digits of other scripts, not only 0 to 9.
                return Character.isDigit(c);
            }
        });
    }
}
