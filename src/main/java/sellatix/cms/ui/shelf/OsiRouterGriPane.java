/*
 * Shows the selected router's GRI table as flat rows, one for each pair of an entry and one of its
 * grcbList items, in the same way as the ESI pane. refreshFromModel clears tableData, updates the
 * bottom panel and, in any routing mode but 0, rebuilds the rows from routerModel. getStringValue
 * renders four columns, and GriDataSource serves rows under the tableData lock.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sGriEntry;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.Collection;

/**
 * Holds the GRI table
 */
public class OsiRouterGriPane
    extends AbstractOsiRouterRibPane {

  public OsiRouterGriPane(String navLabel, TabbedView tabView) {
    super(navLabel, tabView);
  }

  public void refreshFromModel() throws Exception {
    tableData.clear();
    // The bottom panel is updated even when routing mode 0 then returns right away, leaving
    // tableData empty and fetching nothing.
    updateBottomPanel();
    // routing mode 0: no table to show
    if (osiModel.getRoutingMode() == 0)
      return;
    try {
      sGriEntry[] list = routerModel.getGriTable(getSelectedRouterNumber());
      synchronized (tableData) {
        if (list != null) {
          for (int i = 0; i < list.length; i++) {
            // Destination and route priority come from the entry, while type, dccIndex, routeRank
            // and snpa come from each grcb; an entry with 2 grcbs yields 2 rows that share one
            // destination.
            for (int j = 0; j < list[i].grcbList.length; j++) {
              GriTableRow row = new GriTableRow(list[i].routePriority,
                                                list[i].destination,
                                                list[i].grcbList[j].type,
                                                list[i].grcbList[j].dccIndex,
                                                list[i].grcbList[j].routeRank,
                                                list[i].grcbList[j].snpa, this);
              db.fine("GRI Entry " + i + "," + j + " " + row);
              tableData.add(row);
            }
          }
        }
      }
    }
    catch (Exception ex) {
      // Errors are logged and not rethrown; tableData keeps whatever rows were added before the
      // failure, and the table is still notified below.
      db.severe("Error in getting GRI table:" + ex);
      if (db.on()) {
        SDebug.printStackTrace(ex);
      }
    }
    tableModel.dataSourceChanged();
  }

  protected String getStringValue(Object rowObj, int column) {
    String ret = "???";
    GriTableRow tableRow = (GriTableRow) rowObj;
    // Route priority and rank are kept on the row but not rendered; an unknown column leaves the
    // initial "???".
    switch (column) {
      case 0:
        ret = subnetTypeStr(tableRow.getSubnetType());
        break;
      case 1:
        ret = locationStr(tableRow.getSubnetType(), tableRow.getDccIndex());
        break;
      case 2:
        ret = OsiHelper.getNsapString(tableRow.getDestNSAP(), false);
        break;
      case 3:
        ret = subnetAddrStr(tableRow.getSubnetType(), tableRow.getSnpa());
        break;
    }
    return ret;
  }

  protected AbstractRowDataSource createDataSource() {
    return new GriDataSource();
  }

  class GriDataSource
      extends AbstractRowDataSource {

    public Object getObjectAtRow(int row) {
      Object ret = null;
      synchronized (tableData) {
        ret = tableData.get(row);
      }
      return ret;
    }

    public int getRowCount() {
      int ret = -1;
      synchronized (tableData) {
        ret = tableData.size();
      }
      return ret;
    }

    public java.util.Collection getAllObjects() {
      Collection toRet;
      synchronized (tableData) {
        // As in the ESI pane, the live list is returned rather than a copy, so the lock covers
        // only reading the reference.
        toRet = tableData;
      }
      return toRet;
    }

    public Class getRowObjectClass() {
      return GriTableRow.class;
    }
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.SmpOsiISRIBPane;
  }
}
