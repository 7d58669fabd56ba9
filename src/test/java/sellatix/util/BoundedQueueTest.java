/*
 * Fills a BoundedQueue to its maximum size and checks the fill-level notes it sends its observers.
 * "raise 90" comes while filling, "raise 100" comes when one more element pushes out the oldest,
 * and "clear 90" comes once the fill falls below ninety percent. The test also splits a note into
 * its command and percentage.
 */
package sellatix.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

public class BoundedQueueTest {

    @Test
    public void fillLevelsAreNotifiedAndTheOldestIsDroppedWhenFull() {
        BoundedQueue q = new BoundedQueue("BoundedQueueTest");
        final List<Object> notes = new ArrayList<Object>();
        q.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                notes.add(arg);
            }
        });
        int max = q.getMaxSize();
        for (int i = 0; i < max; i++) {
            q.enqueue(Integer.valueOf(i));
        }
        // Filling to exactly max brings only "raise 90", and "raise 100" waits for the extra
        // element.
        assertEquals(1, notes.size());
        assertEquals("raise 90", notes.get(0));

        q.enqueue("one more");
        assertEquals("raise 100", notes.get(1));
        assertEquals(max, q.size());
        // The extra element dropped Integer 0, so 1 is now the oldest.
        assertEquals(Integer.valueOf(1), q.dequeue());

        StringBuffer cmd = new StringBuffer();
        StringBuffer perc = new StringBuffer();
        q.extractCmdAndPerct("raise 100", cmd, perc);
        assertEquals("raise", cmd.toString());
        assertEquals("100", perc.toString());

        // Integer arithmetic for "at least 90 percent": with max 100 the loop dequeues until 89
        // remain.
        while (q.size() * 10 >= max * 9) {
            q.dequeue();
        }
        assertEquals("clear 90", notes.get(notes.size() - 1));
    }
}
