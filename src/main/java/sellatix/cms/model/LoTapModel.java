/*
 * Models one lower-order (VT) test access point of a node and serves its settings from a cached
 * copy of the remote tap item. The constructor seeds that cache with an item fetched elsewhere.
 * Later reads go through getTapItemCache, which asks the VtTapItem cached value for the item and
 * falls back to the last one held if that fails. VtTapItemCache converts the raw item into model
 * objects once, so each getter only reads a field. init, updateLocal and dispose pass the
 * lifecycle on to the cached value as well as to the superclass.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.Tap;
import sellatix.cms.idl.SonetTopology.VtTap;
import sellatix.cms.idl.SonetTopology.eTestAccessMode;
import sellatix.cms.idl.SonetTopology.sVtTapItem;

public class LoTapModel extends TapModel
    /**
     * Test Access
     * @grouping Cache|Initialization|Update|Destruction
     */
{
    /**
     * Cached value holder for this tap's item; it must exist before setValueExternally runs,
     * because that method hands the seed item to it.
     */
    VtTapItem vtTapItem;
    /**
     * The last item read, which getTapItemCache returns when a fetch throws; the constructor sets
     * it before any getter can run.
     */
    VtTapItemCache lastTapItemCache;
    public class VtTapItem extends CachedValue {
        public VtTapItem(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }
        public Object getValue() throws org.omg.CORBA.UserException {
            // Reads tapNumber, so the number seeded by setValueExternally decides which tap is
            // fetched; each fetch builds a new VtTapItemCache.
            return new VtTapItemCache(getSonetFactoryRef().getVtTap(tapNumber));
        }
        /**
         * The body is empty, so values arrive only through fetches or setValueExternally.
         */
        public void setValue(Object requestedValue) throws org.omg.CORBA.UserException {
        }

        public Object outer() {
            return LoTapModel.this;
        }
    }

    protected class VtTapItemCache {
        sVtTapItem tapItemSrc;
        ILoDefModel tapA;
        ILoDefModel tapB;
        ILoDefModel pathF;
        ILoDefModel pathE;
        eTestAccessMode tapMode;
        Tap tapRef;
        short tapNumber;

        public VtTapItemCache(sVtTapItem vtTapItemSrc)
        {
            // tapA is converted without a null check; tapB, pathF and pathE below stay null when
            // their source part or its adit is null, so getTapB, getPathF and getPathE can return
            // null.
            tapA = LoDefModelFactory.getILoDef(node, vtTapItemSrc.tapA);
            if ((vtTapItemSrc.tapB != null) && (vtTapItemSrc.tapB.adit != null) )
                tapB = LoDefModelFactory.getILoDef(node, vtTapItemSrc.tapB);
            else
                {
                    if (db.on)
                        db.println("tapB is null for LoTapModel");
                }
            if ((vtTapItemSrc.pathF != null) && (vtTapItemSrc.pathF.adit != null))
                pathF  = LoDefModelFactory.getILoDef(node, vtTapItemSrc.pathF);
            else
                {
                    if (db.on)
                        db.println("PathF is null for LoTapModel");
                }
            if  ((vtTapItemSrc.pathE != null) &&(vtTapItemSrc.pathE.adit != null) )
                pathE = LoDefModelFactory.getILoDef(node, vtTapItemSrc.pathE);
            else
                {
                    if (db.on)
                        db.println("PathE is Null for LoTapModel");
                }
            tapMode = vtTapItemSrc.tapMode;
            tapNumber = vtTapItemSrc.tapNumber;
            tapRef = vtTapItemSrc.tapRef;
        }
    }

    public LoTapModel(TapModels m, NodeModelDelegate nmd, sVtTapItem vtTapItem) {
        super(m, nmd, nmd.getChildDebug(LoTapModel.class));
        // Built before setValueExternally is called, which stores the seed item in it.
        this.vtTapItem = new VtTapItem(nmd, "LoTapModel::getVtTapItem");
        setValueExternally(vtTapItem);
    }

    /**
     * Seeds the cache with an item that was already fetched,
     * so no remote query is needed here.
     */
    private void setValueExternally(sVtTapItem vtTapItem) {
        this.lastTapItemCache = new VtTapItemCache(vtTapItem);
        this.vtTapItem.setValueExternally(this.lastTapItemCache);
        // Copies the tap number that VtTapItem.getValue later uses to refetch; for example, a seed
        // item with tapNumber 3 makes every later fetch ask for tap 3.
        this.tapNumber = vtTapItem.tapNumber;
    }

    /**
     * Returns the last item that was read when the fetch fails, so the getters below can still
     * dereference the result.
     */
    private VtTapItemCache getTapItemCache() {
        try {
            lastTapItemCache = (VtTapItemCache)vtTapItem.get();
            return lastTapItemCache;
        }
        catch (org.omg.CORBA.UserException ex) {
            // Logged whether or not db is on; the previous item is returned instead of the
            // exception being passed to the getters.
            db.println("Got exception in getting VtTapItem" + ex);
            db.printStackTrace(ex);
            return lastTapItemCache;
        }
    }

    /**
     * tap number
     * @grouping Get
     */
    public short getTapNumber() {
        // Answered from the field without a fetch, unlike the other getters.
        return this.tapNumber;
    }

    protected VtTap getTapReference() {
        return (VtTap)getTapItemCache().tapRef;
    }

    /**
     * tap mode
     * @grouping Get
     */
    public eTestAccessMode getTapMode() {
        return getTapItemCache().tapMode;
    }

    /**
     * The first drop/add connection where the test connection starts.
     * @grouping Get
     */
    public ILoDefModel getTapA() {
        return getTapItemCache().tapA;
    }

    /**
     * The second drop/add connection where the test connection starts.
     * May be null.
     * @grouping Get
     */
    public ILoDefModel getTapB() {
        return getTapItemCache().tapB;
    }

    /**
     * The drop path.
     * @grouping Get
     */
    public ILoDefModel getPathE() {
        return getTapItemCache().pathE;
    }

    /**
     * The add path.
     * @grouping Get
     */
    public ILoDefModel getPathF() {
        return getTapItemCache().pathF;
    }

    protected void updateLocal() {
        // Refreshes the tap item before the superclass runs its own local update.
        vtTapItem.update();
        super.updateLocal();
    }

    /**
     * toString()
     * @grouping Debugging
     */
    public String toString() {
        return "LoTapModel , tapNumber " + tapNumber;
    }

    /**
     * @grouping Initialization
     */
    public void init() {
        // Superclass first and then the value holder; dispose runs these steps in the reverse
        // order.
        super.init();
        vtTapItem.init();
    }

    /**
     * @grouping Initialization
     */
    public void dispose() {
        vtTapItem.dispose();
        super.dispose();
    }

    /**
     * @grouping Initialization
     */
    public void destroy() {
        super.destroy();
    }
    /**
     * @return the port model
     * @grouping Get
     * @throws AbstractCmsNoSuchEntityException
     */
    public ITdmPortModel getPort()
        throws
        AbstractCmsNoSuchEntityException {
        // Walks from tapA through getLoAdit, getHo and getPool to the owning entity; any step may
        // throw AbstractCmsNoSuchEntityException, and an entity that is not a TDM port yields
        // null.
        IEntityModel port =
            getTapA ().getLoAdit ().getHo ().getPool ().getEntityModel ();
        if (port instanceof ITdmPortModel)
            return (ITdmPortModel)port;
        else
            return null;
    }

}
