/*
 * Edits spanning tree admin settings in a table and sends them to the node only on Apply. load
 * reads the bridge's spanning trees and takes a row object and admin info from each; the table
 * model holds these in parallel arrays indexed by row. Cell edits are range-checked and change the
 * held admin info in place, then flag the row. apply sends only the flagged rows and then reloads,
 * which clears all flags and drops any edits that were not sent.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Epos.sSpanningTreeAdminInfo;
import sellatix.cms.model.EtherBridgeModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.SpanningTreeModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Guest page 10, VLAN Spanning Tree of the shelf's Ether Bridge maintenance: the spanning trees of
 * the node's Ethernet bridge, each with its bridge and root as the spanning tree table shows them,
 * and its settings (priority, max age, hello time and forward delay, in seconds), which are
 * changed in their cells and set on the node with Apply.
 */
public class VlanSpanningTreePane extends AbstractPane implements ITabName
{
  /**
   * Columns 3 to 6 are the editable settings, and each maps to the LIMITS row column minus 3.
   */
  private static final String[] COLUMNS = {"Spanning Tree", "Bridge ID", "Designated Root", "Priority",
                                           "Max Age", "Hello Time", "Forward Delay"};
  /** The lowest and highest priority, max age, hello time and forward delay. */
  private static final int[][] LIMITS = {
    {ProvSpTreeTableModel.MIN_PRIORITY, ProvSpTreeTableModel.MAX_PRIORITY},
    {ProvSpTreeTableModel.MIN_MAX_AGE, ProvSpTreeTableModel.MAX_MAX_AGE},
    {ProvSpTreeTableModel.MIN_HELLO_TIME, ProvSpTreeTableModel.MAX_HELLO_TIME},
    {ProvSpTreeTableModel.MIN_FORWARD_DELAY, ProvSpTreeTableModel.MAX_FORWARD_DELAY}};

  private final TreeTableModel trees = new TreeTableModel();

  public VlanSpanningTreePane(String name, TabbedView parent)
  {
    // With no model given, the superclass resolves the node from the parent view.
    this(name, null, parent);
  }

  /** The page of the node of model, in a view or (with no parent) in a dialog. */
  public VlanSpanningTreePane(String name, IModel model, TabbedView parent)
  {
    super(name, model, parent);
    table = new JTable(trees);
    JPanel buttons = createHorizontalPanel(null);
    JButton apply = new JButton("Apply");
    apply.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { apply(); }
    });
    JButton reload = new JButton("Refresh");
    reload.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { load(); }
    });
    buttons.add(apply);
    buttons.add(reload);
    setLayout(new BorderLayout());
    add(new JScrollPane(table), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  /** Reads the spanning trees and their settings from the node's bridge. */
  public void load()
  {
    stopTableCellEditing();
    SpanningTreeModel[] models =
      ((EtherBridgeModel)getUiModel().getNodeModel().getEtherBridgeModel()).getSpanningTreeList();
    MaintSpTreeRowObject[] rows = new MaintSpTreeRowObject[models.length];
    sSpanningTreeAdminInfo[] admin = new sSpanningTreeAdminInfo[models.length];
    for (int i = 0; i < models.length; i++) {
      rows[i] = new MaintSpTreeRowObject(models[i]);
      // A tree may have no admin info; its settings cells are then empty and read-only.
      admin[i] = models[i].getSpanningTreeAdminInfo();
    }
    // set starts a fresh changed array, so earlier unsent edits are discarded.
    trees.set(models, rows, admin);
  }

  /** Sets the changed settings of each tree on the node, then reads them again. */
  public void apply()
  {
    // A value still being typed is committed first, so it is included in the apply.
    stopTableCellEditing();
    try {
      for (int i = 0; i < trees.models.length; i++) {
        // Only flagged rows are sent. If tree 0 throws, the loop ends and a changed tree 2 is
        // never sent.
        if (trees.changed[i])
          trees.models[i].setSpanningTreeAdminInfo(trees.admin[i]);
      }
    }
    catch (IllegalArgumentException e) {
      ErrorMsg.displayError(this, e.getMessage());
    }
    // The reload runs after success or failure, so the table always ends up showing the node's
    // values.
    load();
  }

  public void enteringPage() throws Exception
  {
    load();
  }

  public void leavingPage() throws Exception
  {
    stopTableCellEditing();
  }

  public void refresh() throws Exception
  {
    load();
  }

  /** A row a spanning tree; its settings are held here until Apply. */
  class TreeTableModel extends AbstractTableModel
  {
    /**
     * models, admin, changed and rows are parallel arrays, all indexed by table row.
     */
    SpanningTreeModel[] models = new SpanningTreeModel[0];
    sSpanningTreeAdminInfo[] admin = new sSpanningTreeAdminInfo[0];
    boolean[] changed = new boolean[0];
    private MaintSpTreeRowObject[] rows = new MaintSpTreeRowObject[0];

    void set(SpanningTreeModel[] models, MaintSpTreeRowObject[] rows, sSpanningTreeAdminInfo[] admin)
    {
      this.models = models;
      this.rows = rows;
      this.admin = admin;
      changed = new boolean[models.length];
      fireTableDataChanged();
    }

    public int getRowCount()
    {
      return models.length;
    }

    public int getColumnCount()
    {
      return COLUMNS.length;
    }

    public String getColumnName(int column)
    {
      return COLUMNS[column];
    }

    public Object getValueAt(int row, int column)
    {
      sSpanningTreeAdminInfo a = admin[row];
      switch (column) {
        case 0: return Integer.valueOf(rows[row].spTreeId);
        // A row object without info shows blank bridge and root IDs.
        case 1: return rows[row].info == null ? "" : rows[row].getPrintableBridgeId();
        case 2: return rows[row].info == null ? "" : rows[row].getPrintableDesignatedRoot();
        // The priority is held as a short and shown unsigned, so a stored -25536 appears as 40000.
        case 3: return a == null ? null : Integer.valueOf(a.priority & 0xFFFF);
        case 4: return a == null ? null : Integer.valueOf(a.bridgeMaxAge);
        case 5: return a == null ? null : Integer.valueOf(a.bridgeHelloTime);
        default: return a == null ? null : Integer.valueOf(a.bridgeForwardDelay);
      }
    }

    public Class getColumnClass(int column)
    {
      return column == 1 || column == 2 ? String.class : Integer.class;
    }

    public boolean isCellEditable(int row, int column)
    {
      // Only the settings columns are editable, and only for a tree that has admin info.
      return column >= 3 && admin[row] != null;
    }

    /** Refuses a setting outside the limits of ProvSpTreeTableModel with a message. */
    public void setValueAt(Object value, int row, int column)
    {
      // Column minus 3 picks the limits, for example column 5 (Hello Time) uses LIMITS[2].
      int[] limits = LIMITS[column - 3];
      int v = value == null ? 0 : ((Integer)value).intValue();
      // An empty cell or an out-of-range value is refused with a range message, and nothing is
      // changed or flagged.
      if (value == null || v < limits[0] || v > limits[1]) {
        ErrorMsg.displayError(VlanSpanningTreePane.this, EMC.EID_VALUE_RANGE_ERROR_PARAM_3, COLUMNS[column],
                              limits[0], limits[1]);
        return;
      }
      sSpanningTreeAdminInfo a = admin[row];
      if (column == 3)
        a.priority = (short)v;
      else if (column == 4)
        a.bridgeMaxAge = v;
      else if (column == 5)
        a.bridgeHelloTime = v;
      else
        a.bridgeForwardDelay = v;
      // The admin info was changed in place, and this flag marks the row for apply to send.
      changed[row] = true;
      fireTableRowsUpdated(row, row);
    }
  }
}
