package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Connections contains the ConnectionModels of a node, keyed by their index.
 */

public abstract class Connections extends CmsObservable {

    private static final SDebug db = new SDebug("Connections");

    protected HashMap connectionModels = new HashMap();

    /**
     * Matches on unique id and node id; every model in the collection must be a ConnectionModel
     * with a non-null circuit id and unique part, or a cast or null exception results.
     */
    protected IConnectionModel findConnectionModel(Collection models, sCircuitId cid) {
        Iterator it = models.iterator();
        while (it.hasNext()) {
            ConnectionModel cm = (ConnectionModel) it.next();
            if (cid.uniquePart.uniqueId == cm.getCircuitId().getUniquePart().getUniqueId() && cid.nodeId == cm.getCircuitId().getNodeId()) {
                return cm;
            }
        }
        return null;
    }

    /**
     * Set difference current minus old; duplicates collapse, and equality follows each element's
     * equals().
     */
    public static Collection getAddedObjects(Collection current, Collection old) {
        Set newSet = new HashSet(current);
        Set oldSet = new HashSet(old);
        newSet.removeAll(oldSet);
        return newSet;
    }

    /**
     * Set difference old minus current, the objects no longer present.
     */
    public static Collection getDeletedObjects(Collection current, Collection old) {
        Set currentSet = new HashSet(current);
        Set result = new HashSet(old);
        result.removeAll(currentSet);
        return result;
    }

    /**
     * Removes the model with the given index from the collection of ConnectionModels.
     */
    public synchronized void remove(int modIndex) {
        // Keys are boxed Integer indexes, matching the keys used by get().
        connectionModels.remove(new Integer(modIndex));
    }

    /**
     * Gets and indexed ConnectionModel
     */
    public ConnectionModel get(int index) {
        ConnectionModel connectionModel = null;
        boolean notifyChangeAdded = false;
        synchronized (this) {
            connectionModel = (ConnectionModel) connectionModels.get(new Integer(index));
            // Could not find the model.. Update cache. This is a cache protection against the fact that when an object is created, the manager notifies to refresh the collection before notifying
            // about the newly created object. Thus allowing the model cache to go stale for a moment.
            if (null == connectionModel) {
                if (db.on())
                    db.println("Unable to find ConnectionModel " + index + " in local cache of " + this);
                if (db.on())
                    db.println("Forcing an updateStructure");
                // Force update the cache using internal synchronized method..
                notifyChangeAdded = updateStructure();
                // A second lookup after the refresh may still return null when the node has no
                // model with this index.
                connectionModel = (ConnectionModel) connectionModels.get(new Integer(index));
                if (db.on()) {
                    if (null == connectionModel) {
                        db.println("Sorry! Still cannot find ConnectionModel");
                    } else {
                        db.println("Success! Found ConnectionModel on the node");
                    }
                }
            }
        }
        if (notifyChangeAdded) {
            if (db.on()) {
                db.println("Going to notify about update");
            }
            notifyObservers(ModelUpdateType.ADDED);
        }
        return connectionModel;
    }

    protected abstract boolean updateStructure();

    public void dispose() {
        // Copy and clear under the lock, then destroy the models outside it.
        ArrayList tempModels;
        synchronized (this) {
            // The models are copied and the map cleared under the lock, then destroyed outside it,
            // so destroy() callbacks that touch this container cannot deadlock against it.
            tempModels = new ArrayList(connectionModels.values());
            connectionModels.clear();
        }
        Iterator it = tempModels.iterator();
        while (it.hasNext()) {
            try {
                ConnectionModel circuitModel = (ConnectionModel) it.next();
                circuitModel.destroy();
            } catch (Exception e) {
                db.println("Exception caught while deleting circuit " + e);
                db.printStackTrace(e);
            }
        }
    }

    protected Collection toCollection(int[] indexs) {
        ArrayList indexCol = new ArrayList();
        // A null array gives an empty collection rather than null.
        if (indexs == null)
            return indexCol;
        for (int i = 0; i < indexs.length; i++)
            indexCol.add(new Integer(indexs[i]));
        return indexCol;
    }

    protected void printConnectionString(SDebug db) {
        db.println("Connections in " + this.getClass().getName());
        if (connectionModels == null || connectionModels.size() == 0) {
            db.println("No Connection Models ..");
            return;
        }
        for (Iterator it = connectionModels.values().iterator(); it.hasNext();) {
            try {
                ConnectionModel cm = (ConnectionModel) it.next();
                db.println("=============================" + "\n");
                db.println("Connection Class is " + cm.getClass().getName());
                cm.printString(db);
            } catch (Exception e) {
                db.println("Got Exception " + e);
                SDebug.printStackTrace(e);
            }
        }
    }

    public HashMap cloneConnectionModels() {
        HashMap h;
        // This locks this object, as the writers do; the clone is shallow and shares the
        // model instances.
        synchronized (this) {
            h = (HashMap) connectionModels.clone();
        }
        return h;
    }
}
