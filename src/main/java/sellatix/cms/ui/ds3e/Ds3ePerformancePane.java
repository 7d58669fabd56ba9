/*
 * Shows DS3 performance counts through a Ds3ePmTableModel built from the card's line models and
 * the node model. When a Ds3LineUpdate arrives, its models replace the pane's line list, are
 * pushed into the table model, and the control bar is set up again.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.AbstractDs123PmPane;

/**Performance pane for DS3.
 */
public class Ds3ePerformancePane extends AbstractDs123PmPane{
    
	public Ds3ePerformancePane(String name, TabbedView parent, Ds123LineModel[] models){
		super(name, parent, models);
	}//end Ds3ePerformancePane
    
    protected PmTableModel getDataModel(Ds123LineModel[] lines){
		// The node model must be a NodeModelDelegate, or the cast throws ClassCastException.
		return new Ds3ePmTableModel(lines, (NodeModelDelegate) getUiModel().getNodeModel());
	}//end getDataModel
    
    /**
     * Refresh this pane with the given data.
     */
    protected void refreshMyLines(Object data) {
    	// Other update types are ignored.
    	if (data instanceof Ds3LineUpdate) {
    		if(db.on()) db.info("Received Ds3LineUpdate..");
    		this.lineModels = (Ds123LineModel[]) ((Ds3LineUpdate) data).getModels();
    		((PmTableModel) model).refreshMyLines(lineModels);
    		setupControlBar(0,0);
        }
    }//end refreshMyLines
    
    protected String getAllPortsClearStatsTitle() {
        return helpGetAllPortsClearStatsTitle(lineModels, "All statistics for all DS3 ports on card");
    }
}//end Ds3ePerformancePane
