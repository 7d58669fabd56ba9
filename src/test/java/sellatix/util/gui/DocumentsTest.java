/*
 * Types text piece by piece at the end of each document and checks the text that is kept. An
 * insert that breaks a rule is dropped whole: de would make five characters in a four-wide field,
 * and 36 or the final 6 would give 65536, over the 65535 limit. a and 2 are refused by the OID and
 * binary fields, and the last 1 would overflow four binary digits.
 */
package sellatix.util.gui;

import static org.junit.Assert.assertEquals;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.Test;

public class DocumentsTest {

    private static String type(Document d, String... parts) throws BadLocationException {
        for (int i = 0; i < parts.length; i++) {
            d.insertString(d.getLength(), parts[i], null);
        }
        return d.getText(0, d.getLength());
    }

    @Test
    public void fieldsRefuseTextBeyondTheirRules() throws BadLocationException {
        assertEquals("abc", type(new FixedLengthDocument(4), "abc", "de"));
        assertEquals("655", type(new IntegerDocument(0, 65535, 5), "655", "x", "36"));
        assertEquals("6553", type(new IntegerDocument(0, 65535, 5), "6553", "6"));
        assertEquals("1.3.6", type(new OIDTextField(20).getDocument(), "1.3", "a", ".6"));
        assertEquals("1010", type(new BinaryTextField(4).getDocument(), "10", "2", "10", "1"));
    }
}
