package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.tty.CLIControlChannelAction;
import sellatix.util.tty.CLIShowArpAction;

import java.util.List;

/**
 * Command that deletes a control channel
 *
 * It behaves as a command.
 */
class CcDeleteCmd extends CcCommand
{
    /**
     * Defines what modification has been done to the
     * local control channel when executing the command.
     */
    private enum UndoState { NO_CHANGE, SET_REMOTE, SET_LOCAL };

    /** The control channel ID in the local model */
    private int ccId;

    /** The settings of the control channel to be deleted */
    private sControlChannelAttrsEx attrs;

    private String crsIpAddr;
    private UndoState undoState;
    private boolean setLocal;
    private boolean setRemote;

    /**
     * Initializes the command.
     *
     * @param mgr the associated mgr - class that send the command.
     * @param ccId the control channel ID in the local model
     * @param attrs the settings of the control channel to be deleted
     */
    public CcDeleteCmd(CrsControlChannelManager mgr, int ccId,
            sControlChannelAttrsEx attrs, boolean setLocal, boolean setRemote)
    {
        super(mgr);
        this.ccId = ccId;
        this.attrs = attrs;
        // The CRS address comes from the remote IP of the channel being deleted, rendered as a
        // dotted string.
        this.crsIpAddr = InetUtil.makeDottedString(
            IpAddrFactory.getIIpAddr(attrs.remote_ip));
        this.setLocal = setLocal;
        this.setRemote = setRemote;
    }

    /**
     * Implements CcDeleteCmd.execute().
     *
     * Executes the delete command.
     */
    @Override
    public boolean execute()
    {
        undoState = UndoState.NO_CHANGE;

        // Delete the control channel
        if (setRemote) {
            CLIControlChannelAction ccDeleteAction
                = new CLIControlChannelAction(crsIpAddr, mgr.db);
            if (ccDeleteAction.delete(mgr.localIp)) {
                showCliError(ccDeleteAction);
                return false;
            }

            undoState = UndoState.SET_REMOTE;
        }

        if (setLocal) {
            try {
                mgr.node.getLmpCtrlChannelModels().deleteCtrlChannel(ccId);
            } catch (LmpException e) {
                ErrorMsg.displayError(mgr.pane, e.getEid());
                return false;
            }

            undoState = UndoState.SET_LOCAL;
        }

        return true;
    }

    /**
     * Implements CcDeleteCmd.undo().
     *
     * Undo the delete of the control channel.
     */
    @Override
    public boolean undo()
    {
        String mgmtInterface = null;

        // Need to fetch the MGMT interface of our CRS before re-condiguring
        // the control channel
        if (setRemote && (undoState != UndoState.NO_CHANGE)) {
            CLIShowArpAction ccArpAction = new CLIShowArpAction(crsIpAddr, mgr.db);
            List<CLIShowArpAction.ArpInfo> arps = ccArpAction.get();
            if (arps == null) {
                ErrorMsg.displayError(mgr.pane, EMC.EID_CRS_IO_ERROR);
                return false;
            }

            // Search for ourselves
            for (CLIShowArpAction.ArpInfo i : arps) {
                if (i.getIp().equals(crsIpAddr)) {
                    mgmtInterface = i.getMgmtInterface();
                    break;
                }
            }

            // Could not find the MGMT interface if this variable is still null
            if (mgmtInterface == null) {
                ErrorMsg.displayError(mgr.pane, EMC.EID_CRS_BAD_ARP_PARAM_1,
                                      crsIpAddr);
                return false;
            }
        }

        // The cases fall through. SET_LOCAL re-creates the local channel and then, if setRemote is
        // true, the remote one as well. The local channel gets a new ID from createCtrlChannel(),
        // and that ID is not stored back into ccId.
        switch (undoState) {
            case SET_LOCAL: {
                try {
                    mgr.node.getLmpCtrlChannelModels()
                        .createCtrlChannel(attrs);
                } catch (LmpException e) {
                    ErrorMsg.displayError(mgr.pane, e.getEid());
                    return false;
                }

                if (!setRemote) {
                    break;
                }
            } case SET_REMOTE: {
                // Create the control channel on the remote crs
                CLIControlChannelAction ccCreateAction = new CLIControlChannelAction(crsIpAddr, mgr.db);
                if (ccCreateAction.create(mgr.localIp, crsIpAddr,
                        mgmtInterface))
                {
                    showCliError(ccCreateAction);
                    return false;
                }

                break;
            }
        }

       return true;
    }
}
