/*
 * Sets up the Provisioning tabs for the shelf. localInit adds the ring tab and an Alarm Extenders
 * tab, fed with the environment alarm and control models found below the chassis model.
 * getGeneralPane and getSppTimingPane decide which General and Timing panes to build, based on
 * what the chassis model and pci report. initPositions records a fixed index for each tab name in
 * tabMap, which getTabMap returns once that method has run.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.alarmExt.AlarmExtProvPane;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingProvPane;
import sellatix.cms.ui.shelf.GeneralPane;
import sellatix.cms.ui.shelf.SecondaryGeneralPane;
import sellatix.cms.ui.shelf.SonetSppTimingProvPane;
import sellatix.cms.ui.shelf.SppRingPane;
import sellatix.cms.ui.shelf.sdh.SdhSppTimingProvPane;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @tabname Provisioning
 */
public class ShelfProvPane extends AbstractShelfProvPane
{
    private HashMap tabMap;
    
    public ShelfProvPane(String name, TabbedView subTabs, 
    		IGuestPaneFactory guestPaneFactory)
    {
        super(name, subTabs, guestPaneFactory);
    }
	
    protected void localInit()
    {
    	newTab(RING_TAB, new SppRingPane(RING_TAB, subTabs));
		newTab("Alarm Extenders", new AlarmExtProvPane("Alarm Extenders", subTabs, getAlarmInput(), getControlOutput()));
	}
    
    /* General */
    /**
     * This method provides a way to plug in the new GeneralPane to the 
     * Provisioning tabbed view of the CTC.
     */
  
    protected Pane getGeneralPane(TabbedView subTabs)
    {
        IChassisModel nodeModel = (IChassisModel)getUiModel();
        Pane retVal;
        // Chassis models that support power monitoring get GeneralPane; all others get
        // SecondaryGeneralPane. Both panes are titled General.
        if (nodeModel.isPowerMonitorSupported())
        {
            retVal = new GeneralPane("General", subTabs);
        }
        else
        {
            retVal = new SecondaryGeneralPane("General", subTabs);
        }
        return retVal;
    }
    
    /* Timing */
    protected AbstractSppTimingProvPane getSppTimingPane(String name,
                                                         TabbedView subTabs)
    {
    	IChassisModel cm = (IChassisModel)getUiModel();
    	// The SONET timing pane is built only when is600() is true and is600SDH() is false. Every
    	// other combination, including is600() being false, builds the SDH pane; for example,
    	// is600() true with is600SDH() true gives SdhSppTimingProvPane. Both panes receive the
    	// same sync model and element models from the chassis.
    	if(pci.is600() && !pci.is600SDH())
    	    return new SonetSppTimingProvPane(
    	            name, subTabs, cm.getSyncModel(), cm.getElementModels());
    	else
    	    return new SdhSppTimingProvPane(
    	            name, subTabs, cm.getSyncModel(), cm.getElementModels());
    }
	
    //////////////////////////////////////////////////////////////////////
    /**Start: Alarm Extender*/
    private EnvAlarmModel[] getAlarmInput()
    {
    	// The UI model is cast to both IChassisModel and EntityModel, so it must implement both
    	// for these casts to succeed.
    	List<EnvAlarmModel> list	= ((EntityModel)(IChassisModel)getUiModel()).getDescendantsOfType(eEqType.ENVIRONMENT_ALARM);
    	// Passing a zero-length array makes toArray allocate one of the list's size, so an empty
    	// list yields an empty EnvAlarmModel array.
    	return (EnvAlarmModel[])((List)list).toArray(new EnvAlarmModel[0]);
    }
    
    private EnvControlModel[] getControlOutput()
    {
    	List<EnvControlModel> list = ((EntityModel)(IChassisModel)getUiModel()).getDescendantsOfType(eEqType.ENVIRONMENT_CONTROL);
       return (EnvControlModel[])((List)list).toArray(new EnvControlModel[0]);
    }
    //End: Alarm Extender	
    
    /**
     * Maps each tab name to its position index.
     */
    protected Map getTabMap()
    {
        return tabMap;
    }

    protected void initPositions()
    {
        // Indexes run from 0 to 11 with no gaps, and each name must match the string used with
        // newTab. Several of these names, such as Security and SNMP, are not added in localInit.
        tabMap = new HashMap();
        tabMap.put("General", new Integer(0));
        tabMap.put("Network", new Integer(1));
        tabMap.put("OSI", new Integer(2));
        tabMap.put(RING_TAB, new Integer(3));
        tabMap.put("Protection", new Integer(4));
        tabMap.put("Security", new Integer(5));
        tabMap.put("SNMP", new Integer(6));
        tabMap.put("Comm Channels", new Integer(7));
        tabMap.put("Timing", new Integer(8));
        tabMap.put("Alarm Profiles", new Integer(9));
        tabMap.put("Alarm Extenders", new Integer(10));
        tabMap.put("Defaults", new Integer(11));
    
      
       
    }
    
}
