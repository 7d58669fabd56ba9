/*
 * Abstract provisioning pane that shows one table row per optics line and lets the user edit and
 * apply line parameters. The table is built lazily: the first enteringPage runs init, which gets
 * the data model from the subclass hook, builds the table and its columns, and then registers the
 * pane as an observer of every non-null line model. Edits reach the pane through tableChanged,
 * which copies the data model's dirty flag onto the pane. Model CHANGED notifications refresh the
 * single matching row. applyChangesToModel asks for confirmation when a line moves out of service,
 * and destroy detaches the observers and saves the column preferences.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.OpticalTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

abstract public class ParametersProvPane extends NodeProvPane
  implements TableModelListener {
  /**
   * Created in init through the getDataModel hook, so it is null until the page is first entered.
   */
  protected OpticalTableModel dataModel;
  protected OpticsModuleModel eqpmtModel;
  /**
   * Row index equals the position in this array, which refreshLine relies on; entries may be null
   * and are then skipped when observers are added or removed.
   */
  protected AbstractOpticsLineModel[] lineModels;
  /**
   * Set from lineModels.length in init; registerWithModel and destroy loop over this count, so
   * before init they do nothing to the array.
   */
  protected int numLines;
  /**
   * Cleared at the end of init so that later page entries reuse the table that was already built.
   */
  protected boolean notInited = true;

  public ParametersProvPane(String title, TabbedView parentView,
      AbstractOpticsLineModel[] lineModels) {
    super(title, parentView);
    this.lineModels = lineModels;
  }

  /**
   * get JTable
   */
  protected JTable getTable(TableModel model) {
    return new UTable(model);
  }

  /**
   * entering page
   */
  public void enteringPage() throws Exception {
    // Building is deferred to the first time the page is shown.
    if (notInited) {
      init();
    }
    super.enteringPage();
    // get Property Manager
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
  }

  /**
   * init the data model, table, scroll pane
   */
  protected void init() {
    // Requires the pane's UI model to be an OpticsModuleModel; otherwise the cast throws
    // ClassCastException.
    eqpmtModel = (OpticsModuleModel)getUiModel();
    numLines = lineModels.length;
    // The subclass hook must create the model: the base getDataModel returns this same field,
    // which is still null at this point.
    dataModel = getDataModel();
    // Every table model event then runs tableChanged, keeping the pane's dirty state in step with
    // the model.
    dataModel.addTableModelListener(this);
    
    AdminState.isANSI(
        this.getUiModel().getNodeModel().getTdmProtocolType());
    
    // Subclasses may override getTable to choose the JTable class, for example a plain JTable
    // instead of UTable.
    table = getTable(dataModel);
    UScrollPane scrollPane = new UScrollPane(table);
    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(false);
    table.setCellSelectionEnabled(true);
    // prepare columns before registering with Model
    prepareColumns();
    registerWithModel();
    add(scrollPane, BorderLayout.CENTER);
    // restore saved column prefs
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    // Automatic resizing is turned off so that the preferred widths set in prepareColumns are kept
    // and wide tables scroll horizontally.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    notInited = false;
  }

  /**
   * set widths, renderer and editor of the common columns
   */
  protected void prepareColumns() {
    // Column 2 is sized to fit, and the resulting width is kept as its preferred width.
    TableColumn column = table.getColumn(getColumnName(2));

    DefaultCellEditor editor;
    column.sizeWidthToFit();//规定该列列宽
    column.setPreferredWidth(column.getWidth());

    //Port Column
    column = table.getColumn(getColumnName(0));
    // Port column: fixed 90 px with the shared port renderer.
    column.setPreferredWidth(90);
    column.setCellRenderer(PORT_CELL_RENDERER);

    //Name column
    column = table.getColumn(getColumnName(1));
    // Name cells are edited through a FixedLengthField created with 32.
    FixedLengthField nameField = new FixedLengthField(32);
    editor = new DefaultCellEditor(nameField);
    column.setCellEditor(editor);
    column.setPreferredWidth(150);

    //mode column
    column = table.getColumn(getColumnName(3));
    column.sizeWidthToFit();
    column.setPreferredWidth(column.getWidth());
  }

  protected String getColumnName(int col) {
    // Columns are looked up by these names, so JTable.getColumn throws IllegalArgumentException
    // when a name is not, or no longer, in the view.
    return (dataModel.otmColumnNames[col]);
  }

  /**
   * set attribute combo box cell editor, width not specified
   */
  protected void setAttrCellEditor(int col, String localName) {
    // -1 is the marker for "no width given".
    setAttrCellEditor(col, localName, -1);
  }

  /**
   * set attribute combo box cell editor
   * 
   * get column by name
   * attribute array
   * combobox editor
   * size 
   * 
   * set col width
   */
  protected void setAttrCellEditor(int col, String localName, int width) {
    // Choices come from the ElementDefaults attribute map for this equipment; if no array is
    // found, a warning is logged and the column is dropped from the view instead.
    TableColumn column = table.getColumn(getColumnName(col));

    try {
      Attribute[] attrs = getAttributeArray(localName);
      DefaultCellEditor editor = new DefaultCellEditor(
          getComboBoxFor(attrs));
      column.setCellEditor(editor);
      column.sizeWidthToFit();

      if (width == -1) { // pref width not specified
        // With -1, the fitted width becomes the preferred width.
        column.setPreferredWidth(column.getWidth());
      }
    }
    catch (NoSuchElementException ne) {
      db.println(
          "WARNING: cannot find attributes for " + localName +
          "\nPlease edit ElementDefaults.java");
      // Only the view column is removed; the model still has the column index and its data.
      table.removeColumn(column);
    }
  }

  protected void removeColumn(int col) {
    // Any failure, such as the column already being removed, is logged at fine level and ignored.
    String name = dataModel.otmColumnNames[col];
    try {
      TableColumn column = getTable().getColumn(name);
      getTable().removeColumn(column);
    }
    catch (Exception e) {
      if (db.on) {
        db.fine("Caught " + e + " in removeColumn");
      }
    }
  }

  private JComboBox getComboBoxFor(Attribute[] attrs) {
    JComboBox combo = new JComboBox(attrs);
    // Not editable, so only the listed Attribute values can be picked.
    combo.setEditable(false);
    return combo;
  }

  /**
   * get Attribute array by name
   */
  protected Attribute[] getAttributeArray(String localName)
      throws NoSuchElementException {
    Attribute[] attrs =
        ElementDefaults.getAttributeMap(eqpmtModel).getAttributeArray(localName);
    // A missing entry becomes NoSuchElementException, which setAttrCellEditor turns into column
    // removal.
    if (attrs == null) {
      throw new NoSuchElementException();
    }
    return (attrs);
  }

  /**
   * get dataModel
   */
  protected OpticalTableModel getDataModel() {
    return (dataModel);
  }

  /**
   * query dirty
   */
  protected boolean queryRemainDirty() {return (true);
  }

  /**
   * apply changes, confirming first if a line goes out of service
   */
  public void applyChangesToModel() throws Exception {
    // Builds a single confirmation message and applies the changes only if the user agrees.
    StringBuffer buf = new StringBuffer();
    boolean askWarning = false;
    boolean oosWarning = false;
    String warningMsg;
    
    // True when the edited admin state of a line changes to an out-of-service form.
    if (AdminState.adminStateChangedToFormOfOOS(dataModel,lineModels)) {
      warningMsg = AdminState.getBaseOosWarning(this.terms);
      buf.append(warningMsg).append('\n');
      oosWarning = true;
    }
    
    if ((askWarning) || (oosWarning)) {
      boolean isConfirmOOS = true;
      if (oosWarning) { //provisioning admin state oos need extra check
        // For an out-of-service change, the severity text is added and isConfirmOOS becomes false,
        // so getApplyString(false) ends the message.
        warningMsg = AdminState.getSevWarningMsg(dataModel, lineModels, askWarning);
        isConfirmOOS = false;
        buf.append(warningMsg).append("\n");
      }
      buf.append("\n");
      if (!isConfirmOOS) {
        buf.append(getApplyString(isConfirmOOS));
      }
      else {
        buf.append(getApplyString());
      }
      if (!SellatixDialog.yesNoDialog(this, buf.toString(), "Confirmation Dialog")) {
        // A "No" answer returns without applying, so the pane stays dirty.
        return;
      }
    }
    //Apply and Reset Dirty
    dataModel.applyToModel();
    // After applying, the pane is marked clean.
    resetDirty();
  }

  /**
   * table changed: pane is dirty when the data model is dirty
   */
  public void tableChanged(TableModelEvent tme) {
    // Every event re-reads the flag, so reverting an edit can clear the dirty state again.
    if (dataModel.isDirty()) {
      setDirty();
    }
    else {
      resetDirty();
    }
  }

  /**
   * update
   */
  public void update(Observable obs, Object obj) {
    // Only Integer CHANGED messages cause a refresh; every other notification is ignored.
    if ( (obj instanceof Integer) &&
        ( ( ( (Integer)obj).equals(ModelUpdateType.CHANGED)))) {
      if (db.on()) {
        db.println("Got an Update Message for " + obs);
      }
      // The row refresh is wrapped in a Runnable and handed to requestRefresh rather than run
      // here.
      requestRefresh(obs, getRefreshThread(obs));
    } // else ignore for now
  }

  private Runnable getRefreshThread(final Observable obs) {
    return (new Runnable() {
      public void run() {
        refreshLine(obs);
      }
    });
  }

  protected void refreshLine(Observable obs) {
    // The row is the position of the notifying model, compared with equals; for example, a
    // notification from lineModels[2] refreshes row 2.
    int idx = Arrays.asList(lineModels).indexOf(obs);
    if (idx != -1) {
      if (db.on()) {
        db.println("Refreshing Line " + idx);
      }
      dataModel.refreshLineFromModel(idx);
    }
    else if (db.on()) {
      db.println("In AmpliParametersTableModel changeMessage" +
          " cannot find Model " + obs);
    }
  }

  /**
   * register With model
   */
  protected void registerWithModel() {
    for (int i = 0; i < numLines; i++) {
      if (lineModels[i] != null) { // maybe configured off
        lineModels[i].addObserver(this);
      }
    }
  }

  /**
   * destroy
   */
  public void destroy() {
    for (int i = 0; i < numLines; i++) {
      if (lineModels[i] != null) { // maybe configured off
        lineModels[i].deleteObserver(this);
      }
      // Clears the entries of the array passed to the constructor, since the field holds that same
      // array.
      lineModels[i] = null;
    }
    // save column prefs
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.destroy();
  }

  /**
   * refresh from model
   */
  public void refreshFromModel() throws Exception {
    if (db.on()) {
      db.println("refreshing ");
    }
    // Reloads every row from the line models and then clears the dirty state.
    dataModel.refreshFromModel();
    resetDirty();
  }

  /**
   * help id
   */
  abstract public CSHelpID getHelpID();

}
