/*
 * Checks that SpinPropertyEditor can show an empty value after holding a number. After 24 and then
 * the empty string, the spinner's text is blank and getValue is null. A number typed into the text
 * field is taken once onValidate accepts it.
 */
package sellatix.util.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;

import org.junit.Test;

public class SpinPropertyEditorTest {

    /** A new address's mask: the empty value shows no number, then the mask typed is taken. */
    @Test
    public void takesTheEmptyValueThenTheNumberTyped() throws Exception {
        SpinPropertyEditor mask = new SpinPropertyEditor("", 1, 8, 30);
        mask.setValue("24");
        mask.setValue("");
        JFormattedTextField text = ((JSpinner.DefaultEditor) ((JSpinner) mask.getComponent(1)).getEditor()).getTextField();
        assertEquals("", text.getText());
        assertNull(mask.getValue());
        text.setText("16");
        assertTrue(mask.onValidate());
        assertEquals("16", mask.getValue());
    }
}
