/*
 * Models one circuit termination on the node, built from the sCircuitTermination struct the node
 * sent. Reads and writes go through three NonCachedValue helpers on the node's terminations
 * reference: terminationInfo fetches the current struct for updateLocal, cktId sends a new circuit
 * id, and deleteTermination deletes the termination. A delete the node accepts also removes the
 * model from its parent UcpCircuitTerminations and disposes it.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sTnaAddr;
import sellatix.cms.idl.UcpCircuits.sCircuitTermination;
import sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination;
import sellatix.cms.model.CircuitIdFactory;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.NoSuchCircuitTermination;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class UcpCircuitTerminationModel extends AbstractUcpCircuitModel
    implements IUcpCircuitTerminationModel {
    /**
     * Copied from index when the field initializers run, after the super constructor returns, and
     * nothing here changes it later. The fetch in TerminationInfo uses it, while delete and
     * setCircuitId use index.
     */
    private int nindex = index;
    private DeleteTermination deleteTermination;
    private TerminationInfo terminationInfo;
    private CktId cktId;
    private UcpCircuitTerminations parent;
    private int termInterface;
    private sTnaAddr origTna;

    private class DeleteTermination extends NonCachedValue {
        public DeleteTermination(NodeModelDelegate node, String debugKey) {
            super(node, debugKey);
        }

        protected void setValue(Object value) throws org.omg.CORBA.UserException {
            // values[0] is the termination index, boxed as an Integer.
            Object[] values = (Object[])value;
            node.getIorRepository().getUcpCircuitTerminationsRef().
            delete((Integer)values[0]);
        }

        public Object outer() {
            return UcpCircuitTerminationModel.this;
        }
    };

    private class CktId extends NonCachedValue {
        public CktId(NodeModelDelegate node, String debugKey) {
            super(node, debugKey);
        }

        protected void setValue(Object value) throws org.omg.CORBA.UserException {
            Object[] values = (Object[])value;
            node.getIorRepository().getUcpCircuitTerminationsRef().setCircuitId((Integer)values[0],
                (sCircuitId)values[1]);
        }

        public Object outer() {
            return UcpCircuitTerminationModel.this;
        }
    };

    private class TerminationInfo extends NonCachedValue {
        public TerminationInfo(NodeModelDelegate node, String debugKey) {
            super(node, debugKey);
        }

        protected Object getValue() throws org.omg.CORBA.UserException {
            return node.getIorRepository().getUcpCircuitTerminationsRef().
                get(nindex);
        }

        public Object outer() {
            return UcpCircuitTerminationModel.this;
        }
    };

    public UcpCircuitTerminationModel(NodeModelDelegate node, UcpCircuitTerminations parent,
                                      sCircuitTermination cterm, SDebug db) {

        // The fields shared with other circuit models go to the superclass; the termination-only
        // interface and origin TNA are kept in this class.
        super(node, cterm.objIndex // index
              , cterm.circuitId, // circuitId
              cterm.cktSize, cterm.state, cterm.label,
              node.getChildDebug(UcpCircuitTerminationModel.class));
        this.parent = parent;

        this.termInterface = cterm.termInterface;
        this.origTna = cterm.origTna;

        this.deleteTermination = new DeleteTermination(node,
            "UcpCircuitTerminationModel::deleteTermination");
        this.terminationInfo = new TerminationInfo(node,
            "UcpCircuitTerminationModel::terminationInfo");
        this.cktId = new CktId(node,
                               "UcpCircuitTerminationModel::circuitId");
    }

    public int getTerminationInterface() {
        return termInterface;
    }

    public ITnaAddr getOriginTna() {
        return TnaAddrFactory.getITnaAddr(origTna);
    }

    protected ObjectType getObjectType() {
        return ObjectType.ObjectUcpTermination;
    }

    /**
     * Does nothing unless both a parent and a node are present.
     */
    protected void removeFromParent() {
        if (parent != null && node != null) {
            parent.remove(this);
        }
    }

    /**
     * After a successful fetch all six fields are replaced from the node's struct. If the fetch
     * throws, the error is printed and the old values stay. super.updateLocal runs in both cases.
     */
    public void updateLocal() {
        sCircuitTermination cterm;

        try {
            cterm = (sCircuitTermination)terminationInfo.get();
            this.circuitId = cterm.circuitId;
            this.cktSize = cterm.cktSize;
            this.state = cterm.state;
            this.label = cterm.label;
            this.termInterface = cterm.termInterface;
            this.origTna = cterm.origTna;
        } catch (xNoSuchCircuitTermination e) {
            SDebug.printStackTrace(e);
        } catch (org.omg.CORBA.UserException e) {
            SDebug.printStackTrace(e);
        }
        super.updateLocal();
    }

    /**
     * The node delete comes first, and only if it succeeds is the model taken out of its parent
     * and disposed. The node's no-such-termination error becomes the model exception; any other
     * UserException is only printed, and the model stays in its parent and is not disposed.
     */
    public void delete() throws NoSuchCircuitTermination {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(index);

            deleteTermination.set(args);
            if (parent != null && node != null) {
                parent.remove(this);
            }
            this.dispose();
        } catch (xNoSuchCircuitTermination e) {
            throw new NoSuchCircuitTermination(AnnotatedException.getString(e));
        } catch (org.omg.CORBA.UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Only sends the new id to the node: this.circuitId keeps its old value until updateLocal
     * refetches. Errors are printed, not thrown.
     */
    public void setCircuitId(ICircuitId circuitId) {
        try {
            Object[] args = new Object[2];
            args[0] = new Integer(this.index);
            args[1] = CircuitIdFactory.getCircuitId(circuitId);
            cktId.set(args);
        } catch (xNoSuchCircuitTermination e) {
            SDebug.printStackTrace(e);
        } catch (org.omg.CORBA.UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    protected void printString(SDebug db) {
        super.printString(db);
        db.println("nIndex: " + nindex + " termIf: " + this.termInterface);
        db.print("OrigTna:: ");
        // The IPV4 and IPV6 codes print the ipAddr field, NSAP prints the nsap field, and any
        // other code prints UNKNOWN.
        if (this.origTna.type.value() == 0) {
            db.println("Type: IPV4 IpAddr: " + this.origTna.ipAddr.addr);
        } else if (this.origTna.type.value() == 1) {
            db.println("Type: IPV6 IpAddr: " + this.origTna.ipAddr.addr);
        } else if (this.origTna.type.value() == 2) {
            db.println("Type: NSAP NsapAddr: " + this.origTna.nsap.addr);
        } else {
            db.println("Type: UNKNOWN");
        }
    }
}
