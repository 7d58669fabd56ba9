/*
 * Base for a node's optical channel connection collections. Subclasses supply the list object type
 * and readers for all items, the index list and one item; this class does the rest. init only
 * registers with the node's dispatcher. The models are read lazily on first access through
 * ensureInited and stored in the inherited connectionModels map, keyed by Integer object index.
 * Structure-change events read the node's indexes again, add or delete models to match, and notify
 * observers with ADDED; attribute changes go to the container. dispose unregisters and clears the
 * read flag, so a later access triggers a fresh read.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.omg.CORBA.UserException;

/**
 * What the collections of optical channel connections of a node (OchncConnections,
 * OchccConnections, OchTrailAdits) have in common: the models are read from the node on first
 * use, kept keyed by their object index, brought in line with the node's indexes when the node
 * reports a structure change of the list object, and the models of one port can be asked for.
 */
abstract class OchConnectionCollection extends Connections implements Observer {

    protected final ConnectionModelsDelegate container;
    protected final NodeModelDelegate node;
    protected final SDebug db;
    /**
     * Kept from init so that dispose unregisters from the same dispatcher. It is null when the
     * node has none, and then no events ever arrive.
     */
    private EventDispatcher dispatcher;
    /**
     * Set before the read in initReal, so a failed read is not retried until dispose clears the
     * flag.
     */
    private boolean isInitedRealState;

    protected OchConnectionCollection(ConnectionModelsDelegate container, String debugKey) {
        this.container = container;
        this.node = container.node;
        // Debug output is a child of the node's debug channel, under the subclass's key.
        this.db = new SDebug(node.db, debugKey);
    }

    /** The node's list object whose changes are reported to this collection. */
    protected abstract ObjectType getListObjectType();

    /** Reads all connection items of the node and builds a model of each (not yet initialized). */
    protected abstract OchConnectionModel[] readAll() throws UserException;

    /** The object indexes of the node's connections. */
    protected abstract int[] readIndexes() throws UserException;

    /** Reads one connection item and builds its model (not yet initialized). */
    protected abstract OchConnectionModel readOne(int objIndex) throws UserException;

    protected SonetFactory getSonetFactoryRef() {
        return container.getSonetFactoryRef();
    }

    /** Registers for changes of the node's list object. */
    public void init() {
        // Subscribes for object index 0 of the list object type; dispose removes exactly this
        // registration.
        dispatcher = node.getDispatcher();
        if (dispatcher != null) {
            dispatcher.addObserver(getListObjectType(), 0, this);
        }
    }

    private synchronized void initReal() {
        // Checked again under the lock, because ensureInited tests the flag without it and two
        // threads can both reach this point.
        if (isInitedRealState) {
            return;
        }
        isInitedRealState = true;
        try {
            OchConnectionModel[] models = readAll();
            // Null entries from readAll are skipped. All models are stored first and initialized
            // in a second pass over the map.
            for (int i = 0; i < models.length; i++) {
                if (models[i] != null) {
                    connectionModels.put(new Integer(models[i].getObjIndex()), models[i]);
                }
            }
            for (Iterator it = connectionModels.values().iterator(); it.hasNext();) {
                ((OchConnectionModel) it.next()).init();
            }
        } catch (UserException e) {
            db.println("could not read the connections of " + getClass().getName() + ": " + e);
            db.printStackTrace(e);
        } catch (AbstractCmsIOException e) {
            // An I/O failure is handled like a UserException: the collection stays as far as it
            // got and is still marked as read.
            db.println("could not read the connections of " + getClass().getName() + ": " + e);
            db.printStackTrace(e);
        }
    }

    private void ensureInited() {
        if (!isInitedRealState) {
            initReal();
        }
    }

    public void dispose() {
        if (dispatcher != null) {
            dispatcher.deleteObserver(getListObjectType(), 0, this);
        }
        isInitedRealState = false;
        super.dispose();
    }

    /** All connection models of the node. */
    public Collection getConnectionModels() {
        // Only the first call reads from the node; later calls return what the map holds.
        ensureInited();
        return connectionModels.values();
    }

    /** The connection models with a path end on the port with the given entity index. */
    public synchronized List getConnectionModels(int portIndex) {
        ensureInited();
        List result = new ArrayList();
        for (Iterator it = connectionModels.values().iterator(); it.hasNext();) {
            OchConnectionModel model = (OchConnectionModel) it.next();
            int[] ports = model.getPortIndexes();
            for (int i = 0; i < ports.length; i++) {
                // The loop breaks on the first match, so a model is listed once even when both its
                // ends are on the port. For example, ports {0x10, 0x10} with portIndex 0x10 add
                // the model once.
                if (ports[i] == portIndex) {
                    result.add(model);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The model of the connection with the given index, read from the node and added when it is
     * not yet known; null when the node does not know it either.
     */
    protected OchConnectionModel addIndex(int objIndex) {
        // Runs before taking the lock, so the full read happens first and its own lock is not
        // nested here.
        ensureInited();
        OchConnectionModel model;
        // The lookup, read and store are done under one lock, so two callers asking for the same
        // new index read it only once.
        synchronized (this) {
            Integer key = new Integer(objIndex);
            model = (OchConnectionModel) connectionModels.get(key);
            if (model == null) {
                try {
                    model = readOne(objIndex);
                    model.init();
                    // A model is stored only after its init succeeded; if readOne or init throws,
                    // nothing is stored.
                    connectionModels.put(key, model);
                    setChanged();
                } catch (UserException e) {
                    db.println("could not read connection 0x" + Integer.toHexString(objIndex) + ": " + e);
                    model = null;
                } catch (AbstractCmsIOException e) {
                    db.println("could not read connection 0x" + Integer.toHexString(objIndex) + ": " + e);
                    // model is non-null only when readOne succeeded and init then failed, so the
                    // half-built model is disposed before it is dropped.
                    if (model != null) {
                        model.dispose();
                    }
                    model = null;
                }
            }
        }
        // Called outside the lock. Observable only notifies when setChanged ran above, so a known
        // or unreadable index sends nothing.
        notifyObservers(ModelUpdateType.ADDED);
        return model;
    }

    /**
     * Brings the models in line with the node's indexes: new indexes get models, models of gone
     * indexes are deleted. True when models were added.
     */
    protected synchronized boolean updateStructure() {
        ensureInited();
        Collection ids;
        try {
            ids = toCollection(readIndexes());
        } catch (UserException e) {
            // When the index list cannot be read, the map is left unchanged and false is returned.
            db.printStackTrace(e);
            return false;
        } catch (AbstractCmsIOException e) {
            db.printStackTrace(e);
            return false;
        }
        boolean added = false;
        // The node's indexes are compared with the map's keys to find the indexes that need new
        // models.
        Collection addedIds = getAddedObjects(ids, connectionModels.keySet());
        for (Iterator it = addedIds.iterator(); it.hasNext();) {
            Integer key = (Integer) it.next();
            try {
                OchConnectionModel model = readOne(key.intValue());
                connectionModels.put(key, model);
                // Here the model is stored before init, unlike in addIndex. An index that cannot
                // be read stays absent, so it comes up as added again on the next structure
                // change.
                model.init();
                added = true;
            } catch (UserException e) {
                db.println("connection 0x" + Integer.toHexString(key.intValue()) + " is gone again: " + e);
            } catch (AbstractCmsIOException e) {
                db.println("could not read connection 0x" + Integer.toHexString(key.intValue()) + ": " + e);
            }
        }
        // Computed after the additions, against the keys as they stand now.
        Collection deletedIds = getDeletedObjects(ids, connectionModels.keySet());
        for (Iterator it = deletedIds.iterator(); it.hasNext();) {
            OchConnectionModel model = (OchConnectionModel) connectionModels.get(it.next());
            if (model != null) {
                model.delete();
            }
        }
        // Only additions decide the result; deletions alone return false, so update sends no ADDED
        // for them.
        return added;
    }

    /**
     * An update of the list object: 1 is an attribute change, passed to the container; 2 is a
     * structure change, synchronized here; 0 is ignored.
     */
    public void update(Observable o, Object arg) {
        // An event that arrives before any access first reads the whole list, so the structure
        // comparison that follows has a base to work from.
        ensureInited();
        if (!(arg instanceof IObjectMessageInfo)) {
            return;
        }
        int updateType = ((IObjectMessageInfo) arg).getUpdateType();
        switch (updateType) {
            case 1:
                container.updateLocal();
                break;
            case 2:
                // For example, a type 2 event with a new index 0x12 reads that connection,
                // updateStructure returns true, and observers receive ADDED.
                if (updateStructure()) {
                    // Needed because updateStructure itself never calls setChanged, and Observable
                    // sends nothing without it.
                    setChanged();
                    notifyObservers(ModelUpdateType.ADDED);
                }
                break;
            case 0:
                break;
            default:
                db.println("Unknown update message (" + updateType + ") on " + getClass().getName());
                break;
        }
    }
}
