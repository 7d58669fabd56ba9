/*
 * Base class for data-link steps. execute receives and returns the map that one Invoker run
 * shares, and it records success in _ok. Callers read that result through ok() and call undo on
 * failure. Shared helpers rebuild TE-link attributes and turn CLI error responses into one dialog.
 */
package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sTELinkAttrs;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.tty.CLIAction;
import sellatix.util.tty.CLICmdRsp;
import sellatix.util.tty.ICLIError;

import java.util.HashMap;

abstract class DlCommand {

    protected boolean _ok;
    protected CrsDataLinkManager mgr;

    /**
     * Keys for the shared map. SHOWRUN_RESULT and SHOWRUN_ADDRESS cache a show-running result
     * together with the router it came from, and DEL_PLIM_TYPE holds a PLIM type recorded for a
     * later delete.
     */
    enum Key {

        LMP_REMOTE_ID,
        SHOWRUN_RESULT,
        SHOWRUN_ADDRESS,
        DEL_PLIM_TYPE,
    }

    DlCommand(CrsDataLinkManager mgr) {
        this.mgr = mgr;
    }

    abstract HashMap<Key, Object> execute(HashMap<Key, Object> input);

    abstract boolean undo();

    boolean ok() {
        return _ok;
    }

    protected void setRemoteId(LmpTeLinkModel teLink, int id) throws LmpException {
        // Admin state, mux capability and remote node are copied from the current link, so only
        // the remote unnumbered id changes. An LmpException from the getters or from set reaches
        // the caller.
        sTELinkAttrs attrs = new sTELinkAttrs();
        attrs.admin_status = teLink.getAdminState();
        attrs.mux_cap = teLink.getMuxCap();
        attrs.rem_un_id = id;
        attrs.remote_ne = teLink.getRemoteNodeId();
        teLink.set(attrs);
    }

    protected void showCliError(CLIAction action) {
        StringBuffer sb = new StringBuffer();
        // Messages from every response flagged as an error are joined, each on a new line, into a
        // single dialog. If no response is flagged, the parameter is empty.
        for (CLICmdRsp rsp : action.getCliCmdRspArray()) {
            if (rsp.getError()) {
                for (ICLIError error : rsp.getCliError()) {
                    sb.append("\n" + error.getErrorMessage());
                }
            }
        }
        ErrorMsg.displayError(mgr.pane, EMC.EID_CRS_PROVISIONING_PARAM_1, sb.toString());
    }
}
