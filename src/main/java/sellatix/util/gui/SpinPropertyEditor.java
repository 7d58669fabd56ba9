/*
 * Puts a JSpinner into the property editor frame and announces each change of the model's value,
 * as decimal text, through fireValueChanged. Typed text reaches the model only when onValidate or
 * the spinner itself commits it, so getValue may lag behind the text shown until then. An empty
 * text field stands for no value.
 */
package sellatix.util.gui;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Edits a whole number between a minimum and a maximum with a spinner moving by a step; the value
 * is given out as its decimal text.
 */
public class SpinPropertyEditor extends AbstractPropertyEditor {
    private final SpinnerNumberModel model;
    private final JSpinner spinner;

    /** The spinner starts at the minimum. */
    public SpinPropertyEditor(String label, int step, int min, int max) {
        super(label);
        model = new SpinnerNumberModel(min, min, max, step);
        spinner = new JSpinner(model);
        // Fires on changes to the model's value, not on each keystroke in the spinner's text
        // field.
        spinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                fireValueChanged(getValue());
            }
        });
        setEditor(spinner);
    }

    /** Sets the width of the spinner's text in columns. */
    public void setEditorSize(int columns) {
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setColumns(columns);
    }

    /**
     * Focus goes to the text field inside the spinner's editor, the part that takes typing.
     */
    public void requestEditorFocus() {
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().requestFocusInWindow();
    }

    /**
     * Takes the text typed into the spinner as its value; false, with the value unchanged, when
     * the text is no number within the minimum and maximum.
     */
    public boolean onValidate() {
        try {
            spinner.commitEdit();
            return true;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** The number as decimal text, such as "24"; null while the spinner shows no number. */
    public Object getValue() {
        JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) spinner.getEditor();
        // An empty field gives null even though the model still holds its last number.
        return editor.getTextField().getText().trim().length() == 0 ? null : model.getNumber().toString();
    }

    /** Takes a Number or the decimal text of one; empty text (no value yet) shows no number. */
    public void setValue(Object value) {
        // value must not be null, as toString is called on it directly.
        String text = value.toString().trim();
        if (text.length() == 0) {
            ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setText("");
        } else {
            // Text that is no integer, such as "2.5", makes parseInt throw NumberFormatException.
            model.setValue(Integer.valueOf(Integer.parseInt(text)));
        }
    }
}
