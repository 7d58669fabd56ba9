/*
 * Performance pane for DS3 lines that plugs a DS3 PM table model into the shared Ds123 PM pane and
 * adjusts its control bar.
 */
package sellatix.cms.ui.ds3;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.AbstractDs123PmPane;

public class Ds3PerformancePane extends AbstractDs123PmPane {

    public Ds3PerformancePane(String tabName, TabbedView tabPane,
            Ds123LineModel iModel[]) {
        super(tabName, tabPane, iModel);
    }
    
    protected PmTableModel getDataModel(Ds123LineModel iModel[]) {
	return new Ds3PmTableModel(iModel, 
	  (NodeModelDelegate)getUiModel().getNodeModel());
    }
    
    protected void setupControlBar(int x, int y) {
        super.setupControlBar(x, y);
	// Once the base control bar exists, the far-end button is disabled when the node reports 455
	// or 600, so only near-end statistics can be selected.
	if (pci.is455() || pci.is600()) farRB.setEnabled(false);
    }
    
    protected String getAllPortsClearStatsTitle() {
	// Supplies the DS3-specific text to the shared title helper along with this pane's line
	// models.
	return helpGetAllPortsClearStatsTitle(lineModels,
	  "All statistics for all DS3 ports on card");
    }
}
