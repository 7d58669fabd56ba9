/*
 * Chooses the provisioning subtabs for a shelf in the same way as the maintenance pane, from the
 * UI model kind, node type and multishelf flag. It also supplies the General pane and a SONET
 * timing pane. The timing pane is built from the chassis model's sync model and element models.
 * initPositions fills a single-shelf map and a multishelf map from tab title to position, and
 * getTabMap picks between them. getTabMap returns null if initPositions has not run.
 */
package com.cisco.ctc454.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingProvPane;
import sellatix.cms.ui.shelf.GeneralPane;
import sellatix.cms.ui.shelf.SonetSppTimingProvPane;
import sellatix.cms.ui.shelf.SppAnsPane;
import sellatix.cms.ui.shelf.SppEtherPane;
import sellatix.cms.ui.shelf.SppRingPane;

import java.util.HashMap;
import java.util.Map;

public class ShelfProvPane extends AbstractShelfProvPane {

  /**
   * Raw maps from tab title String to Integer position, both filled by initPositions.
   */
  private HashMap msTabMap, ssTabMap;

  public ShelfProvPane(String title, TabbedView parentTabbedView, IGuestPaneFactory igpf) {
    super(title, parentTabbedView, igpf);
  }

  /**
   * SVLAN is always added, and always last. WDM-ANS is added for models that are not chassis
   * models and for chassis models on single-shelf nodes.
   */
  protected void localInit() {
    if (getUiModel() instanceof IChassisModel) {
      // node type 2 has no ether bridge or ring tabs
      if (getUiModel().getNodeModel().getNodeType() != 2) {
        newTab("Ether Bridge", new SppEtherPane("Ether Bridge", subTabs));
        newTab(RING_TAB, new SppRingPane(RING_TAB, subTabs));
      }
      if (!getUiModel().getNodeModel().isMultishelf()) {
        newTab("WDM-ANS", new SppAnsPane("WDM-ANS", subTabs));
      }
    }
    else {
      newTab("WDM-ANS", new SppAnsPane("WDM-ANS", subTabs));
    }
    newTab("SVLAN", getSvlanPane("SVLAN", subTabs));
  }

  protected AbstractSppTimingProvPane getSppTimingPane(String title, TabbedView parentTabbedView) {
    // The cast requires the UI model to be an IChassisModel; any other model throws
    // ClassCastException here.
    IChassisModel uiModel = (IChassisModel) getUiModel();
    SonetSppTimingProvPane sonetSppTimingProvPane =
      new SonetSppTimingProvPane(title, parentTabbedView, uiModel.getSyncModel(), uiModel.getElementModels());
    return sonetSppTimingProvPane;
  }

  /**
   * Builds a new pane titled "General" on every call.
   */
  protected Pane getGeneralPane(TabbedView parentTabbedView) {
    GeneralPane generalPane = new GeneralPane("General", parentTabbedView);
    return generalPane;
  }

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
    ssTabMap.put("General", new Integer(0));
    // When the node type is not 2, the positions run 0 to 14. Type 2 drops Ether Bridge, RING_TAB
    // and Cross-Connect, so SVLAN goes from 14 to 11 and Defaults from 12 to 9.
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
    }
    else {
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

    // Most positions here are fixed, but Protection, Alarm Profiles and SVLAN depend on the model
    // kind. For a chassis model they are 1, 3 and 4; for any other model they are 3, 7 and 10.
    msTabMap = new HashMap();
    msTabMap.put("General", new Integer(0));
    msTabMap.put("Network", new Integer(1));
    msTabMap.put("OSI", new Integer(2));
    msTabMap.put("Protection", ((getUiModel() instanceof IChassisModel) ? new Integer(1) : new Integer(3)));
    msTabMap.put("Security", new Integer(4));
    msTabMap.put("SNMP", new Integer(5));
    msTabMap.put("Comm Channels", new Integer(6));
    msTabMap.put("Alarm Profiles", ((getUiModel() instanceof IChassisModel) ? new Integer(3) : new Integer(7)));
    msTabMap.put("Defaults", new Integer(8));
    msTabMap.put("WDM-ANS", new Integer(9));
    // Timing is position 2 for both model kinds.
    msTabMap.put("Timing", new Integer(2));
    if (getUiModel() instanceof IChassisModel) {
      msTabMap.put("SVLAN", new Integer(4));
    }
    else {
      msTabMap.put("SVLAN", new Integer(10));
    }
  }

}
