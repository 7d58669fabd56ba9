/*
 * Builds a table cell editor on a text field whose document drops any insertion that would make
 * the text longer than 17 characters. It also drops any insertion holding a character that is
 * neither a hex digit nor a separator. A dropped insertion changes nothing.
 */
package sellatix.util.gui;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Edits a MAC address cell as text of at most 17 characters, taking only hexadecimal digits and
 * the separators '-', ':' and '.'.
 */
public class MacAddrCellEditor extends DefaultCellEditor {
    public static final int MAX_LENGTH = 17;

    public MacAddrCellEditor() {
        super(new JTextField(new PlainDocument() {
            public void insertString(int offset, String s, AttributeSet a) throws BadLocationException {
                // The limit counts the current length plus the whole piece, so pasting 6
                // characters onto 12 is refused entirely (18 > 17) rather than cut to 5.
                if (s == null || getLength() + s.length() > MAX_LENGTH) {
                    return;
                }
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (Character.digit(c, 16) < 0 && "-:.".indexOf(c) < 0) {
                        return;
                    }
                }
                super.insertString(offset, s, a);
            }
        }, null, MAX_LENGTH));
    }
}
