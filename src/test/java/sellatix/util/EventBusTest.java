/*
 * Checks that the EventBus singleton passes notifyEvent only to observers registered for that
 * service. Each event arrives as a BusEvent holding the service and event, with the bus as the
 * Observable. Removing an observer with a service drops only that registration, and removing it
 * without one drops them all.
 */
package sellatix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void eventsReachOnlyTheObserversOfTheirService() {
        final List<BusEvent> got = new ArrayList<BusEvent>();
        Observer o = new Observer() {
            public void update(Observable bus, Object arg) {
                assertSame(EventBus.instance(), bus);
                got.add((BusEvent) arg);
            }
        };
        EventBus bus = EventBus.instance();
        bus.addObserver(o, "a");
        bus.addObserver(o, "b");
        bus.notifyEvent("a", "one");
        bus.notifyEvent("c", "not mine");
        bus.deleteObserver(o, "a");
        bus.notifyEvent("a", "gone");
        bus.notifyEvent("b", "two");
        // The bus is a shared singleton, so the observer is removed from every service before the
        // test ends.
        bus.deleteObserver(o);
        bus.notifyEvent("b", "gone too");

        // Of six events only two arrive: nobody observes "c", "gone" came after leaving "a", and
        // "gone too" came after leaving everything.
        assertEquals(2, got.size());
        assertEquals("a", got.get(0).getService());
        assertEquals("one", got.get(0).getEvent());
        assertEquals("two", got.get(1).getEvent());
    }
}
