/*
 * Builds the maintenance tabs for a whole chassis. localInit adds each tab by name, and one of
 * them is a "Network" tab whose anonymous sub-tabbed pane holds the two routing tables. The "Alarm
 * Extenders" tab gets the chassis's environment-alarm inputs and environment-control outputs,
 * found by searching its descendants by equipment type. initPositions maps each tab name to a
 * position, and getTabMap hands that map out. That map also names tabs that localInit does not
 * add.
 */
package com.cisco.ctc310ma.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.alarmExt.AlarmExtMaintPane;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.OhXConnectionPane;
import sellatix.cms.ui.shelf.SmpRipRoutingPane;
import sellatix.cms.ui.shelf.SmpRoutingPane;
import sellatix.cms.ui.shelf.SmpTestAccessPane;
import sellatix.cms.ui.shelf.SmpXcPane;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model maintenance for a CTC 3.10 entire chassis (Shelf).
 */
public class ShelfMaintenancePane extends AbstractShelfMaintenancePane {
    /**
     * Stays null until initPositions runs, so getTabMap returns null before then.
     */
    private HashMap tabMap;

    /**
     * Construct a ShelfMaintenancePane with the specified label and displaying in
     * the given parent view pane.
     */
    public ShelfMaintenancePane(String label, TabbedView parent) {
        super(label, parent);
    }

    /**
     * Initialization.
     */
    protected void localInit() {
        // The same UI model is later cast to EntityModel, so the object must be both types.
        IChassisModel model = (IChassisModel) getUiModel();
        // The 4 passed here matches the position "Software" has in the tab map.
        newTab("Software", uiToolkit.getGuestPane(4, subTabs));
        newTab("Cross-Connect", new SmpXcPane("Cross-Connect", subTabs));
        newTab("Overhead XConnect", new OhXConnectionPane("Overhead XConnect", subTabs));
        newTab("Alarm Extenders", new AlarmExtMaintPane("Alarm Extenders", subTabs,  
                getAlarmInput((EntityModel) model), getControlOutput((EntityModel) model)));

        // Add 2 SMPs under "Network" tab
        newTab("Network", new AbstractSubTabbedPane("Network", subTabs) {
            /**
             * Create the various sub tabs.
             */
            public void createSubTabs() {
                subTabs.add(new SmpRoutingPane("Routing Table", subTabs));
                subTabs.add(new SmpRipRoutingPane("RIP Routing Table", subTabs));
            }
        });

        newTab("Test Access", new SmpTestAccessPane("Test Access", subTabs));
    }

    /**
     * Puts every environment-alarm descendant into a typed array of exactly the list's size. An
     * empty list gives an empty array, and an element of another type throws ArrayStoreException.
     */
    private EnvAlarmModel[] getAlarmInput(EntityModel shelfModel) {
       List alarms = shelfModel.getDescendantsOfType(eEqType.ENVIRONMENT_ALARM);
       return (EnvAlarmModel[]) alarms.toArray(new EnvAlarmModel[alarms.size()]);
    }

    private EnvControlModel[] getControlOutput(EntityModel shelfModel) {
       List alarms = shelfModel.getDescendantsOfType(eEqType.ENVIRONMENT_CONTROL);
       return (EnvControlModel[]) alarms.toArray(new EnvControlModel[alarms.size()]);
    }

    /**
     * Initialize tab position map.
     */
    protected void initPositions() {
        // A new map is created on each call, so any earlier positions are thrown away.
        tabMap = new HashMap();
        
        tabMap.put("Database", new Integer(0));
        tabMap.put("Network",  new Integer(1));
        tabMap.put("OSI",      new Integer(2));
        tabMap.put("Protection", new Integer(3));
        tabMap.put("Software", new Integer(4));
        tabMap.put("Cross-Connect", new Integer(5));
        tabMap.put("Overhead XConnect", new Integer(6));
        tabMap.put("Alarm Extenders", new Integer(7));
        tabMap.put("Diagnostic", new Integer(8));
        tabMap.put("Timing", new Integer(9));
        tabMap.put("Audit", new Integer(10));
        tabMap.put("Test Access", new Integer(11));
    }

    /**
     *  Tab position map built by initPositions().
     */
    protected Map getTabMap() {
        return tabMap;
    } 
}
