/*
 * Supplies far-end DS1 path threshold defaults and row labels for a DS3XM-12 threshold table.
 * Defaults come from NeDefaultsModel, keyed by the equipment types of the first line's module and
 * port, and are returned as a standard plus network pair that setThresholdValue unpacks into the
 * per-row value arrays.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.ds1.Ds1FePathPmThresholdsTableModel;

public class Ds3xm12Ds1FEPathThresholdTableModel 
	extends Ds1FePathPmThresholdsTableModel
{
	public Ds3xm12Ds1FEPathThresholdTableModel(INodeModel parent, Ds123LineModel[] lines,
									   eThresholdType tt, boolean ne) {
		super(parent, lines, tt, ne);
	}

	/**
	 * Method to get standard path thresholds for the path.
	 */
	protected Object getStandardThresholdNeDefault(NeDefaultsModel neDefaults) throws Exception {
		// Only model[0] is read, so every row is assumed to share one module and port equipment
		// type, and at least one line must be present.
		return neDefaults.getDefDs3xmPmPathThr(
							model[0].getModuleModel().getEqTypeEnum(),
							model[0].getPortModel().getEqTypeEnum(),
	                		nearEnd,
						 	thresholdType
						);
	}

	/**
	 * Method to get standard path thresholds and network path thresholds.
	 */
	public Object getThresholdNeDefault(NeDefaultsModel neDefaults) throws Exception {
		Object threshold = getStandardThresholdNeDefault(neDefaults);
		sNetworkPmPathThresholds nThreshold = 
			neDefaults.getDefNetworkPmPathThr(
											 model[0].getModuleModel().getEqTypeEnum(),
											 model[0].getPortModel().getEqTypeEnum(),
											 thresholdType);
		// The two-element array is the shape setThresholdValue expects: index 0 holds the standard
		// thresholds, index 1 the network thresholds.
		return new Object[] {threshold, nThreshold};
	}
		
	/**
	 * Sets the standard and network threshold values of a row from an
	 * Object[] holding an sThresholds[] and an sNetworkPmPathThresholds.
	 */
	public void setThresholdValue(int row, Object threshold) {
		// Any value that is not an Object[] is ignored, and each slot is type-checked on its own,
		// so a pair missing one part leaves that row's other value as it was.
		if (threshold instanceof Object[]) {
			if (((Object[])threshold)[0] instanceof sThresholds[]) {
				// Only the first entry of the sThresholds array is kept for the row.
				thresholdsVal[row] = ((sThresholds[]) ((Object[])threshold)[0])[0];
			}
			if (((Object[])threshold)[1] instanceof sNetworkPmPathThresholds) {
				nthresholdsVal[row] = (sNetworkPmPathThresholds) ((Object[])threshold)[1];				
			}
		}
	}

	protected String getPortDescriptionFor(int aRow) throws AbstractCmsNoSuchEntityException {
	    PortModel portModel = model[aRow].getPortModel();
	    
		// The DS1 number wraps every 28 rows; for example, row 30 gives 30 % 28 + 1 = 3, so the
		// label ends in "DS1 3".
		return "Port " + myPortRenderer.getPortString(portModel, false) +
				", DS1 " + (aRow % DS1SPERDS3 + 1);
	}
	
	
	private static final int DS1SPERDS3 = 28;
	
	
}
