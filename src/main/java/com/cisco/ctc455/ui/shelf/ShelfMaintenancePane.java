/*
 * Builds the maintenance sub-tabs for a shelf or node view. Which tabs are created, and at what
 * positions, depends on the UI model type, the node type and the multishelf flag. localInit adds
 * tabs through newTab. initPositions fills one name-to-index map for single-shelf nodes and
 * another for multishelf nodes, and getTabMap chooses between them on every call by isMultishelf.
 * Tab names used in localInit must match the map keys; the maps also hold names that localInit
 * never adds, such as "Database" and "Timing".
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.MaintDwdmPane;
import sellatix.cms.ui.shelf.OhXConnectionPane;
import sellatix.cms.ui.shelf.SmpEtherPane;
import sellatix.cms.ui.shelf.SmpRingPane;
import sellatix.cms.ui.shelf.SmpRipRoutingPane;
import sellatix.cms.ui.shelf.SmpRoutingPane;
import sellatix.cms.ui.shelf.SmpTestAccessPane;
import sellatix.cms.ui.shelf.SmpXcPane;

import java.util.HashMap;
import java.util.Map;

public class ShelfMaintenancePane extends AbstractShelfMaintenancePane {
    private HashMap ssTabMap;
    private HashMap msTabMap;
    
   public ShelfMaintenancePane(String name, TabbedView tabbedView) {
      super(name, tabbedView);
   }
   
    protected void localInit() {
        // For a chassis model, node type 2 skips Ether Bridge, Ring and Cross-Connect. A
        // multishelf chassis gets only those tabs and Overhead XConnect.
        if (getUiModel() instanceof IChassisModel) {
            int nodeType = getUiModel().getNodeModel().getNodeType();
            if (nodeType != 2) {
                newTab("Ether Bridge", new SmpEtherPane("Ether Bridge", subTabs));
                newTab(RING_TAB, new SmpRingPane(RING_TAB, subTabs));
                newTab("Cross-Connect", new SmpXcPane("Cross-Connect", subTabs));
            }
            newTab("Overhead XConnect", new OhXConnectionPane("Overhead XConnect", subTabs));
            if (!getUiModel().getNodeModel().isMultishelf()) {
                // Software content comes from the toolkit's guest pane instead of a local pane
                // class.
                newTab("Software", uiToolkit.getGuestPane(4, subTabs));
                newTab("DWDM", new MaintDwdmPane("DWDM", subTabs));
                // The Network tab is an anonymous sub-tabbed pane whose createSubTabs adds the
                // routing table and then the RIP routing table.
                newTab("Network", new AbstractSubTabbedPane("Network", subTabs) {
                    public void createSubTabs() {
                        subTabs.add(new SmpRoutingPane("Routing Table", subTabs));
                        subTabs.add(new SmpRipRoutingPane("RIP Routing Table", subTabs));
                    }
                });
                newTab("Test Access", new SmpTestAccessPane("Test Access", subTabs));
            }
        } else {
            newTab("Software", uiToolkit.getGuestPane(4, subTabs));
            newTab("DWDM", new MaintDwdmPane("DWDM", subTabs));
        }
    }

   /**
    * The choice is made on each call, so it follows the node's current multishelf state; the
    * result is null until initPositions has run.
    */
   protected Map getTabMap() {
      if (getUiModel().getNodeModel().isMultishelf()) {
         return msTabMap;
      } else {
         return ssTabMap;
      }
   }

   protected void initPositions() {
      int nodeType = getUiModel().getNodeModel().getNodeType();

      // Database is always 0. For node types other than 2, Ether Bridge, Ring and Cross-Connect
      // take positions and shift later tabs, so Software is 6 here against 4 for type 2.
      ssTabMap = new HashMap();
      ssTabMap.put("Database", new Integer(0));

      if (nodeType != 2) {     
         ssTabMap.put("Ether Bridge", new Integer(1));
         ssTabMap.put("Network", new Integer(2));
         ssTabMap.put("OSI", new Integer(3));
         ssTabMap.put(RING_TAB, new Integer(4));
         ssTabMap.put("Protection", new Integer(5));
         ssTabMap.put("Software", new Integer(6));
         ssTabMap.put("Cross-Connect", new Integer(7));
         ssTabMap.put("Overhead XConnect", new Integer(8)); 
         ssTabMap.put("Diagnostic", new Integer(9));
         ssTabMap.put("Timing", new Integer(10));
         ssTabMap.put("Audit", new Integer(11));
         ssTabMap.put("Test Access", new Integer(12));
         ssTabMap.put("DWDM", new Integer(13));
      } else {     
         ssTabMap.put("Network", new Integer(1));
         ssTabMap.put("OSI", new Integer(2));
         ssTabMap.put("Protection", new Integer(3));
         ssTabMap.put("Software", new Integer(4));
         ssTabMap.put("Overhead XConnect", new Integer(5)); 
         ssTabMap.put("Diagnostic", new Integer(6));
         ssTabMap.put("Timing", new Integer(7));
         ssTabMap.put("Audit", new Integer(8));
         ssTabMap.put("Test Access", new Integer(9));
         ssTabMap.put("DWDM", new Integer(10));
      } 

      msTabMap = new HashMap();

      // A non-chassis model on a multishelf node uses node-level positions Database 0 through DWDM
      // 7. A chassis on a multishelf node maps only four shelf-level tabs.
      if (!(getUiModel() instanceof IChassisModel)) {
         msTabMap.put("Database", new Integer(0));
         msTabMap.put("Network", new Integer(1));
         msTabMap.put("OSI", new Integer(2));
         msTabMap.put("Protection", new Integer(3));
         msTabMap.put("Software", new Integer(4));
         msTabMap.put("Diagnostic", new Integer(5));
         msTabMap.put("Audit", new Integer(6));
         msTabMap.put("DWDM", new Integer(7));
      } else {
         msTabMap.put("Protection", new Integer(0));
         msTabMap.put("Overhead XConnect", new Integer(1));
         msTabMap.put("Diagnostic", new Integer(2));
         msTabMap.put("Timing", new Integer(3));
      } 
   }    
}
