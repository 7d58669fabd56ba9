/*
 * Builds the external-alarm table pane, choosing its table model by view mode: 0 gets the
 * provisioning model and any other value gets the maintenance model. A static helper makes this
 * choice before the superclass constructor runs. After `init`, the constructor installs an editor,
 * keyed by the `eVirtWire` attribute kind, on one column of whichever model was chosen. Attribute
 * lookups go through the node's element-default attribute map.
 */
package com.cisco.ctc310masdh.ui.shelf.alarmExt;

import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AbstractAicEnvAlarmTableModel;
import sellatix.cms.ui.aic.AicEnvAlarmPane;
import sellatix.cms.ui.alarmExt.AlarmExtAlarmMaintTableModel;
import sellatix.cms.ui.alarmExt.AlarmExtAlarmTableModel;

public class AlarmExtAlarmPane extends AicEnvAlarmPane {
    public AlarmExtAlarmPane(String name, TabbedView parent, EnvAlarmModel[] envList, int viewMode) {
        // `tableModel` must be static, since only static calls may appear inside the arguments to
        // `super(...)`.
        super(name, parent, tableModel(parent, envList, viewMode), viewMode);
        init(viewMode);

        // view mode 0 is provisioning, anything else is maintenance
        if(viewMode == 0) {
            // The cast matches what `tableModel` built for mode 0, so it holds as long as both
            // places agree on which value means provisioning.
            AlarmExtAlarmTableModel m = (AlarmExtAlarmTableModel)dataModel;
            // In the provisioning model the editor goes on column index 4.
            setColumnCellEditor(4, "AICEnvAlarm." + eVirtWire.class.getName());
        } else {
            // Any non-zero mode has a maintenance model here, and its editor sits one column
            // further right, at index 5.
            AlarmExtAlarmMaintTableModel m = (AlarmExtAlarmMaintTableModel)dataModel;
            setColumnCellEditor(5, "AICEnvAlarm." + eVirtWire.class.getName());
        }
    }

    private static AbstractAicEnvAlarmTableModel tableModel(TabbedView parent, EnvAlarmModel[] data, int viewMode) {
        // The node model comes from the parent view's UI model, so `parent` must already be
        // attached to one.
        INodeModel node = parent.getUiModel().getNodeModel();
        if(viewMode == 0)
            return new AlarmExtAlarmTableModel(node, data);
        else
            return new AlarmExtAlarmMaintTableModel(node, data);
    }

    /**
     * Subclasses should override this to combine both shared and special TL1
     * attributes.
     */
    protected Attribute[] getAttributes(String kind) {
        // `node` is inherited state; the result is the attribute array registered for `kind` in
        // that node's defaults map.
        return ElementDefaults.getAttributeMap(node).getAttributeArray(kind);
    }

}
