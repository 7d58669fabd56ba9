/*
 * Event panel bound to an FvNetworkAlarmStore; it keeps its own typed reference to that store and
 * lets callers force its table model to reload through refresh.
 */
package com.cisco.fv.alarms;

import sellatix.cms.ui.event.EventPanel;
import sellatix.cms.ui.event.IEventPanelController;

public class FVEventPanel extends EventPanel
{

    private FvNetworkAlarmStore alarmStore;

    public FVEventPanel(FvNetworkAlarmStore alarmStore, IEventPanelController eventPanelController, int eventPanelType)
    {
        super(alarmStore, eventPanelController, eventPanelType);
        this.alarmStore = alarmStore;

    }

    public void refresh()
    {
        model.dataSourceChanged();
    }

    public FvNetworkAlarmStore getAlarmStore()
    {
        return alarmStore;
    }
}
