package node;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.ORB;

import sellatix.cms.idl.Callback.EventHandlerHelper;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.clientId;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Event.sObjectChange;

/**
 * The stand-in node's event manager (part of the stand-in of NodeStandIn, no node): it answers
 * Event.EventManager's client registration, and tells the registered clients of a change of one of
 * the node's objects, as a node does, through each client's event handler (the locator of its
 * clientId).
 */
public class Changes {
    private final ORB orb;
    /** The locators of the registered clients, by name@locator. */
    private final Map<String, String> clients = new LinkedHashMap<String, String>();
    private int sequence;

    public Changes(ORB orb) {
        this.orb = orb;
    }

    public synchronized int RegisterClient(clientId id) {
        clients.put(id.name + "@" + id.locator, id.locator);
        return clients.size();
    }

    public synchronized boolean IsClientRegistered(clientId id) {
        return clients.containsKey(id.name + "@" + id.locator);
    }

    public synchronized void UnRegisterClient(clientId id) {
        clients.remove(id.name + "@" + id.locator);
    }

    public void changed(ObjectType type, int index) {
        changed(eUpdateType.ObjectChangedMsg, type, index);
    }

    /**
     * Tells every registered client that the object was added, changed or deleted (what), on a
     * thread of its own, so that a client may read the object again while the operation that
     * changed it returns.
     */
    public void changed(eUpdateType what, ObjectType type, int index) {
        changed(what, type, index, type, 0);
    }

    /** As changed(what, type, index), of the object's child of the type and index. */
    public void changed(eUpdateType what, ObjectType type, int index, ObjectType childType, int childIndex) {
        final List<String> locators;
        final sObjectChange[] change = new sObjectChange[1];
        synchronized (this) {
            locators = new ArrayList<String>(clients.values());
            sequence++;
            change[0] = new sObjectChange(what, index, childIndex, 0, type, childType, sequence, sequence);
        }
        new Thread(() -> {
            for (String locator : locators) {
                try {
                    EventHandlerHelper.narrow(orb.string_to_object(locator)).updateObjects(0, change);
                } catch (RuntimeException e) {
                    // a client that is gone
                }
            }
        }).start();
    }
}
