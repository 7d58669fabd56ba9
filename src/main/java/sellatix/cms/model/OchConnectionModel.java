/*
 * Holds the fields common to a node's optical channel connection models. It implements what can be
 * done with those fields plus the hooks a subclass provides. A subclass passes the node's
 * connection item values to setItem, both when it is constructed and in refresh. getPortIndexes
 * feeds the port lookups, and sendAdminState carries admin state changes. updateLocal reads the
 * item again, then marks the model changed before the inherited update runs.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.cms.idl.SonetTopology.xTestAccessActive;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.UserException;

/**
 * What the optical channel connections of a node (OCHNC connections, OCHCC connections, OCH trail
 * adits) have in common: the values of the node's connection item (index, circuit id, connection
 * type, admin and service state, name), the ports of its path ends, and the admin state commands,
 * which each kind sends to its own connection object of the node.
 */
abstract class OchConnectionModel extends ConnectionModel {

    private int objIndex;
    private ICircuitId circuitId;
    private int connectionType;
    private eAdminState adminState;
    private String name;
    private sServiceState serviceState;

    protected OchConnectionModel(NodeModelDelegate nmd, Connections parent, SDebug db) {
        super(nmd, parent, db);
    }

    /**
     * Takes the values of the node's connection item.
     */
    protected void setItem(int objIndex, sCircuitId circuitId, eConnectionType connectionType, eAdminState adminState,
                           String name, sServiceState serviceState) {
        this.objIndex = objIndex;
        // The circuit id is kept in its model form from CircuitIdFactory, not as the IDL struct.
        this.circuitId = CircuitIdFactory.getICircuitId(circuitId);
        // Stored as the enum's int value, which getConnectionType returns and printString prints.
        this.connectionType = connectionType.value();
        this.adminState = adminState;
        this.name = name;
        this.serviceState = serviceState;
    }

    /** The entity indexes of the ports of the path ends. */
    protected abstract int[] getPortIndexes();

    /** Sends the admin state to the node's connection object. */
    protected abstract void sendAdminState(eAdminState state) throws UserException;

    /** Reads the node's connection item again. */
    protected abstract void refresh() throws UserException;

    protected int getObjIndex() {
        return objIndex;
    }

    public ICircuitId getCircuitId() {
        return circuitId;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public String getConnectionName() {
        return name;
    }

    public eAdminState getAdminStateEnum() {
        return adminState;
    }

    /** The service state as the node reported it with the connection item. */
    public sServiceState getServiceStateItem() {
        return serviceState;
    }

    /** The type of the service state (see ServiceStateFactory), or -2 when there is none. */
    public int getServiceState() {
        return serviceState == null ? -2 : ServiceStateFactory.getServiceState(serviceState).getType();
    }

    public void setAdminState(eAdminState state) throws TestAccessActive, InvalidState {
        try {
            sendAdminState(state);
            // The cached state changes only after the node accepted the command, so a thrown
            // exception leaves the old value.
            adminState = state;
        } catch (xTestAccessActive e) {
            throw new TestAccessActive(e);
        } catch (xInvalidState e) {
            throw new InvalidState(e);
        } catch (UserException e) {
            // Any user exception not mapped above becomes the CORBA UNKNOWN that doUnknown builds,
            // and that exception is thrown.
            throw doUnknown("setAdminState", e);
        }
    }

    public boolean validateNewAdminState(int newState) {
        // Every new state is accepted here.
        return true;
    }

    protected org.omg.CORBA.UNKNOWN doUnknown(String method, UserException e) {
        return NodeModelDelegate.doUnknown(db, method, e);
    }

    /**
     * The port models of the path ends; ends whose port is gone are left out.
     */
    public List getPortModels() {
        List ports = new ArrayList();
        int[] indexes = getPortIndexes();
        for (int i = 0; i < indexes.length; i++) {
            try {
                // Missing ports are skipped, so the list can be shorter than the index array and
                // positions can shift. For example, with indexes {0x10, 0x20} and 0x10 gone, port
                // 0x20 sits at position 0.
                ports.add(nmd.getEntityTableModel().getEntityModelByIndex(indexes[i]));
            } catch (AbstractCmsNoSuchEntityException e) {
                db.println("no port 0x" + Integer.toHexString(indexes[i]));
            }
        }
        return ports;
    }

    /**
     * The shelf of the first path end's port, or 1 when it is gone.
     */
    public int getShelfId() {
        List ports = getPortModels();
        // Because of the skipping in getPortModels, the shelf comes from the first port that still
        // exists; 1 is used only when none exist.
        return ports.isEmpty() ? 1 : ((IEntityModel) ports.get(0)).getShelfId();
    }

    protected void updateLocal() {
        try {
            // A failed read is logged, but setChanged and the inherited update still run, so
            // observers are notified with the old values.
            refresh();
        } catch (UserException e) {
            db.println("could not read " + this + " again: " + e);
        }
        setChanged();
        super.updateLocal();
    }

    protected void printString(SDebug out) {
        out.println(getClass().getName() + " 0x" + Integer.toHexString(objIndex) + " " + name + " circuit "
            + prettyString(circuitId) + " type " + connectionType);
    }
}
