/*
 * Provisioning pane that adds three sub-tabs in order: external alarms, external controls and
 * user-defined alarms. It then adds the tab set to itself. The alarm and control tabs use the
 * editable mode 0 panes when their model arrays are non-null and a placeholder pane when they are
 * null.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.aic.AicProvPane;

public class AlarmExtProvPane extends AicProvPane {

    /* Constructor */
    public AlarmExtProvPane(String title, TabbedView parentView, EnvAlarmModel[] envAlarms, EnvControlModel[] envCtrls) {
        // envCtrls does not go to the superclass; it is used only for the control tab below.
        super(title, parentView, envAlarms);

        subTabs.addTab("External Alarms", getEnvAlarmTab(envAlarms));
        subTabs.addTab("External Controls", getEnvControlTab(envCtrls));
        subTabs.addTab("User Defined Alarms", getUserDefinedAlarmTab());

        add(subTabs);
    } /* Constructor */

    protected Pane getEnvControlTab(EnvControlModel[] models) {
        // Only null gets the UnimplementedPane. An empty array still builds a full control pane.
        if (models != null) {
            return new AlarmExtControlPane("External Controls", getParentView(), models, 0);
        } else {
            return new UnimplementedPane("External Controls", getParentView());
        }
    }

    protected Pane getEnvAlarmTab(EnvAlarmModel[] models) {
        // As with controls, only a null array falls back to the placeholder pane.
        if (models != null) {
            return new AlarmExtAlarmPane("External Alarms", getParentView(), models, 0);
        } else {
            return new UnimplementedPane("External Alarms", getParentView());
        }
    }
}
