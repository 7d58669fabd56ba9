/*
 * Table model for external control rows that keeps one setting per line and limits which cells may
 * be edited.
 */
package com.cisco.ctc310ma.ui.shelf.alarmExt;

import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.aic.AicEnvControlTableModel;
import sellatix.cms.ui.aic.EnvCtrlSetting;

public class AlarmExtControlTableModel extends AicEnvControlTableModel {

  public AlarmExtControlTableModel(EnvControlModel[] elements) {
	super(elements,1);
	// numLines comes from the superclass; elements needs at least that many entries or the loop
	// fails.
	settings = new EnvCtrlSetting[numLines];
    for(int i=0; i<numLines; i++)
	  settings[i] = new EnvCtrlSetting(elements[i]);
  }

  /**
   * Column 0 is never editable, and column 1 is editable whenever the table is enabled. Any other
   * column also needs that row's output configuration enabled.
   */
  public boolean isCellEditable(int row, int col) {
    return enabled && col != 0 && (col == 1 || settings[row].outputConfig.enabled);
  }

}
