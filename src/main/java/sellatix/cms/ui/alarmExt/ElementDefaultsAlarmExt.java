/*
 * Static holder of label lists for the alarm-extension attribute maps, and it is never
 * instantiated. initializeAlarmExt adds the virtual-wire and control-mode labels to a node's map
 * on its first call only, guarded by a process-wide flag.
 */
package sellatix.cms.ui.alarmExt;

import sellatix.cms.idl.Equipment.eEnvCtrlMode;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.model.ElAttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;

public abstract class ElementDefaultsAlarmExt extends ElementDefaults {

    /**
     * Set by the first call with any node model. Later calls skip adding the maps, even when they
     * pass a different node model.
     */
    private static boolean initialized = false;
    /* Virtual Wires */
    private static final String[] virtualWires600 = {
        "None", "Wire 1", "Wire 2", "Wire 3", "Wire 4", "Wire 5", "Wire 6", "Wire 7", "Wire 8",
        "Wire 9", "Wire 10", "Wire 11", "Wire 12", "Wire 13", "Wire 14", "Wire 15", "Wire 16"
    };

    // Ctrl Modes.
    private static String[] ctrlModes600 = {"Auto ", "Manual Open", "Manual Closed"};

    /**
     * Private, and the class is abstract, so it is used only through its static members.
     */
    private ElementDefaultsAlarmExt() {
    } /* Constructor */

    public static void initializeAlarmExt(INodeModel model) {
        if (!initialized) {
            ElAttributeMaps maps = ElementDefaultsAlarmExt.getAttributeMap(model);
            ElementDefaultsAlarmExt.addMap(maps, "AICEnvAlarm."+ eVirtWire.class.getName() + "15600", virtualWires600);
            ElementDefaultsAlarmExt.addMap(maps, "AICControl." + eEnvCtrlMode.class.getName() + "15600", ctrlModes600);
            initialized = true;
        }
    } /* initializeAlarmExt */
} /* class ElementDefaultsAlarmExt */
