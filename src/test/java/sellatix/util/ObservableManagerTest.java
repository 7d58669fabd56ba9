/*
 * Checks ObservableManager, which stands between a UObservable source and an observer. Updates
 * reach the observer only while the manager is active and passing. While blocked, each update goes
 * to a BlockingModeController that folds it into an int state. The true given to the constructor
 * makes passing again reset that state to 0, and reset stops delivery.
 */
package sellatix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

public class ObservableManagerTest {

    static class Source extends UObservable {
        void fire(Object arg) {
            changed();
            notifyObservers(arg);
        }
    }

    @Test
    public void updatesPassOnlyWhilePassingAndBlockedOnesAreRecorded() {
        final List<Object> seen = new ArrayList<Object>();
        Observer observer = new Observer() {
            public void update(Observable o, Object arg) {
                seen.add(arg);
            }
        };
        ObservableManager om = new ObservableManager(observer, true);
        Source src = new Source();
        om.addObservable(src);
        // Fired before setActive, so it must not be seen, and the later count of 1 proves it.
        src.fire("before active");
        om.setActive(true);
        om.setPassing(true);
        src.fire("passed");
        assertEquals(1, seen.size());
        assertSame("passed", seen.get(0));

        om.setPassing(false);
        om.setBlockingModeController(new BlockingModeController() {
            public int processBlockedEvent(Observable s, Object evt, int prev) {
                return prev + 2;
            }
        });
        src.fire("blocked");
        src.fire("blocked again");
        assertEquals(1, seen.size());
        // The controller adds 2 for each blocked update: 0, then 2, then 4.
        assertEquals(4, om.getBlockingModeControllerState());

        // With auto-reset, passing again starts from a clean state.
        om.setPassing(true);
        assertEquals(0, om.getBlockingModeControllerState());

        om.reset();
        src.fire("after reset");
        // After reset, a fired update no longer reaches the observer.
        assertEquals(1, seen.size());
    }
}
