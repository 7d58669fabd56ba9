/*
 * Maintenance pane that supplies the alarm-extension control and alarm panes as tabs of the
 * inherited layout, both in maintenance mode 1. The virtual-wire tab comes from a toolkit guest
 * pane when the node's platform reports is600, and from the superclass otherwise.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AicMaintPane;

public class AlarmExtMaintPane extends AicMaintPane {

    public AlarmExtMaintPane(String title, TabbedView parentView,
    						EnvAlarmModel[] envAlarms, EnvControlModel[] envCtrls) {
        super(title, parentView, envAlarms, envCtrls);
    }

    protected Pane getEnvControlTab() {
        // Mode 1 makes the control pane use AlarmExtControlMaintTableModel.
        return new AlarmExtControlPane("External Controls", subTabs, controlModels, 1);
    }

    protected Pane getEnvAlarmTab() {
        // Mode 1 makes the alarm pane use AlarmExtAlarmMaintTableModel and put its editor on
        // column 5.
        return new AlarmExtAlarmPane("External Alarms", subTabs, alarmModels, 1);
    }

    protected Pane getVirtualWireTab() {
        // Casts the node model to NodeModelDelegate to reach the platform, so a node model of
        // another type throws ClassCastException.
        if ( ((NodeModelDelegate)getUiModel().getNodeModel()).getPlatform().is600()) {
        	return (Pane)uiToolkit.getGuestPane(9, subTabs);
        } else {
        	return super.getVirtualWireTab();
        }
    }

} /* class AlarmExtMaintPane */
