/*
 * Checks the Wavelength helpers that map the eWavelength enum to display labels, channel-plan
 * attribute lists, grid parity and router channel ids, and map them back.
 */
package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.model.Attribute;

import org.junit.Test;

public class WavelengthTest {

    @Test
    public void labelsAndChannelPlansFollowTheEnum() {
        assertEquals("1531.90", Wavelength.getWavelengthStringFromWavelength(eWavelength._WV_1531_9));
        assertEquals(eWavelength._WV_1531_9, Wavelength.getWavelengthFromWavelengthString("1531.90"));
        // A label that does not parse maps to _WV_UNKNOWN rather than failing.
        assertEquals(eWavelength._WV_UNKNOWN, Wavelength.getWavelengthFromWavelengthString("1531.9x"));

        // The 32 channel C plan is the 40 channel one without every fifth channel: exactly the
        // first 32 values of the enum, in their order.
        Attribute[] c32 = Wavelength.getOchncCWavelengthAttrs(32);
        assertEquals(32, c32.length);
        for (int i = 0; i < 32; i++) {
            // Each attribute's int value is its enum position, counted from 1.
            assertEquals(i + 1, c32[i].getIntValue());
        }
        Attribute[] c40 = Wavelength.getOchncCWavelengthAttrs(40);
        assertEquals(40, c40.length);
        assertEquals("1530.33", c40[0].toString());
        assertEquals("1561.42", c40[39].toString());
        // _WV_1533_47 has no place in the 32 channel plan, so its offset is -1. In the 40 channel
        // plan it is the fifth channel, offset 4.
        assertEquals(-1, Wavelength.getLambdaCChannelOffset(eWavelength._WV_1533_47, 32));
        assertEquals(4, Wavelength.getLambdaCChannelOffset(eWavelength._WV_1533_47, 40));
    }

    @Test
    public void gridOddityAndRouterChannels() {
        assertTrue(Wavelength.isEvenLambda(new Attribute("", eWavelength._WV_1530_72)));
        assertFalse(Wavelength.isEvenLambda(new Attribute("", eWavelength._WV_1530_33)));
        assertFalse(Wavelength.isEvenLambda(new Attribute("", eWavelength._WV_1550_0)));

        // Router channel 1 is 196.10 THz; 195.90 THz is four 50 GHz steps further.
        assertEquals(1, Wavelength.getCrsLambdaIdFromLambda(eWavelength._WV_1528_77));
        // Spaces around the id string are accepted, so " 5 " gives channel 5. The 1310.0 value
        // gives id 0, and a non-numeric id gives _WV_UNKNOWN.
        assertEquals(eWavelength._WV_1530_33, Wavelength.getLambdaFromCrsLambdaId(" 5 "));
        assertEquals(0, Wavelength.getCrsLambdaIdFromLambda(eWavelength._WV_1310_0));
        assertEquals(eWavelength._WV_UNKNOWN, Wavelength.getLambdaFromCrsLambdaId("C5"));
    }
}
