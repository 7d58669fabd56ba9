/*
 * Shows the node's OSPF static routes as a sortable four-column table and lets the user add, edit
 * and delete them. populateTableData copies the routes from the node model into a new list that
 * replaces tableData. StaticRouteRowSource serves rows from that list, and each column renderer
 * turns a row's route into text, both for display and for sorting. InnerDsc drives refreshes: its
 * first refreshFromModel resets, registers and activates the observable manager, and every call
 * repopulates the table. Deletion goes straight to the node model by destination address, while
 * creation and editing open dialogs.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IStaticRoute;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
* Title:        StaticRoutePane <br>
* Description: Class to display and edit static routes <br>
 */

public class StaticRoutePane extends AbstractShelfEditTablePane  {

  /**
   * Model column indexes; getStringValue switches on them, and they match the order of the
   * renderers built in initModels.
   */
  public static final int STATIC_ROUTE_DESTINATION = 0;
  public static final int STATIC_ROUTE_MASK        = 1;
  public static final int STATIC_ROUTE_NEXT_HOP    = 2;
  public static final int STATIC_ROUTE_COST        = 3;

  private final static SDebug db = new SDebug(SppNetworkPane.db,"StaticRoutePane");


  public StaticRoutePane(String _title, TabbedView _tabbedView) {
    super(_title,_tabbedView);
    ENTRY_TYPE = "Static Route";
  }

  protected void initModels() {
    // Array position sets the column order: destination, mask, next hop, cost. All four renderers
    // share BaseColumnRenderer, so they differ only in name and width.
    ColumnRenderer[] c = new ColumnRenderer[4];
    c[0] = new DestinationColumnRenderer();
    c[1] = new MaskColumnRenderer();
    c[2] = new NextHopColumnRenderer();
    c[3] = new CostColumnRenderer();
    StaticRouteRowSource rds = new StaticRouteRowSource();
    model = new SortableRowTableModel(rds, c);
  }

  protected void populateTableData(){
    // A fresh list each time, so rows removed on the node disappear from the table; it is filled
    // under its own lock and only then published, so readers never see it half filled.
    ArrayList newData = new ArrayList();
    synchronized(newData) {
    IStaticRoute staticRoutes[];

    staticRoutes = nodeModel.getOspfStaticRoutes();
    
    for(int i=0, end = staticRoutes.length; i<end; i++){
      newData.add(staticRoutes[i]);
    }
    tableData = newData;
    }
  }

  public void destroy() {
    super.destroy();
  }

  /**
   * Prints one route to the debug channel, in the same text forms the table cells use.
   */
  private void dumpStaticRoute(IStaticRoute staticRoute) {
    String des,mask,nextHop,cost;

    des = InetUtil.makeDottedString(staticRoute.getIpAddress());
    mask = InetUtil.makeDottedString(InetUtil.makeNetMask(staticRoute.getNetMaskPrefixLength()));
    nextHop = InetUtil.makeDottedString(staticRoute.getNextHop());
    cost =(new Integer(staticRoute.getCost())).toString();

    db.println(" ");
    db.println("Destination :"+des);
    db.println("Mask :"+mask);
    db.println("NextHop :"+nextHop);
    db.println("Cost :"+cost);
  }
  protected void createTableEntry() {
    StaticRouteCreateDialog dialog = StaticRouteCreateDialog.instance(this);
    dialog.show();
    dialog.dispose();
  }

  protected void editSelectedTableEntry(int row) {
    // Column 0 of the model yields the whole route object, not just its destination text; the cell
    // renderers rely on the same lookup.
    IStaticRoute staticRoute = (IStaticRoute) model.getValueAt(row,0);
    StaticRouteEditDialog dialog = StaticRouteEditDialog.instance(this);
    if (staticRoute!=null)
      dialog.setStaticRoute(staticRoute);
    dialog.show();
    dialog.dispose();
  }

  protected void deleteSelectedTableEntry(int row) {
    IStaticRoute deleteStaticRoute = (IStaticRoute) model.getValueAt(row,0);
    if (SellatixDialog.yesNoDialog(this,
                             "Are you sure you want to delete  this static route?",
                             "Confirmation Dialog")) {
      // Edit and delete are turned off first, so they cannot act again on the row that is being
      // removed.
      setEditDeleteEnabled(false);
      // The route is removed by destination address alone; the table is not edited here and
      // changes when it is next repopulated.
      nodeModel.deleteOspfStaticRoute(deleteStaticRoute.getIpAddress());
    }
  }

  /**
   * Serves rows from tableData. Each accessor locks whichever list tableData currently refers to,
   * which pairs with populateTableData filling a new list under that list's lock.
   */
  class StaticRouteRowSource extends AbstractRowDataSource {

    public Object getObjectAtRow(int row) {
      Object retval = null;
      synchronized (tableData) {
        retval = tableData.get(row);
      }
      return retval;
    }

    public int getRowCount() {
      int retval = -1;
      synchronized (tableData) {
        retval = tableData.size();
      }
      return retval;
    }

    public Collection getAllObjects(){
      List returnList;
      synchronized (tableData) {
        // Hands back the live list itself, not a copy, so callers keep seeing it until
        // populateTableData swaps in a new one.
        returnList = tableData; 
      }
      return returnList;
    }

    public Class getRowObjectClass() {
      return IStaticRoute.class;
    }
  }

  /**
   * Shared display and sorting logic: every column is left aligned, resizable and 150 wide unless
   * a subclass overrides the width.
   */
  abstract class BaseColumnRenderer implements ColumnRenderer {
    public int getWidth() { return 150; }
    public boolean isResizable() { return true; }
    public int getAlignment() { return SwingConstants.LEFT; }
    protected String getStringValue(IStaticRoute staticRoute, int column) {
      String returnval = "???"; 
      // A null route, or a column index outside the four constants, yields "???".
      if (staticRoute ==null) return returnval;
      switch (column) {
        case STATIC_ROUTE_DESTINATION:
          returnval = InetUtil.makeDottedString(staticRoute.getIpAddress());
          break;
        case STATIC_ROUTE_MASK:
          returnval = InetUtil.makeDottedString(InetUtil.makeNetMask(staticRoute.getNetMaskPrefixLength()));
          break;
        case STATIC_ROUTE_NEXT_HOP:
          returnval = InetUtil.makeDottedString(staticRoute.getNextHop());
          break;
        case STATIC_ROUTE_COST:
          returnval = (new Integer(staticRoute.getCost())).toString();
          break;
      }
      return returnval;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int originalRow, int column) {

      // The route is fetched from column 0 of the same row rather than taken from value. The view
      // column is mapped to its model index, so dragging columns around does not change which
      // field a column shows.
      String s = getStringValue((IStaticRoute) table.getValueAt(originalRow, 0), table.convertColumnIndexToModel(column));

      JLabel label = new JLabel(s);
      label.setOpaque(true);
      label.setForeground(Color.black);
      
      if (isSelected) {
        label.setBackground(table.getSelectionBackground());
        label.setForeground(Color.white);
      } else {
        label.setBackground(table.getBackground());
        label.setForeground(Color.black);
      }

      return label;
    }

    public int compareColumn(Object o1, Object o2, int column) {
      String s1 = getStringValue((IStaticRoute) o1, column);
      String s2 = getStringValue((IStaticRoute) o2, column);
      int retval  = s1.compareTo(s2);
      return retval;
    }
  }

  class DestinationColumnRenderer extends BaseColumnRenderer {
    public String getName() { return "Destination"; }
  }
  
  class MaskColumnRenderer extends BaseColumnRenderer {
    public String getName() { return "Mask"; }
  }

  class NextHopColumnRenderer extends BaseColumnRenderer {
    public String getName() { return "Next Hop"; }
  }

  class CostColumnRenderer extends BaseColumnRenderer {
    /**
     * The only column narrower than the 150 default.
     */
    public int getWidth() { return 50; }
    public String getName() { return "Cost"; }
  }

  protected void setDataSourceControl() {
    setDataSourceControl(new InnerDsc());
  }

  protected void registerWithModels() {
    super.registerWithModel();
  }

  // --------------------------------------------------------------------------
  // InnerDsc - refreshes the table from the model
  // --------------------------------------------------------------------------
  public class InnerDsc extends AbstractRoDataSourceControl {
    /**
     * False until the first refresh has set up the observable manager; nothing resets it, so setup
     * runs once for each InnerDsc.
     */
    boolean initedOM = false;
    private void initObservableManager() {
      StaticRoutePane.this.resetObservableManager();
      StaticRoutePane.this.registerWithModels();
      StaticRoutePane.this.setObservableManagerActive();
      initedOM = true;
      if (db.on())db.println("initObservabledManager() done");
    }
    public void refreshFromModel() throws Exception {
      if (db.on())db.println("InnerDsc::refreshFromModel()");

      // Registration happens before the first repopulation, so model changes after that point can
      // reach this pane.
      if (initedOM == false) {
        initObservableManager();
      } else {
        if (db.on())db.println("did not call initObservableManager()");
      }
      StaticRoutePane.this.repopulateTable();
    }

    public IObservableManager getObservableManager() {
      // Created on first request and reused afterwards.
      if (dscObservableManager == null) {
        dscObservableManager = new ObservableManager(StaticRoutePane.this, true);
      }
      return dscObservableManager;
    }
  }
  
  
  public CSHelpID getHelpID() {
    return CSHelpConst.StaticRoutePane;
  }


}
