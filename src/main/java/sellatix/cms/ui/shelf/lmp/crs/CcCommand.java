package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.tty.CLIAction;
import sellatix.util.tty.CLICmdRsp;
import sellatix.util.tty.ICLIError;

/**
 * Abstract class for all command classes.
 */
abstract class CcCommand
{
    protected CrsControlChannelManager mgr;

    CcCommand(CrsControlChannelManager mgr)
    {
        this.mgr = mgr;
    }

    /* returns true if the action was performed sucesfully */
    public abstract boolean execute();

    /* return true if the last action was undo sucessfully */
    public abstract boolean undo();

    /**
     * Helper function to display the list of errors retrieved from a CliAction.
     *
     * @param action that stores the error
     */
    protected void showCliError(CLIAction action)
    {
        StringBuffer errorMsg = new StringBuffer();
        // Gathers the messages of every failed response into one dialog, one message per line.
        for (CLICmdRsp rsp : action.getCliCmdRspArray()) {
            if (rsp.getError()) {
                for (ICLIError error : rsp.getCliError()) {
                    errorMsg.append("\n" + error.getErrorMessage());
                }
            }
        }
        // Shows the dialog even when no response was marked as an error. In that case the message
        // text is empty.
        ErrorMsg.displayError(mgr.pane, EMC.EID_CRS_PROVISIONING_PARAM_1,
                              errorMsg.toString());

    }
}
