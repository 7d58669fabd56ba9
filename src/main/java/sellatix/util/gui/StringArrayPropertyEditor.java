/*
 * Edits a string array as the lines of a text area and tells the property editor's listeners of a
 * new value on every insertion or removal of text. The text area holds all the state. getValue
 * rebuilds the array from the text each time it is called, and setValue writes an array back as
 * lines.
 */
package sellatix.util.gui;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits a list of strings, one a line; empty lines are left out of the value.
 */
public class StringArrayPropertyEditor extends AbstractPropertyEditor {
    private final JTextArea area = new JTextArea(5, 20);

    public StringArrayPropertyEditor(String label) {
        super(label);
        // Each edit recomputes the whole array. setText in setValue also raises these document
        // events, so setting a value fires value changes too.
        area.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                fireValueChanged(getValue());
            }

            public void removeUpdate(DocumentEvent e) {
                fireValueChanged(getValue());
            }

            // Attribute changes leave the plain text as it is, so they produce no new value.
            public void changedUpdate(DocumentEvent e) {
            }
        });
        setEditor(new UScrollPane(area));
    }

    /** The non-empty lines, as a String[]. */
    public Object getValue() {
        // Example: the text "a", a blank line, then "  b " gives {"a", "b"}, because lines are
        // trimmed and blank ones are dropped.
        java.util.List l = new java.util.ArrayList();
        String[] lines = area.getText().split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].trim().length() > 0) {
                l.add(lines[i].trim());
            }
        }
        return l.toArray(new String[0]);
    }

    /** Takes a String[], one element a line; null empties the editor. */
    public void setValue(Object value) {
        String[] a = (value == null ? new String[0] : (String[]) value);
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < a.length; i++) {
            b.append(i > 0 ? "\n" : "").append(a[i]);
        }
        area.setText(b.toString());
    }

    public void requestEditorFocus() {
        area.requestFocusInWindow();
    }
}
