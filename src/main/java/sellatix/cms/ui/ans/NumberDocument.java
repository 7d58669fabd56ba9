/*
 * Swing document for numeric text fields that refuses any insertion that would not leave a number
 * in range. Each insert is checked by building the text that would result, parsing it, scaling by
 * ten and testing it against minValue and maxValue, then allowing only whole tenths. A refused
 * insert beeps and leaves the text unchanged.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.idl.Optics.POWER_MAX_VALUE;
import sellatix.cms.idl.Optics.POWER_MIN_VALUE;

import java.awt.Toolkit;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * document for number fields
 */

class NumberDocument extends PlainDocument implements POWER_MIN_VALUE, POWER_MAX_VALUE {

    private NumberFormat floatFormat;
    private int FlgDecimalPoint;
    private boolean   isEnabled = false;
    /**
     * Bounds are in tenths: the defaults allow typed values from -50.0 to 30.0.
     */
    private float minValue = -500.0F;
    private float maxValue = 300.0F;

    public NumberDocument() {
        floatFormat = NumberFormat.getNumberInstance(Locale.US);
        floatFormat.setMaximumFractionDigits (2);
    }


    /**
     * Insert a string in the document.
     */
    @Override
    public void insertString(int offs,  String str, AttributeSet a) throws BadLocationException {

        boolean canAdd = true;
        char[] arrString = str.toCharArray();
        try{
            // A lone '.', '+' or '-' typed into an empty field is allowed without checks so a number
            // can be begun.
            if (! (arrString.length == 1 && (arrString[0] == '.' || arrString[0] == '+' || arrString[0] == '-') && offs == 0 && this.getLength() == 0)) {

                for(int i = 0; i < arrString.length; i++) {
                    // Refuses every character from 'A' through 'y', which also keeps out the
                    // exponent and type-suffix letters that Float.parseFloat would accept.
                    canAdd &= !(arrString[i] > 64 && arrString[i] < 122);
                }

                // can insert string in document
                if (canAdd) {

                    // Parses the text as it would read after the insert; for example typing '5'
                    // after '12' gives 125, scaled to 1250 and refused by the default maximum of
                    // 300.
                    float readValue = (Float.parseFloat(this.getText(0, offs) + str +
                                                    this.getText(offs, this.getLength() - offs))*10);

                    canAdd = (readValue >= minValue) && (readValue <= maxValue);
                    if ((int)readValue != 0 && canAdd){
                        // Only whole tenths pass: '1.25' scales to 12.5, whose remainder after
                        // dividing by 12 is 0.5, so it is refused.
                        canAdd = (readValue%((int)(readValue)))==0? true:false;
                    }
                }
            }
        }
            catch(Exception e) {
                // Any parse failure, such as text reading '1-', refuses the insert.
                canAdd = false;
            }
        if (canAdd) {
            //Insert the string.
            super.insertString(offs, str, a);
        }else   {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public void setEnabled(boolean b) {

        isEnabled = b;

    }

    /**
     * Bounds use the same tenths scale as the scaled value; FloatNumberField passes its range
     * straight through.
     */
    public void setRangeValue(float minVal, float maxVal) {

        minValue = minVal;
        maxValue = maxVal;
    }
}
