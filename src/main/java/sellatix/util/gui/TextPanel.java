/*
 * Lays out a label and a length-limited text field side by side, aligned left. Callers read or
 * change the field through getTextField.
 */
package sellatix.util.gui;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A label followed by a text field that takes at most a given number of characters.
 */
public class TextPanel extends JPanel {
    private final JTextField textField;

    public TextPanel(String label, int maxLength) {
        super(new FlowLayout(FlowLayout.LEFT));
        textField = new FixedLengthField(maxLength);
        // Makes the field wide enough for the longest text it accepts.
        textField.setColumns(maxLength);
        add(new JLabel(label));
        add(textField);
    }

    public JTextField getTextField() {
        return textField;
    }
}
