/*
 * Shows the DS3 CP-bit performance thresholds table for a set of line models and writes edited
 * rows back to them. The parent pane drives setup through initialize and getDataModel: this class
 * supplies a CP-bit table model and hides some columns. applyChangesToModel then pushes each dirty
 * row's values to its line model and clears the dirty marks.
 */
package sellatix.cms.ui.ds3;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.cms.ui.ds123.Ds123PmThresholdsTableModel;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class Ds3CPBitThresholdsPane extends Ds123PathThresholdsPane {
    private static final SDebug db = new SDebug("Ds3CPBitThresholdsPane");

    public Ds3CPBitThresholdsPane(String tabName, TabbedView tabPane,
      Ds123LineModel models[], eThresholdType thresholdType, 
      boolean nearEnd,
      CSHelpID helpID) {
        super(tabName, tabPane, models, thresholdType, nearEnd, helpID);
    }

    protected void initialize() {
        super.initialize();
        try {
            // Column 6 is always hidden, and column 5 is also hidden for near-end tables, each
            // looked up by the name the data model gives it. Any failure is only logged at finer
            // level, which leaves the remaining columns shown.
            TableColumn tc = table.getColumn(
	      dataModel.getColumnName(6));
	    table.removeColumn(tc);
	    if (nearEnd) {
		TableColumn tc1 = table.getColumn(
		  dataModel.getColumnName(5));
		table.removeColumn(tc1);
            }
	} catch (Exception ex) {
	    db.finer("Exception in initialize() " + ex);
	}
    }
    
    /**
     * Builds the CP-bit model from the node model plus this pane's line models, threshold type and
     * end.
     */
    protected Ds123PmThresholdsTableModel getDataModel() {
	INodeModel nodeModel = uiModel.getNodeModel();
	return new Ds3CPBitThresholdsTableModel(nodeModel, lineModels, 
	  thresholdType, nearEnd);
    }
    
    public void applyChangesToModel()
	throws NoSuchInterface, WrongInterfaceType, ConfigError, UnsupportedOperation {
	for (int i = 0 ; i < lineModels.length ; i++) {
	    if (dataModel.isRowDirty(i)) {
	        printThresholds(dataModel.getThresholdsVal(i));
		lineModels[i].setPmCPBitThresholds(nearEnd, thresholdType, 
		  dataModel.getThresholdsVal(i));
            }
	}
	// Because this runs after the loop, a setter that throws skips it and every dirty mark is kept
	// for a later apply.
	dataModel.resetDirtyBits();
    }
}
