/*
 * Text field whose document rejects any insertion that contains characters outside the hex digits
 * and an optional extra set. A rejected insertion is dropped entirely and the system beeps.
 */
package sellatix.cms.ui.shelf;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field which only accepts hex strings.
 */
public class HexTextField extends JTextField {
  private static String hexString = "0123456789abcdefABCDEF";
  private String extraChars = null;

  public HexTextField(int columns) {
    this(columns, null);
  }

  protected HexTextField(int columns, String validChars) {
    super(columns);
    extraChars = validChars;
  }

  /**
   * The document's length limit is whatever getColumns() returns when the model is created.
   */
  protected Document createDefaultModel() {
    return new HexDocument(getColumns());
  }

  class HexDocument extends PlainDocument {
    int documentMaxLength;

    public HexDocument(int maxLength) {
      documentMaxLength = maxLength;
    }

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
      boolean okay = true;
      if (str != null) {
        // The length limit applies only when no extra characters are given; with extraChars set,
        // inserts of any length pass. With a limit of 4 and "ab" present, inserting "123" gives 5
        // and is refused.
        if (str.length() + getLength() > documentMaxLength && extraChars == null) {
          okay = false;
        }
        else {
          for (int i = 0; okay && i < str.length(); i++) {
            char c = str.charAt(i);
            if (-1 == hexString.indexOf(c) && (extraChars == null || -1 == extraChars.indexOf(c))) {
              okay = false;
            }

          }
        }
      }

      if (okay) {
        super.insertString(offs, str, a);
      }
      else {
        Toolkit.getDefaultToolkit().beep();
      }
    }
  }
}
