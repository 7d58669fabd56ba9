/*
 * Provisioning-mode control table model that fills its rows with AlarmExtCtrlSetting objects and
 * limits which cells can be edited.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.aic.AicEnvControlTableModel;

public class AlarmExtControlTableModel extends AicEnvControlTableModel {

    public AlarmExtControlTableModel(EnvControlModel[] models) {
        super(models, 1);

        // Replaces the superclass's settings with one AlarmExtCtrlSetting per line; models must
        // have at least numLines entries.
        settings = new AlarmExtCtrlSetting[numLines];
        for (int i = 0; i < numLines; i++) {
            settings[i] = new AlarmExtCtrlSetting(models[i]);
        }
    }

    /**
     * In an enabled table, column 1 is always editable and later columns follow the row's output
     * configuration flag. Column 0 and a disabled table never allow edits.
     */
    public boolean isCellEditable(int row, int col) {
    	if(true == enabled && 0 != col)
    	{
    		if(1 == col)
    		{
    			return true;
    		}
    		else
    		{
	        	return settings[row].outputConfig.enabled;
    		}
    	}
    	else
    	{
    		return false;
    	}
    }

} /* class AlarmExtControlTableModel */
