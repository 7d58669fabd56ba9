/*
 * Checks that a data link's local port, looked up by index in the node's entity table, is allowed
 * to end a CRS data link. It is the first step of every create and edit. The outcome is recorded
 * in _ok, the shared map is passed back unchanged, and undo has nothing to reverse.
 */
package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import java.util.HashMap;

class DlCheckOchPortCmd extends DlCommand {

    private int tIndex;

    public DlCheckOchPortCmd(CrsDataLinkManager mgr, int tIndex) {
        super(mgr);
        this.tIndex = tIndex;
    }

    @Override
    public HashMap<DlCommand.Key, Object> execute(HashMap<DlCommand.Key, Object> input) {

        // The flag is reset at the start, so only this run decides the result.
        _ok = true;
        IPortModel port = null;
        try {
            // An unknown index throws, and the catch shows the index in hex. For example, 4096 is
            // shown as "0x1000".
            port = (IPortModel) mgr.node.getEntityTableModel().getEntityModelByIndex(tIndex);
            // The port is rejected only when both tests fail: it is not a passive OpticsPortModel,
            // and its interface model is not an OpticsChannelModel.
            if (!((port instanceof OpticsPortModel) && ((OpticsPortModel) port).isPassivePort())
                    && !(port.getInterfaceModel() instanceof OpticsChannelModel)) {
                ErrorMsg.displayError(mgr.pane, EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1, "CRS-1 Data Links can only end on OCH ports");
                _ok = false;
            }

        } catch (AbstractCmsNoSuchEntityException e) {
            ErrorMsg.displayError(mgr.pane, EMC.EID_NO_SUCH_INTERFACE_PARAM_1, "Local Port: 0x" + Integer.toHexString(tIndex));
            _ok = false;
            return input;
        }

        return input;
    }

    @Override
    public boolean undo() { // no rollback info.
        return true;
    }
}
