/*
 * Keeps a map of HoVcatTermModel objects keyed by the objIndex of each STS vcat term item read
 * from the node through the SONET factory reference. Two NonCachedValue helpers do the remote
 * reads: one fetches every item, the other fetches one item by port index. discover fills a
 * caller's map in one pass, updateStsStructure compares a fresh fetch with vcatTermModels to
 * create models for new indexes and delete models for vanished ones, and add inserts a single
 * model after setting up the real state if needed. Map changes run while synchronized on this
 * instance, and additions are announced through setChanged and notifyObservers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.StsVcatTerm;
import sellatix.cms.idl.SonetTopology.sStsVcatTermItem;
import sellatix.cms.idl.SonetTopology.xNoSuchVcat;
import sellatix.util.SDebug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;

import org.omg.CORBA.UserException;

public class HoVcatTermsMap extends AbstractVcatTermsMap implements Observer {
    private static final String MY_DEBUG_KEY = "HoVcatTermsMap";

    /**
     * Remote reader for the full item list, backed by getAllStsVcatTerms on the factory reference.
     */
    GetStsVcatTerms getStsVcatTerms;
    /**
     * Remote reader for one item, backed by getStsVcatTerm with an Integer port index.
     */
    GetStsVcatTermItemFromPort getStsVcatTermItemFromPort;

    public HoVcatTermsMap(VcatTermModelsDelegate owner) {
        super(owner);
        // Replaces db with a debugger chained under the node's debugger, so output carries this
        // class's key and the debugger offers update and printVcatTerms.
        db = new HoVcatTermDebug(node.db);
        // Each reader's debug key is prefixed with MY_DEBUG_KEY, so the two readers can be told
        // apart in debug output.
        getStsVcatTerms = new GetStsVcatTerms(node, MY_DEBUG_KEY + ".getStsVcatTerms");
        getStsVcatTermItemFromPort = new GetStsVcatTermItemFromPort(node, MY_DEBUG_KEY + ".getStsVcatTermItemFromPort");
    }

    protected ObjectType getObjectType() {
        return ObjectType.ObjectStsVcatTermList;
    }

    protected boolean updateStructure() {
        return updateStsStructure();
    }

    /**
     * Fetches the item for the given port index from the node, then hands it to
     * add(sStsVcatTermItem). A NoSuchVcat from the lookup yields null, and the index is logged in
     * hex, so 4096 is logged as 1000.
     */
    protected HoVcatTermModel add(StsVcatTerm stsVcatTermItem, int index) {
        HoVcatTermModel newVcatTerm = null;
        sStsVcatTermItem sStsVcatTermItemFromPort;

        try {
            sStsVcatTermItemFromPort = getStsVcatTermItemFromPort(new Integer(index));
        } catch (NoSuchVcat e) {
            if (db.on()) {
                db.println("Exception occured in add-stsVcatTerm " + e);
                db.println("Unabe to find vcat on port:" + Integer.toHexString(index));
                printStackTrace(e);
            }
            return null;
        }

        newVcatTerm = add(sStsVcatTermItemFromPort);
        return newVcatTerm;
    }

    /**
     * Returns the cached model when one already exists for objIndex; otherwise builds, initialises
     * and stores a new one and marks the observable changed. Returns null for a null item, or when
     * construction or init throws AbstractCmsIOException, in which case a partly built model is
     * disposed.
     */
    protected HoVcatTermModel add(sStsVcatTermItem stsVcatTermItem) {
        // initReal runs before the null check, so the real state is set up even when the item is
        // null.
        if (!isInitedRealState) {
            initReal();
        }

        HoVcatTermModel newVcatTerm = null;

        if (stsVcatTermItem == null) {
            return newVcatTerm;
        }

        // The cache lookup and the put happen under one lock, so two callers with the same index
        // cannot both create and store a model.
        synchronized (this) {
            newVcatTerm = (HoVcatTermModel) findVcatTermModelInCache(stsVcatTermItem.objIndex);

            if (newVcatTerm == null) {
                try {
                    newVcatTerm = new HoVcatTermModel(node, stsVcatTermItem, this);
                    newVcatTerm.init();
                    // The key is the Integer objIndex, the same key type used by discover and
                    // updateStsStructure.
                    vcatTermModels.put(new Integer(stsVcatTermItem.objIndex), newVcatTerm);
                    setChanged();
                } catch (AbstractCmsIOException e) {
                    if (db.on()) {
                        db.println("Exception occured in add-stsVcatTerm " + e);
                        printStackTrace(e);
                    }
                    if (newVcatTerm != null) {
                        newVcatTerm.dispose();
                        newVcatTerm = null;
                    }
                }
            }
        }
        // If we have made it so far then the stsVcatTerm is added successfully
        // so inform those who should be interested
        notifyObservers(ModelUpdateType.ADDED);
        return newVcatTerm;
    }

    /*
     * discoverVCGs
     * 
     * Fills the map with a model per VCG index, reporting duplicated indexes.
     */
    protected synchronized void discover(Map vcatTerms) {
        // When the fetch yields null, the method returns without touching vcatTerms.
        sStsVcatTermItem[] stsVcatTermItems = getStsVcatTerms();
        if (stsVcatTermItems == null) {
            if (db.on()) {
                db.println("Error in getting StsVcatTerms (null) VcatTermModels::discoverStsVcatTerms");
            }
            return;
        }
        for (int i = 0; i < stsVcatTermItems.length; i++) {
            if (stsVcatTermItems[i] != null) {
                // create a hash map with index as key
                Integer index = new Integer(stsVcatTermItems[i].objIndex);

                // A second item whose index is already in the map replaces the first model, and
                // only the log records the clash. For example, items named A and B that both have
                // index 7 leave B's model under key 7.
                if (vcatTerms.get(index) != null) {// Indexes duplication
                    String circuitName1 = ((HoVcatTermModel) vcatTerms.get(index)).getVcatName();
                    if (db.on()) {
                        db.println("Error in Node DB: duplication of VCG indexes !! circuit name1 = "
                                + circuitName1 + " circuit name2 = " + stsVcatTermItems[i].name + " index = " + index);
                        db.println(circuitName1 + "will be reported as PARTIAL by NCP");
                    }
                }
                // Models created here are not init()'d, unlike those created in add and
                // updateStsStructure.
                vcatTerms.put(index, new HoVcatTermModel(node, stsVcatTermItems[i], this));
            }
        }
    }

    /**
     * Builds an index-to-raw-item map, with no models, from a fresh fetch to serve as the node's
     * current state. Null items are skipped, a later duplicate index overwrites an earlier one,
     * and null is returned when the fetch fails.
     */
    private Map getStsVcatTermsMap() {
        sStsVcatTermItem[] stsVcatTermItems = getStsVcatTerms();
        if (stsVcatTermItems == null) {
            if (db.on()) {
                db.println("Error in getting StsVcatTerms (null) VcatTermModels::discoverStsVcatTerms");
            }
            return null;
        }
        HashMap vcatTerms = new HashMap();
        for (int i = 0; i < stsVcatTermItems.length; i++) {
            if (stsVcatTermItems[i] != null) {
                // create a hash map with index as key
                Integer index = new Integer(stsVcatTermItems[i].objIndex);
                vcatTerms.put(index, stsVcatTermItems[i]);
            }
        }
        return vcatTerms;
    }

    /**
     * On a platform where is600() holds, no remote call is made and null is returned, so discover
     * leaves its map alone and updateStsStructure reports no change. A UserException from the
     * remote read is logged and also becomes null.
     */
    private sStsVcatTermItem[] getStsVcatTerms() {
        if (node.getPlatform().is600()) {
            return null;
        }
        // Now access the data we really need
        try {
            return (sStsVcatTermItem[]) getStsVcatTerms.get();
        } catch (UserException e) {
            if (db.on()) {
                db.println("Error in getting StsVcatTerms " + e);
                SDebug.printStackTrace(e);
            }
            return null;
        }
    }

    /**
     * Returns true when at least one index was found added or removed. Returns false when nothing
     * changed or when the fetch failed.
     */
    private synchronized boolean updateStsStructure() {
        if (db.on()) {
            db.println("Entry:: VcatTermModels::updateStsStructure");
        }
        HoVcatTermModel vcatTermModel = null;
        boolean deltaFound = false;
        Map vcatTerms = getStsVcatTermsMap();
        if (vcatTerms == null) { // no data found ?
            if (db.on()) {
                db.println("Could not find StsVcatTerm Indexes returning ..");
            }
            return false;
        }
        // 1. add all the newly added objects
        Collection newlyAdded = getAddedObjects(vcatTerms.keySet(), vcatTermModels.keySet());
        Iterator iterator = newlyAdded.iterator();
        if (newlyAdded.size() > 0) {
            deltaFound = true;
            if (db.on()) {
                db.println("New sts found # " + newlyAdded.size());
            }
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (db.on()) {
                    db.println("Adding Sts # " + obj + " to List");
                }
                // create a vcat term model
                sStsVcatTermItem stsVcatTermItem = (sStsVcatTermItem) vcatTerms.get(obj);
                vcatTermModel = new HoVcatTermModel(node, stsVcatTermItem, this);
                // Each new model is init()'d before it is stored, so it is ready once it is
                // visible in vcatTermModels.
                vcatTermModel.init();
                vcatTermModels.put(obj, vcatTermModel);
            }
        }

        // find out if any vcat terms are deleted
        Collection deletedIndexes = getDeletedObjects(vcatTerms.keySet(), vcatTermModels.keySet());
        if (deletedIndexes.size() > 0) {
            iterator = deletedIndexes.iterator();
            deltaFound = true;
            if (db.on()) {
                db.println("Sts Deleted found # " + deletedIndexes.size());
            }
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                vcatTermModel = (HoVcatTermModel) vcatTermModels.get(obj);
                // delete() is called on the model of each index the node no longer reports.
                vcatTermModel.delete();
            }
        }

        if (db.on()) {
            db.println("Exit:: VcatTermModels::updateStsStructure");
        }
        return deltaFound;
    }

    /**
     * Wraps xNoSuchVcat in NoSuchVcat so callers see a model-level exception. Any other
     * UserException is printed and null is returned.
     */
    protected sStsVcatTermItem getStsVcatTermItemFromPort(Integer index) throws NoSuchVcat {
        try {
            return (sStsVcatTermItem) getStsVcatTermItemFromPort.get(index);
        } catch (xNoSuchVcat e) {
            throw new NoSuchVcat(e);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /** Debugger for the HO vcat term map
     */
    public class HoVcatTermDebug extends SDebug {
        HoVcatTermDebug(SDebug parent) {
            super(parent, MY_DEBUG_KEY);
        }

        public final void update() {
            // Lets the debugger force the same resync that updateStructure performs.
            updateStsStructure();
        }

        public final void printVcatTerms() {
            HoVcatTermsMap.this.db.println("Printing List of LO VcatTerms \n");
            printVcatTermsMapString(this);
        }
    }

    /**
     * getValue takes no argument and returns the whole sStsVcatTermItem array; outer exposes the
     * enclosing map.
     */
    private class GetStsVcatTerms extends NonCachedValue {
        public GetStsVcatTerms(NodeModelDelegate parent, String debugKey) { super(parent, debugKey); }
        public Object outer() { return HoVcatTermsMap.this; }
        protected Object getValue() throws UserException { return getSonetFactoryRef().getAllStsVcatTerms(); }
    }

    /** get the STS vcat term item for a port index.
     */
    private class GetStsVcatTermItemFromPort extends NonCachedValue {
        public GetStsVcatTermItemFromPort(NodeModelDelegate parent, String debugKey) { super(parent, debugKey); }
        public Object outer() { return HoVcatTermsMap.this; }
        /**
         * The argument is the Integer port index passed in by getStsVcatTermItemFromPort.
         */
        protected Object getValue(Object o) throws UserException { return getSonetFactoryRef().getStsVcatTerm((Integer)o); }
    }
}
