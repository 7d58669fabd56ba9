/*
 * A process-wide publish/subscribe hub keyed by service: observers are kept per service in
 * registration order, and notifyEvent wraps each event in a BusEvent and calls update on every
 * observer of that service. The registry is changed and read under the bus's lock, but delivery
 * runs outside it on the posting thread, over a copy of the list.
 */
package sellatix.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * The client-wide event bus. An observer registers for a service (any object, usually a name);
 * notifyEvent(service, event) calls update(bus, new BusEvent(service, event)) on each observer
 * registered for that service, in the order they registered.
 */
public class EventBus extends Observable {
    /**
     * Created when the class loads, so every caller shares this one bus.
     */
    private static final EventBus instance = new EventBus();

    /**
     * Services are matched with equals and hashCode; a service with no observers left has no
     * entry.
     */
    private final Map<Object, List<Observer>> observers = new HashMap<Object, List<Observer>>();

    public static EventBus instance() {
        return instance;
    }

    /**
     * Registers o for the events posted under service.
     */
    public synchronized void addObserver(Observer o, Object service) {
        List<Observer> l = observers.get(service);
        if (l == null) {
            l = new ArrayList<Observer>();
            observers.put(service, l);
        }
        // Registering the same observer twice for one service is ignored, so it is notified once.
        if (!l.contains(o)) {
            l.add(o);
        }
    }

    /**
     * Removes o from the observers of service.
     */
    public synchronized void deleteObserver(Observer o, Object service) {
        List<Observer> l = observers.get(service);
        // The service's entry is dropped when its last observer leaves.
        if (l != null && l.remove(o) && l.isEmpty()) {
            observers.remove(service);
        }
    }

    /**
     * Removes o from every service it registered for.
     */
    public synchronized void deleteObserver(Observer o) {
        // Also removes o from Observable's own list, in case it was added with the inherited
        // addObserver.
        super.deleteObserver(o);
        for (Iterator<List<Observer>> i = observers.values().iterator(); i.hasNext();) {
            List<Observer> l = i.next();
            if (l.remove(o) && l.isEmpty()) {
                i.remove();
            }
        }
    }

    /**
     * Hands event to the observers of service, on the caller's thread.
     */
    public void notifyEvent(Object service, Object event) {
        List<Observer> l;
        synchronized (this) {
            l = observers.get(service);
            if (l == null) {
                return;
            }
            // The copy lets an observer add or remove observers during update without a
            // ConcurrentModificationException, and no lock is held while observers run.
            l = new ArrayList<Observer>(l);
        }
        BusEvent e = new BusEvent(service, event);
        for (Observer o : l) {
            o.update(this, e);
        }
    }
}
