/*
 * Sized like the row name field: maxLength goes to FixedLengthField and also sets the column
 * count.
 */
package sellatix.util.gui;

/**
 * A text field for an SNMPv3 tag list, taking at most a given number of characters.
 */
public class SnmpV3TagField extends FixedLengthField {

    public SnmpV3TagField(int maxLength) {
        super(maxLength);
        setColumns(maxLength);
    }
}
