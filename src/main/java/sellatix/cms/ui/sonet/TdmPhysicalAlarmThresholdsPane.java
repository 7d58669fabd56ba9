/*
 * Table pane for the physical alarm thresholds of a set of TDM line models, reusing the physical
 * PM thresholds pane with a fixed 15-minute interval. Its table model is built from the node model
 * and the line models, and edited rows are written back to their line models one at a time.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

public class TdmPhysicalAlarmThresholdsPane extends
                                                TdmPhysicalPmThresholdsPane {

	public TdmPhysicalAlarmThresholdsPane(String name, TabbedView parentView, TdmLineModel[] models) {
		// The interval and flag are fixed here, so callers pass only a name, a view and the
		// models.
		super(name, parentView, models, eIntervalType.INTERVAL_15_MIN, true);
	}

	/**
	 * A new table model is created on every call.
	 */
	protected TdmPhysicalAlarmThresholdsTableModel getDataModel() {
        	return new TdmPhysicalAlarmThresholdsTableModel(getUiModel().getNodeModel(), lineModels);
	}

	/**
	 * Only dirty rows are written, and the dirty bits are cleared only after every row succeeds.
	 * If the row at index 2 fails, the wrapped exception names row 3, and rows already written
	 * keep their dirty bits.
	 */
	public void applyChangesToModel() throws Exception {
                int i=0;
                try {
                        for (i=0; i<lineModels.length; i++) {
                                if (db.on()) {
                                        db.println("setting at iteration " + i);
                                }
                                if (dataModel.isRowDirty(i)) {
                                        lineModels[i].setPhysicalAlmThresholds(dataModel.getStatsVal(i));
                                }
                        }
                        //reset the dirty bits on all facility rows
                        dataModel.resetDirtyBits();
                } catch (Exception ex) {
                        throw new AnnotatedException(
                                "An error occurred while applying changes to row " + 
                                        (i+1) + ".", ex);
                }
	} // applyChangesToModel()

	public CSHelpID getHelpID(){
		return CSHelpConst.TdmPhysicalAlarmThresholdsPane;
	}

	//----------------------------
	// Debugging stuff
	//----------------------------	
	private static final SDebug db = new SDebug(
		"TdmPhysicalAlarmThresholdsPane");
}
