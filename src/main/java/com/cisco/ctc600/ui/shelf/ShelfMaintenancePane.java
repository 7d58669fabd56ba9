/*
 * Sets up the Maintenance tabs for the shelf and supplies the subclassed panes the base class asks
 * for. localInit adds the Software, Alarm Extenders, Preferred Copy, ring, Network and Test Access
 * tabs. The Alarm Extenders pane receives the environment alarm and control models found below the
 * chassis model. The two factory methods return SmpDiagnosticPane600 and SmpDBPane600 in place of
 * the generic panes. initPositions fills tabMap with a fixed index for each tab name, and
 * getTabMap returns that map, which stays null until initPositions has run.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.alarmExt.AlarmExtMaintPane;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.AbstractSmpDiagnosticPane;
import sellatix.cms.ui.shelf.SmpDBPane;
import sellatix.cms.ui.shelf.SmpRingPane;
import sellatix.cms.ui.shelf.SmpRoutingPane;
import sellatix.cms.ui.shelf.SmpTestAccessPane;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @tabname Maintenance
 */
public class ShelfMaintenancePane extends AbstractShelfMaintenancePane
{ 
    private HashMap tabMap;

    public ShelfMaintenancePane(String name, TabbedView subTabs)
    {
        super(name, subTabs);
    }  
   
    protected void localInit()
    {
        IChassisModel cm = (IChassisModel)getUiModel();
        newTab("Software", uiToolkit.getGuestPane(4, subTabs));
        newTab("Alarm Extenders", new AlarmExtMaintPane("Alarm Extenders", subTabs, getAlarmInput((EntityModel)cm), getControlOutput((EntityModel)cm)));
        
        newTab("Preferred Copy", new SmpPreferredCopyPane("Preferred Copy", subTabs)); // Adding Preferred Copy under Maintenance Tab.
        newTab(RING_TAB, new SmpRingPane(RING_TAB, subTabs));
        // The tab key is "Network", matching the tabMap entry, even though the pane itself is
        // titled "Routing Table".
        newTab("Network", new SmpRoutingPane("Routing Table", subTabs)); // Adding Network under Maintenance Tab.

        newTab("Test Access", new SmpTestAccessPane("Test Access", subTabs)); // Adding Test Access under Maintenance Tab.

    }

    public AbstractSmpDiagnosticPane getSmpDiagnosticPane(String n, TabbedView p)
    {
    	return new SmpDiagnosticPane600(n, p);
    }

    protected SmpDBPane getSmpDBPane(String n, TabbedView p)
    {
    	return new SmpDBPane600(n, p);  
    }
      
  //Start: Alarm Extender
 	private EnvAlarmModel[] getAlarmInput(EntityModel node)
    {
 		// Sizing the array to the list lets toArray fill it in place. When there are no matching
 		// descendants, the result is an empty array.
 		List<EnvAlarmModel> list = node.getDescendantsOfType(eEqType.ENVIRONMENT_ALARM); 		
 		return list.toArray(new EnvAlarmModel[list.size()]);
 	}
 	
 	private EnvControlModel[] getControlOutput(EntityModel node)
    {
 		List<EnvControlModel> list = node.getDescendantsOfType(eEqType.ENVIRONMENT_CONTROL); 		
 		return list.toArray(new EnvControlModel[list.size()]);
 	}
 //End: Alarm Extender
    
    /*
    Maps each tab name to its position index.
    */
    protected Map getTabMap()
    {
        return tabMap;
    }

    protected void initPositions()
    {
        // Indexes run from 0 to 11 with no gaps. Each key must match its newTab name exactly. Keys
        // such as Database, Diagnostic and Timing are listed here even though localInit does not
        // add them.
        tabMap = new HashMap();
        tabMap.put("Database", new Integer(0));
        tabMap.put("Network", new Integer(1));
        tabMap.put("OSI", new Integer(2));
        tabMap.put(RING_TAB, new Integer(3));
        tabMap.put("Protection", new Integer(4));
        tabMap.put("Software", new Integer(5));
        tabMap.put("Diagnostic", new Integer(6));
        tabMap.put("Timing", new Integer(7));
        tabMap.put("Audit", new Integer(8));
        tabMap.put("Test Access",new Integer(9));
        tabMap.put("Alarm Extenders", new Integer(10));
        tabMap.put("Preferred Copy", new Integer(11));
    }
}
