/*
 * Adapts the SDH line PM thresholds table for DWDM lines. Construction is passed straight to the
 * parent, defaults are reset per line, and each row's default thresholds come from that row's own
 * line model.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.sonet.SdhLinePmThresholdsTableModel;
import sellatix.util.SDebug;

/**
 * Model for SDH version of the Line PM Thresholds table
 * 
 */

public class DwdmSdhLinePmThresholdsTableModel extends SdhLinePmThresholdsTableModel
{

	public DwdmSdhLinePmThresholdsTableModel( INodeModel equip,
		TdmLineModel[] model, eIntervalType intervalType, boolean nearEnd, ModuleModel module)
	{
		super(equip, model, intervalType, nearEnd, module);
	}
	

	public boolean resetToDefaultByLine(){
		
		return true;
	}
	
	/**
	 * Reads the defaults from model[row] using the table's nearEnd and intervalType settings; a
	 * row outside the array throws before any lookup.
	 */
	public Object getThresholdNeDefault( NeDefaultsModel neDefaults, int row )
	throws Exception
	{
		return model[row].getDefaultLineThresholds(nearEnd, intervalType, neDefaults);
	}


	private static final SDebug db = new SDebug("DwdmSdhLinePmThresholdsTableModel");
}
