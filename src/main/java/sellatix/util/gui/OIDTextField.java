/*
 * Installs a FilteredDocument, given maxLength, whose accept test admits a character only when it
 * is a decimal digit or a dot, judging each character alone.
 */
package sellatix.util.gui;

import javax.swing.JTextField;

/**
 * A text field for an object identifier, such as 1.3.6.1: it takes only digits and dots.
 */
public class OIDTextField extends JTextField {

    /** Takes at most maxLength characters, as wide as that many columns. */
    public OIDTextField(int maxLength) {
        super(maxLength);
        setDocument(new FilteredDocument(maxLength) {
            protected boolean accept(char c) {
                return Character.isDigit(c) || c == '.';
            }
        });
    }
}
