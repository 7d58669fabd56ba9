/*
 * Relays one node's object messages to its observers, with one instance per NodeModelDelegate
 * obtained through NodeSingletonFactory. Its dispatcher subscription follows its observer count.
 * Adding the first observer subscribes it to every type code from 0 to LAST_OBJECT_TYPE, and
 * removing the last one unsubscribes it. update then passes each dispatched message on unchanged.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;

import java.util.Observable;
import java.util.Observer;

/**
 * Hands every object message of one node, whatever its object type, to its observers. While it
 * has observers it is registered with the node's EventDispatcher for every object type. One per
 * NodeModelDelegate.
 */
public class ModelObserver extends CmsObservable implements Observer {

    /** The highest object type code. */
    private static final int LAST_OBJECT_TYPE = ObjectType._ObjectPptResult;

    /**
     * Keyed by node, so each NodeModelDelegate gets its own ModelObserver, reached through
     * getInstance.
     */
    private static NodeSingletonFactory<ModelObserver> sfactory =
        new NodeSingletonFactory<ModelObserver>(ModelObserver.class);

    public static ModelObserver getInstance(NodeModelDelegate node) {
        return sfactory.getInstance(node);
    }

    private final NodeModelDelegate node;

    private ModelObserver(NodeModelDelegate node) {
        this.node = node;
    }

    /**
     * The first observer registers this model with the dispatcher.
     */
    public synchronized void addObserver(Observer o) {
        // Checked before super.addObserver, so the subscription happens only when the count goes
        // from zero to one. synchronized keeps two first observers from both subscribing.
        if (countObservers() == 0) {
            EventDispatcher dispatcher = EventDispatcher.getInstance(node);
            for (int type = 0; type <= LAST_OBJECT_TYPE; type++)
                dispatcher.addObserver(ObjectType.from_int(type), this);
        }
        super.addObserver(o);
    }

    /**
     * When the last observer leaves, this model leaves the dispatcher.
     */
    public synchronized void deleteObserver(Observer o) {
        // Removes first, so the count can reach zero when the last observer leaves and the
        // unsubscribe loop then runs.
        super.deleteObserver(o);
        if (countObservers() == 0) {
            EventDispatcher dispatcher = EventDispatcher.getInstance(node);
            for (int type = 0; type <= LAST_OBJECT_TYPE; type++)
                dispatcher.deleteObserver(ObjectType.from_int(type), this);
        }
    }

    public void update(Observable o, Object arg) {
        // Marks the change before notifying and forwards arg unchanged, so observers get the
        // dispatcher's own message object. The source o is not passed on.
        setChanged();
        notifyObservers(arg);
    }
}
