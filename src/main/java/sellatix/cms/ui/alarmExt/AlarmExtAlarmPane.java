/*
 * Builds the alarm pane with the editable provisioning table for mode 0 and the maintenance table
 * for any other mode. The table model is chosen before the superclass constructor runs. After
 * init, the pane registers the virtual-wire labels and puts a cell editor, keyed by the same map
 * id, on the virtual-wire column. That column's index differs between the two tables. Attribute
 * lookups go to the same alarm-extension attribute map.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AbstractAicEnvAlarmTableModel;
import sellatix.cms.ui.aic.AicEnvAlarmPane;

public class AlarmExtAlarmPane extends AicEnvAlarmPane {

    public AlarmExtAlarmPane(String title, TabbedView parentView, EnvAlarmModel[] models, int mode) {
        // tableModel is static because the model has to exist before super() can be called.
        super(title, parentView, tableModel(parentView, models, mode), mode);
        init(mode);

        // Adds the "AICEnvAlarm" virtual-wire labels that the editor key below names;
        // ElementDefaultsAlarmExt only does this on its first call in the process.
        ElementDefaultsAlarmExt.initializeAlarmExt(node);
        // The provisioning table puts the editor on column 4 and the maintenance table on column
        // 5; each cast matches the model that tableModel built for the same mode.
        if (mode == 0) {
            AlarmExtAlarmTableModel standardModel = (AlarmExtAlarmTableModel)dataModel;
            setColumnCellEditor(4, "AICEnvAlarm."+ eVirtWire.class.getName() + "15600");
        } else {
            AlarmExtAlarmMaintTableModel maintModel = (AlarmExtAlarmMaintTableModel)dataModel;
            setColumnCellEditor(5, "AICEnvAlarm."+ eVirtWire.class.getName() + "15600");
        }
    }

    private static AbstractAicEnvAlarmTableModel tableModel(TabbedView parentView, EnvAlarmModel[] models, int mode) {
        INodeModel nm = parentView.getUiModel().getNodeModel();
        if (mode == 0) {
            return new AlarmExtAlarmTableModel(nm, models);
        } else {
            return new AlarmExtAlarmMaintTableModel(nm, models);
        }
    }

    /**
     * Looks up attributes by id in the map that ElementDefaultsAlarmExt keeps for this node.
     */
    protected Attribute[] getAttributes(String id) {
        return ElementDefaultsAlarmExt.getAttributeMap(node).getAttributeArray(id);
    }
} /* class AlarmExtAlarmPane */
