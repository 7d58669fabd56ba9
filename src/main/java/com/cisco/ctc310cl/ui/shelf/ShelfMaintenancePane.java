/*
 * Supplies the maintenance tab set for this shelf. localInit adds four sub-tabs, including a
 * Network tab that builds its own two routing sub-tabs. initPositions fills a name-to-index map of
 * ten tab names, numbered from 0, and getTabMap hands that map back. The map stays null until
 * initPositions runs.
 */
package com.cisco.ctc310cl.ui.shelf;

import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfMaintenancePane;
import sellatix.cms.ui.shelf.OhXConnectionPane;
import sellatix.cms.ui.shelf.SmpRipRoutingPane;
import sellatix.cms.ui.shelf.SmpRoutingPane;
import sellatix.cms.ui.shelf.SmpXcPane;

import java.util.HashMap;
import java.util.Map;

public class ShelfMaintenancePane extends AbstractShelfMaintenancePane
{
  private HashMap tabMap;

  public ShelfMaintenancePane(String name, TabbedView parentTab)
  {
    super(name, parentTab);
  }

  protected void localInit()
  {
    // The guest pane is created with the argument 4 and hosted under the "Software" tab name.
    newTab("Software", uiToolkit.getGuestPane(4, subTabs));
    newTab("Cross-Connect", new SmpXcPane("Cross-Connect", subTabs));
    newTab("Overhead XConnect", new OhXConnectionPane("Overhead XConnect",
      subTabs));
    // Network is an anonymous sub-tabbed pane whose createSubTabs adds the plain routing table
    // pane first and the RIP routing table pane second.
    newTab("Network", new AbstractSubTabbedPane("Network", subTabs)
    {
      public void createSubTabs()
      {
        subTabs.add(new SmpRoutingPane("Routing Table", subTabs));
        subTabs.add(new SmpRipRoutingPane("RIP Routing Table", subTabs));
      }
    });
  }

  /**
   * Returns null if initPositions has not run yet.
   */
  protected Map getTabMap()
  {
    return tabMap;
  }

  protected void initPositions()
  {
    tabMap = new HashMap();
    // The post-increment numbers the entries in put order: Database 0, Network 1, on through Audit
    // 9. Inserting or moving a line shifts every index after it.
    int tabCount = 0; // the first tabbed panel is NUMBER 0

    tabMap.put("Database", new Integer(tabCount++)); // $NON-NLS-1$

    tabMap.put("Network", new Integer(tabCount++)); // $NON-NLS-1$

    tabMap.put("OSI", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Protection", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Software", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Cross-Connect", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Overhead XConnect", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Diagnostic", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Timing", new Integer(tabCount++)); // $NON-NLS-1$
    tabMap.put("Audit", new Integer(tabCount++)); // $NON-NLS-1$
  }
}
