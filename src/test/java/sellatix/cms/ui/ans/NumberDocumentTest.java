/*
 * Types into NumberDocument through insertString and reads the text back: a minus put before 30 is
 * dropped when the range starts at 0, while a lone minus into an empty document is kept.
 */
package sellatix.cms.ui.ans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The document of the span check's expected span loss fields (SpanCheckPane): values from 0 to
 * 80.0 dB, checked in tenths.
 */
public class NumberDocumentTest {

    @Test
    public void aMinusTypedBeforeANumberIsRefusedWhenTheValueFallsBelowTheRange() throws Exception {
        NumberDocument doc = new NumberDocument();
        // 0 to 800 in tenths; -30 would be -3.0, below the range.
        doc.setRangeValue(0, 800);
        doc.insertString(0, "30", null);
        doc.insertString(0, "-", null);
        assertEquals("30", doc.getText(0, doc.getLength()));

        // Into an empty field a lone minus still begins a number.
        NumberDocument empty = new NumberDocument();
        empty.insertString(0, "-", null);
        assertEquals("-", empty.getText(0, empty.getLength()));
    }
}
