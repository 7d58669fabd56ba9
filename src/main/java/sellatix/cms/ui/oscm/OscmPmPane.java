/*
 * Top-level PM pane for an optics module with two sub-tabs placed on the left: one for the line
 * layer, built over the module's TDM line models, and one for optical line PM. The line tab's
 * label depends on pci.is455().
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import javax.swing.SwingConstants;

public class OscmPmPane extends NodeProvPane implements ITabName {

    protected TdmLineModel[] lineModels = null;

    public OscmPmPane(String headText, TabbedView tview) {
	super(headText, tview);
	// getUiModel must return an OpticsModuleModel; the cast fails with ClassCastException
	// otherwise.
	lineModels = ((OpticsModuleModel)getUiModel()).getTdmLineModels();
	
	subTabs = new SubTabbedView(getUiModel(), tview);

	if(pci.is455()) {
		subTabs.addTab("STM-1 Line", getOcPmTab());
	} else {
		subTabs.addTab("OC3 Line", getOcPmTab());	
	}

	subTabs.addTab("Optical Line", getOTSPmTab());	
	subTabs.setTabPlacement(SwingConstants.LEFT);
	add(subTabs);
    }

    protected Pane getOcPmTab() {
	return new OscmOcPmPane("Line", this.getParentView(), lineModels);
    }

    protected Pane getOTSPmTab() {
	return new OscmOTSPerfPane("Optics PM", this.getParentView());
    }

    public boolean hasSubTabs() {
		return true;
    }
}
