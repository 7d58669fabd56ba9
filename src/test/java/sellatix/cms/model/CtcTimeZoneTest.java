package sellatix.cms.model;

import static org.junit.Assert.assertFalse;

import java.util.Calendar;

import org.junit.Test;

public class CtcTimeZoneTest {

    @Test
    public void zonesOfTheSameIdWithOtherDaylightRulesDiffer() {
        CtcTimeZone la = new CtcTimeZoneFactory().getCtcTimeZoneFromID("America/Los_Angeles");
        CtcTimeZone off = new CtcTimeZoneFactory().getCtcTimeZoneFromID("America/Los_Angeles");
        off.DisableDST(true);
        assertFalse(la.equals(off));
        CtcTimeZone april = new CtcTimeZoneFactory().getCtcTimeZoneFromID("America/Los_Angeles");
        april.setStartRule(Calendar.APRIL, 1, -Calendar.SUNDAY, 7200000);
        assertFalse(la.equals(april));
    }
}
