package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.model.LmpCtrlChannelModel;
import sellatix.cms.model.LmpException;
import sellatix.util.ErrorMsg;

/**
 * Command that edits a control channel and sends it back to its node.
 * 
 * It behaves as a command.
 */
class CcEditCmd extends CcCommand
{
    private LmpCtrlChannelModel model;

    /** The new attributes of the control channel. */
    private sControlChannelAttrsEx newAttrs;

    /**
     * Initializes the command.
     *
     * @param model model property of control channel to be edited
     * @param newAttrs the new settings of the control channel
     */
    public CcEditCmd(CrsControlChannelManager mgr, LmpCtrlChannelModel model,
        sControlChannelAttrsEx newAttrs) {
	// The model is set directly. No prior values are stored, so undo() cannot restore them.
	super(mgr);
        this.model = model;
        this.newAttrs = newAttrs;
    }

    /**
     * Implements CcEditCmd.execute().
     *
     * Executes the edit command.
     */
    @Override
    public boolean execute()
    {
        try {
            model.set(newAttrs);
            return true;
        } catch (LmpException e) {
            ErrorMsg.displayError(mgr.pane, e.getEid());
            return false;
        }
    }

    /**
     * Implements CcEditCmd.undo().
     *
     * Nothing to do.
     */
    @Override
    public boolean undo()
    {
        // Nothing to undo
       return true;
    }
}
