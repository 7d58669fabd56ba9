/*
 * Picks and fills one of three reusable editor components for an ANSValue, and later reads the
 * edit back from whichever one was picked. initValue must be called before getValue, since current
 * remembers the chosen component and starts as the text field.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.model.ANS.ANSValue;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The component that edits the value of an ANS parameter in its table: a list of the valid
 * values for an enumerated parameter, a text area for a multiline one, else a text field.
 * getValue gives the value as edited; the parameter checks it when it is set.
 */
public class ANSValueEditor {

    private final JComboBox combo = new JComboBox();
    private final JTextArea area = new JTextArea();
    private final JTextField field = new JTextField();
    /**
     * Compared by identity in getValue to tell which component holds the edit.
     */
    private Component current = field;

    /**
     * Shows the value of the parameter in the component that suits it, and returns that
     * component.
     */
    public Component initValue(ANSValue value) {
        String[] choices = value.getValidEnumValues();
        if (choices != null) {
            combo.removeAllItems();
            for (int i = 0; i < choices.length; i++)
                combo.addItem(choices[i]);
            // The list is rebuilt on each call, and the current value is selected in it.
            combo.setSelectedItem(value.getValue());
            current = combo;
            return combo;
        }
        if (value.getDefElemClass() == ANSValue.LONG_STRING_HTML) {
            area.setLineWrap(true);
            area.setText(value.getValue());
            current = area;
            // The scroll pane wraps the area for display, but current stays the area, so getValue
            // reads its text.
            return new JScrollPane(area);
        }
        field.setText(value.getValue());
        current = field;
        return field;
    }

    /** The value as edited. */
    public Object getValue() {
        if (current == combo)
            return combo.getSelectedItem();
        if (current == area)
            return area.getText();
        // Only the text field is trimmed; area text is returned as typed.
        return field.getText().trim();
    }
}
