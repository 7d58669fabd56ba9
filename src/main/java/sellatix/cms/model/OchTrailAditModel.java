package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.SonetTopology.OchTrailAdit;
import sellatix.cms.idl.SonetTopology.sOchTrailAditItem;

import org.omg.CORBA.UserException;

/**
 * An OCH trail adit of the node: the add/drop point of an OCH trail, through which OCHCC
 * connections carry client signals. Its paths are the wavelength paths of the trail.
 */
public class OchTrailAditModel extends OchConnectionModel implements IOchTrailAditModel {

    private OchTrailAdit ref;
    private IOchncPathDefModel[] paths;
    private boolean inUse;

    public OchTrailAditModel(NodeModelDelegate nmd, sOchTrailAditItem item, Connections parent) {
        super(nmd, parent, nmd.getChildDebug(OchTrailAditModel.class));
        setItem(item);
    }

    private void setItem(sOchTrailAditItem item) {
        ref = item.adit;
        inUse = item.inUse;
        setItem(item.objIndex, item.circuitId, item.connectionType, item.adminState, item.name, item.serviceState);
        paths = new IOchncPathDefModel[item.paths == null ? 0 : item.paths.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = new OchncPathDefModel(nmd, item.paths[i]);
        }
    }

    /** The node's adit object. */
    OchTrailAdit getRef() {
        return ref;
    }

    protected ObjectType getObjectType() {
        return ObjectType.ObjectOchTrailAdit;
    }

    public IOchncPathDefModel[] getPaths() {
        return paths;
    }

    /** True when an OCHCC connection uses the adit. */
    public boolean isInUse() {
        return inUse;
    }

    /**
     * The wavelength of the trail (the value of eWavelength), or -1 without paths.
     */
    public int getOptChannel() {
        return paths.length > 0 ? paths[0].getOptChannel() : -1;
    }

    protected int[] getPortIndexes() {
        int[] indexes = new int[paths.length];
        for (int i = 0; i < paths.length; i++) {
            indexes[i] = paths[i].getPortEntityIdx();
        }
        return indexes;
    }

    protected void sendAdminState(eAdminState state) throws UserException {
        ref.setAdminState(state, eEdAdminStateCmd.EDSTATE_ED);
    }

    public boolean validateNewAdminState(int newState) {
        return ref.validateNewState(eAdminState.from_int(newState));
    }

    protected void refresh() throws UserException {
        setItem(nmd.getIorRepository().getSonetFactoryRef().getOchTrailAditItem(getObjIndex()));
    }
}
