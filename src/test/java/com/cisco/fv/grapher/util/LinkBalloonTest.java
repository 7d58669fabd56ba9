/*
 * A balloon's condition from zooming shows it only while the user's own showIt choice is true, and
 * resetLinkLabel brings back the constructor's label.
 */
package com.cisco.fv.grapher.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LinkBalloonTest {

    @Test
    public void aZoomConditionNeverShowsABalloonTheUserHid() {
        LinkBalloon balloon = new LinkBalloon("power", LinkBalloon.PATCH_BASE_COLOR, 20);
        balloon.setLinkLabel("-12.5 dB");
        balloon.resetLinkLabel();
        assertEquals("power", balloon.getLinkLabel());
        balloon.showIt(false);
        balloon.conditionedShowIt(true);
        assertFalse(balloon.isVisible());

        // Once the user shows the balloon again, the condition alone decides: false hides it and
        // true shows it.
        balloon.showIt(true);
        balloon.conditionedShowIt(false);
        assertFalse(balloon.isVisible());
        balloon.conditionedShowIt(true);
        assertTrue(balloon.isVisible());
    }
}
