/*
 * Lays out a property editor as a BorderLayout panel and gives subclasses one way to announce
 * edits. A subclass calls setEditor with its component and fireValueChanged on each edit, and
 * listeners added for VALUE_PROPERTY then get the new value.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A labelled editor of one property value: the label on the left, the editor component in the
 * middle and an optional unit text on the right. An edit fires a "value" property change to the
 * editor's property change listeners.
 */
public abstract class AbstractPropertyEditor extends JPanel {
    public static final String VALUE_PROPERTY = "value";

    private final JLabel label;

    protected AbstractPropertyEditor(String labelText) {
        this(labelText, null);
    }

    protected AbstractPropertyEditor(String labelText, String units) {
        // Four pixels lie between the label, the editor and the units.
        super(new BorderLayout(4, 0));
        label = new JLabel(labelText);
        add(label, BorderLayout.WEST);
        // Without units the east side stays empty, so the editor takes that room.
        if (units != null) {
            add(new JLabel(units), BorderLayout.EAST);
        }
    }

    /** Puts the editor component in the middle. */
    protected void setEditor(JComponent editor) {
        add(editor, BorderLayout.CENTER);
    }

    public String getLabelText() {
        return label.getText();
    }

    public void setLabelText(String text) {
        label.setText(text);
    }

    /** Moves the keyboard focus to the editor component. */
    public abstract void requestEditorFocus();

    public abstract Object getValue();

    public abstract void setValue(Object value);

    /** Tells the listeners that the value is now the given one. */
    protected void fireValueChanged(Object value) {
        // The old value is null, so every call fires, even when the value equals the last one
        // fired.
        firePropertyChange(VALUE_PROPERTY, null, value);
    }

    /** Enables or disables the label and the editor with the panel. */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the panel's direct children change here: the label, the units label and the
        // component given to setEditor.
        Component[] c = getComponents();
        for (int i = 0; i < c.length; i++) {
            c[i].setEnabled(enabled);
        }
    }
}
