/*
 * Builds the shelf provisioning tab set on top of the base pane. localInit adds the Alarm
 * Extenders, Orderwire and FPGA Update tabs. These tabs get the chassis model's environment alarm,
 * environment control and orderwire descendants, each found with getDescendantsOfType.
 * getGeneralPane and getSppTimingPane supply the General and SDH timing panes. initPositions fills
 * the tab-name-to-position map that getTabMap returns.
 */
package com.cisco.ctc310masdh.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.OrderwireModel;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingProvPane;
import sellatix.cms.ui.shelf.FPGAUpdatePane;
import sellatix.cms.ui.shelf.SecondaryGeneralPane;
import sellatix.cms.ui.shelf.sdh.SdhSppTimingProvPane;

import com.cisco.ctc310masdh.ui.shelf.alarmExt.AlarmExtProvPane;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShelfProvPane extends AbstractShelfProvPane {

    private HashMap tabMap;

    public ShelfProvPane(String title, TabbedView tabbedView, IGuestPaneFactory guestPaneFactory) {
        super(title, tabbedView, guestPaneFactory);
    }
  	protected Pane getGeneralPane( TabbedView tv ) {
		return new SecondaryGeneralPane( "General", subTabs );
  	}

  	protected void localInit() {
        // The alarm and control arrays are read from the model once, when the tab is built.
        this.newTab ("Alarm Extenders", new AlarmExtProvPane("Alarm Extenders",
            subTabs, getAlarmInput(), getControlOutput() ) );
        // With no orderwire equipment under the shelf, this tab shows an UnimplementedPane.
        this.newTab ("Orderwire", getOrderwireProvPane("Orderwire", subTabs,getOrderwireModel()) );
        newTab( "FPGA Update", new FPGAUpdatePane("FPGA Update", subTabs) );
  	}

    protected AbstractSppTimingProvPane getSppTimingPane(String title, TabbedView tabView) {
     	IChassisModel cm = (IChassisModel) getUiModel();
		// The SDH timing pane is built from the chassis sync model and its element models.
		return new SdhSppTimingProvPane(title, tabView, cm.getSyncModel(), cm.getElementModels() );
    }

    private EnvAlarmModel[] getAlarmInput(){
	    IChassisModel theCircuit = (IChassisModel) getUiModel();
        List l = ((EntityModel) theCircuit).getDescendantsOfType(eEqType.ENVIRONMENT_ALARM);
        // A zero-length array lets toArray allocate an array of the list's size and element type.
        return (EnvAlarmModel[])l.toArray(new EnvAlarmModel[0]);
    }

    private EnvControlModel[] getControlOutput(){
	    IChassisModel theCircuit = (IChassisModel) getUiModel();
        List l = ((EntityModel) theCircuit).getDescendantsOfType(eEqType.ENVIRONMENT_CONTROL);
        return (EnvControlModel[])l.toArray(new EnvControlModel[0]);
    }

 /*
 ** Getter method for orderwire panes; falls back to an
 ** UnimplementedPane when no OrderwireModel is available.
 */
    protected Pane getOrderwireProvPane( String title, TabbedView tabView, OrderwireModel o    ) {
	return (o != null)
	   ? (Pane) new OrderwireProvPane( title, getParentView(), o)
	   : new UnimplementedPane( title, getParentView() );
    }

    // Uses the first OrderwireModel found, if any.
    protected OrderwireModel getOrderwireModel() {
        OrderwireModel[] Ow = null;
        IChassisModel theCircuit = (IChassisModel) getUiModel();
        List l = ((EntityModel) theCircuit).getDescendantsOfType( eEqType.ORDER_WIRE  );
        Ow = (OrderwireModel[])l.toArray(new OrderwireModel[0]);
        // An empty list yields null, which getOrderwireProvPane turns into an UnimplementedPane.
        return ((Ow != null ) && (Ow.length > 0)) ? Ow[0] : null;
    }

    protected Map getTabMap() {
        return tabMap;
    }

    protected void initPositions() {
        // Positions run from 0 to 12 across thirteen tab names, including tabs such as Security
        // and SNMP that localInit does not add here.
        tabMap = new HashMap();
    	tabMap.put("General", new Integer(0) );
		tabMap.put("Network", new Integer(1) );
    	tabMap.put("OSI", new Integer(2) );
    	tabMap.put("Protection", new Integer(3) );
    	tabMap.put("Security", new Integer(4) );
    	tabMap.put("SNMP", new Integer(5) );
    	tabMap.put("Comm Channels", new Integer(6) );
    	tabMap.put("Timing", new Integer(7) );
        tabMap.put("Orderwire", new Integer(8) );
    	tabMap.put("Alarm Extenders", new Integer(9));
    	tabMap.put("Alarm Profiles", new Integer(10) );
    	tabMap.put("Defaults", new Integer(11));
        tabMap.put("FPGA Update", new Integer(12));
    }
}
