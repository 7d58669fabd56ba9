/*
 * Supplies the shelf provisioning tabs, building its own General and timing panes on top of the
 * inherited provisioning pane. The timing pane is fed from the chassis UI model's sync model and
 * element models. initPositions numbers ten tab names from 0 into tabMap, which getTabMap returns,
 * and which stays null until initPositions has run.
 */
package com.cisco.ctc310cl.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingProvPane;
import sellatix.cms.ui.shelf.SecondaryGeneralPane;
import sellatix.cms.ui.shelf.SonetSppTimingProvPane;

import java.util.HashMap;
import java.util.Map;

/**
 * This pane contains panes that do provisioning of shelf settings.
 */
public class ShelfProvPane extends AbstractShelfProvPane
{
  /**
   * Tab name to Integer position, filled only by initPositions.
   */
  private HashMap tabMap;

  public ShelfProvPane(String name, TabbedView parentTab,
    IGuestPaneFactory backupPaneFactory)
  {
    super(name, parentTab, backupPaneFactory);
  }

  /**
   * The pane is built on this pane's own subTabs under the name "General".
   */
  protected Pane getGeneralPane(TabbedView tab)
  {
    return new SecondaryGeneralPane("General", subTabs);
  }

  /**
   * No extra tabs are added here beyond those the inherited pane creates.
   */
  protected void localInit()
  {
  }

  protected AbstractSppTimingProvPane getSppTimingPane(String name, TabbedView tab)
  {
    // The cast needs getUiModel() to return an IChassisModel; any other model type throws
    // ClassCastException before the timing pane is built.
    IChassisModel platformUiModel = (IChassisModel) getUiModel();
    return new SonetSppTimingProvPane(name, tab,
      platformUiModel.getSyncModel(), platformUiModel.getElementModels());
  }

  protected Map getTabMap()
  {
    return tabMap;
  }

  /**
   * Puts run in this order: General 0, Network 1, OSI 2, Protection 3, Security 4, SNMP 5, Comm
   * Channels 6, Timing 7, Alarm Profiles 8, Defaults 9. Reordering lines renumbers every tab after
   * the change.
   */
  protected void initPositions()
  {
    tabMap = new HashMap();
    int tabCount = 0; // the first tabbed panel is NUMBER 0

    tabMap.put("General", new Integer(tabCount++)); // $NON-NLS-1$

    tabMap.put("Network", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("OSI", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Protection", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Security", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("SNMP", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Comm Channels", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Timing", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Alarm Profiles", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Defaults", new Integer(tabCount++)); // $NON-NLS-1$
  }
}
