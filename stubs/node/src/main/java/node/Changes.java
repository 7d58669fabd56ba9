package node;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.omg.CORBA.ORB;

import sellatix.cms.idl.Callback.EventHandler;
import sellatix.cms.idl.Callback.EventHandlerHelper;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.clientId;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Event.sObjectChange;

/**
 * The stand-in node's event manager (part of the stand-in of NodeStandIn, no node): it answers
 * Event.EventManager's client registration, and tells the registered clients of a change of one of
 * the node's objects, as a node does, through each client's event handler (the locator of its
 * clientId). Each client is sent its events in turn on a thread of its own, so that a client that
 * is slow or gone holds up no other; one that no longer answers is dropped.
 */
public class Changes {
    private final ORB orb;
    /** The registered clients, by name@locator. */
    private final Map<String, Client> clients = new LinkedHashMap<String, Client>();
    private int sequence;

    /** A registered client: its event handler, the session it registered in, and its sender. */
    private static class Client {
        final EventHandler handler;
        final int ticket;
        final ThreadPoolExecutor sender = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "node events");
                t.setDaemon(true);
                return t;
            });

        Client(EventHandler handler, int ticket) {
            this.handler = handler;
            this.ticket = ticket;
            sender.allowCoreThreadTimeOut(true);
        }
    }

    public Changes(ORB orb) {
        this.orb = orb;
    }

    public synchronized int RegisterClient(clientId id) {
        Integer ticket = Users.Caller.TICKET.get();
        clients.put(id.name + "@" + id.locator, new Client(EventHandlerHelper.unchecked_narrow(orb.string_to_object(id.locator)),
                                                           ticket == null ? 0 : ticket));
        return clients.size();
    }

    public synchronized boolean IsClientRegistered(clientId id) {
        return clients.containsKey(id.name + "@" + id.locator);
    }

    public synchronized void UnRegisterClient(clientId id) {
        drop(id.name + "@" + id.locator, clients.get(id.name + "@" + id.locator));
    }

    public void changed(ObjectType type, int index) {
        changed(eUpdateType.ObjectChangedMsg, type, index);
    }

    /**
     * Tells every registered client that the object was added, changed or deleted (what), on the
     * client's own thread, so that a client may read the object again while the operation that
     * changed it returns.
     */
    public void changed(eUpdateType what, ObjectType type, int index) {
        changed(what, type, index, type, 0);
    }

    /** As changed(what, type, index), of the object's child of the type and index. */
    public synchronized void changed(eUpdateType what, ObjectType type, int index, ObjectType childType, int childIndex) {
        sequence++;
        sObjectChange[] change = { new sObjectChange(what, index, childIndex, 0, type, childType, sequence, sequence) };
        send(handler -> handler.updateObjects(0, change));
    }

    /** Sends each registered client the event, after those sent it before; one that no longer answers is dropped. */
    protected synchronized void send(Consumer<EventHandler> event) {
        for (Map.Entry<String, Client> c : clients.entrySet()) {
            c.getValue().sender.execute(() -> {
                try {
                    event.accept(c.getValue().handler);
                } catch (org.omg.CORBA.SystemException e) {
                    drop(c.getKey(), c.getValue());
                }
            });
        }
    }

    /** Drops the clients registered in the session once they have been sent the events before. */
    synchronized void dropSession(int ticket) {
        for (Map.Entry<String, Client> c : new ArrayList<Map.Entry<String, Client>>(clients.entrySet())) {
            if (c.getValue().ticket == ticket) {
                c.getValue().sender.execute(() -> drop(c.getKey(), c.getValue()));
            }
        }
    }

    /** Drops the client registered under the key, unless it has registered again since; its events not sent yet are not. */
    private synchronized void drop(String key, Client client) {
        if (client != null && clients.get(key) == client) {
            clients.remove(key);
            client.sender.shutdownNow();
        }
    }
}
