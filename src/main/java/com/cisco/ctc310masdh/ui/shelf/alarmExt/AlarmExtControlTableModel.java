/*
 * Wraps external-control models in a table model that keeps one `EnvCtrlSetting` per line and
 * decides which cells the user may edit.
 */
package com.cisco.ctc310masdh.ui.shelf.alarmExt;

import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.aic.AicEnvControlTableModel;
import sellatix.cms.ui.aic.EnvCtrlSetting;

public class AlarmExtControlTableModel extends AicEnvControlTableModel {
	public AlarmExtControlTableModel(EnvControlModel[] data) {
		// `numLines` comes from the superclass. `data` needs at least that many entries, or the
		// loop below throws.
		super(data, 1);
		settings=new EnvCtrlSetting[numLines];
		for(int i=0;i < numLines;i++) {
			settings[i]=new EnvCtrlSetting(data[i]);
		}
	}
	/**
	 * Nothing is editable while the table is disabled, and column 0 never is. Column 1 always is.
	 * Other columns follow the row's output config: row 2, column 3 with `outputConfig.enabled`
	 * false returns false.
	 */
	public boolean isCellEditable(int r,int c) {
		if(!enabled || c == 0)
			return false;
		if(c == 1)
			return true;
		if(settings[r].outputConfig.enabled)
			return true;
		return false;
	}
}
