/*
 * Wraps one network connection item of the node. The constructor and refresh both go through
 * setItem, which stores the connection reference and hands the common fields to the base class. It
 * then rebuilds the path models from the item. Admin state changes and their validation go
 * straight to the node through that stored reference, so the reference must be set before either
 * is used.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.SonetTopology.OchncConnection;
import sellatix.cms.idl.SonetTopology.sOchncConnectionItem;

import org.omg.CORBA.UserException;

/**
 * An optical channel network connection of the node: a wavelength taken through the node from
 * one port to another.
 */
public class OchncConnectionModel extends OchConnectionModel implements IOchncConnectionModel {

    private OchncConnection ref;
    private IOchncPathDefModel[] paths;

    public OchncConnectionModel(NodeModelDelegate nmd, sOchncConnectionItem item, Connections parent) {
        super(nmd, parent, nmd.getChildDebug(OchncConnectionModel.class));
        setItem(item);
    }

    /**
     * Each call makes a new paths array, so a caller still holding an earlier getPaths result
     * keeps the old models.
     */
    private void setItem(sOchncConnectionItem item) {
        ref = item.ochncConn;
        setItem(item.objIndex, item.circuitId, item.connectionType, item.adminState, item.name, item.serviceState);
        paths = new IOchncPathDefModel[item.paths.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = new OchncPathDefModel(nmd, item.paths[i]);
        }
    }

    protected ObjectType getObjectType() {
        return ObjectType.ObjectOchncConnection;
    }

    public IOchncPathDefModel[] getPaths() {
        return paths;
    }

    /**
     * The wavelength of the connection (the value of eWavelength), or -1 without paths.
     */
    public int getOptChannel() {
        // Only the first path is read; any other paths are not looked at here.
        return paths.length > 0 ? paths[0].getOptChannel() : -1;
    }

    /**
     * One entity index per path, in path order; a connection without paths gives an empty array.
     */
    protected int[] getPortIndexes() {
        int[] indexes = new int[paths.length];
        for (int i = 0; i < paths.length; i++) {
            indexes[i] = paths[i].getPortEntityIdx();
        }
        return indexes;
    }

    protected void sendAdminState(eAdminState state) throws UserException {
        // Always sent with the EDSTATE_ED command.
        ref.setAdminState(state, eEdAdminStateCmd.EDSTATE_ED);
    }

    public boolean validateNewAdminState(int newState) {
        return ref.validateNewState(eAdminState.from_int(newState));
    }

    protected void refresh() throws UserException {
        // Re-reads the item by this model's own objIndex, then replaces the reference, the common
        // fields and the paths in one setItem call.
        setItem(nmd.getIorRepository().getSonetFactoryRef().getOchncConnectionItem(getObjIndex()));
    }
}
