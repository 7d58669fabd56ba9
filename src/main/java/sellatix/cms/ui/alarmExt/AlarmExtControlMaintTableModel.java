/*
 * Maintenance-mode control table model that fills its rows with AlarmExtCtrlSetting objects and
 * allows edits only in column 6.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.aic.AicEnvControlMaintTableModel;

public class AlarmExtControlMaintTableModel extends AicEnvControlMaintTableModel {

    public AlarmExtControlMaintTableModel(EnvControlModel[] models) {
        super(models, 1);

        // Replaces the settings array built by the superclass with one entry per line; models must
        // have at least numLines entries.
        settings = new AlarmExtCtrlSetting[numLines];
        for (int i = 0; i < numLines; i++) {
            settings[i] = new AlarmExtCtrlSetting(models[i]);
        }
    }

    /**
     * Column 6 can be edited only when the table and that row's output configuration are both
     * enabled, and no other column ever can.
     */
    public boolean isCellEditable(int row, int col) {
        if(true == enabled && 0 != col)
        {
        	return settings[row].outputConfig.enabled && ( 6 == col);
        }
        else
        {
        	return false;
        }
    }

} /* class AlarmExtControlMaintTableModel */
