/*
 * Model of one OCHCC connection, built from the node's connection item and refreshed by reading
 * that item again by object index. Each path in the item becomes a path definition. When a path
 * has a trail adit, its model is looked up or added through the node's connection models, so the
 * adit models are shared with that collection. Admin state commands go to the item's object
 * reference.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.SonetTopology.OchCcConnection;
import sellatix.cms.idl.SonetTopology.sOchCcConnectionItem;

import org.omg.CORBA.UserException;

/**
 * An optical channel client connection of the node: a client port's signal carried in an OCH
 * trail.
 */
public class OchccConnectionModel extends OchConnectionModel implements IOchccConnectionModel {

    private OchCcConnection ref;
    private IOchccPathDefModel[] paths;

    public OchccConnectionModel(NodeModelDelegate nmd, sOchCcConnectionItem item, Connections parent) {
        super(nmd, parent, nmd.getChildDebug(OchccConnectionModel.class));
        setItem(item);
    }

    private void setItem(sOchCcConnectionItem item) {
        ref = item.ochCcConn;
        setItem(item.objIndex, item.circuitId, item.connectionType, item.adminState, item.name, item.serviceState);
        // Paths are rebuilt on every setItem, including during refresh. A path without an adit
        // gets a null adit model.
        ConnectionModelsDelegate connections = (ConnectionModelsDelegate) nmd.getConnectionModels();
        paths = new IOchccPathDefModel[item.paths.length];
        for (int i = 0; i < paths.length; i++) {
            IOchTrailAditModel adit = item.paths[i].adit == null ? null : connections.add(item.paths[i].adit);
            paths[i] = new OchccPathDefModel(nmd, adit, item.paths[i].port, item.paths[i].service.value());
        }
    }

    protected ObjectType getObjectType() {
        return ObjectType.ObjectOchCcConnection;
    }

    public IOchccPathDefModel[] getPaths() {
        return paths;
    }

    protected int[] getPortIndexes() {
        int[] indexes = new int[paths.length];
        for (int i = 0; i < paths.length; i++) {
            // One port per path, in path order, even when two paths share a port.
            indexes[i] = paths[i].getPortEntityIdx();
        }
        return indexes;
    }

    protected void sendAdminState(eAdminState state) throws UserException {
        // Always sent with the EDSTATE_ED command.
        ref.setAdminState(state, eEdAdminStateCmd.EDSTATE_ED);
    }

    protected void refresh() throws UserException {
        setItem(nmd.getIorRepository().getSonetFactoryRef().getOchCcConnectionItem(getObjIndex()));
    }
}
