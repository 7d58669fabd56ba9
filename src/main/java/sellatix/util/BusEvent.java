/*
 * Immutable pair of a service and an event; toString prints, for the strings "alarms" and
 * "cleared", "BusEvent[alarms: cleared]".
 */
package sellatix.util;

/**
 * What an EventBus hands its observers: the service the event was posted under and the event.
 */
public class BusEvent {
    private final Object service;
    private final Object event;

    public BusEvent(Object service, Object event) {
        this.service = service;
        this.event = event;
    }

    public Object getService() {
        return service;
    }

    public Object getEvent() {
        return event;
    }

    public String toString() {
        return "BusEvent[" + service + ": " + event + "]";
    }
}
