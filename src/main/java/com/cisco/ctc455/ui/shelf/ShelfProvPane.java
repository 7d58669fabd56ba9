/*
 * Builds the provisioning sub-tabs for a shelf or node view, using the same structure as the
 * maintenance pane. getGeneralPane supplies the General tab. getSppTimingPane builds the SDH
 * timing pane from the chassis model's sync and element models. localInit adds Ether Bridge, Ring,
 * WDM-ANS and SVLAN according to model type, node type and multishelf flag. initPositions fills
 * single-shelf and multishelf name-to-index maps, and getTabMap picks between them by
 * isMultishelf.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingProvPane;
import sellatix.cms.ui.shelf.GeneralPane;
import sellatix.cms.ui.shelf.SppAnsPane;
import sellatix.cms.ui.shelf.SppEtherPane;
import sellatix.cms.ui.shelf.SppRingPane;
import sellatix.cms.ui.shelf.sdh.SdhSppTimingProvPane;

import java.util.HashMap;
import java.util.Map;

public class ShelfProvPane extends AbstractShelfProvPane {
    private HashMap ssTabMap;
    private HashMap msTabMap;
    
   public ShelfProvPane(String name, TabbedView tabbedView, IGuestPaneFactory guestPaneFactory) {
      super(name, tabbedView, guestPaneFactory);
   }
  
    protected Pane getGeneralPane(TabbedView tabbedView) {
        return new GeneralPane("General", tabbedView);
    }
    
   protected AbstractSppTimingProvPane getSppTimingPane(String name, TabbedView tabbedView)  {  
      // The cast assumes a chassis model; any other UI model type would throw ClassCastException
      // here.
      IChassisModel model =  (IChassisModel)getUiModel();    
      return new SdhSppTimingProvPane(name, tabbedView, model.getSyncModel(), model.getElementModels());
   }    

   protected void localInit() {
      // A chassis gets Ether Bridge and Ring unless its node type is 2, and WDM-ANS only when it
      // is not multishelf. Other models always get WDM-ANS.
      if (getUiModel() instanceof IChassisModel) {
         int nodeType = getUiModel().getNodeModel().getNodeType();
         if (nodeType != 2) {
            newTab("Ether Bridge", new SppEtherPane("Ether Bridge", subTabs));
            newTab(RING_TAB, new SppRingPane(RING_TAB, subTabs)); 
         }

         if (!getUiModel().getNodeModel().isMultishelf()) {
            newTab("WDM-ANS", new SppAnsPane("WDM-ANS", subTabs)); 
         }
      } else {
         newTab("WDM-ANS", new SppAnsPane("WDM-ANS", subTabs));        
      }

      // SVLAN is added for every model type, using the inherited getSvlanPane.
      newTab("SVLAN", getSvlanPane("SVLAN", subTabs));          
   }
   
   protected Map getTabMap() {
      if (getUiModel().getNodeModel().isMultishelf()) {
         return msTabMap;
      } else {
         return ssTabMap;
      }
   }
   
   protected void initPositions() {
      int nodeType = getUiModel().getNodeModel().getNodeType();

      ssTabMap = new HashMap();
      // General is always 0. For node types other than 2, Ether Bridge at 1, Ring at 4 and
      // Cross-Connect at 11 push later tabs back, so SVLAN is 14 here against 11 for type 2.
      ssTabMap.put("General", new Integer(0));

      if (nodeType != 2) {      
         ssTabMap.put("Ether Bridge", new Integer(1));
         ssTabMap.put("Network", new Integer(2));
         ssTabMap.put("OSI", new Integer(3));
         ssTabMap.put(RING_TAB, new Integer(4));
         ssTabMap.put("Protection", new Integer(5));
         ssTabMap.put("Security", new Integer(6));
         ssTabMap.put("SNMP", new Integer(7));
         ssTabMap.put("Comm Channels", new Integer(8));
         ssTabMap.put("Timing", new Integer(9));
         ssTabMap.put("Alarm Profiles", new Integer(10));
         ssTabMap.put("Cross-Connect", new Integer(11));
         ssTabMap.put("Defaults", new Integer(12));
         ssTabMap.put("WDM-ANS", new Integer(13));
         ssTabMap.put("SVLAN", new Integer(14));
     } else {            
         ssTabMap.put("Network", new Integer(1));
         ssTabMap.put("OSI", new Integer(2));
         ssTabMap.put("Protection", new Integer(3));
         ssTabMap.put("Security", new Integer(4));
         ssTabMap.put("SNMP", new Integer(5));
         ssTabMap.put("Comm Channels", new Integer(6));
         ssTabMap.put("Timing", new Integer(7));
         ssTabMap.put("Alarm Profiles", new Integer(8));
         ssTabMap.put("Defaults", new Integer(9));
         ssTabMap.put("WDM-ANS", new Integer(10));
         ssTabMap.put("SVLAN", new Integer(11));
     }

      msTabMap = new HashMap();
      msTabMap.put("General", new Integer(0));
      msTabMap.put("Network", new Integer(1));
      msTabMap.put("OSI", new Integer(2));
      // Protection, Alarm Profiles and SVLAN depend on the model type. For a chassis they are 1, 3
      // and 4; otherwise they are 3, 7 and 10.
      msTabMap.put("Protection", getUiModel() instanceof IChassisModel ? new Integer(1) : new Integer(3));   
      msTabMap.put("Security", new Integer(4));
      msTabMap.put("SNMP", new Integer(5));
      msTabMap.put("Comm Channels", new Integer(6));
       msTabMap.put("Alarm Profiles", getUiModel() instanceof IChassisModel ? new Integer(3) : new Integer(7));
      msTabMap.put("Defaults", new Integer(8));
      msTabMap.put("WDM-ANS", new Integer(9));                                    
      // Timing is 2 in the multishelf map for both model types.
      msTabMap.put("Timing", new Integer(2)); 
       
       if (getUiModel() instanceof IChassisModel) {
          msTabMap.put("SVLAN", new Integer(4));
      } else {
          msTabMap.put("SVLAN", new Integer(10));
      }      
   } 
}
