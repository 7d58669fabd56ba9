/*
 * Far-end DS1 path threshold pane for DS3XM-12 cards. It reuses the near-end pane but uses the
 * far-end table model and hides a different set of columns. On apply, it writes both the standard
 * and the network path thresholds for each edited row, then clears the dirty flags.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NotT1403Mode;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1FePathPmThresholdsTableModel;
import sellatix.cms.ui.ds123.Ds123PmThresholdsTableModel;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class Ds3xm12Ds1FEThresholdProvPane 
	extends Ds3xm12Ds1ThresholdProvPane 
{
	
	public Ds3xm12Ds1FEThresholdProvPane(String tabTitle, TabbedView parent, Ds123LineModel[] lines,
	   		 eThresholdType tt, boolean ne, CSHelpID helpID) {
		super(tabTitle, parent, lines, tt, ne, helpID);
	}

	/**
	 * Replaces the parent's column hiding instead of adding to it, because super is not called;
	 * only columns 4, 6, 5 and 8 are removed. Each column is found by its data model name, so
	 * earlier removals do not shift later lookups.
	 */
	protected void initialize() {
		// Hide the columns that are not shown for far-end DS1 path thresholds
		TableColumn nPortCol = table.getColumn(dataModel.getColumnName(4));
		table.removeColumn(nPortCol);
		nPortCol = table.getColumn(dataModel.getColumnName(6));
		table.removeColumn(nPortCol);		
		nPortCol = table.getColumn(dataModel.getColumnName(5));
		table.removeColumn(nPortCol);		
		nPortCol = table.getColumn(dataModel.getColumnName(8));
		table.removeColumn(nPortCol);		
	}


	/**
	 *	@return data model for this pane
	 */
	protected Ds123PmThresholdsTableModel getDataModel()
	{
		// The far-end model must be built here, because applyChangesToModel casts dataModel to
		// Ds1FePathPmThresholdsTableModel.
		INodeModel node = uiModel.getNodeModel();
		return 
		  new Ds3xm12Ds1FEPathThresholdTableModel(node, lineModels, 
												   thresholdType, nearEnd);
	}

	
	/**
	 * Push the dirty changes to model.
	 */
	public void applyChangesToModel() 
		 throws NoSuchInterface, WrongInterfaceType,
		 		NotT1403Mode, ConfigError, UnsupportedOperation {
		int updateCount = 0;
		// Walks numLines rows, which must not exceed the length of lineModels.
		for (int i = 0; i < numLines; i++) {
			if (db.on()) {
				db.println("setting at iteration "+i);
			}
			if (dataModel.isRowDirty(i)) {
				printThresholds(dataModel.getThresholdsVal(i));
				// Standard thresholds are written before network ones; if this call throws, the
				// network write and the dirty-bit reset are both skipped.
				lineModels[i].setPmPathThresholds(false,
										thresholdType, 
										dataModel.getThresholdsVal(i));

				lineModels[i]
					 .setNetworkPmPathThresholds(
									thresholdType,	
									((Ds1FePathPmThresholdsTableModel) dataModel)
									 .getNetworkPmPathThresholdsVal(i));
			}
		}
		// Dirty flags are cleared for all rows only once every dirty row has been written without
		// an exception.
		dataModel.resetDirtyBits();
	}
	private static final SDebug  db = new SDebug("Ds3xm12Ds1FEThresholdProvPane");

}
