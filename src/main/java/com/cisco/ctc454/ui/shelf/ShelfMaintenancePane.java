/*
 * Chooses the maintenance subtabs for a shelf from two facts: whether the UI model is an
 * IChassisModel, and the node model's node type and multishelf flag. localInit adds the tabs.
 * initPositions builds two maps from tab title to position, one for single-shelf and one for
 * multishelf nodes. getTabMap returns whichever map matches the node, so it returns null until
 * initPositions has run. The titles passed to newTab appear again as keys in these maps.
 */
package com.cisco.ctc454.ui.shelf;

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

  /**
   * Raw maps from tab title String to Integer position, both filled by initPositions.
   */
  private HashMap msTabMap, ssTabMap;

  public ShelfMaintenancePane(String title, TabbedView parentTabbedView) {
    super(title, parentTabbedView);
  }

  /**
   * Example: a chassis model with node type 2 on a multishelf node gets only the Overhead XConnect
   * tab. A model that is not a chassis model always gets just Software and DWDM.
   */
  protected void localInit() {
    if (getUiModel() instanceof IChassisModel) {
      // node type 2 has no ether bridge, ring or cross-connect tabs
      if (getUiModel().getNodeModel().getNodeType() != 2) {
        newTab("Ether Bridge", new SmpEtherPane("Ether Bridge", subTabs));
        newTab(RING_TAB, new SmpRingPane(RING_TAB, subTabs));
        newTab("Cross-Connect", new SmpXcPane("Cross-Connect", subTabs));
      }
      newTab("Overhead XConnect", new OhXConnectionPane("Overhead XConnect", subTabs));

      // Network, Software, Test Access and DWDM are added only for single-shelf chassis nodes.
      if (!getUiModel().getNodeModel().isMultishelf()) {
        // The anonymous pane supplies its own createSubTabs, which adds Routing Table and then RIP
        // Routing Table.
        newTab("Network", new AbstractSubTabbedPane("Network", subTabs) {
          @Override
          public void createSubTabs() {
            subTabs.add(new SmpRoutingPane("Routing Table", subTabs));
            subTabs.add(new SmpRipRoutingPane("RIP Routing Table", subTabs));
          }
        });
        newTab("Software", uiToolkit.getGuestPane(4, subTabs));
        newTab("Test Access", new SmpTestAccessPane("Test Access", subTabs));
        newTab("DWDM", new MaintDwdmPane("DWDM", subTabs));
      }
    }
    else {
      newTab("Software", uiToolkit.getGuestPane(4, subTabs));
      newTab("DWDM", new MaintDwdmPane("DWDM", subTabs));
    }
  }

  /**
   * Picks the map from the node's current multishelf flag on every call, so the result follows
   * that flag rather than being cached.
   */
  protected Map getTabMap() {
    if (getUiModel().getNodeModel().isMultishelf()) {
      return msTabMap;
    }
    else {
      return ssTabMap;
    }
  }

  /**
   * Reads the node type once and builds both maps from scratch, replacing any earlier ones.
   */
  protected void initPositions() {
    int nodeType = getUiModel().getNodeModel().getNodeType();

    ssTabMap = new HashMap();
    ssTabMap.put("Database", new Integer(0));
    // When the node type is not 2, the positions run 0 to 13. Type 2 drops Ether Bridge, RING_TAB
    // and Cross-Connect, so later tabs move down: Software goes from 6 to 4 and DWDM from 13 to
    // 10.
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
    }
    else {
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

    // Only the model kind matters here. A model that is not a chassis model gets eight titles at
    // positions 0 to 7, and a chassis model gets four at positions 0 to 3.
    msTabMap = new HashMap();
    if (!(getUiModel() instanceof IChassisModel)) {
      msTabMap.put("Database", new Integer(0));
      msTabMap.put("Network", new Integer(1));
      msTabMap.put("OSI", new Integer(2));
      msTabMap.put("Protection", new Integer(3));
      msTabMap.put("Software", new Integer(4));
      msTabMap.put("Diagnostic", new Integer(5));
      msTabMap.put("Audit", new Integer(6));
      msTabMap.put("DWDM", new Integer(7));
    }
    else {
      msTabMap.put("Protection", new Integer(0));
      msTabMap.put("Overhead XConnect", new Integer(1));
      msTabMap.put("Diagnostic", new Integer(2));
      msTabMap.put("Timing", new Integer(3));
    }
  }

}
