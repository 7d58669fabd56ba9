/*
 * Checks how a ViewName built from an int path nests: a view contains any longer path that starts
 * with its own, and its parent drops the path's last element.
 */
package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewNameTest {

    @Test
    public void cardViewLiesBelowItsShelfAndNode() {
        ViewName card = new ViewName(new int[] {7, 2, 5});
        ViewName shelf = new ViewName(new int[] {7, 2});
        assertTrue(shelf.contains(card));
        assertFalse(card.contains(shelf));
        assertFalse(new ViewName(new int[] {7, 3}).contains(card));
        assertEquals(shelf, card.getParentView());
        // A one-element view's parent is ROOT_VIEW, which contains the deeper views too.
        assertEquals(ViewName.ROOT_VIEW, new ViewName(7).getParentView());
        assertTrue(ViewName.ROOT_VIEW.contains(card));
    }

    @Test
    public void slotZeroNamesTheShelfWithItsTab() {
        // The trailing 5 is taken as the tab id. The zeros between leave the view at level 2, with
        // the one-element view as its parent.
        ViewName v = new ViewName(new int[] {7, 0, 0, 0, 0, 5},
                new String[] {"Provisioning", "WDM-ANS"});
        assertEquals(5, v.getTabId());
        assertEquals(2, v.getLevel());
        assertEquals(new ViewName(7), v.getParentView());
        assertEquals("WDM-ANS", v.getTabPath()[1]);
        assertEquals(0, new ViewName(7).getTabId());
    }
}
