/*
 * Shows one table row per ML2 Ethernet line for maintenance, with admin state and loopback picked
 * from fixed lists and service state shown read-only. Edits go into ML2LineMaintTableModel, and
 * its change events let tableChanged mirror the model's per-row dirty flags into the pane's dirty
 * state. Applying first passes through preApply, which may ask the user to confirm, then writes to
 * the model and clears dirty. Column layout preferences are restored on entering the page and
 * saved on leaving it and on destroy.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * This class handles the Ethernet Port Maintenance like admin state and loopback.
 *
 * A JTable is used by this class for display to the user.
 */
public class ML2LineMaintPane extends NodeProvPane implements TableModelListener {
  /** Ethernet port table model is used by this class */
  private ML2LineMaintTableModel dataModel = null;

  /** Ethernet line model list */
  private ML2EtherLineModel[] lineModels = null;

  /** Constructor
   * @param   eqpmtModel   the ML2 card model
   */
  public ML2LineMaintPane(String logicalPaneName, TabbedView tabbedview, ML2ModuleModel eqpmtModel) {
    super(logicalPaneName, tabbedview);

    lineModels = eqpmtModel.getEtherLineModels();
    ML2EtherPortModel[] portModels = eqpmtModel.getEtherPortModels();

    // Check if the right number of entities were passed in
    if ((eqpmtModel == null) || (portModels == null) || (lineModels == null) || (portModels.length != lineModels.length)) {
      if (db.on()) {
        db.println("Error during initialization");
        db.println("eqpmtModel=" + eqpmtModel + " portModels=" + portModels + " lineModels=" + lineModels);
      }
      // Port and line models must pair one to one by index; on a missing array or a count
      // mismatch, returning here leaves dataModel and table unset and adds nothing to the pane.
      return;
    }

    dataModel = new ML2LineMaintTableModel(eqpmtModel, portModels, lineModels);
    // Registering before the table is built means every setValueAt or refresh in the model reaches
    // tableChanged and updates the pane's dirty state.
    dataModel.addTableModelListener(this);
    table = new UTable(dataModel);
    UScrollPane sp = new UScrollPane(table);
    // Must run after the table exists, since it looks columns up on that table.
    customizedProvPane();
    add(sp);
  }

  private void customizedProvPane() {
    TableColumn tableColumn = null;
    JComboBox combo = null;
    Attribute[] attributes = null;

    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Columns are found by header text, so this works only while getColumnName returns the same
    // names the table used for its headers.
    tableColumn = table.getColumn(dataModel.getColumnName(ML2LineMaintTableModel.LINENUMBER_INDEX));
    tableColumn.setCellEditor(new DefaultCellEditor(new JTextField()));
    tableColumn.setPreferredWidth(150);

    tableColumn = table.getColumn(dataModel.getColumnName(ML2LineMaintTableModel.STATE_INDEX));
    AdminState[] adminstates = dataModel.getAdminStateAttrs();
    // The combo holds AdminState objects, which is the type the model's setValueAt casts a state
    // column value to; a non-editable combo keeps free text out.
    tableColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(adminstates)));
    tableColumn.setPreferredWidth(100);

    tableColumn = table.getColumn(dataModel.getColumnName(ML2LineMaintTableModel.SERVICE_STATE_INDEX));
    tableColumn.setPreferredWidth(120);

    tableColumn = table.getColumn(dataModel.getColumnName(ML2LineMaintTableModel.LOOPBACK_INDEX));
    attributes = dataModel.getLoopbackAttrs();
    combo = getComboBoxFor(attributes);
    // Loopback choices are Attribute values; the model's setValueAt reads their int value to
    // choose the eLoopback.
    tableColumn.setCellEditor(new DefaultCellEditor(combo));
    tableColumn.setPreferredWidth(200);

    // Passing -1 means no column is being resized, so the width is spread over all columns.
    table.sizeColumnsToFit(-1);
  }

  private JComboBox getComboBoxFor(Object[] attributes) {
    JComboBox combo = new JComboBox(attributes);
    combo.setEditable(false);
    return combo;
  }

  public void destroy() {
    if (dataModel != null) {
      // The listener is removed first; dispose then makes the table model stop observing each line
      // model, so later line updates no longer refresh rows.
      dataModel.removeTableModelListener(this);
      dataModel.dispose();
    }
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    super.destroy();
  }

  public void tableChanged(TableModelEvent e) {
    // The model keeps one dirty flag per row; any set flag makes the whole pane dirty, and a
    // refresh that clears them all resets it.
    if (dataModel.isDirty()) {
      setDirty();
    } else {
      resetDirty();
    }
  }

  protected boolean queryRemainDirty() {
    return true;
  }

  public void applyChangesToModel() throws Exception {
    // If the user declines the confirmation, nothing is written and the pane stays dirty.
    if (preApply()) {
      dataModel.applyToModel();
      resetDirty();
    }
  }

  public void refreshFromModel() throws Exception {
    // Reloads every row from the line models and clears their dirty flags; the resulting table
    // event resets the pane through tableChanged.
    dataModel.refreshFromModel();
  }

  public void enteringPage() throws Exception {
    super.enteringPage();
    TablePropertyMgr.getColumnPrefs(table, getClass().getName());
  }

  public void leavingPage() throws Exception {
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());

    super.leavingPage();
  }

  private boolean preApply() throws Exception {
    StringBuffer buffer = new StringBuffer();
    boolean loopBackSpecified = false;
    boolean OOSSpecified = false;

    // The out-of-service check is handed to AdminState with this table model, through its admin
    // access methods, and the line models.
    if (AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) {
      buffer.append(AdminState.getBaseOosWarning(terms)).append('\n');
      OOSSpecified = true;
    }

    // True when any changed row moves from no loopback to line or inward loopback.
    if (dataModel.changedToFormOfLoopback()) {
      buffer.append("Some lines are being placed in Loopback.").append('\n');
      loopBackSpecified = true;
    }

    // With neither case found, apply goes ahead with no dialog.
    if ((loopBackSpecified == false) && (OOSSpecified == false)) {
      return true;
    } else {
      // When both cases hold, the severity text is told that loopback was also requested and the
      // apply string is fetched with false; with loopback alone the default apply string is used.
      if (OOSSpecified) {
        buffer.append(AdminState.getSevWarningMsg(dataModel, lineModels, loopBackSpecified, true)).append("\n\n").append(getApplyString(false));
      } else {
        buffer.append(getApplyString());
      }

      // The Yes/No answer decides whether applyChangesToModel writes the changes.
      return SellatixDialog.yesNoDialog(this, buffer.toString(), "Confirmation Dialog");
    }
  }

  @Override
  public CSHelpID getHelpID() {
    return CSHelpConst.ML2LineMaintPane;
  }

  // Class data
  private static final SDebug db = new SDebug("ML2LineMaintPane");

}
