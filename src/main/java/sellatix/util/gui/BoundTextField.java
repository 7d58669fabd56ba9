/*
 * Hands the field a FixedLengthDocument; the null initial text leaves the document's content as it
 * is.
 */
package sellatix.util.gui;

import javax.swing.JTextField;

/**
 * A text field of a given width in columns that takes at most a given number of characters.
 */
public class BoundTextField extends JTextField {

    public BoundTextField(int columns, int maxLength) {
        super(new FixedLengthDocument(maxLength), null, columns);
    }
}
