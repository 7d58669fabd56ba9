/*
 * Installs a FilteredDocument, given maxLength, whose accept test lets a character in only when
 * Character.isLetterOrDigit holds for it.
 */
package sellatix.util.gui;

import javax.swing.JTextField;

/**
 * A text field that takes only letters and digits.
 */
public class LetterOrDigitTextField extends JTextField {

    /** Takes at most maxLength characters, as wide as that many columns. */
    public LetterOrDigitTextField(int maxLength) {
        super(maxLength);
        setDocument(new FilteredDocument(maxLength) {
            protected boolean accept(char c) {
                return Character.isLetterOrDigit(c);
            }
        });
    }
}
