package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.model.LmpException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.tty.CLIControlChannelAction;
import sellatix.util.tty.CLIShowArpAction;

import java.util.List;

/**
 * Command that creates a control channel
 *
 * It behaves as a command.
 */
class CcCreateCmd extends CcCommand
{
    /**
     * Defines what modification has been done to the
     * local control channel when executing the command.
     */
    private enum UndoState { NO_CHANGE, SET_REMOTE, SET_LOCAL };

    /** Class that stores all data required to undo the command. */
    private class UndoData
    {
        UndoState state;
        int ctrlChannelId;
    }

    private UndoData undoData = new UndoData();

    private String crsIpAddr;
    private sControlChannelAttrsEx attrs;
    private boolean setLocal;
    private boolean setRemote;

    /**
     * Initializes the command.
     *
     * @param mgr the associated mgr - class that send the command.
     * @param crsIpAddr IP address of the CRS itself
     * @param attrs the settings of the new control channel
     * @param setLocal true if the I2C channel must be set in the local model.
     * @param setRemote true if the I2C channel must be set in the remote mode.
     */
    public CcCreateCmd(CrsControlChannelManager mgr, String crsIpAddr,
        sControlChannelAttrsEx attrs, boolean setLocal, boolean setRemote)
    {
        super(mgr);
        this.crsIpAddr = crsIpAddr;
        this.attrs = attrs;
        this.setLocal = setLocal;
        this.setRemote = setRemote;
    }

    /**
     * Implements CcCreateCmd.execute().
     *
     * Creates a new Control Channel.
     */
    @Override
    public boolean execute()
    {
        // Reset on every run, so that undo() reverses only what this run actually changed.
        undoData.state = UndoState.NO_CHANGE;

        // Query the ARP to get the MGMT interface name needed for the command
        if (setRemote) {
            // The remote side is set up before the local one. The remote create needs the
            // management interface that the ARP table reports for the CRS's own address.
            CLIShowArpAction ccArpAction = new CLIShowArpAction(crsIpAddr, mgr.db);
            List<CLIShowArpAction.ArpInfo> arps = ccArpAction.get();
            // A null list means the ARP query failed. Nothing has been changed yet, so undo() has
            // nothing to reverse.
            if (arps == null) {
                showCliError(ccArpAction);
                return false;
            }

            // Search for ourselves
            String mgmtInterface = null;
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

            // Create the I2C channel from the card to crs
            CLIControlChannelAction ccCreateAction = new CLIControlChannelAction(crsIpAddr, mgr.db);
            // A true result from create() is treated as failure here. The state stays NO_CHANGE,
            // so the remote create is not undone.
            if (ccCreateAction.create(mgr.localIp, crsIpAddr, mgmtInterface))
            {
                showCliError(ccCreateAction);
                return false;
            }

            undoData.state = UndoState.SET_REMOTE;
        }

        // Create the control channel on the local node
        if (setLocal) {
            try {
                undoData.ctrlChannelId = mgr.node.getLmpCtrlChannelModels()
                    .createCtrlChannel(attrs);
            } catch (LmpException e) {
                ErrorMsg.displayError(mgr.pane, e.getEid());
                return false;
            }

            // SET_LOCAL also implies SET_REMOTE when setRemote is true. undo() relies on this by
            // falling through.
            undoData.state = UndoState.SET_LOCAL;
        }

        return true;
    }

    /**
     * Implements CcCreateCmd.undo().
     *
     * Undo the creation of the CC.
     *
     * If the new CC has been created on the local node, it will be deleted.
     * If the new CC has been created on the remote node, it will be deleted.
     */
    @Override
    public boolean undo()
    {
       // The cases fall through on purpose. SET_LOCAL deletes the local channel and then, when
       // setRemote is true, also removes the remote channel. If the local delete fails, the remote
       // channel is left in place.
       switch (undoData.state) {
           case SET_LOCAL: {
                try {
                    mgr.node.getLmpCtrlChannelModels()
                        .deleteCtrlChannel(undoData.ctrlChannelId);
                } catch (LmpException e) {
                    ErrorMsg.displayError(mgr.pane, e.getEid());
                    return false;
                }

                // Local control channel deleted
                if (!setRemote) {
                    break;
                }
           } case SET_REMOTE: {
                // Delete the I2C channel from the card to crs
                CLIControlChannelAction ccDeleteAction
                    = new CLIControlChannelAction(crsIpAddr, mgr.db);
                // As with create(), a true result from delete() is treated as failure.
                if (ccDeleteAction.delete(mgr.localIp)) {
                    showCliError(ccDeleteAction);
                    return false;
                }

                break;
           } case NO_CHANGE:
       }

       return true;
    }
}
