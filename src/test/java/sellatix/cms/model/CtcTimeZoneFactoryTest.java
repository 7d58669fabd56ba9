/*
 * Checks that CtcTimeZoneFactory builds zones that keep their standard and daylight abbreviations
 * and their daylight rules. It also checks that the factory finds a zone by abbreviation.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class CtcTimeZoneFactoryTest {

    @Test
    public void zonesKeepTheirDaylightRules() {
        CtcTimeZone la = new CtcTimeZoneFactory().getCtcTimeZoneFromID("America/Los_Angeles");
        assertEquals("PST", la.getStandTzAbbreviation());
        assertEquals("PDT", la.getDstTzAbbreviation());
        assertTrue(la.inDaylightTime(new Date(1720000000000L)));   // July 2024
        assertFalse(la.inDaylightTime(new Date(1700000000000L)));  // November 2023
    }

    @Test
    public void abbreviationIsLookedUpAsStandardOrDaylightName() {
        CtcTimeZoneFactory factory = new CtcTimeZoneFactory();
        // PDT is a daylight name, so it matches only when the lookup's flag is true; with false
        // the lookup returns null.
        assertNull(factory.getCtcTimeZoneFromAbbrev("PDT", false));
        assertEquals("PDT", factory.getCtcTimeZoneFromAbbrev("PDT", true).getDstTzAbbreviation());
    }
}
