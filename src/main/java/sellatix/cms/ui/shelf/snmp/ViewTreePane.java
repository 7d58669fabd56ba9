/*
 * Shows SNMPv3 view-tree families in a sortable four-column table and lets the user create, edit
 * and delete them through a dialog. populateTableData loads the families from the SNMP model into
 * tableData. UserTableRowSource serves rows from that list, and the column renderers turn each
 * row's fields into text for both display and sorting. On its first refresh, InnerDsc registers
 * the SNMP model with the observable manager; every refresh then repopulates the table. Edit is
 * turned off when more than one row is selected, while delete acts on the whole selection.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpOID;
import sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfEditTablePane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class ViewTreePane extends AbstractShelfEditTablePane {
  // Table Model
  public static final int VIEW_NAME_IDX = 0;
  /**
   * These indices place the renderers in initModels and also choose the field in getStringValue,
   * so both uses must stay in step.
   */
  public static final int SUB_TREE_OID_IDX = 1;
  public static final int MASK_IDX = 2;
  public static final int TYPE_IDX = 3;

  /**
   * Field initialisers run after the superclass constructor has returned, so this lookup happens
   * only then; registerWithModels does nothing while this field is null.
   */
  SnmpModel nodeModel = getSnmpModel();

  public ViewTreePane(String label, TabbedView parentView) {
    super(label, parentView);
    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
  }

  @Override
  protected void localInit() {
    super.localInit();
    // Multiple selection lets one delete remove several view trees at once.
    getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
  }

  @Override
  protected void initModels() {
    ColumnRenderer[] cs = new ColumnRenderer[4];
    cs[VIEW_NAME_IDX] = new ViewNameColumnRenderer();
    cs[SUB_TREE_OID_IDX] = new SubTreeOIDColumnRenderer();
    cs[MASK_IDX] = new MaskColumnRenderer();
    cs[TYPE_IDX] = new TypeColumnRenderer();
    AbstractRowDataSource uris = new UserTableRowSource();
    model = new SortableRowTableModel(uris, cs);
  }

  @Override
  public void actionPerformed(ActionEvent ae) {
    ae.getSource();
    super.actionPerformed(ae);
  }

  @Override
  public void valueChanged(ListSelectionEvent e) {
    super.valueChanged(e);
    // Edit works on a single row, so after the superclass has updated the buttons, edit is
    // switched off again whenever two or more rows are selected.
    if (getTable().getSelectedRowCount() > 1) {
      WindowHelper.setEnabled(editButton, false);
    }
  }

  @Override
  protected void populateTableData() {
    // The new list is filled while its own lock is held and only then published to the field, so
    // readers never see a half-filled list. If the fetch fails, the table is left empty.
    ArrayList<Object> newData = new ArrayList<>();
    synchronized (newData) {
      try {
        sSnmpV3ViewTreeFamily[] snmpV3ViewTreeFamily = nodeModel.getSnmpV3ViewTreeFamily();
        for (int i = 0; i < snmpV3ViewTreeFamily.length; i++) {
          newData.add(snmpV3ViewTreeFamily[i]);
        }
      } catch (Exception e) {
        e.printStackTrace();
        db.println("Error in getting GRE Table: " + e);
      }
      tableData = newData;
    }

  }

  public SnmpModel getSnmpModel() {
    return (SnmpModel) getUiModel().getNodeModel().getSnmpModel();
  }

  @Override
  public void destroy() {
    // The table can still be null if the pane was never fully built, hence the check before
    // removing this pane as its mouse listener.
    if (table != null)
      table.removeMouseListener(this);
    super.destroy();
  }

  @Override
  protected void createTableEntry() {
    ViewTreeCreateDialog treeCreateDailog = ViewTreeCreateDialog.instance(this, getSnmpModel());
    treeCreateDailog.show();
    // The dialog is disposed as soon as show returns.
    treeCreateDailog.dispose();
  }

  @Override
  protected void editSelectedTableEntry(int row) {
    // Column 0 yields the whole sSnmpV3ViewTreeFamily row object, and the renderers depend on the
    // same thing.
    sSnmpV3ViewTreeFamily viewTreeFamily = (sSnmpV3ViewTreeFamily) model.getValueAt(row, 0);
    ViewTreeCreateDialog treeCreateDailog = ViewTreeCreateDialog.instance(this, getSnmpModel());
    if (viewTreeFamily != null) {
      // Without a row object, the dialog opens just as it does for create, with nothing preloaded.
      treeCreateDailog.setSelectedTrap(viewTreeFamily);
    }
    treeCreateDailog.show();
    treeCreateDailog.dispose();
  }

  @Override
  protected void deleteSelectedTableEntry(int row) {
    // The row argument is not used; every row selected in the table is deleted.
    int[] selectedRows = getTable().getSelectedRows();
    boolean del = SellatixDialog.yesNoDialog(this,
        "Do you really want to delete the selected View Tree" + ((selectedRows.length > 1) ? "s?" : "?"), "Delete View Tree");
    if (!del) {
      return;
    }
    setEditDeleteEnabled(false);

    // All selected rows are read into an array before any delete call, so the deletes do not rely
    // on the table staying unchanged while they run. Indices outside the model leave a null slot,
    // and that slot is skipped.
    sSnmpV3ViewTreeFamily[] snmpV3ViewTreeFamily = new sSnmpV3ViewTreeFamily[selectedRows.length];
    for (int i = 0; i < selectedRows.length; i++) {
      if (selectedRows[i] >= 0 && selectedRows[i] < model.getRowCount()) {
        snmpV3ViewTreeFamily[i] = (sSnmpV3ViewTreeFamily) model.getValueAt(selectedRows[i], 0);
      } else {
        db.severe("Selected entry does not exist, index: " + selectedRows[i]);
        snmpV3ViewTreeFamily[i] = null;
      }
    }
    for (int i = 0; i < snmpV3ViewTreeFamily.length; i++) {
      if (snmpV3ViewTreeFamily[i] != null) {
        try {
          // Entries are identified by view name plus subtree. A failure only shows an error for
          // that entry, and the loop goes on to the rest.
          getSnmpModel().deleteSnmpV3ViewTreeFamily(snmpV3ViewTreeFamily[i].viewName, snmpV3ViewTreeFamily[i].subtree);
        } catch (ConfigError ce) {
          ErrorMsg.displayDetailed(this, EMC.EID_SNMP_VIEW, "");
        } catch (Exception e) {
          ErrorMsg.displayError(this, EMC.EID_SNMP_MAX_DESTINATIONS);
        }
      }
    }
  }

  @Override
  protected void registerWithModels() {
    if (nodeModel != null) {
      getObservableManager().addObservable(nodeModel);
    }
  }

  @Override
  protected void setDataSourceControl() {
    setDataSourceControl(new InnerDsc());
  }

  public class InnerDsc extends AbstractRoDataSourceControl {
    boolean initedOM = false;

    /**
     * Order matters: the manager is reset, the SNMP model is added, and only then is the manager
     * made active.
     */
    private void initObservableManager() {
      ViewTreePane.this.resetObservableManager();
      ViewTreePane.this.registerWithModels();
      ViewTreePane.this.setObservableManagerActive();

      initedOM = true;
      if (db.on())
        db.println("initObservabledManager() done");
    }

    public void refreshFromModel() throws Exception {
      if (db.on())
        db.println("InnerDsc::refreshFromModel()");

      // Registration happens on the first refresh only; later refreshes only reload the table.
      if (!initedOM) {
        initObservableManager();
      } else {
        if (db.on())
          db.println("did not call initObservableManager()");
      }
      ViewTreePane.this.repopulateTable();
    }

    public IObservableManager getObservableManager() {
      // The manager is created lazily on first request and then reused.
      if (dscObservableManager == null) {
        dscObservableManager = new ObservableManager(ViewTreePane.this, true);
      }
      return dscObservableManager;
    }
  }

  class UserTableRowSource extends AbstractRowDataSource {

    public Object getObjectAtRow(int row) {
      Object rv = null;
      // The lock is taken on whatever list tableData holds at that moment; populateTableData swaps
      // in a new list rather than changing the old one.
      synchronized (tableData) {
        rv = tableData.get(row);
      }
      return rv;
    }

    public int getRowCount() {
      int rv = -1;
      synchronized (tableData) {
        rv = tableData.size();
      }
      return rv;
    }

    public Collection getAllObjects() {
      Collection rv = null;
      synchronized (tableData) {
        // This returns the live list itself, not a copy; the lock covers only the read of the
        // field.
        rv = tableData;
      }
      return rv;
    }

    public Class getRowObjectClass() {
      return sSnmpV3ViewTreeFamily.class;
    }

  }

  abstract class BaseColumnRenderer implements ColumnRenderer {

    // ColumnRenderer interface
    public int getWidth() {
      // Every column gets the same default width of 160.
      return 160;
    }

    public boolean isResizable() {
      return true;
    }

    public int getAlignment() {
      return SwingConstants.LEFT;
    }

    protected String getStringValue(sSnmpV3ViewTreeFamily obj, int col) {
      // "???" is shown for a column index that matches no case. Every value gets a leading space,
      // so the view name "all" becomes " all".
      String rv = "???";
      switch (col) {
        case VIEW_NAME_IDX:
          rv = obj.viewName;
          break;
        case SUB_TREE_OID_IDX:
          rv = getOID(obj.subtree);
          break;
        case MASK_IDX:
          rv = getMask(obj.subtree, obj.mask);
          break;
        case TYPE_IDX:
          rv = SnmpV3Util.getViewTreeType(obj.type.value());
          break;
      }
      return " " + rv;
    }

    public String getMask(sSnmpOID subTreeOid, String mask) {
      // Only the first oidlen characters of the mask are shown. For example, mask "11110000" with
      // oidlen 4 gives "1111". A mask shorter than oidlen is shown whole.
      return mask.substring(0, Math.min(subTreeOid.oidlen, mask.length()));
    }

    public String getOID(sSnmpOID oid) {
      String tmp = "";
      int i;
      // The first oidlen entries are joined with dots. For example, oidlen 3 with entries 1, 3, 6
      // gives "1.3.6".
      for (i = 0; i < oid.oidlen - 1; i++) {
        tmp += oid.oidarray[i] + ".";
      }
      return tmp + oid.oidarray[i];
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int col) {
      // The row object always comes from column 0. The view column index is converted to the model
      // index, so dragged columns still show the right field.
      Object o = table.getValueAt(row, 0);
      String s = getStringValue((sSnmpV3ViewTreeFamily) o, table.convertColumnIndexToModel(col));
      JLabel l = new JLabel(s);
      l.setOpaque(true);
      if (isSelected) {
        l.setBackground(table.getSelectionBackground());
        l.setForeground(table.getSelectionForeground());
      } else {
        l.setBackground(table.getBackground());
        l.setForeground(table.getForeground());
      }
      return l;
    }

    public int compareColumn(Object o1, Object o2, int col) {
      sSnmpV3ViewTreeFamily sc1 = (sSnmpV3ViewTreeFamily) o1;
      sSnmpV3ViewTreeFamily sc2 = (sSnmpV3ViewTreeFamily) o2;
      // Sorting compares the display strings, so OIDs sort as text: "1.3.10" comes before "1.3.9".
      String s1 = getStringValue(sc1, col);
      String s2 = getStringValue(sc2, col);
      return s1.compareTo(s2);
    }
  }

  /**
   * The four renderers differ only in their header text.
   */
  class ViewNameColumnRenderer extends BaseColumnRenderer {

    public String getName() {
      return "View Name";
    }
  }

  class SubTreeOIDColumnRenderer extends BaseColumnRenderer {

    public String getName() {
      return "Sub Tree OID";
    }
  }

  class TypeColumnRenderer extends BaseColumnRenderer {

    public String getName() {
      return "Type";
    }
  }

  class MaskColumnRenderer extends BaseColumnRenderer {

    public String getName() {
      return "Mask";
    }
  }

  @Override
  public CSHelpID getHelpID() {
    return CSHelpConst.ViewConfigurationPane;
  }
}
