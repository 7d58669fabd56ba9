package sellatix.cms.ui.intpatch;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IntPatchCreationDialog;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;

/** 
 * The pane that selects the reverse destination port.
 */
public class IntPatchcdDestRevPane extends IntPatchcdSourcePane {

    public IntPatchcdDestRevPane(WzDialog ancestor, WzDiagDebug debug, String helpSet) {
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

    /** 
     * Returns if this panel is reverse or primary selectable.
     * @return true if it is a reverse panel
     * @return false if it is a primary panel
     */
    protected boolean isReversePane() {
	return !false;
    }

    public void enteringPane() {
	super.enteringPane();
	if (info.isPsmProtection()) {
	    // With PSM protection, Next is enabled only while a further patch port type remains to be
	    // selected; otherwise this pane ends the wizard.
	    boolean nEnabled = info.getNextPatchPortType(false, true) != IntPatchCreationInfo.eIntPatchPortType.NONE;
	    ((IntPatchCreationDialog) parent).setNextEnabled(nEnabled);
	} else
	    ((IntPatchCreationDialog) parent).setNextEnabled(false);
    }

    /**
     * Returns the name of the next pane.
     * Return null if it is the last one.
     */
    protected String getNextPaneName() {
	// Loops back to the origination pane while a PSM patch port type is still pending, so the
	// wizard walks each protected leg in turn.
	return info.isPsmProtection() && info.getPatchPortType(false, true) != IntPatchCreationInfo.eIntPatchPortType.NONE ? "Internal Patchcord Origination" : null;
    }

    public CSHelpID getHelpID() {
	return CSHelpConst.IntPatchcdDestRevPane;
    }

    /** 
     * Validate the page to continue
     **/
    public void validatePage() throws Exception {
	IntPatchCreationInfo.TermInfo active = info.getActiveTerm();
	if (getPort() == null)
	    throw new Exception(portSelectorAttr.getPortLabel() + " must be selected.");
	// Reverse destination must differ from the primary destination chosen on the previous pane,
	// compared by entity index.
	if (getPort().getIndex() == active.getDstPort().getIndex())
	    throw new Exception("The " + portSelectorAttr.getPortLabel() + "s cannot be identical.");
	// When the reverse destination was filled in automatically (TRK2TRK), the user's selection
	// here is ignored.
	if (!active.isAutoRevDst())
	    active.setSecDstPort(portSelectorAttr.getPort());
	// Under PSM protection the finished term is pushed so the next loop through origination starts
	// a new term.
	if (info.isPsmProtection())
	    info.push();
    }

}
