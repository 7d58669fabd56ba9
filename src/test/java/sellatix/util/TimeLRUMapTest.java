/*
 * Checks TimeLRUMap eviction and ageing through a subclass whose resolution of 1 makes ages
 * milliseconds and which records every object passed to enqueued.
 */
package sellatix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TimeLRUMapTest {

    /** Ages count in milliseconds and entering objects are recorded. */
    static class Map extends TimeLRUMap {
        final List<Object> entered = new ArrayList<Object>();

        Map(int size, int age) {
            super(size, age, 1, null);
        }

        public int getResolution() {
            return 1;
        }

        protected void enqueued(Object o) {
            entered.add(o);
        }
    }

    @Test
    public void leastRecentlyTouchedLeavesFirstWhenTheMapIsFull() {
        Map lru = new Map(2, 100000);
        lru.touch("a");
        lru.touch("b");
        // Touching a again leaves b least recently touched, so adding c to the full two-entry map
        // queues b; enqueued has seen a, b and c once each.
        lru.touch("a");
        lru.touch("c");
        assertEquals(2, lru.size());
        assertEquals(1, lru.getToBeProcessed().size());
        assertEquals("b", lru.getToBeProcessed().get(0));
        assertTrue(lru.isQueued("b"));
        assertEquals(3, lru.entered.size());

        List old = lru.removeAllOld();
        assertEquals(1, old.size());
        assertFalse(lru.isQueued("b"));

        // After a full map the step raises the limit.
        lru.adjustSize();
        // The limit of 2 grows by one step to 3.
        assertEquals(3, lru.getMaximumSize());
    }

    @Test
    public void oldObjectsAreTakenInTouchOrder() throws InterruptedException {
        // An age of 0 makes every entry old at once; x, touched again after y, comes out last.
        Map lru = new Map(10, 0);
        lru.touch("x", 1);
        lru.touch("y", 2);
        lru.touch("x", 3);
        lru.checkOrder();
        List old = lru.removeAllOld();
        assertEquals(2, old.size());
        assertEquals("y", old.get(0));
        assertEquals("x", old.get(1));
        assertEquals(0, lru.size());
    }
}
