/*
 * Shows a stored coordinate string as a hemisphere choice and a decimal degree text, and turns the
 * user's edits back into that string. setValue splits the stored string into the two fields while
 * change events are held back, then clears the dirty flag. Every later edit of either field marks
 * the editor dirty and fires the typed text. getValueEx hands back the stored string untouched
 * until the user edits, and only then parses, checks and rebuilds it.
 */
package sellatix.util.gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits a latitude or longitude in the node's form: a hemisphere letter and the degrees times
 * 10^7 in 9 digits for a latitude or 10 for a longitude, so "N355900000" is 35.59 degrees north.
 * The user picks the hemisphere and types the degrees as a decimal number.
 */
public class CoordinatePropertyEditor extends AbstractPropertyEditor {
    public static final int LATITUDE = 0;
    public static final int LONGITUDE = 1;
    /**
     * Ten to the seventh: the stored digits are the degrees times this.
     */
    private static final BigDecimal SCALE = new BigDecimal("10000000");

    private final int kind;
    private final JComboBox hemisphere;
    private final JTextField degrees = new JTextField(7);
    /** The value as last set, in the node's form. */
    private String value = "";
    /**
     * Set by the first user edit after setValue; it decides whether getValueEx rebuilds the value
     * or returns it as set.
     */
    private boolean dirty = false;
    /** True while setValue fills the fields, so that filling them is no user edit. */
    private boolean setting = false;

    public CoordinatePropertyEditor(String label, int kind) {
        super(label);
        this.kind = kind;
        hemisphere = new JComboBox(kind == LATITUDE ? new String[] {"N", "S"} : new String[] {"E", "W"});
        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 5));
        p.add(hemisphere);
        p.add(degrees);
        setEditor(p);
        hemisphere.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                edited();
            }
        });
        // Typing and deleting both count as edits; setText inside setValue fires these too, which
        // the setting flag holds back.
        degrees.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                edited();
            }

            public void removeUpdate(DocumentEvent e) {
                edited();
            }

            // Attribute changes leave the text as it is, so they are no edit.
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    private void edited() {
        if (!setting) {
            dirty = true;
            fireValueChanged(getValue());
        }
    }

    /** Whether the user changed the value since it was last set. */
    public boolean isDirty() {
        return dirty;
    }

    /** The degrees typed as a decimal number, such as "35.59". */
    public Object getValue() {
        return degrees.getText().trim();
    }

    /**
     * The value in the node's form, such as "N355900000": the value as set while the user has not
     * changed it, "" (no position) when the degrees are cleared; throws IllegalArgumentException,
     * with a message that names the field and its range, when the degrees typed are no number or
     * beyond a latitude's 90 or a longitude's 180.
     */
    public Object getValueEx() {
        // An unedited value comes back exactly as set, even in a form this method would not build,
        // such as one with a lower-case hemisphere letter.
        if (!dirty) {
            return value;
        }
        if (degrees.getText().trim().length() == 0) {
            return "";
        }
        int max = (kind == LATITUDE ? 90 : 180);
        BigDecimal d;
        try {
            // The sign is dropped and the hemisphere comes only from the combo box, so "-35.59"
            // with N selected is 35.59 degrees north.
            d = new BigDecimal(degrees.getText().trim()).abs();
        } catch (NumberFormatException e) {
            d = null;
        }
        // The bound itself is allowed: a latitude of 90 passes, while 90.0000001 does not.
        if (d == null || d.compareTo(BigDecimal.valueOf(max)) > 0) {
            throw new IllegalArgumentException("The " + (kind == LATITUDE ? "latitude" : "longitude")
                    + " must be a number of degrees from 0 to " + max + ".");
        }
        // Rounds to seven decimals, half up: 35.123456789 becomes 351234568.
        String digits = d.multiply(SCALE).setScale(0, RoundingMode.HALF_UP).toBigInteger().toString();
        int width = (kind == LATITUDE ? 9 : 10);
        // Pads with leading zeros to the fixed width: 5.5 degrees of latitude is 55000000, only 8
        // digits, so it is stored as "055000000".
        while (digits.length() < width) {
            digits = "0" + digits;
        }
        return hemisphere.getSelectedItem() + digits;
    }

    /** Takes a value in the node's form, such as "N355900000"; the editor is then not dirty. */
    public void setValue(Object value) {
        String s = (value == null ? "" : value.toString().trim());
        this.value = s;
        setting = true;
        try {
            // A string of one character or none resets the fields to the first hemisphere and no
            // degrees.
            if (s.length() > 1) {
                hemisphere.setSelectedItem(s.substring(0, 1).toUpperCase());
                // "N355900000" splits into N and 355900000 / 10^7 = 35.59. Dividing by a power of
                // ten always ends, and stripping the zeros shows 35.59 rather than 35.5900000. A
                // rest that is no number throws NumberFormatException out of setValue.
                degrees.setText(new BigDecimal(s.substring(1)).divide(SCALE).stripTrailingZeros().toPlainString());
            } else {
                hemisphere.setSelectedIndex(0);
                degrees.setText("");
            }
        } finally {
            // Cleared even when parsing fails, so later user edits still count.
            setting = false;
        }
        // Reached only when the value parsed; it drops any earlier user edit, so getValueEx
        // returns the new value as set.
        dirty = false;
    }

    public void requestEditorFocus() {
        degrees.requestFocusInWindow();
    }
}
