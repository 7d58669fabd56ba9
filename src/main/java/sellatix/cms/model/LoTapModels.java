/*
 * Tracks a node's lower-order (VT) test access points as LoTapModel objects keyed by tap number.
 * getVtTapItems fetches the full tap list from the SONET factory, and discoverTapItems keys that
 * list by tap number. addTapModels builds and initializes a model for each number the caller's map
 * does not hold yet. The lookups read the inherited tapModelMap under the object's lock.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sVtTapItem;

import java.util.HashMap;
import java.util.Iterator;

public class LoTapModels extends TapModels 
    /**
     * Test Access
     * @grouping Cache|Initialization|Update|Destruction
     */
{
    /**
     * Its fetch asks sf.getVtTaps() for every VT tap item of the node.
     */
    VtTapItems loTapItems = new VtTapItems(node, "LoTapModels::getVtTapItems");

    protected class VtTapItems extends NonCachedValue {
        public VtTapItems(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }
        public Object getValue() throws org.omg.CORBA.UserException {
            return sf.getVtTaps();
        }

        public Object outer() {
            return LoTapModels.this;
        }
    }

    GetVtTapItem getVtTapItem = new GetVtTapItem(node, "LoTapModels::getVtTapItem");
    protected class GetVtTapItem extends NonCachedValue {
        public GetVtTapItem(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }
        public Object getValue(Object requestedValue) throws org.omg.CORBA.UserException {
            // Expects a Short tap number; any other argument type fails the cast.
            return sf.getVtTap( ((Short)requestedValue).shortValue() );
        }

        public Object outer() {
            return LoTapModels.this;
        }
    }

    public LoTapModels(TapModelCollection tmc)
    {
        super(tmc, "LoTapModels");
    }

    protected sVtTapItem[] getVtTapItems()
    {
        sVtTapItem vtTapItemList[] = null;
        try {
            vtTapItemList = (sVtTapItem[])loTapItems.get();
        }
        catch(org.omg.CORBA.UserException ex) {
            db.println("Unexpected Error " + ex);
            db.printStackTrace(ex);
            // Null signals a failed fetch, and discoverTapItems then leaves the caller's map
            // untouched.
            vtTapItemList = null;
        }
        return vtTapItemList;
    }

    protected void discoverTapItems(HashMap tapItemMap) {
        sVtTapItem sVtTapItems[] = getVtTapItems();
        if(sVtTapItems == null)
            return;
        // Keys each item by its tap number, so a later item with the same number overwrites the
        // earlier one.
        for(int i =0; i< sVtTapItems.length; i++)
            tapItemMap.put(new Short(sVtTapItems[i].tapNumber), sVtTapItems[i]);
    }

    /**
     * Creates and initializes a model for each reported tap
     * that is not yet in tapsToBeAdded.
     */
    protected synchronized void addTapModels(HashMap tapItemsToAdd, HashMap tapsToBeAdded) {
        for (Iterator iter=tapItemsToAdd.keySet().iterator(); iter.hasNext(); )
        {
            sVtTapItem vtTapItem = (sVtTapItem)tapItemsToAdd.get(iter.next());
            // The key is rebuilt from the item rather than taken from the iterator; entries
            // already in tapsToBeAdded are kept and never replaced.
            Short tapNumber = new Short(vtTapItem.tapNumber);
            if (!tapsToBeAdded.containsKey(tapNumber))
            {
                LoTapModel tapModel = new LoTapModel(this, node, vtTapItem);
                // Initialized before it is stored, so tapsToBeAdded receives only initialized
                // models.
                tapModel.init();
                tapsToBeAdded.put(tapNumber, tapModel);
            }
        }
    }

    public synchronized LoTapModel getLoTapItem(short tapNumber) {
        return (LoTapModel)tapModelMap.get(new Short(tapNumber));
    }

    public synchronized LoTapModel[] getLoTapModels()
    {
        // The zero-length typed array makes toArray allocate a LoTapModel array of the right size;
        // every value in the map must be a LoTapModel for the copy to succeed.
        return (LoTapModel[]) tapModelMap.values()
            .toArray(new LoTapModel[0]);
    }
    /**
     * @grouping Get
     */
    public TapModel[] getTapModels() {
        return (TapModel[])getLoTapModels();
    }

}
