/*
 * init first syncs the models with the node's current list and only then registers with the node's
 * dispatcher for events on the list object; dispose removes that registration. The
 * connectionModels map from Connections is shared. updateStructure and add change it while holding
 * this object's lock, and the query methods iterate a clone of it. Events are routed in update:
 * attribute changes go to the container's updateLocal, and additions trigger a re-sync followed by
 * a notice to observers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * The overhead connections of one kind (terminations or cross-connections) of a node, one model
 * each, keyed by the connection's objIndex as an Integer. The subclass names the list object the
 * node's dispatcher reports changes of, reads the node's items, and builds the models; this class
 * keeps the models in line with the items the node lists.
 */
public abstract class OhAbstractConnections extends Connections implements Observer {

    /**
     * Its updateLocal handles the attribute-change messages that update receives.
     */
    protected OhConnectionModelsDelegate container;

    protected NodeModelDelegate node;

    protected SDebug db;

    /**
     * Set by init only when the node has a dispatcher. It is kept so dispose removes the same
     * registration, and cleared so a second dispose does nothing.
     */
    private EventDispatcher dispatcher;

    protected OhAbstractConnections(OhConnectionModelsDelegate container, String debugKey) {
        this.container = container;
        this.node = container.getNodeModelDelegate();
        this.db = new SDebug(node.db, debugKey);
    }

    /**
     * The type of the list object whose changes the node's dispatcher reports.
     */
    public abstract ObjectType getObjectType();

    /**
     * The items of the connections on the node.
     */
    protected abstract Object[] getConnectionItems();

    /**
     * The objIndex of a connection given as item or as reference, or null when it cannot be read.
     */
    protected abstract Integer getIdlObjIdx(Object idlConn);

    protected abstract ConnectionModel createConnectionModel(NodeModelDelegate nmd, Object idlConnection);

    /**
     * Builds the models of the connections on the node and registers for the changes of their
     * list.
     */
    public void init() {
        // The structure is built first, so the models already exist before any list event can
        // arrive.
        updateStructure();
        dispatcher = node.getDispatcher();
        if (dispatcher != null) {
            // Registered under object index 0; dispose removes it with the same type and index.
            dispatcher.addObserver(getObjectType(), 0, this);
        }
    }

    public void dispose() {
        if (dispatcher != null) {
            dispatcher.deleteObserver(getObjectType(), 0, this);
            dispatcher = null;
        }
        super.dispose();
    }

    /**
     * Adds a model for each connection the node lists that has none, and deletes the models of
     * the connections it no longer lists. Returns true if models were added.
     */
    protected synchronized boolean updateStructure() {
        Object[] items = getConnectionItems();
        Map current = new HashMap();
        // Items whose index cannot be read are dropped. When two items share an index, the later
        // item wins.
        for (int i = 0; i < items.length; i++) {
            Integer key = getIdlObjIdx(items[i]);
            if (key != null) {
                current.put(key, items[i]);
            }
        }
        boolean added = false;
        // Keys the node lists that have no model get a new one. If the node lists 3 and 5 and
        // models exist for 5 and 7, a model is built for 3.
        for (Iterator it = getAddedObjects(current.keySet(), connectionModels.keySet()).iterator(); it.hasNext();) {
            Integer key = (Integer) it.next();
            ConnectionModel model = createConnectionModel(node, current.get(key));
            connectionModels.put(key, model);
            // The model is initialised after it is already in the map.
            model.init();
            added = true;
        }
        // In the example above, 7 is no longer listed, so its model's delete is called. The map
        // entry itself is not removed here.
        for (Iterator it = getDeletedObjects(current.keySet(), connectionModels.keySet()).iterator(); it.hasNext();) {
            ConnectionModel model = (ConnectionModel) connectionModels.get(it.next());
            if (model != null) {
                model.delete();
            }
        }
        // Only additions count toward the result, so a pass that only deletes returns false.
        return added;
    }

    /**
     * The model of the connection (a reference or an item), built and added when there is none
     * yet; null when the connection's index cannot be read.
     */
    public ConnectionModel add(Object idlConn) {
        Integer key = getIdlObjIdx(idlConn);
        if (key == null) {
            return null;
        }
        ConnectionModel model;
        // Lookup and insertion happen under the same lock that updateStructure holds. This keeps
        // an event and a local add from building two models for one key.
        synchronized (this) {
            model = (ConnectionModel) connectionModels.get(key);
            if (model == null) {
                model = createConnectionModel(node, idlConn);
                // Here init runs before the model is put in the map, so it is already initialised
                // when other threads can find it.
                model.init();
                connectionModels.put(key, model);
                setChanged();
            }
        }
        // Called outside the lock. Observable only delivers after setChanged, so when the model
        // already existed the observers get nothing.
        notifyObservers(ModelUpdateType.ADDED);
        return model;
    }

    /**
     * The models of the connections on the shelf of the chassis.
     */
    public Collection getConnectionModels(IChassisModel chassis) {
        int shelfId = chassis.getShelfId();
        List result = new ArrayList();
        // Iterates a clone, so the map may change meanwhile. Every model must be an
        // IOhConnectionModel, or the cast fails.
        for (Iterator it = cloneConnectionModels().values().iterator(); it.hasNext();) {
            IOhConnectionModel model = (IOhConnectionModel) it.next();
            if (model.getShelfId() == shelfId) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * The model of the connection of this kind that uses the channel of the port of that index,
     * or null.
     */
    public ConnectionModel findConnectionModel(int portIndex, OhChannelType channelType) {
        // Returns the first match in the clone's iteration order.
        for (Iterator it = cloneConnectionModels().values().iterator(); it.hasNext();) {
            ConnectionModel model = (ConnectionModel) it.next();
            if (((IOhConnectionModel) model).usedChannel(portIndex, channelType)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Whether a connection of this kind uses the channel of the port of that index.
     */
    public boolean isChannelInUse(int portIndex, OhChannelType channelType) {
        return findConnectionModel(portIndex, channelType) != null;
    }

    /**
     * The update type is taken as: 1 means an attribute change, handled by the container; 2 means
     * a structure change, re-synced here and told to the observers (also the message of a
     * deletion, whose model a local delete has already taken out); 0 is ignored.
     */
    public void update(Observable from, Object arg) {
        int updateType = ((IObjectMessageInfo) arg).getUpdateType();
        // An attribute change only triggers the container's local update; no structure re-sync is
        // done.
        if (updateType == eUpdateType._ObjectChangedMsg) {
            container.updateLocal();
        } else if (updateType == eUpdateType._ObjectAddedMsg) {
            updateStructure();
            setChanged();
            notifyObservers(ModelUpdateType.ADDED);
        } else if (updateType != eUpdateType._ObjectDeletedMsg) {
            db.println("Unknown update message (" + updateType + ") on " + getClass().getName());
        }
    }
}
