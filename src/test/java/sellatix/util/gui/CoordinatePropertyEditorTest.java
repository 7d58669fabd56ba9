/*
 * Tests the editor that turns the node's coordinate string into decimal degrees and back. The node
 * form seen here is a hemisphere letter, whole degrees padded to two digits for latitude or three
 * for longitude, then seven digits of fraction, so N355900000 reads 35.59. setValue loads a value
 * without dirtying the editor or telling the listeners. Text typed into the degrees field does
 * both, and getValueEx rebuilds the node form from that field.
 */
package sellatix.util.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.junit.Test;

public class CoordinatePropertyEditorTest {

    @Test
    public void convertsTheNodeFormAndTellsOfUserEdits() {
        CoordinatePropertyEditor lat = new CoordinatePropertyEditor("", CoordinatePropertyEditor.LATITUDE);
        final int[] events = {0};
        lat.addPropertyChangeListener(AbstractPropertyEditor.VALUE_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                events[0]++;
            }
        });
        lat.setValue("N355900000");
        assertEquals("35.59", lat.getValue());
        assertEquals("N355900000", lat.getValueEx());
        assertFalse(lat.isDirty());
        assertEquals(0, events[0]);

        lat.setValue("S012345678");
        assertEquals("S012345678", lat.getValueEx());

        CoordinatePropertyEditor lon = new CoordinatePropertyEditor("", CoordinatePropertyEditor.LONGITUDE);
        lon.addPropertyChangeListener(AbstractPropertyEditor.VALUE_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                events[0] += 10;
            }
        });
        lon.setValue("W0784700000");
        assertEquals("78.47", lon.getValue());
        assertEquals("W0784700000", lon.getValueEx());
        // A user edit of the degrees marks the editor dirty and tells the listeners.
        javax.swing.JTextField degrees = (javax.swing.JTextField) ((javax.swing.JPanel) lon.getComponent(1)).getComponent(1);
        // 78.5 keeps the W of the loaded value and becomes 078 followed by 5000000.
        degrees.setText("78.5");
        assertTrue(lon.isDirty());
        assertEquals("W0785000000", lon.getValueEx());
        assertTrue(events[0] > 0);
        // Cleared, it is the node's empty position.
        degrees.setText("");
        assertEquals("", lon.getValueEx());
    }

    /** Degrees with no node form are refused with the field and its range; the others get it. */
    @Test
    public void refusesDegreesThatAreNoNumberOrOutOfRange() {
        CoordinatePropertyEditor lat = new CoordinatePropertyEditor("", CoordinatePropertyEditor.LATITUDE);
        CoordinatePropertyEditor lon = new CoordinatePropertyEditor("", CoordinatePropertyEditor.LONGITUDE);
        assertRefused(lat, "abc", "The latitude must be a number of degrees from 0 to 90.");
        assertRefused(lat, "999", "The latitude must be a number of degrees from 0 to 90.");
        assertRefused(lon, "180.5", "The longitude must be a number of degrees from 0 to 180.");
        // Started from an empty value, the editors write N for latitude and E for longitude; 90
        // and 180, the ends of the ranges, are still taken.
        degrees(lat).setText("35.5");
        assertEquals("N355000000", lat.getValueEx());
        degrees(lat).setText("90");
        assertEquals("N900000000", lat.getValueEx());
        degrees(lon).setText("180");
        assertEquals("E1800000000", lon.getValueEx());
    }

    private static void assertRefused(CoordinatePropertyEditor editor, String typed, String message) {
        degrees(editor).setText(typed);
        try {
            // The message argument calls getValueEx, which throws before fail runs; had it
            // returned, the AssertionError from fail is not caught here and the test fails.
            fail("took " + typed + " as " + editor.getValueEx());
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }

    private static javax.swing.JTextField degrees(CoordinatePropertyEditor editor) {
        // The degrees field is the second child of the panel at index 1 of the editor.
        return (javax.swing.JTextField) ((javax.swing.JPanel) editor.getComponent(1)).getComponent(1);
    }
}
