/*
 * Puts a digits-only text field into the property editor frame. Every insertion into or removal
 * from its document passes the field's current text to listeners through fireValueChanged, so
 * listeners see each keystroke.
 */
package sellatix.util.gui;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits a whole number typed as digits, with a unit text after the field; the value is given out
 * as the text typed.
 */
public class IntegerPropertyEditor extends AbstractPropertyEditor {
    /**
     * Integer.MAX_VALUE has 10 digits, so the length limit and the value limit together keep the
     * text within the non-negative int range.
     */
    private final JTextField field = new JTextField(new IntegerDocument(0, Integer.MAX_VALUE, 10), null, 8);

    public IntegerPropertyEditor(String label, String units) {
        super(label, units);
        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                fireValueChanged(getValue());
            }

            public void removeUpdate(DocumentEvent e) {
                fireValueChanged(getValue());
            }

            // A change of attributes leaves the text as it was, so nothing is announced.
            public void changedUpdate(DocumentEvent e) {
            }
        });
        setEditor(field);
    }

    /** Sets the width of the field in columns. */
    public void setEditorSize(int columns) {
        field.setColumns(columns);
    }

    public JTextField getTxtInput() {
        return field;
    }

    public void requestEditorFocus() {
        field.requestFocusInWindow();
    }

    public Object getValue() {
        return field.getText();
    }

    public void setValue(Object value) {
        // setText goes through the document's own filter, so a value that is not all digits, such
        // as "-1", leaves the field empty.
        field.setText(value == null ? "" : value.toString());
    }
}
