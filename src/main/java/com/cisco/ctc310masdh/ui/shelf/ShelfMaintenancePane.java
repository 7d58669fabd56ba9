/*
 * Builds the shelf maintenance tab set. localInit adds the Software, Cross-Connect, Overhead
 * XConnect, Alarm Extenders, Network and Test Access tabs. The alarm extender pane gets the
 * shelf's environment alarm and environment control descendants. initPositions maps each tab name
 * to a fixed position, and getTabMap returns that map. The map also holds names such as Database
 * and Timing that localInit does not add here.
 */
package com.cisco.ctc310masdh.ui.shelf;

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

public class ShelfMaintenancePane extends AbstractShelfMaintenancePane {

    private HashMap tabMap;

    public ShelfMaintenancePane( String title, TabbedView tabbedView ) {
        super(title, tabbedView);
    }

    protected void localInit() {

     	// The shelf model is cast once and reused for both environment lookups below.
     	IChassisModel shelfModel = (IChassisModel) getUiModel();

     	// The 4 passed here equals the position that initPositions gives Software.
     	this.newTab( "Software",
     		uiToolkit.getGuestPane( 4, subTabs ) );

     	this.newTab ("Cross-Connect", new SmpXcPane("Cross-Connect", subTabs));

        this.newTab( "Overhead XConnect",
    		new OhXConnectionPane("Overhead XConnect", subTabs) );

    	this.newTab( "Alarm Extenders",
    		new AlarmExtMaintPane( "Alarm Extenders", subTabs,
    			getAlarmInput( (EntityModel) shelfModel ), getControlOutput( (EntityModel) shelfModel) ) );

        // Network is a container tab whose createSubTabs adds the Routing Table and RIP Routing
        // Table panes as sub-tabs.
        this.newTab( "Network",
			new AbstractSubTabbedPane("Network", subTabs ) {

                public void createSubTabs() {
                     subTabs.add(
				        new SmpRoutingPane( "Routing Table", subTabs ) );
                     subTabs.add( new SmpRipRoutingPane( "RIP Routing Table",
                        subTabs ) );
                }
           } );

    this.newTab( "Test Access", new SmpTestAccessPane( "Test Access", subTabs ) );
    }

    private EnvAlarmModel[] getAlarmInput( EntityModel model ) {
        // Sizing the array to the list lets toArray fill it directly, and an empty list gives an
        // empty array.
        List l = model.getDescendantsOfType(eEqType.ENVIRONMENT_ALARM);
        return (EnvAlarmModel[]) l.toArray(new EnvAlarmModel[l.size()]);
    }

    private EnvControlModel[] getControlOutput( EntityModel ch ) {
        List l = ch.getDescendantsOfType(eEqType.ENVIRONMENT_CONTROL);
        return (EnvControlModel[]) l.toArray(new EnvControlModel[l.size()]);
    }

    protected Map getTabMap() {
        return tabMap;
    }

    protected void initPositions() {
        // The map is created here, so getTabMap returns null until this has run.
        tabMap = new HashMap();
    	tabMap.put("Database", new Integer(0) );
    	tabMap.put("Network", new Integer(1) );
    	tabMap.put("OSI", new Integer(2) );
    	tabMap.put("Protection", new Integer(3) );
    	tabMap.put("Software", new Integer(4) );
    	tabMap.put("Cross-Connect", new Integer(5) );
    	tabMap.put("Overhead XConnect", new Integer(6) );
    	tabMap.put("Alarm Extenders", new Integer(7));
        tabMap.put("Diagnostic", new Integer(8) );
        tabMap.put("Timing", new Integer(9));
        tabMap.put("Audit", new Integer(10) );
        tabMap.put("Test Access", new Integer(11) );
    }
}
