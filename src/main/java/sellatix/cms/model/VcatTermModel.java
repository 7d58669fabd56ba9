/*
 * Adapts a remote VcatTerm reference into a local model object that reads and writes its admin
 * state, member count, name, circuit id and destroy request. Each remote attribute has a private
 * inner wrapper built on NonCachedValue whose getValue or setValue calls the VcatTerm reference,
 * and the public methods reach it through the wrapper's get or set. Remote UserExceptions of known
 * kinds are rethrown as local exceptions, and any others are logged and turned into a fallback
 * value. After init registers the model with the node's event dispatcher, update reacts to change
 * and delete notifications, and dispose undoes that registration.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.SonetTopology.VcatTerm;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xInvalidOperation;
import sellatix.cms.idl.SonetTopology.xInvalidParms;
import sellatix.cms.idl.SonetTopology.xVcatMemberInvalidState;
import sellatix.cms.idl.SonetTopology.xVcatMemberNotOutOfGroup;
import sellatix.cms.idl.SonetTopology.xVcatNotReconfigurable;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.ComparisonUtil;
import sellatix.util.SDebug;

import java.util.Comparator;
import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Subclasses supply the object type, index-based identity data, name, circuit id, port index and
 * member list, while this class handles remote access, identity and event handling.
 */
public abstract class VcatTermModel extends Model implements Comparator, IVcatTermModel {

    /**
     * Set to null by destroy, after which getVcatTermRef throws instead of returning it.
     */
    private VcatTerm                   vcatTermRef;
    protected NodeModelDelegate        nmd;
    protected AbstractVcatTermsMap     parent;
    protected EventDispatcher          dispatcher;
    /**
     * Caches the text built by toString; dispose clears it so it can be rebuilt.
     */
    private String                     myString;
    private AdminState                 adminState;
    private AvailableVcatMemNums       availableVcatMemNums;
    private NumberOfMembers            numberOfMembers;
    private CircuitId                  circuitId;
    private VcatName                   vcatName;
    private Destroy                    destroy;
    private NumOfNewMemsAllowed        numOfNewMemsAllowed;

    public VcatTermModel(NodeModelDelegate nmd, VcatTerm vcatTermRef,
            AbstractVcatTermsMap parent, SDebug db) {
        super(db);
        this.vcatTermRef = null;
        this.dispatcher = null;
        this.myString = null;
        this.adminState = null;
        this.availableVcatMemNums = null;
        this.numberOfMembers = null;
        this.circuitId = null;
        this.vcatName = null;
        this.destroy = null;
        this.numOfNewMemsAllowed = null;
        this.nmd = nmd;
        this.vcatTermRef = vcatTermRef;
        this.parent = parent;
        this.dispatcher = null;
        this.myString = null;
        // Each wrapper gets the node delegate and a label string; they all reach the remote object
        // through getVcatTermRef, so they fail once the reference is destroyed.
        this.adminState = new VcatTermModel.AdminState(nmd,
                "VcatTermModel.AdminState");
        this.availableVcatMemNums = new VcatTermModel.AvailableVcatMemNums(nmd,
                "VcatTermModel.AvailableVcatMemNums");
        this.numberOfMembers = new VcatTermModel.NumberOfMembers(nmd,
                "VcatTermModel.NumberOfMembers");
        this.circuitId = new VcatTermModel.CircuitId(nmd,
                "VcatTermModel.CircuitId");
        this.vcatName = new VcatTermModel.VcatName(nmd,
                "VcatTermModel.vcatName");
        this.destroy = new VcatTermModel.Destroy(nmd,
                "VcatTermModel.Destroy");
        this.numOfNewMemsAllowed = new VcatTermModel.NumOfNewMemsAllowed(nmd,
                "VcatTermModel.NumOfNewMemesAlloewd");
    }

    /**
     * Must run after construction for events to arrive; the dispatcher registration key is the
     * object type plus index, the same key dispose uses to unregister.
     */
    public void init() {
        super.init0();
        this.dispatcher = this.nmd.getDispatcher();
        // Without a dispatcher the model is never registered and so never receives change or
        // delete events.
        if (this.dispatcher != null)
            this.dispatcher.addObserver(this.getObjectType(), this.index,
                    this);
    }

    /**
     * Every remote access in the inner wrappers passes through here, so after destroy each of them
     * ends in CmsObjectNotExistException.
     */
    public VcatTerm getVcatTermRef() {
        if (this.vcatTermRef == null) {
            throw new CmsObjectNotExistException(
                    "An attempt was made to access a VT connection that has been destroyed.");
        } else
            return this.vcatTermRef;
    }

    @Override
    public int getAdminState() {
        try {
            eAdminState temp = (eAdminState) this.adminState.get();
            // Returns the integer form of the remote enum; -1 is returned only when a
            // UserException was caught and logged.
            return temp.value();
        } catch (UserException e) {
            this.db.println("VcatTermModel: user exception in setAdminState");
            this.db.printStackTrace(e);
        }
        return -1;
    }

    @Override
    public void setAdminState(int state) throws InvalidParms {
        try {
            // The int is turned into the enum inside the try; only xInvalidParms is converted into
            // InvalidParms, and other UserExceptions are just logged.
            this.adminState.set(eAdminState.from_int(state));
        } catch (xInvalidParms e) {
            throw new InvalidParms(e);
        } catch (UserException e) {
            this.db.println("VcatTermModel: user exception in setAdminState");
            this.db.printStackTrace(e);
        }
    }

    @Override
    public Short[] getAvailableVcatMemNums() {
        try {
            Short[] temp = (Short[]) this.availableVcatMemNums.get();
            return temp;
        } catch (UserException e) {
            this.db.println("VcatTermModel: user exception in setAdminState");
            this.db.printStackTrace(e);
        }
        // An empty array stands for a failed read, so callers cannot tell it apart from a term
        // with no available member numbers.
        return new Short[0];
    }

    @Override
    public abstract short getNumberOfMembers(int direction) throws InvalidParms;

    @Override
    public void setNumberOfMembers(short num, int direction)
            throws InvalidOperation, InvalidParms {
        // The order of this array is a contract with NumberOfMembers.setValue, which reads index 0
        // as the Short count and index 1 as the direction.
        Object[] params = new Object[2];
        params[0] = new Short(num);
        // This conversion happens before the try, so a failure here is not turned into
        // InvalidParms.
        params[1] = eTrafficDirection.from_int(direction);
        try {
            this.numberOfMembers.set(params);
        } catch (xInvalidOperation e) {
            throw new InvalidOperation(e);
        } catch (xInvalidParms e) {
            throw new InvalidParms(e);
        } catch (UserException e) {
            this.db.println("VcatTermModel: user exception in setAdminState");
            this.db.printStackTrace(e);
        }
    }

    @Override
    public abstract String getVcatName();

    @Override
    public void setVcatName(String name) throws InvalidCircuitName {
        try {
            // Only xInvalidCircuitName is mapped to a local exception; other remote failures are
            // logged and the call returns normally.
            this.vcatName.set(name);
        } catch (xInvalidCircuitName e) {
            throw new InvalidCircuitName(e);
        } catch (UserException e) {
            this.db.println("UserException caught in LoVcatTermModel::setName");
            this.db.printStackTrace(e);
        }
    }

    @Override
    public void localDestroy() throws Busy {
    }

    @Override
    public void localDestroy(boolean deletePermanence) throws Busy,
            VcatMemberNotOutOfGroup, VcatMemberInvalidState {
        try {
            // Wrapped in a one-element array because the Destroy wrapper's getValue reads its flag
            // from input[0].
            Object[] input = new Object[1];
            input[0] = new java.lang.Boolean(deletePermanence);
            // The read form of the wrapper is used to trigger a remote action; its null result is
            // ignored.
            this.destroy.get(input);
        } catch (xBusy e) {
            throw new Busy(e);
        } catch (xVcatMemberNotOutOfGroup e) {
            throw new VcatMemberNotOutOfGroup(e);
        } catch (xVcatMemberInvalidState e) {
            throw new VcatMemberInvalidState(e);
        } catch (UserException e) {
            this.db.println("VcatTermModel: user exception in destroy");
            this.db.printStackTrace(e);
        }
    }

    protected abstract ObjectType getObjectType();

    public abstract ICircuitId getCircuitId();

    public void setCircuitId(ICircuitId circuitId) {
        try {
            // The interface value is converted by CircuitIdFactory into the sCircuitId that
            // CircuitId.setValue casts to before the remote call.
            this.circuitId.set(CircuitIdFactory.getCircuitId(circuitId));
        } catch (UserException e) {
            this.db.println("LoConnectionModel: user exception in setCircuitId");
            this.db.printStackTrace(e);
        }
    }

    public abstract int getPortIndex();

    @Override
    public short getNumOfNewMemsAllowed() throws VcatNotReconfigurable {
        // Stays 0 when a UserException other than xVcatNotReconfigurable is caught, so 0 also
        // means the read failed.
        Short temp = new Short((short) 0);
        try {
            temp = (Short) this.numOfNewMemsAllowed.get();
        } catch (xVcatNotReconfigurable e) {
            throw new VcatNotReconfigurable(e);
        } catch (UserException e) {
            this.db.println("VcatTermModel: user exception in getNumOfNewMemsAllowed");
            this.db.printStackTrace(e);
        }
        return temp;
    }

    public INodeModel getNodeModel() {
        return this.nmd;
    }

    @Override
    public boolean equals(Object obj) {
        // Two models are equal when object type, index and node id all match, even when they are
        // different subclasses.
        if (obj instanceof VcatTermModel) {
            VcatTermModel m = (VcatTermModel) obj;
            return (m.getObjectType() == this.getObjectType()
                    && m.getIndex() == this.getIndex() && m.getNodeModel()
                    .getNodeId() == this.getNodeModel().getNodeId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Node id is left out of the hash, which still agrees with equals because equal models
        // share type and index. For example, type value 3 and index 5 give 37*17+3 = 632, then
        // 37*632+5 = 23389.
        int prime = 37;
        int result = 17;
        result = prime * result + this.getObjectType().value();
        result = prime * result + this.getIndex();
        return result;
    }

    @Override
    public int compare(Object first, Object second) {
        // Orders first by object type value, then by index; node id is not compared, so models
        // from two nodes with the same type and index compare as 0.
        if (first instanceof VcatTermModel && second instanceof VcatTermModel) {
            VcatTermModel m1 = (VcatTermModel) first;
            VcatTermModel m2 = (VcatTermModel) second;
            if (m1.getObjectType() != m2.getObjectType()) {
                return ComparisonUtil.compare(m1.getObjectType().value(), m2
                        .getObjectType().value());
            } else if (m1.getIndex() != m2.getIndex()) {
                return ComparisonUtil.compare(m1.getIndex(), m2.getIndex());
            } else
                return 0;
        }
        // Any argument that is not a VcatTermModel yields -1, whichever side it is on.
        return -1;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof CmsObservable) {
            // Assumes every CmsObservable passes an IObjectMessageInfo as the argument; another
            // type would raise a ClassCastException.
            IObjectMessageInfo oci = (IObjectMessageInfo) arg;
            int updateType = oci.getUpdateType();
            // 0 = deleted, 1 = changed, 2 = added
            switch (updateType) {
            case 1:
                if (this.db.on())
                    this.db.println("VcatTerm Model update():    this CHANGED");
                // A change only marks this model changed and passes the event on through
                // updateLocal; no remote values are reread here.
                this.updateLocal();
                break;
            case 0:
                if (this.db.on())
                    this.db.println(this.getClass().getName()
                            + "::update():    this DELETED");
                // Deletion unregisters this model and removes it from its parent map, so later
                // events for this index are no longer delivered here.
                this.delete();
                break;
            case 2:
                if (this.db.on())
                    this.db.println("VcatTermModel update():    ADDED");
                // An add notice needs no work on an existing model and is only logged.
                break;
            default:
                if (this.db.on())
                    this.db.println("VcatTermModel update():    UNKNOWN NE UPDATE TYPE"
                            + updateType);
            }
        }
    }

    protected void updateLocal() {
        // setChanged must come before the parent's updateLocal so that its observers see a changed
        // state.
        this.setChanged();
        super.updateLocal();
    }

    protected void delete() {
        if (this.db.on())
            this.db.println("Received Delete for vcatTermModel ");
        // Dispose runs first so the observer is removed while the dispatcher reference is still
        // held, then the parent drops the entry by index.
        this.dispose();
        this.parent.remove(this.getIndex());
    }

    @Override
    public void dispose() {
        // The null check and reset let dispose run more than once without unregistering twice.
        if (this.dispatcher != null) {
            this.dispatcher.deleteObserver(this.getObjectType(),
                    this.index, this);
            this.dispatcher = null;
        }
        this.myString = null;
        super.dispose();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cleared after the parent's destroy, so from here on every wrapper call throws
        // CmsObjectNotExistException.
        this.vcatTermRef = null;
    }

    protected String prettyString(ICircuitId c) {
        // Returns "<null>" when either the id or its unique part is missing; otherwise a node id
        // of 255 gives "ff::" followed by the unique id.
        if (c == null || c.getUniquePart() == null)
            return "<null>";
        return Integer.toHexString(c.getNodeId()) + "::"
                + c.getUniquePart().getUniqueId();
    }

    @Override
    public String toString() {
        if (this.myString == null) {
            // On failure the fallback text is returned but not cached, so the next call tries the
            // name lookup again.
            try {
                this.myString = "VcatTerm class = " + this.getClass().getName()
                        + " CircuitName (UniqueId) = " + this.getVcatName()
                        + "\n";
            } catch (Exception ex) {
                return this.getClass().getName()
                        + ": The circuit ID cannot be found.";
            }
        }
        return this.myString;
    }

    protected void printString(SDebug db) {
        // Index and port index are printed in hex, for example index 26 shows as "1a".
        db.println("VcatTermModel[Index = " + Integer.toHexString(this.getIndex())
                + "] : " + "Port Index="
                + Integer.toHexString(this.getPortIndex()));
        db.println("Circuit Name : " + this.getVcatName());
        db.println("CktId = " + this.prettyString(this.getCircuitId()));
        db.println("Observers are :");
        this.printObservers();
    }

    private class AdminState extends NonCachedValue {
        public AdminState(NodeModelDelegate nmd, String functionName) {
            super(nmd, functionName);
        }

        protected Object getValue() throws UserException {
            // Returns the remote eAdminState enum unchanged; getAdminState converts it to int.
            return VcatTermModel.this.getVcatTermRef().getAdminState();
        }

        protected void setValue(Object value) throws UserException {
            VcatTermModel.this.getVcatTermRef().setAdminState(
                    (eAdminState) value);
        }
    }

    private class AvailableVcatMemNums extends NonCachedValue {
        public AvailableVcatMemNums(NodeModelDelegate nmd, String functionName) {
            super(nmd, functionName);
        }

        protected Object getValue() throws UserException {
            // The remote primitive array is boxed element by element into a Short array of the
            // same length, so an empty remote array gives an empty result.
            short[] tmp = VcatTermModel.this.getVcatTermRef()
                    .getAvailableVcatMemNums();
            Short[] result = new Short[tmp.length];
            for (int i = 0; i < tmp.length; i++) {
                result[i] = new Short(tmp[i]);
            }
            return result;
        }
    }

    private class NumberOfMembers extends NonCachedValue {
        public NumberOfMembers(NodeModelDelegate nmd, String functionName) {
            super(nmd, functionName);
        }

        protected void setValue(Object value) throws UserException {
            // Unpacks the two-element array built by setNumberOfMembers, in the same order.
            Object[] params = (Object[]) value;
            VcatTermModel.this.getVcatTermRef().setNumOfMems(
                    ((Short) params[0]).shortValue(),
                    (eTrafficDirection) params[1]);
        }
    }

    private class CircuitId extends NonCachedValue {
        public CircuitId(NodeModelDelegate nmd, String functionName) {
            super(nmd, functionName);
        }

        protected void setValue(Object value) throws UserException {
            // Expects the sCircuitId produced by CircuitIdFactory in setCircuitId.
            VcatTermModel.this.getVcatTermRef().setCircuitId(
                    (sCircuitId) value);
        }
    }

    private class VcatName extends NonCachedValue {
        public VcatName(NodeModelDelegate nmd, String functionName) {
            super(nmd, functionName);
        }

        protected void setValue(Object value) throws UserException {
            VcatTermModel.this.getVcatTermRef().setVcatName((String) value);
        }
    }

    private class Destroy extends NonCachedValue {

        public Destroy(NodeModelDelegate nmd, String functionName) {
            super(nmd, functionName);
        }

        /**
         * Takes its flag from the array built by localDestroy and returns null, since the remote
         * destroy yields no value.
         */
        protected Object getValue(Object param) throws UserException {
            Object[] input = (Object[]) param;
            VcatTermModel.this.getVcatTermRef().destroy(
                    (java.lang.Boolean) input[0]);
            return null;
        }

    }

    private class NumOfNewMemsAllowed extends NonCachedValue {
        public NumOfNewMemsAllowed(NodeModelDelegate nmd, String functionName) {
            super(nmd, functionName);
        }

        protected Object getValue() throws UserException {
            // Asks the remote term how many new members it can still take and boxes the short so
            // the wrapper can return it as an Object.
            short temp = VcatTermModel.this.getVcatTermRef()
                    .findNumOfNewMemsAllowedInVcat();
            return new Short(temp);
        }
    }

    public abstract IVcatTermMember[] getMembersOfTheVcatTerm(int direction)
            throws InvalidParms;

}
