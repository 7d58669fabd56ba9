/*
 * Shows a sortable four-column table of shelf layout entries (shelf id, rack number, rack
 * position, shelf type) read from the node's ChassisModels, with an Edit button that opens the
 * layout edit dialog. Rows live in tableData, a list that populateTableData rebuilds from
 * chassisModels.getShelfInfos() and that ShelfRowSource and getShelfLayoutInfo read under a lock
 * on the list. InnerDsc registers the pane with chassisModels and every current shelf view model
 * on its first refreshFromModel, then repopulates the table. Later changes arrive through
 * refreshMyLines, which starts observing newly reported chassis models, and deleteMessage, which
 * drops the deleted shelf's row. Leaving the page stops observing the shelf view models, and
 * destroy resets the observable manager.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.ChassisModelUpdate;
import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ShelfInfo;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfTablePane;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.RowTableModel;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

public class NppMultishelfLayoutPane
    extends AbstractShelfTablePane
    implements ActionListener {

  //Column indexes
  private final int SHELF_ID_IDX = 0;
  /**
   * Each index picks a slot in the renderer array and a case in getStringValue, so the indexes
   * must stay distinct and below NUM_COLUMNS.
   */
  private final int RACK_NUM_IDX = 1;
  private final int RACK_POS_IDX = 2;
  private final int SHELF_TY_IDX = 3;

  /**
   * Sizes the renderer array and must be one more than the largest column index.
   */
  private final int NUM_COLUMNS = 4;

  protected ChassisModels chassisModels;
  private JButton editB;
  
  public NppMultishelfLayoutPane(String title, TabbedView parent) {
    super(title, parent);
    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

    // The node model must be a NodeModelDelegate or this cast throws ClassCastException; tvObs is
    // then given the same ChassisModels instance.
    chassisModels =
        ((NodeModelDelegate)getUiModel().getNodeModel()).getChassisModelsInstance();
    tvObs = chassisModels;
  }

  private JPanel getButtonBar() {
    JPanel buttonBar = new JPanel(new BorderLayout());
    JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
    JPanel right = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

    right.add(new CSHelpButton(CSHelpConst.NppMultishelfLayoutPane));

    editB = new JButton("Edit");
    editB.addActionListener(this);
    left.add(editB);
    // Whether Edit is enabled is decided once, from the user's authorization when the bar is
    // built.
    WindowHelper.setEnabled(editB, isUserAuthorized());

    buttonBar.add(left, BorderLayout.WEST);
    buttonBar.add(right, BorderLayout.EAST);

    return buttonBar;
  }

  /**
   * Each column index gets its own renderer, and the model wraps a ShelfRowSource, so cell values
   * are read from tableData whenever the table asks for them.
   */
  protected void initModels() {
    ColumnRenderer[] columnRenderers = new ColumnRenderer[NUM_COLUMNS];

    columnRenderers[SHELF_ID_IDX] =
        new ShelfIdColumnRenderer();
    columnRenderers[RACK_NUM_IDX] =
        new RackNumColumnRenderer();
    columnRenderers[RACK_POS_IDX] =
        new RackPosColumnRenderer();
    columnRenderers[SHELF_TY_IDX] =
        new ShelfTyColumnRenderer();

    model =
        new SortableRowTableModel(
            new ShelfRowSource(),
            columnRenderers);
  }

  /**
   * When a ChassisModel is added, this is called to add that
   * model to the observer list
   */
  protected void refreshMyLines(Object arg) {
    // Only a ChassisModelUpdate adds a new observable; any other argument, null included, fails
    // the instanceof test and just repopulates the table.
    if(arg instanceof ChassisModelUpdate) {
      ChassisModelUpdate modelUpdate = (ChassisModelUpdate)arg;
      getObservableManager().addObservable((Observable)modelUpdate.getChassisModel());
    }
    
    repopulateTable();
  }

  protected void populateTableData() {
    // Replaces the list rather than clearing it, so a copy handed out earlier is not emptied
    // under its holder; the new list is filled before it is published.
    ArrayList newData = new ArrayList();
    synchronized(newData) {
      ShelfInfo[] shelfInfos = chassisModels.getShelfInfos();

      for(int i=0; i<shelfInfos.length; i++)
        newData.add(shelfInfos[i]);
      tableData = newData;
    }
  }

  public void repopulateTable() {
    super.repopulateTable();
    
    //make sure the selection makes sense
    int row = table.getSelectedRow();
    // getSelectedRow returns -1 when nothing is selected; that case and a row beyond the row count
    // both clear the selection.
    if ((row < 0) || (row > model.getRowCount())) {
      clearTableSelection();
    }
  }
  
  private void updateTableAfterDelete(IShelfViewModel shelfViewModel) {
    // The row is removed and the model notified only while the node model exists, is initialized
    // and reports a connection; the selection check below runs either way.
    if(nodeModel!=null && nodeModel.isInited() && nodeModel.getConnectionState()) {
      ShelfInfo toDelete = null;
      Iterator it = tableData.iterator();
      
      while(it.hasNext()) {
        ShelfInfo shelfInfo = (ShelfInfo)it.next();
        // If several entries share the shelf id, the last one found is the one removed, so at most
        // one row goes per call.
        if(shelfInfo.getShelfId() == shelfViewModel.getShelfId())
          toDelete = shelfInfo;
      }
      
      if(toDelete!=null)
        tableData.remove(toDelete);

      // A RowTableModel is told its data source changed; any other model gets a plain
      // fireTableDataChanged.
      if (model instanceof RowTableModel) {
        RowTableModel rowModel = (RowTableModel) model;

        rowModel.dataSourceChanged();
      }
      else
        model.fireTableDataChanged();
    }

    int row = table.getSelectedRow();
    if ((row < 0) || (row > model.getRowCount())) {
      clearTableSelection();
    }
  }
  
  /**
   * Registers chassisModels plus every shelf view model that exists now; each shelf view model
   * must be a java.util.Observable or the cast throws.
   */
  protected void registerWithModels()
  {
    getObservableManager().addObservable(chassisModels);
    IShelfViewModel[] shelfViewModels = chassisModels.getShelfViewModels();
    for(int i=0; i<shelfViewModels.length; i++)
      getObservableManager().addObservable((Observable)shelfViewModels[i]);
  }
  
  /**
   * The table and button bar must be in place before setDataSourceControl installs InnerDsc.
   */
  protected void localInit() {
    setLayout(new BorderLayout());
    add(new UScrollPane(table), BorderLayout.CENTER);
    add(getButtonBar(), BorderLayout.SOUTH);
    
    setDataSourceControl();
  }

  protected void setDataSourceControl()
  {
    setDataSourceControl(new InnerDsc());
  }

  /**
   * Selection changes need no handling, since the Edit button depends only on authorization.
   */
  public void valueChanged(ListSelectionEvent e) {
  }

  /**
   * Return the shelf layout data from the tableData
   */
  public ShelfInfo[] getShelfLayoutInfo() {
    ShelfInfo[] shelfLayoutInfos = null;
    
    // Copies the current list into a new array under its lock, so later changes to tableData do
    // not change the returned array.
    synchronized(tableData) {
      shelfLayoutInfos =
          (ShelfInfo[]) tableData
              .toArray(new ShelfInfo[tableData.size()]);
    }

    return shelfLayoutInfos;
  }

  /**
   * Handle actions performed on this UiElement (ie. button pushes).
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();

    if (source.equals(editB)) {
      MultishelfLayoutEditDialog dialog =
          MultishelfLayoutEditDialog.instance(this);
      // The dialog is disposed as soon as show returns.
      dialog.show();
      dialog.dispose();
    }
  }

  public void destroy() {
    db.info("destroy");
    
    // The manager may be null, so it is reset only when one exists.
    if(getObservableManager()!=null)
      getObservableManager().reset();
    
    super.destroy();
  }
  
  /**
   * On the first refreshFromModel it resets the observable manager, re-registers the pane's models
   * and activates the manager; initedOM is only ever set to true here, so later refreshes only
   * repopulate the table.
   */
  public class InnerDsc extends AbstractRoDataSourceControl
  {
    boolean initedOM = false;
    
    private void initObservableManager()
    {
      getObservableManager().reset();

      NppMultishelfLayoutPane.this.registerWithModels();

      getObservableManager().setActive(true);
      
      initedOM = true;
      
      db.fine("initObservabledManager() done");
    }
    
    public void refreshFromModel() throws Exception
    {
      db.fine("InnerDsc::refreshFromModel()");
      if(!initedOM)
        initObservableManager();
      
      NppMultishelfLayoutPane.this.repopulateTable();
    }
    
    /**
     * The manager is created on first use with the outer pane as its observer and then reused from
     * dscObservableManager.
     */
    public IObservableManager getObservableManager()
    {
      if(dscObservableManager==null)
        dscObservableManager =
          new ObservableManager(NppMultishelfLayoutPane.this, true);

      return dscObservableManager;
    }

  }
  
  /**
   * Row data source for the table. Each row is a ShelfInfo taken
   * from tableData.
   */
  class ShelfRowSource extends AbstractRowDataSource {

    public Object getObjectAtRow(int index) {
      Object obj = null;
      
      synchronized(tableData) {
        // An index outside the list makes get throw IndexOutOfBoundsException, which reaches the
        // caller.
        obj = tableData.get(index);
      }
      
      return obj;
    }

    public int getRowCount() {
      // The -1 is always overwritten by the list size before it is returned.
      int rows = -1;

      synchronized(tableData) {
          rows = tableData.size();
        }
        
      return rows;
    }
    
    public Collection getAllObjects()
    {
      // Returns the live list without taking the lock, not a copy.
      return tableData;
    }

    public Class getRowObjectClass() {
      return ShelfInfo.class;
    }
  }

  //RENDERERS

  abstract class BaseColumnRenderer implements ColumnRenderer {
    protected BaseColumnRenderer() {}

    public boolean isResizable() {
      return true;
    }

    public int getAlignment() {
      return JLabel.CENTER;
    }

    /**
     * Any column index outside the four known ones leaves "???". Shelf id 5 shows "Shelf 5", while
     * any id above 12, such as 13, shows "N/A".
     */
    protected String getStringValue(ShelfInfo shelfInfo, int columnIndex) {
      String stringValue = "???";
      
      switch(columnIndex) {
        case SHELF_ID_IDX:
          if(shelfInfo.getShelfId() <= 12)
            stringValue = "Shelf " + shelfInfo.getShelfId();
          else
            stringValue = "N/A";
          break;
        case RACK_NUM_IDX:
          stringValue = Integer.toString(shelfInfo.getRackNum());
          break;
        case RACK_POS_IDX:
          stringValue = Integer.toString(shelfInfo.getRackPos());
          break;
        case SHELF_TY_IDX:
          stringValue = shelfInfo.getShelfTypeStr();
          break;
      }
      
      return stringValue;
    }
    
    public Component getTableCellRendererComponent(JTable table,
        Object obj, boolean isSelected, boolean hasFocus, int row, int column)
    {
      // Every cell in a row renders from the ShelfInfo fetched at column 0, and the view column is
      // converted to a model index so a moved column still shows its own field.
      ShelfInfo shelfInfo =
          (ShelfInfo)table.getValueAt(row, SHELF_ID_IDX);

      String stringValue = getStringValue(shelfInfo, table.convertColumnIndexToModel(column));

      JLabel label = new JLabel(stringValue);

      if (isSelected) {
        label.setBackground(table.getSelectionBackground());
        label.setForeground(Color.black);
      } else {
        label.setBackground(table.getBackground());
        label.setForeground(Color.black);
      }

      return label;
    }

    /**
     * Compares the rendered strings as text, so "10" sorts before "9" and "Shelf 10" before "Shelf
     * 2"; both ids above 12 compare equal as "N/A".
     */
    public int compareColumn(Object obj1, Object obj2, int column) {
      ShelfInfo shelfInfo1 = (ShelfInfo) obj1;
      ShelfInfo shelfInfo2 = (ShelfInfo) obj2;

      return
          getStringValue(shelfInfo1, column)
              .compareTo(getStringValue(shelfInfo2, column));
    }
  }

  /**
   * Each renderer subclass sets only a header name and a column width; text, alignment and sorting
   * come from BaseColumnRenderer.
   */
  class ShelfIdColumnRenderer extends BaseColumnRenderer {
    public String getName() {
      return "Shelf ID";
    }

    public int getWidth() {
      return 100;
    }
  }

  class RackNumColumnRenderer extends BaseColumnRenderer {

    public String getName() {
      return "Rack Number";
    }

    public int getWidth() {
      return 150;
    }
  }
  
  class RackPosColumnRenderer extends BaseColumnRenderer {
    public String getName() {
      return "Rack Position";
    }

    public int getWidth() {
      return 150;
    }    
  }
  
  class ShelfTyColumnRenderer extends BaseColumnRenderer {

    public String getName() {
      return "Shelf Type";
    }

    public int getWidth() {
      return 150;
    }
  }

  /**
   * Only the shelf view models are unregistered here; chassisModels itself stays registered.
   */
  public void leavingPage() throws Exception {
    IShelfViewModel[] shelfViewModels = chassisModels.getShelfViewModels();
    for(int i=0; i<shelfViewModels.length; i++)
      getObservableManager().removeObservable((Observable)shelfViewModels[i]);
    
    super.leavingPage();
  }

  /**
   * obs must be an IShelfViewModel; its row is removed first, then the pane stops observing it.
   */
  public void deleteMessage(Observable obs, Object result) {
    updateTableAfterDelete(((IShelfViewModel)obs));
    getObservableManager().removeObservable(obs);
  }
  
  private static final SDebug db = new SDebug("NppMultishelfLayoutPane");
}
