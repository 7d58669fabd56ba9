/*
 * Keeps a node's lower-order VCAT terminations as LoVcatTermModel objects in vcatTermModels, keyed
 * by each item's objIndex. Items come from the SONET factory, either all at once through
 * getVtVcatTerms or one at a time by port through getVtVcatTermItemFromPort. updateVtStructure
 * syncs the map with the remote list by adding models for new indexes and deleting those whose
 * index has gone. add creates a single model on demand and notifies observers, and discover fills
 * a map supplied by the caller instead. The methods that change the structure share the object's
 * lock, and LoVcatTermDebug exposes update and print hooks under the map's debug key.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.VtVcatTerm;
import sellatix.cms.idl.SonetTopology.sVtVcatTermItem;
import sellatix.cms.idl.SonetTopology.xNoSuchVcat;
import sellatix.util.SDebug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;

/**
 * Map of the lower order VCAT terminations of a node.
 *
 * @grouping Initialization
 * @grouping Fast Update
 * @grouping Debug
 */
public class LoVcatTermsMap extends AbstractVcatTermsMap implements Observer {

    /**
     * Key under which LoVcatTermDebug registers with its parent debug object.
     */
    private static final String MY_DEBUG_KEY = "LoVcatTermsMap";

    /**
     * Debug hooks for the LO VCAT terminations map.
     *
     * @grouping Initialization
     * @grouping Debug
     */
    public class LoVcatTermDebug extends SDebug {
        LoVcatTermDebug(SDebug p) {
            super(p, MY_DEBUG_KEY);
        }


        /**
         * Refreshes the VCAT terminations structure.
         *
         * @grouping Fast Update
         */
        public final void update() {
            // Runs the same sync as updateStructure, but the changed flag is discarded.
            updateVtStructure();
        }


        /**
         * Prints the Lower Order VcatTerms
         *
         * @grouping Debug
         */
        public final void printVcatTerms() {
            db.println("Printing List of LO VcatTerms \n");
            // Prints through the inherited printVcatTermsMapString, passing this debug object as
            // the target.
            printVcatTermsMapString(this);
        }
    }

    private class GetVtVcatTerms extends NonCachedValue {
        public GetVtVcatTerms(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        protected Object getValue() throws org.omg.CORBA.UserException {
            // Asks the SONET factory for every VT VCAT termination item of the node.
            return getSonetFactoryRef().getAllVtVcatTerms();
        }


        public Object outer() {
            return LoVcatTermsMap.this;
        }
    }

    private class GetVtVcatTermItemFromPort extends NonCachedValue {
        public GetVtVcatTermItemFromPort(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        protected Object getValue(Object portIndex)
            throws org.omg.CORBA.UserException {
            // portIndex must be an Integer, or the cast fails before the factory is called.
            return getSonetFactoryRef().
                      getVtVcatTerm(((Integer)portIndex).intValue());
        }


        public Object outer() {
            return LoVcatTermsMap.this;
        }
    }

    GetVtVcatTerms getVtVcatTerms;
    GetVtVcatTermItemFromPort getVtVcatTermItemFromPort;

    /**
     * Constructor, calls super class's to construct
     *
     * @param vcatTermCollection
     * @grouping Initialization
     * @grouping Debug
     */
    public LoVcatTermsMap(VcatTermModelsDelegate vcatTermCollection) {
        super(vcatTermCollection);
        // Replaces db with a child of the node's debug object, so the update and print hooks are
        // reachable under MY_DEBUG_KEY; this happens before the value holders are built.
        db = new LoVcatTermDebug(node.db);
        getVtVcatTerms =
            new GetVtVcatTerms(node, "LoVcatTermsMap.getVtVcatTerms");
        getVtVcatTermItemFromPort =
            new GetVtVcatTermItemFromPort(node,
                "LoVcatTermsMap.getVtVcatTermItemFromPort");

    }

    /**
     * getObjectType
     *
     * @return Type of object
     * @grouping Type
     */
    protected ObjectType getObjectType() {
        return ObjectType.ObjectVtVcatTermList;
    }

    /**
     * Updates the mapping structure.
     *
     * @return true if entries have been added or deleted
     * @grouping Fast Update
     */
    protected boolean updateStructure() {
        return updateVtStructure();
    }


    /**
     * @param vcatTerm
     * @param portIdx
     * @return the model, or null if no vcat exists on the port
     * @grouping Initialization
     */
    protected LoVcatTermModel add(VtVcatTerm vcatTerm, final int portIdx) {
        LoVcatTermModel newVcatModel = null;
        sVtVcatTermItem vcatItem = null;
        // A missing VCAT on the port (NoSuchVcat) returns null at once; any other fetch error
        // gives a null item, which add(sVtVcatTermItem) also turns into null.
        try {
            //Use the port index to get the VcatItem
            vcatItem = getVtVcatTermItemFromPort(new Integer(portIdx));
        }
        catch (NoSuchVcat ex) {
            db.println("Exception occured in add-vtVcatTerm " + ex);
            db.println("Unabe to find vcat on port:" +
                            Integer.toHexString(portIdx));
            printStackTrace(ex);
            return newVcatModel; //null
        }

        // Creation, caching and notification are all handled by the item-based overload.
        return add(vcatItem);
    }


    /**
     * @param vcatItem
     * @return the cached or newly created model
     * @grouping Initialization
     */
    protected LoVcatTermModel add(sVtVcatTermItem vcatItem) {

        // Calls initReal whenever isInitedRealState is false; this check comes before the null
        // check, so even a null item triggers it.
        if (!isInitedRealState) {
            initReal();
        }

        LoVcatTermModel newVcatModel = null;
        if (vcatItem == null)
            return null;

        // Locks the map so the cache lookup and the put happen together; updateVtStructure and
        // discover are synchronized on the same object.
        synchronized (LoVcatTermsMap.this) {

            // Same objIndex key that getVtVcatTermsMap uses, so models created here line up with
            // the sync diff.
            Integer vcatKey = new Integer(vcatItem.objIndex);
            newVcatModel = (LoVcatTermModel)
                           findVcatTermModelInCache(vcatItem.objIndex);
            // A model already cached under the index is returned unchanged, so no second model is
            // built for it.
            if (newVcatModel == null) {
                try {
                    newVcatModel = new LoVcatTermModel(node, vcatItem, this);
                    newVcatModel.init();
                    vcatTermModels.put(vcatKey, newVcatModel);
                    // Only a newly created model is flagged as a change; notifyObservers below
                    // runs outside the lock for every non-null item, whether or not a model was
                    // created.
                    this.setChanged();    
                } catch (AbstractCmsIOException ioe) {
                    if (db.on()) {
                        db.println(
                                        "Exception occured in add-vtVcatTerm " +
                                        ioe);
                        printStackTrace(ioe);
                    }
                    // Non-null only when init threw after construction; that model is disposed,
                    // and because the put comes after init it never enters the map.
                    if (newVcatModel != null) {
                        newVcatModel.dispose();
                        newVcatModel = null;
                    }
                }
            }
        }
        // notify add
        notifyObservers(ModelUpdateType.ADDED);

        return newVcatModel;
    }


    /**
     * Discovers the circuits
     *
     * @param vcatIdxVtVcatTermIemObjMap
     * @grouping Initialization
     */
    protected synchronized void discover(Map vcatIdxVtVcatTermIemObjMap) {
        // Fills the caller's map instead of vcatTermModels, and these models are constructed
        // without init, unlike those built by add and updateVtStructure.
        sVtVcatTermItem[] items = getVtVcatTerms();
        if (items == null) {
            db.println("Error in getting VtVcatTerms (null) VcatTermModels::discoverVtVcatTerms");
            return;
        }

        Integer vKey;
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                continue;
            }
            vKey = new Integer(items[i].objIndex);
            // A duplicate objIndex is logged with both names and then overwritten below; for
            // example, items A and B that both have index 5 log A and B, and the map keeps B's
            // model.
            if (vcatIdxVtVcatTermIemObjMap.get(vKey) == null) {
                // new one, no error
            } else {
                LoVcatTermModel legacy = (LoVcatTermModel)vcatIdxVtVcatTermIemObjMap.get(vKey);
                String circuit1 = legacy.getVcatName ();
                String circuit2 = items[i].name;
                db.println("Error in Node DB: duplication of VCG indexes !! circuit name1 = " +
                               circuit1 + " circuit name2 = " +
                               circuit2 + " index = " + vKey);
                db.println(circuit1 + "will be reported as PARTIAL by NCP");
            }
            LoVcatTermModel newVCG = new LoVcatTermModel(node, items[i], this);
            vcatIdxVtVcatTermIemObjMap.put(vKey, newVCG);
        }
    }


    /**
     * Prepares a map of indexes to VcatTerms
     *
     * @return the map, or null if the terms could not be read
     * @grouping Fast Update
     */
    private Map getVtVcatTermsMap() {
        sVtVcatTermItem[] items = getVtVcatTerms();
        if (items == null) {
            db.println("Error in getting VtVcatTerms (null) VcatTermModels::discoverVtVcatTerms");
            return null;
        }
        // Maps objIndex to item while skipping null entries; a later item with a repeated index
        // replaces the earlier one.
        Map newMap = new HashMap();
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                continue;
            }
            Integer vcKey = new Integer(items[i].objIndex);
            newMap.put(vcKey, items[i]);
        }
        return newMap;
    }

    /**
     * @return The vtVcatTerms value
     * @grouping Get
     */
    private sVtVcatTermItem[] getVtVcatTerms() {
        sVtVcatTermItem[] vcatItems = null;
        try {
            vcatItems =
                (sVtVcatTermItem[])getVtVcatTerms.get();

        } catch (org.omg.CORBA.UserException ue) {
            db.println("Error in getting VtVcatTerms " + ue);
            db.printStackTrace(ue);
        }
        // Null after a UserException, which getVtVcatTermsMap and discover treat as a failed
        // fetch.
        return vcatItems;
    }


    /**
     * @return true if entries have been added or deleted
     * @grouping Fast Update
     */
    private synchronized boolean updateVtStructure() {
        if (db.on()) {
            db.println("Entry:: VcatTermModels::updateVtStructure");
        }
        boolean changed = false;
        Map items = getVtVcatTermsMap();

        // A failed fetch returns false without touching the models, so an unreachable node does
        // not wipe the cache.
        if (items == null) {
            db.println("Could not find VtVcatTerm Indexes returning ..");
            return changed;
        }
        // Compares the fresh remote keys with the cached keys; each returned key is looked up in
        // items and gets a new initialized model.
        Collection newItems = getAddedObjects(items.keySet(),
                                              vcatTermModels.keySet());
        if (newItems.size() > 0) {
            changed = true;
            Iterator it = newItems.iterator();
            if (db.on()) {
                db.println("New vt found # " + newItems.size());
            }
            while (it.hasNext()) {
                Integer vKey = (Integer)it.next();
                sVtVcatTermItem item = (sVtVcatTermItem)items.get(vKey);
                if (db.on) {
                    db.println("Adding Vt # " + vKey + " to List");
                }
                LoVcatTermModel newVCG = new LoVcatTermModel(node, item, this);
                newVCG.init();
                // Stored only after init succeeds.
                this.vcatTermModels.put(vKey, newVCG);
            }
        }

        // Computed after the additions, so keys added above already appear in vcatTermModels and
        // are compared against the same remote list.
        Collection deletedItems = getDeletedObjects(items.keySet(),
                                                    vcatTermModels.keySet());
        if (deletedItems.size() > 0) {
            changed = true;
            Iterator it = deletedItems.iterator();
            if (db.on()) {
                db.println("Vt Deleted found # " + deletedItems.size());
            }
            while (it.hasNext()) {
                LoVcatTermModel toDelete =
                    (LoVcatTermModel)vcatTermModels.get(it.next());
                // delete is called on each model whose index no longer appears in the remote list.
                toDelete.delete();
            }
        }
        if (db.on()) {
            db.println("Exit:: VcatTermModels::updateVtStructure");
        }
        // True when either the add phase or the delete phase found at least one key.
        return changed;
    }


    /**
     * gets vtVcatTerm item from the port
     *
     * @param portIndex
     * @return the item, or null on an unexpected error
     * @grouping Get
     */
    protected sVtVcatTermItem getVtVcatTermItemFromPort(final Integer portIndex)
            throws NoSuchVcat {
        // Only xNoSuchVcat becomes NoSuchVcat, which LoVcatTermModel turns into
        // CmsObjectNotExistException; other UserExceptions are printed and yield null.
        sVtVcatTermItem sVtVcatTermItem = null;
        try {
            sVtVcatTermItem =
                    (sVtVcatTermItem)getVtVcatTermItemFromPort.get(portIndex);
        } catch (xNoSuchVcat ex) {
            throw new NoSuchVcat(ex);
        } catch (org.omg.CORBA.UserException e) {
            db.printStackTrace(e);
        }
        return sVtVcatTermItem;
    }
}
