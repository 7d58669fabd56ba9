package sellatix.cms.model.nedefaults;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.cisco.ctc454.model.nedefaults.Mxp2_5G_10GDefaults;

/**
 * The SDH PM thresholds of a muxponder's defaults: each STM-4 count takes its own rate's value,
 * a day's being 96 times a quarter hour's.
 */
public class CoreNXPDefaultsTest {

    @Test
    public void theStm4ThresholdsAreThoseOfTheStm4Rate() {
        List rows = Mxp2_5G_10GDefaults.instance().getSDHOnlyPmThresholds("MXP", "stm4", "ms", "rs");
        assertEquals("MXP.pmthresholds.stm4.ms.nearend.15min.BBE=552600", row(rows, 0));
        assertEquals("MXP.pmthresholds.stm4.ms.nearend.1day.BBE=53049600", row(rows, 1));
        assertEquals("MXP.pmthresholds.stm4.rs.nearend.15min.BBE=553500", row(rows, 4));
        assertEquals("MXP.pmthresholds.stm4.rs.nearend.1day.BBE=53136000", row(rows, 5));
    }

    private static String row(List rows, int i) {
        Object[] row = (Object[]) rows.get(i);
        return row[0] + "=" + row[5];
    }
}
