/*
 * Both overloads return their argument itself. Callers therefore hold the node's own store, and
 * observers registered through it reach that store directly.
 */
package sellatix.cms.model.ftg.event;

import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;

/**
 * The event and alarm stores of a versionless node: their events have the same form as those of
 * the current nodes, so the stores are handed out as they are.
 */
public class EventStoreAdapterFactory {

    private EventStoreAdapterFactory() {
    }

    public static IAlarmStore createAdapter(IAlarmStore oldStore) {
        return oldStore;
    }

    public static IEventStore createAdapter(IEventStore oldStore) {
        return oldStore;
    }
}
