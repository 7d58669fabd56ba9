/*
 * Shows the selected router's ESI table as flat rows, one for each pair of an entry and one of its
 * escbList items. refreshFromModel rebuilds tableData from routerModel and notifies tableModel,
 * getStringValue renders the four columns, and EsiDataSource serves rows to the table under the
 * tableData lock.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sEsiEntry;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.Collection;

/**
 * Holds the ESI table
 */
public class OsiRouterEsiPane
    extends AbstractOsiRouterRibPane {

  public OsiRouterEsiPane(String navLabel, TabbedView tabView) {
    super(navLabel, tabView);
  }

  public void refreshFromModel() throws Exception {
    // Cleared first, so a failed fetch leaves no stale rows from the previous router.
    tableData.clear();
    try {
      sEsiEntry[] list = routerModel.getEsiTable(getSelectedRouterNumber());
      synchronized (tableData) {
        if (list != null) {
          for (int i = 0; i < list.length; i++) {
            // Each entry contributes one row per escb and copies its type and dccIndex onto each;
            // two entries with 3 and 1 escbs give 4 rows.
            for (int j = 0; j < list[i].escbList.length; j++) {
              EsiTableRow row = new EsiTableRow(list[i].type,
                                                list[i].dccIndex,
                                                list[i].escbList[j].
                                                destination,
                                                list[i].escbList[j].snpa, this);
              db.fine("ESI entry " + i + "," + j + " " + row);
              tableData.add(row);
            }
          }
        }
      }
    }
    catch (Exception ex) {
      // Fetch errors are logged, with a stack trace when debug output is on, and are not rethrown;
      // the table is still notified below.
      db.severe("Error in getting ESI table:" + ex);
      if (db.on()) {
        SDebug.printStackTrace(ex);
      }
    }
    tableModel.dataSourceChanged();
  }

  protected String getStringValue(Object rowObj, int column) {
    String ret = "???";
    EsiTableRow tableRow = (EsiTableRow) rowObj;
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
      default:
        // Column indexes outside 0 to 3 render as "!ERROR!".
        ret = "!ERROR!";
        break;
    }
    return ret;
  }

  protected AbstractRowDataSource createDataSource() {
    return new EsiDataSource();
  }

  class EsiDataSource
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
        // Returns tableData itself, so the lock covers only reading the reference, not the
        // caller's later iteration.
        toRet = tableData;
      }
      return toRet;
    }

    public Class getRowObjectClass() {
      return EsiTableRow.class;
    }
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.SmpOsiESRIBPane;
  }

}
