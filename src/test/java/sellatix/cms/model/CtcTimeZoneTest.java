/*
 * Checks equals on CtcTimeZone objects made from one zone id. Two such zones differ once daylight
 * time is disabled on one or its start rule is changed. A zone with no daylight time, disabled and
 * then enabled again, still equals a new one.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        // April with day 1 and -SUNDAY means the first Sunday on or after April 1, at 7200000 ms,
        // which is 2:00.
        april.setStartRule(Calendar.APRIL, 1, -Calendar.SUNDAY, 7200000);
        assertFalse(la.equals(april));
    }

    @Test
    public void aZoneWithoutDaylightTimeIsAsBeforeOnceDaylightTimeIsEnabledAgain() {
        CtcTimeZone tokyo = new CtcTimeZoneFactory().getCtcTimeZoneFromID("Asia/Tokyo");
        tokyo.DisableDST(true);
        tokyo.DisableDST(false);
        assertFalse(tokyo.isDSTDisabled());
        assertTrue(tokyo.equals(new CtcTimeZoneFactory().getCtcTimeZoneFromID("Asia/Tokyo")));
    }
}
