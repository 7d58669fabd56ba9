/*
 * Hands maxLength to the FixedLengthField constructor and uses the same number for the columns, so
 * the field is as wide as its limit.
 */
package sellatix.util.gui;

/**
 * A text field for the name of an SNMPv3 table row, taking at most a given number of characters.
 */
public class SnmpV3RowTextField extends FixedLengthField {

    public SnmpV3RowTextField(int maxLength) {
        super(maxLength);
        setColumns(maxLength);
    }
}
