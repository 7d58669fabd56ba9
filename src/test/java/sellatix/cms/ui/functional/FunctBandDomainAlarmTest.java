/*
 * Checks the colour FunctBandDomainAlarm gives its band as one registered card's alarm changes: a
 * critical alarm shows the critical colour, and a card back at IS_COLOR turns the band to the
 * provisioned colour.
 */
package sellatix.cms.ui.functional;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.lang.reflect.Field;

import org.junit.Test;

import sellatix.cms.ui.functional.helper.DefaultAlarms;
import sun.misc.Unsafe;

public class FunctBandDomainAlarmTest {

    /** A band domain that keeps the alarm colour it is given; made without its drawing. */
    static class Band extends FunctBandDomainGrapher {
        /**
         * The last colour passed to setAlarmColor; it is null until the first call.
         */
        Color color;

        Band() {
            super(null, null, 0);
        }

        @Override
        public void setAlarmColor(Color color) {
            this.color = color;
        }
    }

    /** A card's alarm that clears clears the band's alarm. */
    @Test
    public void aClearedCardAlarmClearsTheBand() throws Exception {
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        // allocateInstance creates the Band without running any constructor, so neither Band() nor
        // the grapher's constructor runs.
        Band band = (Band) ((Unsafe) f.get(null)).allocateInstance(Band.class);
        FunctBandDomainAlarm alarm = new FunctBandDomainAlarm(band);
        alarm.registerCard("1530");
        alarm.updateCardAlarm("1530", DefaultAlarms.CRITICAL_ALARM_COLOR, 0);
        assertEquals(DefaultAlarms.CRITICAL_ALARM_COLOR, band.color);
        alarm.updateCardAlarm("1530", DefaultAlarms.IS_COLOR, 0);
        // IS_COLOR goes in and PROVISIONED_COLOR comes out: a cleared card does not pass its own
        // colour through to the band.
        assertEquals(DefaultAlarms.PROVISIONED_COLOR, band.color);
    }
}
