/*
 * Both constructors install a FilteredDocument, given maxLength, whose accept test admits a
 * decimal digit or any character found in otherChars. otherChars is final so the anonymous
 * document can read it.
 */
package sellatix.util.gui;

import javax.swing.JTextField;

/**
 * A text field that takes only decimal digits, and the characters of the given string, such as "."
 * for an IP address.
 */
public class NumberTextField extends JTextField {

    /** Takes at most maxLength digits, as wide as that many columns. */
    public NumberTextField(int maxLength) {
        this(maxLength, "");
    }

    public NumberTextField(int maxLength, final String otherChars) {
        super(maxLength);
        setDocument(new FilteredDocument(maxLength) {
            protected boolean accept(char c) {
                return Character.isDigit(c) || otherChars.indexOf(c) >= 0;
            }
        });
    }
}
