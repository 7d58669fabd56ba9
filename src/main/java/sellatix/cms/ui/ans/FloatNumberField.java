/*
 * Text field whose numeric text is exchanged with callers as integers in tenths. Input is screened
 * by a NumberDocument; getValue multiplies the parsed text by ten and setValue divides by ten.
 */
package sellatix.cms.ui.ans;

import java.awt.Toolkit;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class FloatNumberField extends JTextField {
    private NumberFormat floatFormatter;

    /**
     * Keeps the document from createDefaultModel with its default range.
     */
    public FloatNumberField(int columns){
        super(columns);
        floatFormatter = NumberFormat.getNumberInstance(Locale.US);
        floatFormatter.setMaximumFractionDigits (2);
        
     }      
    
    public FloatNumberField(int columns, float rangeMin, float rangeMax) {
        super(columns);
        // createDefaultModel here returns a NumberDocument, so the cast holds; the range is set on
        // this fresh document before it replaces the one the superclass constructor installed.
        NumberDocument numberDocument = (NumberDocument) createDefaultModel();
        numberDocument.setRangeValue(rangeMin, rangeMax);
        floatFormatter = NumberFormat.getNumberInstance(Locale.US);
        floatFormatter.setMaximumFractionDigits (2);
        setDocument(numberDocument);
    }

    /**
     * Parses in US format, so '12.5' gives 125.0; unparsable text beeps and returns 0.
     */
    public float getValue() {
        float retVal = 0;
        try {
            retVal = floatFormatter.parse(getText()).floatValue()*10;
        } catch (ParseException e) {
            Toolkit.getDefaultToolkit().beep();
        }
        return retVal;
    }
    
    public int getIntValue() {
        // The cast truncates toward zero, so '1.27' would give 12.
        return (int)getValue();
    }


    /**
     * Takes the value in tenths and shows it divided by ten, and -1000000 shows as an empty field.
     */
    public void setValue(int value) {
        if(value == -1000000) {
            setText("");
        }
        else {
            // For example 125 shows as '12.5' and -30 as '-3.0'.
            setText(Float.toString(value / 10f));
        }
    }
    
    @Override
    protected Document createDefaultModel() {
        return new NumberDocument();
    }
}
