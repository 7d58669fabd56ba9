/*
 * Control pane that uses the provisioning control table for mode 0 and the maintenance table
 * otherwise. It then adds labels for trigger choices to the node's alarm-extension attribute map.
 * The labels are indexed by the integer codes that AlarmExtCtrlSetting turns into trigger values:
 * 0 to 5 are local and remote alarm ranks, and 6 to 21 are virtual wires 1 to 16.
 * initElementDefaults runs before init, and getAttributes reads back from the same map by id.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.idl.Equipment.uTriggerInfo;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElAttributeMaps;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AicEnvControlPane;

public class AlarmExtControlPane extends AicEnvControlPane {

    public AlarmExtControlPane(String title, TabbedView parentView, EnvControlModel[] models, int mode) {
        // Mode 0 gives the editable control table and any other value gives the maintenance table,
        // which allows edits in column 6 only.
        super(title, parentView,
              (mode == 0) ? new AlarmExtControlTableModel(models) :
                            new AlarmExtControlMaintTableModel(models),
              mode);
        // Runs before init(mode), so any attribute lookup made during init can already find the
        // trigger labels.
        initElementDefaults();
        init(mode);
    } /* Constructor */

    /**
     * Position of the label for virtual wires 5 to 16 in uTriggerInfoKeys. Wire n sits at n + 5,
     * so VIRTUAL_WIRE_10 is 15, and wires 1 to 4 (positions 6 to 9) have no constant here.
     */
    public static final int VIRTUAL_WIRE_5  = 10;
    public static final int VIRTUAL_WIRE_6  = 11;
    public static final int VIRTUAL_WIRE_7  = 12;
    public static final int VIRTUAL_WIRE_8  = 13;
    public static final int VIRTUAL_WIRE_9  = 14;
    public static final int VIRTUAL_WIRE_10 = 15;
    public static final int VIRTUAL_WIRE_11 = 16;
    public static final int VIRTUAL_WIRE_12 = 17;
    public static final int VIRTUAL_WIRE_13 = 18;
    public static final int VIRTUAL_WIRE_14 = 19;
    public static final int VIRTUAL_WIRE_15 = 20;
    public static final int VIRTUAL_WIRE_16 = 21;

    /**
     * Each label's position is its trigger code and must match the cases of
     * AlarmExtCtrlSetting.getTriggerInfoFromInt. Reordering or inserting entries changes which
     * trigger a chosen label maps to. The mixed "wire" and "Wire" spelling is shown to users as
     * written.
     */
    protected static final String[] uTriggerInfoKeys = {
        "Local Minor Alrm",                                                // 0
        "Local Major Alrm",                                                // 1
        "Local Critical Alrm",                                             // 2
        "Remote Minor Alrm",                                               // 3
        "Remote Major Alrm",                                               // 4
        "Remote Critical Alrm",                                            // 5
        "Virtual wire 1",                                                  // 6
        "Virtual Wire 2",                                                  // 7
        "Virtual wire 3",                                                  // 8
        "Virtual Wire 4",                                                  // 9
        "Virtual wire 5",                                                  // 10
        "Virtual Wire 6",                                                  // 11
        "Virtual wire 7",                                                  // 12
        "Virtual Wire 8",                                                  // 13
        "Virtual wire 9",                                                  // 14
        "Virtual Wire 10",                                                 // 15
        "Virtual Wire 11",                                                 // 16
        "Virtual Wire 12",                                                 // 17
        "Virtual Wire 13",                                                 // 18
        "Virtual Wire 14",                                                 // 19
        "Virtual Wire 15",                                                 // 20
        "Virtual Wire 16",                                                 // 21
    };

    /**
     * Adds the labels under the "AICControl." key built from the uTriggerInfo class name. Unlike
     * initializeAlarmExt, this has no guard flag, so each new pane calls addMap again for the same
     * key, and what a repeat does is up to addMap.
     */
    public void initElementDefaults() {
        ElAttributeMaps maps = ElementDefaultsAlarmExt.getAttributeMap(getUiModel().getNodeModel());
        ElementDefaultsAlarmExt.addMap(maps, "AICControl."+ uTriggerInfo.class.getName() + "15600", uTriggerInfoKeys);
    }

    /**
     * Reads from the same node map that initElementDefaults filled, so ids registered there
     * resolve here.
     */
    protected Attribute[] getAttributes(String id) {
        return ElementDefaultsAlarmExt.getAttributeMap(getUiModel().getNodeModel()).getAttributeArray(id);
    }

    public boolean hasSubTabs() {
        return false;
    }
} /* class AlarmExtControlPane */
