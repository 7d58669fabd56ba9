/*
 * Provisioning-mode alarm table model that changes which cells can be edited and where each
 * alarm's store comes from.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.ui.aic.AicEnvAlarmTableModel;

public class AlarmExtAlarmTableModel extends AicEnvAlarmTableModel {

    public AlarmExtAlarmTableModel(INodeModel nm, EnvAlarmModel[] models) {
        super(nm, models);
    }

    /**
     * A disabled table and column 0 never allow edits. In an enabled table, column 1 always does,
     * and every other column follows the row's setting. For example, col 3 on row 2 with
     * settings[2].enabled false gives false.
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
    			return settings[row].enabled;
    		}
    	}
    	else
    	{
    		return false;
    	}
    }


    /**
     * Casts the delegate's store, so a store of another type throws ClassCastException.
     */
    protected ElementAlarmStore getEnvAlarmStore(EnvAlarmModel model) {
        return (ElementAlarmStore)model.getNodeModelDelegate().getElementAlarmStore();
    }
} /* class AlarmExtAlarmTableModel */
