package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.ComparisonUtil;
import sellatix.util.SDebug;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

/**
 * A ConnectionModel represents (and provides behavior for) a connection, or group of Connection(s). They are contained in a Connections extension which may contain one or more ConnectionModels.
 */
public abstract class ConnectionModel extends Model implements Comparator, IConnectionModel {
    protected NodeModelDelegate nmd;
    protected Connections parent;
    protected EventDispatcher dispatcher;
    private String myString;
    protected IConnectionConversionModel ccm = null;

    /**
     * Constructor with a parent.
     * 
     * @param nmd the NodeModel Delegate
     * @param parentElement the Connections that contains this model.
     * @param db The parent's debug instance.
     */
    public ConnectionModel(NodeModelDelegate nmd, Connections parentElement, SDebug db) {
        super(db);
        this.nmd = nmd;
        this.parent = parentElement;
        this.dispatcher = null;
        this.index = -1;
        myString = null;
    }

    /**
     * Call on creation. Takes the index from the subclass and registers itself with the node's dispatcher.
     */
    public void init() {
        // The index must be set before init0() and before registering, because the dispatcher keys
        // this observer by object type and index; with the constructor's -1 it would be registered
        // under the wrong key.
        this.index = getObjIndex();
        super.init0();
        dispatcher = nmd.getDispatcher();
        // With no dispatcher the model is never registered and so never receives DELETED or
        // CHANGED updates.
        if (null != dispatcher) {
            dispatcher.addObserver(getObjectType(), index, this);
        }
    }

    protected abstract ObjectType getObjectType();

    protected abstract int getObjIndex();

    public abstract ICircuitId getCircuitId();

    public int getIndex() {
        return index;
    }

    /**
     * When this is the recipient of the DELETED update, it should remove itself from its parent, the connections extension and destroy itself.
     */
    protected void delete() {
        if (db.on()) {
            db.println("Received Delete for connectionModel ");
        }
        // Removal from the parent comes before dispose() so the parent map no longer hands out a
        // model whose dispatcher has been cleared.
        parent.remove(getIndex());
        this.dispose();
    }

    /**
     * Free any used resources
     */
    public void destroy() {
        super.destroy();
    }

    /**
     * Makes this eligible for garbage collection.
     */
    public void dispose() {
        // Deregistration uses the same type and index as init(), so the index must not change
        // between the two calls. Nulling the dispatcher makes a second dispose() skip
        // deregistration.
        if (null != dispatcher) {
            dispatcher.deleteObserver(getObjectType(), index, this);
            dispatcher = null;
        }
        myString = null; // Let's not leak memory
        super.dispose();
    }

    public boolean equals(Object x) {
        if (x instanceof ConnectionModel) {
            ConnectionModel ol = (ConnectionModel) x;
            // Equality also compares node ids, but hashCode() leaves the node out; models of equal
            // type and index on different nodes share a hash bucket yet stay unequal, which is
            // consistent.
            return (ol.getObjectType() == getObjectType() && ol.getIndex() == getIndex() && ol.getNodeModel().getNodeId() == getNodeModel().getNodeId());
        }
        return false;
    }

    public int hashCode() {

        // Mixes object type and index with the usual 17/37 scheme, e.g. type value 2 and index 5
        // give 37 * (629 + 2) + 5 = 23352.
        return 37 * (37 * 17 + getObjectType().value()) + getIndex();
    }

    /**
     * Orders by object type value, then index; the node id is ignored, so models from different
     * nodes with equal type and index compare as 0 while equals() may be false.
     */
    public int compare(Object x, Object y) {
        if ((x instanceof ConnectionModel) && (y instanceof ConnectionModel)) {
            ConnectionModel ol1 = (ConnectionModel) x;
            ConnectionModel ol2 = (ConnectionModel) y;
            if (ol1.getObjectType() != ol2.getObjectType())
                return ComparisonUtil.compare(ol1.getObjectType().value(), ol2.getObjectType().value());
            if (ol1.getIndex() != ol2.getIndex())
                return ComparisonUtil.compare(ol1.getIndex(), ol2.getIndex());
            return 0;
        }
        // Any pair where either argument is not a ConnectionModel yields -1, including when both
        // are non-models, so this ordering is not symmetric for mixed input.
        return -1; // put connectionModels in front of objects.
    }

    protected String prettyString(ICircuitId id) {
        if (null != id && null != id.getUniquePart()) {
            return Integer.toHexString(id.getNodeId()) + "::" + id.getUniquePart().getUniqueId();
        } else {
            return "<null>";
        }
    }

    public void update(Observable o, Object arg) {
        if (o instanceof CmsObservable) {
            // Assumes every CmsObservable update carries an IObjectMessageInfo; any other argument
            // type throws ClassCastException here.
            IObjectMessageInfo om = (IObjectMessageInfo) arg;
            int updateType = om.getUpdateType();
            switch (updateType) {
                // Update type values: 0 deleted, 1 changed, 2 added. ADDED needs no action because
                // the model already exists.
                case 0: // deleted
                    if (db.on()) {
                        db.println(this.getClass().getName() + "::update():    this DELETED");
                    }
                    delete();
                    break;
                case 1: // changed
                    if (db.on()) {
                        db.println("Connection Model update():    this CHANGED");
                    }
                    updateLocal();
                    break;
                case 2: // added
                    if (db.on()) {
                        db.println("ConnectionModel update():    ADDED");
                    }
                    break;
                default:
                    if (db.on()) {
                        db.println("ConnectionModel update():    UNKNOWN NE UPDATE TYPE" + updateType);
                    }
            }
        }
    }

    /**
     * Returns a string to uniquely identify this Connection Model.
     */
    public String toString() {
        // The string is cached on first success; a failure to reach the circuit id returns a
        // fallback without caching, so later calls retry.
        if (null == myString) {
            try {
                myString = "Connection class : " + this.getClass().getName() + " CircuitId.uniquePart " + getCircuitId().getUniquePart().getUniqueId();
            } catch (Exception e) {
                return this.getClass().getName() + " Cannot find CircuitId";
            }
        }
        return myString;
    }

    public abstract int getConnectionType();

    protected abstract void printString(SDebug db);

    /**
     * Access method to get the node model this is defined in.
     */
    public INodeModel getNodeModel() {
        return nmd;
    }

    public NodeModelDelegate getNodeModelDelegate() {
        return nmd;
    }

    /**
     * 
     * This method need to be overridden by the subclass. At minimum, all port models for this connection have to be retured With out which hasLoopback() will not work properly.
     */
    public abstract List getPortModels();

    public boolean hasLoopback() {
        // Relies on the subclass returning a non-null list that holds every port of this
        // connection; null entries are skipped by checkLpbkOnPortModels.
        List l = getPortModels();
        Iterator it = l.iterator();
        while (it.hasNext()) {
            IPortModel nbm = (IPortModel) it.next();
            if (checkLpbkOnPortModels(nbm))
                return true;
        }
        return false;
    }

    private boolean checkLpbkOnPortModels(IPortModel nbm) {
        if (null != nbm) {
            IModuleModel mm = nbm.getModuleModel_2();
            // For an ADM card port of equipment type 186, loopback is read from the port of
            // equipment type 122 at the same position under the shelf entity's parent rather than
            // from this port.
            if ((mm instanceof IDwdmModuleModel) && ((IDwdmModuleModel) mm).isADMCard() && nbm.getEqType() == 186) { // from
                // downstream
                // to
                // optical
                // this
                // port
                // is
                // in
                // loopback
                // only
                // if
                // corresp.
                // u_late
                // port
                // has
                // loopback
                // true.
                // that
                // is,
                // upstream/mux
                // port
                // has
                // loopback,
                // only
                // if
                // this
                // down
                // stream
                // has
                // loop
                // back.
                int mslot = 0;
                IEntityModel ulpm = null;
                // Walks two levels up from the port to the entity whose position is used as the
                // slot to match.
                IEntityModel shEnt = nbm.getParent().getParent();
                int slot = shEnt.getPositionInParent();
                IEntityModel parent = shEnt.getParent();
                List ulpmList = parent.getDescendantsOfEqType(122);
                for (int i = 0; i < ulpmList.size(); i++) {
                    IEntityModel temp = (IEntityModel) ulpmList.get(i);
                    if (temp.getPositionInParent() == slot) {
                        ulpm = temp;
                        break;
                    }
                }
                if (db.on())
                    db.println("Checking loopback on :" + ulpm);
                // If no matching entity is found, or it is not a DWDM port, the answer is false.
                return (ulpm instanceof IDwdmPortModel) ? ((IPortModel) ulpm).isInLoopback() : false;
            } else {
                if (nbm.isInLoopback()) {
                    return true;
                }
            }
        }
        return false;
    }
    public boolean hasXcLoopback() throws AbstractCmsNoSuchEntityException, InvalidPath {
        return false;
    }

    /**
     * Get the port of provided index
     * 
     * @param index of the port to get port number
     * @return integer arrays representing the port number
     */
    public int[] getPortNumByIndex(int index) throws AbstractCmsNoSuchEntityException {
        int[] portNumbers = null;
        try {
            IEntityModel port = nmd.getEntityTableModel().getEntityModelByIndex(index);
            // A non-port entity yields null rather than an exception, so callers must check for
            // null.
            if (port instanceof IPortModel)
                portNumbers = ((IPortModel) port).getPortNum();
            else if (db.on())
                db.warning("The entity is not a port");
        } catch (AbstractCmsNoSuchEntityException anee) {
            if (db.on())
                db.printStackTrace(anee);
            throw anee;
        }
        return portNumbers;
    }

    /**
     * This method returns the slot of the entity having the specified index
     * 
     * @param index of the entity
     * @return slot id in which the entity is present
     * @throws AbstractCmsNoSuchEntityException
     */
    public int getSlotByIndex(int index) throws AbstractCmsNoSuchEntityException {
        int slot_id = 0;
        try {
            slot_id = nmd.getEntityTableModel().getEntityModelByIndex(index).getSlot();
        } catch (AbstractCmsNoSuchEntityException anee) {
            if (db.on())
                db.printStackTrace(anee);
            throw anee;
        }
        return slot_id;
    }

    public abstract int getShelfId();

    public abstract boolean validateNewAdminState(int newState) throws AbstractCmsIOException;

    public abstract eAdminState getAdminStateEnum() throws AbstractCmsIOException;

    /**
     * This calls the getAdminStateEnum() and returns its value, or -1 if there is none.
     */
    public int getAdminState() throws AbstractCmsIOException {
        eAdminState adm = getAdminStateEnum();
        // -1 signals that the subclass reported no admin state.
        return (adm == null) ? -1 : adm.value();
    }

    public int getServiceState() {
        // -2 is the default service state for subclasses that do not override this.
        return -2;
    }

    public abstract void setAdminState(eAdminState adminState) throws TestAccessActive, ConnectionInLoopback, AbstractCmsIOException, InvalidState;

    public void setAdminState(int s) throws TestAccessActive, ConnectionInLoopback, AbstractCmsIOException, InvalidState {
        // Converts the integer to the enum and delegates to the subclass's enum setter.
        eAdminState e = eAdminState.from_int(s);
        setAdminState(e);
    }

    public String getConnectionName() {
        throw new FeatureNotSupported("ConnectionName is not supported");
    }

    public void setCircuitId(ICircuitId circuitId) {
    }

    public void setConnectionName(String name) throws InvalidCircuitName {
        throw new FeatureNotSupported("ConnectionName is not supported");
    }

    public boolean hasTestAccess() {
        return false;
    }

    public IConnectionConversionModel createConnectionConversionModel(List fromPath, int protectionTypeFrom, ICircuitId newCircuitId, List toPath, int protectionTypeTo, IConnCreateAttrs intendedType, int fmtType, boolean autoDetectProtType, boolean autoDetectSubnetCompatibility) throws NoSuchConnection, Busy, PathListIncomplete, ConnectionInRoll, ConnectionInTopologyUpgrade, ConnectionInTestAccess, ConnectionInLoopback, TopologyUpgradeNotAllowed, PathInUse {
        return null;
    }

    public boolean inConnectionConversion() {
        return false;
    }

    public boolean isBlsrDri() {
        return false;
    }

    public IConnectionConversionModel getConnectionConversionModel() {
        return null;
    }

    public void changeIntendedType(IConnectionType newType) throws ConnectionTypeError, ConnectionInRoll, ConnectionInTestAccess, ConnectionInLoopback, ConnectionInTopologyUpgrade {
        return;
    }
}
