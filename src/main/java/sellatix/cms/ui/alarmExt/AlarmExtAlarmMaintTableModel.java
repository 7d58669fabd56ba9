/*
 * Maintenance-mode alarm table model that keeps the inherited maintenance table and changes only
 * where each alarm's store comes from.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.ui.aic.AicEnvAlarmMaintTableModel;

public class AlarmExtAlarmMaintTableModel extends AicEnvAlarmMaintTableModel {

    public AlarmExtAlarmMaintTableModel(INodeModel nm, EnvAlarmModel[] models) {
        super(nm, models);
    }

    /**
     * Fetches the store through the alarm's node-model delegate and casts it, so a store that is
     * not an ElementAlarmStore throws ClassCastException here.
     */
    protected ElementAlarmStore getEnvAlarmStore(EnvAlarmModel model) {
        return (ElementAlarmStore)model.getNodeModelDelegate().getElementAlarmStore();
    }
} /* class AlarmExtAlarmMaintTableModel */
