/*
 * Client-side model of one circuit that wraps a remote CircuitInfo reference and exposes its
 * identity, attributes, sources, drops and VLAN membership. Reads go through two caching helpers,
 * Id and Info, whose getValue converts data fetched from the remote reference with a factory.
 * Writes go through one helper per operation, whose setValue override converts the argument and
 * calls the matching remote method; declared IDL exceptions are rethrown as local checked
 * exceptions and other UserExceptions are only logged. init registers the model with the node's
 * dispatcher under its unique part, and dispose removes that registration with the same key. Once
 * destroy clears the reference, every remote call made through getCircuitRef throws.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.CircuitInfo;
import sellatix.cms.idl.Circuits.sCircuitInfoItem;
import sellatix.cms.idl.Circuits.xCannotDeleteLastDrop;
import sellatix.cms.idl.Circuits.xCannotDeleteLastSource;
import sellatix.cms.idl.Circuits.xErrorWritingToDb;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xOnlyOneDropPerBidirCktAllowed;
import sellatix.cms.idl.Circuits.xTooManySourcePerCircuit;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Vlan.sVlanInfo;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.IHoLoNum;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Observes circuit events from the dispatcher and passes change events on to its own observers
 * through setChanged and notifyObservers.
 */
public class CircuitModel extends Model implements ICircuitModel {
    private Id id;
    private Info info;
    private Rename rename;
    private AddSource addSource;
    private DeleteSource deleteSource;
    private AddDrop addDrop;
    private DeleteDrop deleteDrop;
    private AddVlan addVlan;
    private DeleteVlan delVlan;
    private UpdateVlanList updateVlanList;
    private Delete delete;
    /**
     * Cached unique part of the circuit id; -1 means not yet fetched, so getUniquePart reads the
     * id only on first use.
     */
    private int uniqueId = -1;
    private EventDispatcher dispatcher;
    private NodeModelDelegate node;
    /**
     * Remote circuit object behind every helper; null after destroy, which makes getCircuitRef
     * throw.
     */
    private CircuitInfo circuitRef;
    /**
     * Cached toString text, built on the first successful call and cleared by dispose.
     */
    private String myString;

    public CircuitModel(NodeModelDelegate del, CircuitInfo cktInfo)
    {
        // The debug object comes from the node delegate, so logging for this class follows the
        // node's debug settings.
        super(del.getChildDebug(CircuitModel.class));
        node = del;
        circuitRef = cktInfo;

        // One helper per remote value or operation; each takes a label and the node delegate, and
        // all reach the remote object through getCircuitRef.
        id = new Id("CircuitModel.id", node);
        info = new Info("CircuitModel.info", node);
        rename = new Rename("CircuitModel.info", node);
        addSource = new AddSource("CircuitModel.addSource", node);
        deleteSource = new DeleteSource("CircuitModel.deleteSource", node);
        addDrop = new AddDrop("CircuitModel.addDrop", node);
        deleteDrop = new DeleteDrop("CircuitModel.deleteDrop", node);
        addVlan = new AddVlan("CircuitModel.addVlan", node);
        delVlan = new DeleteVlan("CircuitModel.deleteVlan", node);
        updateVlanList = new UpdateVlanList("CircuitModel.updateVlanList", node);
        delete = new Delete("CircuitModel.delete", node);

        myString = null;
    }
    
    /**
     * Builds a model already filled from a list item: the item's circuit becomes circuitRef, and
     * setAttributes hands the item's id and info to the two caches.
     */
    public CircuitModel(NodeModelDelegate del, sCircuitInfoItem item) {
        this(del, item.circuit);
        setAttributes(item);
    }
    
    public void init()
    {
        if (db.on())
            db.println("CircuitModel::init() for : " + getName());
        // Base initialisation runs first; the registration below then calls getUniquePart, which
        // fetches and caches the id on first use.
        super.init0();
        dispatcher = getNodeModelDelegate().getDispatcher();
        // A node without a dispatcher leaves the model unregistered, so it gets no circuit events
        // from it.
        if (dispatcher != null)
            dispatcher.addObserver(ObjectType.ObjectCircuit, getUniquePart(), this);
    }

    public void dispose()
    {
        // Deregisters with the same object type and unique part used in init; because uniqueId
        // stays cached, the key matches the one used at registration.
        if (dispatcher != null)
            dispatcher.deleteObserver(ObjectType.ObjectCircuit, getUniquePart(), this);
        info.dispose();
        id.dispose();
        myString = null;
        super.dispose();
    }

    public void destroy()
    {
        if (db.on())
            db.println("CircuitModel::destroy()");
        super.destroy();
        // With the reference gone, any later helper call raises CmsObjectNotExistException from
        // getCircuitRef.
        circuitRef = null;
    }

    public INodeModel getNodeModel()
    {
        return getNodeModelDelegate();
    }
    
    protected NodeModelDelegate getNodeModelDelegate() { return node; }

    public void update(Observable obj, Object arg)
    {
        if (db.on())
            db.println("CircuitModel::update()");

        // Only CmsObservable sources are handled; arg is then expected to be an IObjectMessageInfo
        // carrying the update type.
        if (obj instanceof CmsObservable) {
            int updateType = ((IObjectMessageInfo)arg).getUpdateType();

            if (db.on()) {
                // The update type is used as an index into the eUpdateType string table, only for
                // the log line.
                db.println("update(): this=" +
                        EnumStrings.getStrings(eUpdateType.class)[updateType]);
            }

            switch (updateType)
            {
                // Type 0 is a deletion notice: the model is removed from the node's circuit
                // factory, then destroyed.
                case 0 :
                    if (db.on())
                        db.println("Object deleted.");
                    try {
                        CircuitFactoryModelDelegate parent;
                        parent = (CircuitFactoryModelDelegate)
                            getNodeModelDelegate().getCircuitFactoryModel();
                        // Notification of delete, so just remove it:
                        parent.removeContainee(this, true);
                    } catch (AbstractCmsIOException e) {
                        db.println("Caught exception " + e + " during delete");
                        SDebug.printStackTrace(e);
                    }
                    // Runs after the catch, so the reference is released even when removal from
                    // the parent threw AbstractCmsIOException.
                    destroy();
                    break;

                // Type 1 is a change notice: the id and info caches are updated before this
                // model's observers are notified with CHANGED.
                case 1 :
                    if (db.on())
                        db.println("Making local changes.");
                    id.update();
                    info.update();
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                    break;

                // Any other update type is ignored.
                default :
                    break;
            }    // end of updateType switch
        } else {
            if (db.on())
                db.println("update(): Unrecognized Observable = " + obj + ", arg = " + arg);
        }
    } // update()

    /**
     * Two models are equal when their unique parts and node ids match, so circuits on different
     * nodes that share a unique part count as different.
     */
    public boolean equals(Object obj)
    {
        // Identity short-cut before any id lookup.
        if (obj == this)
            return true;
        try {
            // Compares unique part and node id; an AbstractCmsIOException during the lookup is
            // logged and the models count as unequal.
            if (!(obj instanceof CircuitModel))
                return false;
            else
                return (this.getUniquePart() == ((CircuitModel)obj).getUniquePart()
                        && this.getNodeId() == ((CircuitModel)obj).getNodeId());
        } catch (AbstractCmsIOException e) {
            db.println("Caught AbstractCmsIOException in CircuitModel::equals");
            SDebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * Consistent with equals(), since equal models share the unique part.
     */
    public int hashCode()
    {
        return getUniquePart();
    }

    private ICircuitInfo getInfo()
    {
        try {
            // Info is a cache; the cast relies on its getValue, which returns an ICircuitInfo
            // built by CircuitInfoFactory.
            return (ICircuitInfo)info.get();
        } catch (UserException e) {
            db.println("Caught UserException in CircuitModel::getInfo");
            SDebug.printStackTrace(e);
        }
        // Reached only when the fetch threw a UserException, after it has been logged.
        return null;
    }

    protected boolean isEquivalent(CircuitInfo newInfo)
    {
        // Uses the CORBA _is_equivalent test on the held reference rather than comparing ids.
        return circuitRef._is_equivalent(newInfo);
    }

    public short getProvVersion() {
        return getInfo().getCircuitProvVersion();
    }

   public short getSla() {
        return getInfo().getSla();
    }

    public void setSla(short sla) {
        getInfo().setSla(sla);
    }
   
    /**
     *  Returns the direction that a circuit needs to be configured for on an OPT card.
     */
    public int getCktOptDir() {
        return getInfo().getCktOptDir();
    }
    
    public void setCktOptDir(int cktOptDir) {
       getInfo().setCktOptDir(cktOptDir);
    }

    /**
     *  Returns the channel that a circuit needs to be configured for on an OPT card.
     */
    public int getCktOptChannel() {
        return getInfo().getCktOptChannel();
    }
    
    public void setCktOptChannel(int cktOptChan) {
        getInfo().setCktOptChannel(cktOptChan);
    }

    public ICircuitEnd getSrcPoint()
    {
        // Returns a new CircuitEnd built from the cached source end, with its HoLoNum split into
        // separate ho and lo numbers, so callers get a new end rather than the cached one.
        ICircuitEnd circuitEnd = getInfo().getSrcPoint();
        IHoLoNum holonum = circuitEnd.getHoLoNum();
        return new CircuitEnd(circuitEnd.getNodeId(),
                circuitEnd.getPortNum(),
                holonum.getHoNum(), holonum.getLoNum(),
                circuitEnd.getDropProt(),
                circuitEnd.getPathIdentifier());
    }

    public ICircuitEnd getSecSrcPoint()
    {
        // Same copy as getSrcPoint, applied to the second source.
        ICircuitEnd circuitEnd = getInfo().getSecSrcPoint();
        IHoLoNum holonum = circuitEnd.getHoLoNum();
        return new CircuitEnd(circuitEnd.getNodeId(),
                circuitEnd.getPortNum(),
                holonum.getHoNum(), holonum.getLoNum(),
                circuitEnd.getDropProt(),
                circuitEnd.getPathIdentifier());
    }

    public ICircuitEnd[] getSrcInfo() throws AbstractCmsIOException
    {
        // Unlike getSrcPoint, this copy passes the HoLoNum through whole via the five-argument
        // CircuitEnd constructor; an empty source array gives an empty result.
        ICircuitEnd[] circuitEndArr = getInfo().getSrcInfo();

        int size = circuitEndArr.length;
        ICircuitEnd[] retArr = new ICircuitEnd[size];

        for (int i = 0; i < size; i++) {
            retArr[i] = new CircuitEnd(circuitEndArr[i].getNodeId(),
                    circuitEndArr[i].getPortNum(),
                    circuitEndArr[i].getHoLoNum(),
                    circuitEndArr[i].getDropProt(),
                    circuitEndArr[i].getPathIdentifier());
        }
        
        return retArr;
    }

    public ICircuitDropInfo[] getDropInfo()
    {
        // Each drop is rebuilt: its end is copied with ho and lo split out, then wrapped with the
        // drop's path protection in a new CircuitDropInfo.
        ICircuitDropInfo[] dropInfoArr = getInfo().getDropInfo();

        int size = dropInfoArr.length;
        ICircuitDropInfo[] retArr = new ICircuitDropInfo[size];

        for (int i = 0; i < size; i++) {
            ICircuitEnd circuitEnd = dropInfoArr[i].getDropPoint();
            IHoLoNum holonum = circuitEnd.getHoLoNum();
            CircuitEnd end = new CircuitEnd(circuitEnd.getNodeId(),
                    circuitEnd.getPortNum(),
                    holonum.getHoNum(), holonum.getLoNum(),
                    circuitEnd.getDropProt(),
                    circuitEnd.getPathIdentifier());
            retArr[i] = new CircuitDropInfo(end, dropInfoArr[i].getPathProt());
        }

        return retArr;
    }

    public boolean getMonitor()
    {
        return (getInfo().getMonitor());
    }

    public int getSize()
    {
        return getInfo().getCircuitSize();
    }

    /** 
     * Sets the size of the circuit.
     */
    public void setSize(int size)
    {
        getInfo().setCircuitSize(size);
    }

    public Integer getKey()
    {
        // Builds the key from the id on each call, not from the cached uniqueId.
        return new Integer(getId().getUniquePart().getUniqueId());
    }

    public int getType()
    {
        return getInfo().getCircuitType();
    }

    public int getDirection()
    {
        return getInfo().getDir();
    }

    public String getName()
    {
        return getInfo().getCircuitName();
    }

    public void setName(String ckt_name) throws InvalidCircuitName
    {
        try {
            rename.set(ckt_name);
        } catch (xInvalidCircuitName e) {
            throw new InvalidCircuitName(e);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::setName");
            SDebug.printStackTrace(e);
        }
    }

    public ICircuitId getId()
    {
        try {
            // Returns null after logging when the cached fetch throws a UserException.
            return (ICircuitId)id.get();
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::getId");
            SDebug.printStackTrace(e);
        }
        return null;
    }

    public int getNodeId()
    {
        return getId().getNodeId();
    }

    /**
     * Because -1 marks the value as not yet fetched, a circuit whose real unique id is -1 would be
     * looked up on every call.
     */
    public int getUniquePart()
    {
        // looked up once, then cached
        if (uniqueId == -1)
            uniqueId = getId().getUniquePart().getUniqueId();
        return uniqueId;
    }

    /**
     * Only xTooManySourcePerCircuit reaches the caller, wrapped as TooManySourcePerCircuit; any
     * other UserException is logged and the call returns normally.
     */
    public void addSource(ICircuitEnd source)
        throws TooManySourcePerCircuit
    {
        try {
            addSource.set(source);
        } catch (xTooManySourcePerCircuit e) {
            throw new TooManySourcePerCircuit(e);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::addDrop");
            SDebug.printStackTrace(e);
        }
    }

    /**
     * A refused removal signalled by xCannotDeleteLastSource is rethrown as
     * CannotDeleteLastSource; any other UserException is only logged.
     */
    public void delSource(ICircuitEnd source)
        throws CannotDeleteLastSource
    {
        try {
            deleteSource.set(source);
        } catch (xCannotDeleteLastSource e) {
            throw new CannotDeleteLastSource(e);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::delDrop");
            SDebug.printStackTrace(e);
        }
    }

    /**
     * xOnlyOneDropPerBidirCktAllowed from the remote call is rethrown as
     * OnlyOneDropPerBidirCktAllowed; any other UserException is only logged.
     */
    public void addDrop(ICircuitDropInfo drop)
        throws OnlyOneDropPerBidirCktAllowed
    {
        try {
            addDrop.set(drop);
        } catch (xOnlyOneDropPerBidirCktAllowed e) {
            throw new OnlyOneDropPerBidirCktAllowed(e);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::addDrop");
            SDebug.printStackTrace(e);
        }
    }

    /**
     * xCannotDeleteLastDrop from the remote call is rethrown as CannotDeleteLastDrop; any other
     * UserException is only logged.
     */
    public void delDrop(ICircuitEnd drop)
        throws CannotDeleteLastDrop
    {
        try {
            deleteDrop.set(drop);
        } catch (xCannotDeleteLastDrop e) {
            throw new CannotDeleteLastDrop(e);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::delDrop");
            SDebug.printStackTrace(e);
        }
    }

    protected String prettyString(ICircuitId id)
    {
        // Formats the node id in hex and the unique id in decimal, e.g. node 255 and unique id 7
        // give ff::7; a null id or unique part gives <null>.
        if (id == null || id.getUniquePart() == null)
            return "<null>";
        else
            return Integer.toHexString(id.getNodeId()) +
                "::" + id.getUniquePart().getUniqueId();
    }

    public ICircuitId setId()
    {
        return null;
    }

    public void freeId()
    {
    }

    public IVlanModel[] getVlanList()
    {
        // Without an Ethernet bridge model there is nothing to match against, so an empty array is
        // returned.
        if ((getNodeModelDelegate().getEtherBridgeModel()) == null)
            return new IVlanModel[0];
        IVlanModel[] all = getNodeModelDelegate().getEtherBridgeModel().getVlanList();

        IVlanInfo[] circuitVlans = getInfo().getVlans();
        
        // The result has one slot per VLAN in the circuit info, in the same order.
        IVlanModel[] vlans = new IVlanModel[circuitVlans.length];
        // Matches each circuit VLAN id against the bridge's VLANs by linear search; e.g. circuit
        // VLANs 10 and 20 with only 10 on the bridge give the bridge's model for 10 and an
        // unmatched slot for 20.
        for (int i = 0; i < vlans.length; i++) {
            for (int j = 0; j < all.length; j++) {
                if (all[j].getId() == circuitVlans[i].getVlanId()) {
                    vlans[i] = all[j];
                    break;
                }
            }
            // An unmatched slot stays null unless the platform reports is600, in which case a
            // DummyVlanModel carrying the circuit's VLAN id and name fills it.
            if (vlans[i] == null) {
               if(node.getPlatform().is600())
                   vlans[i] = new DummyVlanModel(node, circuitVlans[i].getVlanId(), circuitVlans[i].getVlanName());
            }
        }
        
        return vlans;   
    }

    /**
     * The helper's setValue casts its argument to VlanModel, so this needs a VlanModel and not
     * just any IVlanModel.
     */
    public void addVlan(IVlanModel vlanMod)
    {
        try {
           addVlan.set(vlanMod);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::addVlan");
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Same VlanModel requirement as addVlan.
     */
    public void delVlan(IVlanModel vlanMod)
    {
        try {
            delVlan.set(vlanMod);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::delVlan");
            SDebug.printStackTrace(e);
        }
    }

    /**
    * @param vlans      An array of IVlanModel[] representing the VLAN membership
    * for this circuit
    */
    public void updateVlanList(IVlanModel[] vlans)
    {
        try {
            updateVlanList.set(vlans);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::updateVlanList");
            SDebug.printStackTrace(e);
        }
    }


    /**
    * Deletes the circuit associated with the CircuitModel by sending a
    * deleteCircuit() call to the CMS.
    */
    public void delete()
        throws ErrorWritingToDb
    {
        // Only xErrorWritingToDb reaches the caller, wrapped as ErrorWritingToDb; any other
        // UserException is logged and the call returns normally.
        try {
            delete.set();
        } catch (xErrorWritingToDb e) {
            throw new ErrorWritingToDb(e);
        } catch (UserException e) {
            db.println("UserException caught in CircuitModel::delete");
            SDebug.printStackTrace(e);
        }
    }

    protected void printString(KDebug debug)
    {
        debug.println("CircuitModel info ");
        debug.println("Circuit Name " + getName());
        debug.println("Circuit Id " + prettyString(getId()));
        debug.println("Observers are :");
        printObservers();

    }

    public String toString()
    {
        // Built once and kept; if building fails, for instance after destroy, a fallback text is
        // returned without caching, so a later call tries again.
        if (myString == null)
        {
            try
            {
                myString = "Circuit[" + "nodeId=" + getNodeId() + ", uniquePart=" + getUniquePart() + ",  name=" + getName() + "]";
            }
            catch (Exception e_ignore)
            {
                return "Circuit[deleted/inaccessible]";
            }
        }
        return myString;
    }

    public void setAttributes(sCircuitInfoItem item)
    {
        // Converts the item's id and info with the same factories the caches' getValue methods use
        // and hands the results to the caches.
        id.setValueExternally(CircuitIdFactory.getICircuitId(item.id));
        info.setValueExternally(CircuitInfoFactory.getICircuitInfo(item.info));
    }
    
    /**
     * Read-only cache of the circuit id: setValue does nothing and getValue converts circuitId()
     * from the remote reference.
     */
    private class Id extends CachedValue
    {
        public Id(String name, NodeModelDelegate del) {
            super(del, name);
        }

        // read-only
        protected void setValue(Object obj) {}

        protected Object getValue() {
            return CircuitIdFactory.getICircuitId(getCircuitRef().circuitId());
        }
        
        public Object outer() {
          return CircuitModel.this;
        }
    }
    
    /**
     * Read-only cache of the circuit attributes: setValue does nothing and getValue converts
     * cktInfo() from the remote reference.
     */
    class Info extends CachedValue
    {
        public Info(String name, NodeModelDelegate del) {
            super(del, name);
        }

        // read-only
        protected void setValue(Object obj) {}
        
        protected Object getValue() {
             return CircuitInfoFactory.getICircuitInfo(getCircuitRef().cktInfo());
        }
        
        public Object outer() {
          return CircuitModel.this;
        }
    }

    /**
     * Write-only helper whose setValue sends the new name to the remote renameCircuit, which
     * signals a rejected name with xInvalidCircuitName.
     */
    class Rename extends NonCachedValue
    {
        public Rename(String name, NodeModelDelegate del) {
            super(del, name);
        }

        protected void setValue(Object args)
                throws xInvalidCircuitName {
               getCircuitRef().renameCircuit((String)args);
        }
        public Object outer() {
            return CircuitModel.this;
        }
    }

    /**
     * Like the other write helpers, this converts the local interface object to its IDL form with
     * a factory before the remote call.
     */
    class AddSource extends NonCachedValue
    {
        public AddSource(String name, NodeModelDelegate del) {
            super(del, name);
        }

        protected void setValue(Object args)
                throws xTooManySourcePerCircuit {
               getCircuitRef().addSource(CircuitEndFactory.getCircuitEnd((ICircuitEnd)args));
        }
        public Object outer() {
            return CircuitModel.this;
        }
    }

    class DeleteSource extends NonCachedValue
    {
        public DeleteSource(String name, NodeModelDelegate del) {
            super(del, name);
        }

        protected void setValue(Object args)
            throws xCannotDeleteLastSource  {
               getCircuitRef().delSource(CircuitEndFactory.getCircuitEnd((ICircuitEnd)args));
        }
        public Object outer() {
            return CircuitModel.this;
        }
    }

    class AddDrop extends NonCachedValue
    {
        public AddDrop(String name, NodeModelDelegate del) {
            super(del, name);
        }

        protected void setValue(Object args)
            throws xOnlyOneDropPerBidirCktAllowed
                {
                getCircuitRef().addDrop(CircuitDropInfoFactory.getCircuitDropInfo((ICircuitDropInfo)args));
        }
        public Object outer() {
            return CircuitModel.this;
        }
    }

    class DeleteDrop extends NonCachedValue
    {
        public DeleteDrop(String name, NodeModelDelegate del) {
            super(del, name);
        }

        protected void setValue(Object args)
                throws xCannotDeleteLastDrop {
               getCircuitRef().delDrop(CircuitEndFactory.getCircuitEnd((ICircuitEnd)args));
        }
        public Object outer() {
            return CircuitModel.this;
        }
    }

    class AddVlan extends NonCachedValue
    {
        public AddVlan(String name, NodeModelDelegate del) {
            super(del, name);
        }

        /**
         * The cast requires a VlanModel; only its id and name go into the sVlanInfo sent remotely.
         */
        protected void setValue(Object args)
        {
            VlanModel vlan = (VlanModel)args;
            sVlanInfo vInfo = new sVlanInfo(vlan.getId(), vlan.getName());
           getCircuitRef().addVlan(vInfo);
        }
        public Object outer() {
            return CircuitModel.this;
        }
    }

    class DeleteVlan extends NonCachedValue
    {
        public DeleteVlan(String name, NodeModelDelegate del) {
            super(del, name);
        }

        protected void setValue(Object args)
        {
            VlanModel vlan = (VlanModel)args;
            sVlanInfo vInfo = new sVlanInfo(vlan.getId(), vlan.getName());
            getCircuitRef().delVlan(vInfo);
        }
        public Object outer() {
            return CircuitModel.this;
        }
    }

    class UpdateVlanList extends NonCachedValue
    {
        public UpdateVlanList(String name, NodeModelDelegate del) {
            super(del, name);
        }

        /**
         * Converts every element to an sVlanInfo in order; an empty array sends an empty list.
         */
        protected void setValue(Object args)
        {
            IVlanModel[] vlans = (IVlanModel[])args;
            int size = vlans.length;
            sVlanInfo[] vInfos = new sVlanInfo[size];
            for (int i = 0; i < size; i++) {
                vInfos[i] = new sVlanInfo(vlans[i].getId(), vlans[i].getName());
            }
            getCircuitRef().updateVlanList(vInfos);

        }
        public Object outer() {
            return CircuitModel.this;
        }
    }

    class Delete extends NonCachedValue
    {
        public Delete(String name, NodeModelDelegate del) {
            super(del, name);
        }

        /**
         * Takes no argument, unlike the other write helpers; the remote deleteCircuit may fail
         * with xErrorWritingToDb.
         */
        protected void setValue()
            throws xErrorWritingToDb {
               getCircuitRef().deleteCircuit();
        }
        public Object outer() {
            return CircuitModel.this;
        }
    }
    
    /**
     * Single gate for remote access: after destroy nulls circuitRef, every helper call throws
     * CmsObjectNotExistException instead of using the reference.
     */
    private CircuitInfo getCircuitRef()
    {
      if (circuitRef == null)
        throw new CmsObjectNotExistException("An attempt was made to access a circuit that has been destroyed.");
        
      return circuitRef;
    }
    
    public int getVcatRoutingPref() {
        return getInfo().getVcatRoutingPref();
    }
   
}
