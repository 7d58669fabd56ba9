/*
 * Builds the orderwire provisioning panes with null arguments and walks their Swing component
 * trees to collect the two sliders. It checks the slider ranges, and checks that both sliders stay
 * enabled after a move when the user is authorised, on both the plain and the SDH pane.
 */
package com.cisco.ctc310ma.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSlider;

import org.junit.Test;

public class OrderwireProvPaneTest {

    /** One position per raw value: RX 0 to 10 over its 11 values, TX -15 to 0 over its 16. */
    @Test
    public void slidersSpanTheirRawValueTables() {
        List<JSlider> sliders = new ArrayList<JSlider>();
        // find collects sliders in component order, so index 0 is RX and index 1 is TX, as the
        // ranges in the Javadoc assume.
        find(new OrderwireProvPane("Orderwire", null, null), sliders);
        assertEquals(2, sliders.size());
        assertEquals(0, sliders.get(0).getMinimum());
        assertEquals(10, sliders.get(0).getMaximum());
        assertEquals(-15, sliders.get(1).getMinimum());
        assertEquals(0, sliders.get(1).getMaximum());
    }

    /** A slider an authorised user moves stays enabled for the next move, here and on the SDH card. */
    @Test
    public void anAuthorisedUserMovesTheSlidersAgain() {
        // Authorisation is forced to true so the enabled state depends only on how the pane
        // handles a move.
        slidersStayEnabled(new OrderwireProvPane("Orderwire", null, null) {
            public boolean isUserAuthorized() {
                return true;
            }
        });
        // The pane of the same name in the SDH package is checked the same way.
        slidersStayEnabled(new com.cisco.ctc310masdh.ui.shelf.OrderwireProvPane("Orderwire", null, null) {
            public boolean isUserAuthorized() {
                return true;
            }
        });
    }

    private static void slidersStayEnabled(Container pane) {
        List<JSlider> sliders = new ArrayList<JSlider>();
        find(pane, sliders);
        assertEquals(2, sliders.size());
        for (JSlider slider : sliders) {
            assertTrue(slider.isEnabled());
            // setValue fires the slider's change event, just as a user's move would.
            slider.setValue(slider.getMinimum() + 1);
            assertTrue(slider.isEnabled());
        }
    }

    private static void find(Container c, List<JSlider> sliders) {
        for (Component child : c.getComponents()) {
            // JSlider is itself a Container, so it is tested first; with the checks the other way
            // round the search would descend into the slider instead of collecting it.
            if (child instanceof JSlider) {
                sliders.add((JSlider) child);
            } else if (child instanceof Container) {
                find((Container) child, sliders);
            }
        }
    }
}
