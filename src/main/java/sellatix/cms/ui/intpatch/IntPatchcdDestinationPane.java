package sellatix.cms.ui.intpatch;

import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IntPatchCreationDialog;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;

/** 
 * The pane that selects the destination port.
 */
public class IntPatchcdDestinationPane extends IntPatchcdSourcePane {

    public IntPatchcdDestinationPane(WzDialog ancestor, WzDiagDebug debug, String helpSet) {
	super(ancestor, debug, helpSet);
    }

    /** 
     * Returns if this panel is source or destination selectable.
     * @return true if it is a source panel
     * @return false if it is a destination panel
     */
    protected boolean isSourcePane() {
	return !true;
    }


    public void enteringPane() {
	super.enteringPane();
	// Next is offered only for bidirectional patchcords, which need a reverse leg; unidirectional
	// ones finish here.
	if (info.isBidi())
	    ((IntPatchCreationDialog) parent).setNextEnabled(true);
	else
	    ((IntPatchCreationDialog) parent).setNextEnabled(false);
    }

    /**
     * Returns the name of the next pane.
     */
    protected String getNextPaneName() {
	return "Internal Patchcord Origination Reverse";

    }

    public CSHelpID getHelpID() {
	return CSHelpConst.IntPatchcdDestinationPane;
    }

    /** 
     * Validate the page to continue
     **/
    public void validatePage() throws Exception {
	IntPatchCreationInfo.TermInfo active = info.getActiveTerm();
	if (getPort() == null)
	    throw new Exception(portSelectorAttr.getPortLabel() + " must be selected.");
	switch (info.getPatchType()) {
	case OCH2OCH:
	case TRK2OCH:
	case OTS2OTS:
	    active.setDstPort(portSelectorAttr.getPort());
	    // Reset first so a reverse source left from an earlier pass through this pane is not
	    // treated as automatic.
	    active.setAutoRevSrc(false);
	    if (info.isBidi()) {
		NodeModelDelegate model = (NodeModelDelegate) info.getNodeModel();
		EntityTableModel entTModel = model.getEntityTableModel();
		// Zero or several candidates, or a zero index, leave the reverse source for the user to
		// pick on the next pane.
		int[] revPort = model.getOpticalPatchCordModel().getReversePort(portSelectorAttr.getPort().getIndex());
		// a single known reverse port is used automatically as reverse source
		if (revPort.length == 1 && revPort[0] != 0) {
		    active.setSecSrcPort(entTModel.getEntityModelByIndex(revPort[0]));
		    active.setAutoRevSrc(true);
		}
	    }
	    break;
	case TRK2TRK:
	    // Trunk-to-trunk reverse is the mirror of the primary: reverse source is this destination
	    // and reverse destination is the primary source, both marked automatic so later panes keep
	    // them.
	    active.setDstPort(portSelectorAttr.getPort());
	    active.setSecSrcPort(portSelectorAttr.getPort());
	    active.setSecDstPort(active.getSrcPort());
	    active.setAutoRevSrc(true);
	    active.setAutoRevDst(true);
	    break;
	// Other patch types set no destination here.
	default:
	    break;
	}
    }

}
