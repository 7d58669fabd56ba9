/*
 * Shows span-loss check values for each side of a node in an editable table, with buttons to
 * retrieve fresh values, reload from the model and apply edits. The first enteringPage builds the
 * table, columns and buttons through init, then each entry registers the pane as table listener
 * and reloads the rows; tableChanged copies the table model's dirty state into isDirty, which in
 * turn enables the Apply button. Apply and leavingPage push edits through applyChangesToModel, and
 * leavingPage asks before discarding. Retrieve starts a background thread that asks each non-Raman
 * span-check model to calculate, waits up to six seconds, then posts the results and any failing
 * sides back to the Swing event thread.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.ISpanCheckModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RamanModuleModel;
import sellatix.cms.model.RamanSpanCheckModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.LeavePageException;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ans.FloatNumberField;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.WindowHelper;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class SpanCheckPane extends AbstractPane
  implements ITabName, TableModelListener, ActionListener, Runnable {
  /**
   * Set by destroy or dispose; the retrieval thread checks it after its wait and skips all UI
   * updates when it is set.
   */
  private boolean disposed = false;
  public static final String APPLY = "Apply";
  public static final String RESET = "Reset";
  public static final String HELP = "Help";
  /**
   * Mirrors the table model's dirty state through tableChanged; drives the Apply button and the
   * prompt in leavingPage.
   */
  private boolean isDirty = false;
  protected static final SDebug db = new SDebug("SpanCheckPane");
  /**
   * True until init has run once, so the table and buttons are built only on the first
   * enteringPage.
   */
  private boolean notInited = true;
  private NodeModelDelegate nodeModel;
  // METHODS
  public SpanCheckPane(String name, TabbedView parent) {
    super(name, parent.getUiModel(), parent);
    // The cast means this pane only works with a UI model whose node model is a NodeModelDelegate;
    // a different node model type throws ClassCastException here.
    nodeModel = (NodeModelDelegate)parent.getUiModel().getNodeModel();
    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
  }

  /**
   * Looks the column up by its header name in SpanCheckTableModel.columnNames, so it removes the
   * view column, not the model column, and fails if that name is not shown.
   */
  protected void removeColumn(int columnIndex) {
    TableColumn tc = table.getColumn(SpanCheckTableModel.columnNames[columnIndex]);
    table.removeColumn(tc);
  }
  /**
   * Orders SpanCheckInfo rows for sortAllRowsBy; null rows go last in both ascending and
   * descending order, since the null checks run before the direction is applied.
   */
  class ColumnSorter implements Comparator {
    int colIndex;
    boolean ascending;

    ColumnSorter(int colIndex, boolean ascending) {
      this.colIndex = colIndex;
      this.ascending = ascending;
    }

    public int compare(Object a, Object b) {
      SpanCheckTableModel.SpanCheckInfo oa = (SpanCheckTableModel.SpanCheckInfo) a;
      SpanCheckTableModel.SpanCheckInfo ob = (SpanCheckTableModel.SpanCheckInfo) b;
      if (oa == null && ob == null) return 0;
      if (oa == null) return 1;
      if (ob == null) return -1;


      // When the row type implements Comparable its own ordering wins and colIndex is ignored;
      // otherwise the switch picks the field for the column.
      if (oa instanceof Comparable) {
        if (ascending) {
          return ((Comparable) oa).compareTo(ob);
        }
        else {
          return ((Comparable) ob).compareTo(oa);
        }
      }
      else {
        if (ascending) {
          switch (colIndex) {  
            case 0:
              return oa.sideVal.compareTo(ob.sideVal);
            case 2:
              return oa.expMinSpanLossVal.compareTo(ob.expMinSpanLossVal);  
            case 3:
              return oa.expMaxSpanLossVal.compareTo(ob.expMaxSpanLossVal);
            case 4:
              return oa.measSpanLossVal.compareTo(ob.measSpanLossVal);
            case 5:
              return oa.resolutionVal.compareTo(ob.resolutionVal);
            // Column 1 and any index above 5 fall back to comparing the rows' toString values.
            default:
              String sa = oa.toString();
              String sb = ob.toString();
              return sa.compareTo(sb);
          }//switch
        }
        else {
        switch (colIndex) { 
            case 0:
              return ob.sideVal.compareTo(oa.sideVal);      
            case 2:
              return ob.expMinSpanLossVal.compareTo(oa.expMinSpanLossVal);
            case 3:
              return ob.expMaxSpanLossVal.compareTo(oa.expMaxSpanLossVal);
            case 4:
              return ob.measSpanLossVal.compareTo(oa.measSpanLossVal);
            case 5:
              return ob.resolutionVal.compareTo(oa.resolutionVal);
            default:
              String sa = oa.toString();
              String sb = ob.toString();
              return sb.compareTo(sa);
          }//switch
        }
      }
    }
  }
  ;


  public boolean hasSubTabs() {
    return false;
  }

  public void leavingPage() throws Exception {
    // save the column preferences automatically
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    // make sure editor changes are finished
    stopTableCellEditing();
    if (isDirty) {
      switch (SellatixDialog.questionDialog(this,
               "Is it OK to apply these changes?",
               "Changes Not Applied",
               0)) {
        // Answer 0 applies and answer 1 discards the edits. Any other answer, such as closing the
        // dialog, cancels the page change by throwing. The table listener is kept, since the page
        // stays.
        default:
          if (db.on()) db.println("leavingPage: canceling change from " + getName());
          throw createLeavePageException("Page change canceled by user");
        case 0:
          if (db.on()) db.println("leavingPage: applying " + getName());
          apply();
          // an apply that did not go through keeps the page, so its changes are not lost
          if (isDirty)
            throw createLeavePageException("Changes not applied");
          break;
        case 1:
          if (db.on()) db.println("leavingPage: abandoning changes to " + getName());
          resetDirty();
          break;
      }
    }
    // Only reached when the page really is left, so the table listener stays registered while the
    // page stays open.
    deleteObservers();
  }

  ;

  final public void setDirty() {
    setDirty(true);
  }

  final public void resetDirty() {
    setDirty(false);
  }

  final public boolean isProvPaneDirty() {
    return isDirty;
  }

  /**
   * The null check covers calls made before createButtonPanel has built the Apply button.
   */
  final public void setDirty(boolean b) {
    if (db.on()) db.println("setDirty: " + getName() + ": " + isDirty + " -> " + b);
    isDirty = b;
    if (applyButton != null) {
      applyButton.setEnabled(isDirty);
    }
  }

  /**
   * Whether the pane stays dirty after a successful apply.
   */
  protected boolean queryRemainDirty() {
    return false;
  }

  ;

  /**
   * Called before changes are applied to server or model
   * Allows pane to check validity of entire page at once.
   * Returning <code>false</code> prevents apply of go to next page.
   */
  public boolean onValidate() {
    return true;
  }

  /**
   * Applies pending changes to the model through applyChangesToModel
   * when the pane is dirty.
   */
  final public void apply() {
    try {
      if (isDirty) {
        // A validation failure returns early, but the finally block still restores the default
        // cursor and the event is not posted.
        setCursor(Cursor.WAIT_CURSOR);
        // Make sure if we are editing the field but have not moved
        // the focus that we enforce the data currently entered, but don't refresh.
        stopTableCellEditing();
        //Before we gather things from the table, validate things
        if (!onValidate()) {
          return;
        }
        // applyChangesToModel clears the dirty flag itself once the table model applies without
        // throwing; if it throws, the flag stays set, which is how leavingPage sees that the apply
        // did not go through.
        applyChangesToModel();
        if (!queryRemainDirty()) {
          resetDirty();
        }
      }
      // Posted even when nothing was dirty, so listeners on this pane's full name hear every
      // Apply.
      EventBus.instance().notifyEvent(getFullName(), APPLY);
    }
    catch (AbstractCmsIOException ce) {
      if (db.on()) db.println("caught " + ce + " in Pane.apply");
    }
    catch (EMCProvisionError e) {
      if (db.on()) db.println("caught " + e + " in Pane.apply");
      ErrorMsg.displayError(this, e.getEID(), e.getEIDMsg());
    }
    catch (Exception ex) {
      SDebug.printStackTrace(ex);
      //Display it again, this allows different wording.
      ErrorMsg.displayDetailed(this,
                                 EMC.EID_FAIL_APPLY_CHANGES,
                                 ex.getMessage());

    }
    finally {
      setCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  /**
   * Reset this panel from model, even if not dirty.
   */
  final public void refresh() {
    try {
      setCursor(Cursor.WAIT_CURSOR);
      // Cancels rather than stops editing, so a half-typed cell value is thrown away before the
      // rows are reloaded.
      cancelTableCellEditing();
      refreshFromModel();
      resetDirty();
    }
    catch (AbstractCmsIOException pe) {
      SDebug.printStackTrace(pe);
      ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_PANE);
    }
    catch (Exception e) {
      SDebug.printStackTrace(e);
      ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_PANE);
    }
    finally {
      setCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  public void help() {
  }



  protected AbstractLeavePageException createLeavePageException(String msg) {
    if (db.on()) db.println("createLeavePageException");
    return new LeavePageException(msg);
  }

  protected void init() {
    table = createTableFactory();
    // Every release on any header cell sorts by column 0 and flips the direction, so the first
    // click sorts ascending, the next descending, and so on, whichever column was clicked.
    table.getTableHeader().addMouseListener(new MouseAdapter() {
      boolean flag = true;
      public void mouseReleased(MouseEvent me) {
        sortAllRowsBy(getTableModel(), 0, flag);
        flag = !flag;
      }
    });
    UScrollPane scrollPane = new UScrollPane(table);
    table.setColumnSelectionAllowed(true);
    table.setCellSelectionEnabled(true);
    // Must follow table creation, since it looks columns up by name on the new table; the saved
    // preferences are restored afterwards so they override these defaults.
    prepareColumns();
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    setLayout(new BorderLayout(5, 5));
    add(scrollPane, BorderLayout.CENTER);
    TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    notInited = false;
    // Built last; refreshFromModel touches retrieveButton and resetButton, so init must run before
    // any refresh.
    createButtonPanel();

  }

  // Uses the Raman table model as soon as one side's line-in entity sits on a Raman module
  private JTable createTableFactory() {
    // Picks the table model once, from the sides present when the page is first built.
    ISideModel[] sideModels = nodeModel.getSideModelsModel().getSides();
    IEntityTableModel entityTableModel = nodeModel.getEntityTable();
    int i;
    for (i=0; i<sideModels.length; i++) {
      int index = sideModels[i].getLineIn();
      try {
         // The first side whose line-in entity's parent is a RamanModuleModel switches to the
         // Raman table model, which receives all sides; a side whose line-in index names no entity
         // is skipped silently.
         if (entityTableModel.getEntityModelByIndex(index).getParent() instanceof RamanModuleModel) return new JTable(new RamanSpanCheckTableModel(nodeModel,sideModels));
      } catch (AbstractCmsNoSuchEntityException e) {
      }
    }
    // getTableModel casts whichever model is used here to SpanCheckTableModel.
    return new JTable(new SpanCheckTableModel(nodeModel));
  }

  protected void prepareColumns() {
    // Column 0 takes free text up to 32 characters; columns 2 and 3 take floats limited to
    // MIN_EXP_SPAN_LOSS through MAX_EXP_SPAN_LOSS, 0 to 800; columns 4 and 5 take free text again;
    // column 1 keeps the table's default editor.
    TableColumn expMinSpanLossColumn =
      table.getColumn(SpanCheckTableModel.columnNames[0]);
    expMinSpanLossColumn.
      setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
    expMinSpanLossColumn.setPreferredWidth(100);
       

    FloatNumberField expMinSpanLossEditor =
      new FloatNumberField(32, SpanCheckPane.MIN_EXP_SPAN_LOSS, SpanCheckPane.MAX_EXP_SPAN_LOSS);
    TableColumn expMaxSpanLossColumn =
      table.getColumn(SpanCheckTableModel.columnNames[2]);
    expMaxSpanLossColumn.
      setCellEditor(new DefaultCellEditor(expMinSpanLossEditor));
    expMaxSpanLossColumn.setPreferredWidth(200);

    FloatNumberField expMaxSpanLossEditor =
      new FloatNumberField(32, SpanCheckPane.MIN_EXP_SPAN_LOSS, SpanCheckPane.MAX_EXP_SPAN_LOSS);
    TableColumn expLossColumn =
      table.getColumn(SpanCheckTableModel.columnNames[3]);
    expLossColumn.
      setCellEditor(new DefaultCellEditor(expMaxSpanLossEditor));
    expLossColumn.setPreferredWidth(200);

    TableColumn measLossColumn =
      table.getColumn(SpanCheckTableModel.columnNames[4]);
    measLossColumn.
      setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
    measLossColumn.setPreferredWidth(200);

    TableColumn rcdColumn =
      table.getColumn(SpanCheckTableModel.columnNames[5]);
    rcdColumn.
      setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
    rcdColumn.setPreferredWidth(200);
  }

  /**
   * Helper method to access panel's model.
   */
  protected SpanCheckTableModel getTableModel() {
    // Returns null before init has created the table, which deleteObservers checks for.
    SpanCheckTableModel tableModel = null;
    if (table != null) {
      tableModel = (SpanCheckTableModel) table.getModel();
    }
    return tableModel;
  }

  /**
   * Sends the table's changes to the model.
   */
  public void applyChangesToModel() throws Exception {
    getTableModel().applyToModel();
    resetDirty();
  }

  public void sortAllRowsBy(SpanCheckTableModel model, int colIndex, boolean ascending) {
    // Sorts the model's row list in place, so the model must return its live list; firing a data
    // change then repaints the table in the new order.
    Collections.sort(model.getSpanCheckList(), new ColumnSorter(colIndex, ascending));
    model.fireTableDataChanged();
  }

  /**
   * Recomputes the dirty state from the table model on every change, so edits, reloads and sorts
   * can all set or clear it.
   */
  public void tableChanged(TableModelEvent e) {
    if (getTableModel().isDirty()) {
      setDirty();
    }
    else {
      resetDirty();
    }
  }

  /**
   * Shares the pane's monitor with waitResponse but only logs the update.
   */
  public synchronized void update(Observable o, Object arg) {
    if (db.on()) db.println("Got update from " + o + " arg=" + arg);
  }

  public void destroy() {
    disposed = true;
    super.destroy();
  }

  public void refreshFromModel() throws Exception {
    if (db.on()) db.println("refreshing ");

    getTableModel().refreshFromModel();
    resetDirty();
    // With no rows there is nothing to retrieve or reset, so both buttons are disabled; the Apply
    // button was already disabled by resetDirty.
    if (getTableModel().getRowCount() == 0) {
      retrieveButton.setEnabled(false);
      resetButton.setEnabled(false);
    }
    else {
      retrieveButton.setEnabled(true);
      resetButton.setEnabled(true);
    }

  }

  /**
   * This implementation refreshes pane.
   */
  public void enteringPage() throws Exception {
    if (notInited) {
      init();
    }

    //Sync will be invoked by refresh
    if (isDirty && db.on()) {
      db.println("enteringPage: " + this.getName() + " is dirty");
    }
    if (db.on()) db.println("enteringPage: refreshing " + getName());

    // Add in listener events
    ((SpanCheckTableModel) table.getModel()).addTableModelListener(this);
    // refresh already reloads the rows; after the column preferences are restored the rows are
    // reloaded a second time.
    refresh();
    //Add back in Preferences.
    TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    getTableModel().refreshFromModel();
  }

  private JButton applyButton;
  private JButton resetButton;
  private JButton retrieveButton;
  private CSHelpButton helpButton;
  /** 
   * Method contructs a panel with the retrieve, reset and apply buttons
   * at bottom of window.
   */
  protected void createButtonPanel() {
    // create a button pane and add it to the south section
    JPanel buttonPanel = new JPanel(new BorderLayout(0, 0));
    // Retrieve, Reset and Apply all report to actionPerformed; the Apply button starts disabled
    // until an edit makes the pane dirty.
    retrieveButton = new JButton("Retrieve Span Loss values");
    retrieveButton.addActionListener(this);
    resetButton = new JButton("Reset");
    resetButton.addActionListener(this);
    retrieveLabel = new JLabel(" ");

    retrieveButton.setToolTipText(TT_RETRIEVE);
    applyButton = new JButton(APPLY);
    applyButton.addActionListener(this);
    CSHelpButtonPane southPanel = new CSHelpButtonPane(CSHelpConst.SpanCheckPane);
    southPanel.addLeft(retrieveButton);
    southPanel.addLeft(resetButton);
    southPanel.addLeft(applyButton);
    southPanel.addRight(retrieveLabel);
    add(southPanel, BorderLayout.SOUTH);
    applyButton.setEnabled(false);
  }

  public void actionPerformed(ActionEvent ae) {
    Object src = ae.getSource();
    try {
      if (src == retrieveButton) {
        // The retrieval itself runs on another thread, so the data change fired next shows the
        // current values, and the finally block restores the cursor at once rather than when the
        // results arrive.
        uiToolkit.setCursor(Cursor.WAIT_CURSOR);
        updateConditions();
        getTableModel().fireTableDataChanged();
      }
      else if (src == resetButton) {
        // Reloads the rows from the model without a confirmation prompt.
        getTableModel().refreshFromModel();
      }
      else if (src == applyButton) {
        apply();
      }

    }
    catch (Exception e) {
      SDebug.printStackTrace(e);
    }
    finally {
      uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
    }
  }
  /**
   * Time the last retrieval finished, shown in retrieveLabel.
   */
  private Date lastUpdate;
  private JLabel retrieveLabel;
  /**
   * HTML tooltip for the Retrieve button.
   */
  private static final String TT_RETRIEVE =
    "<html>" +
    "Retrieve span loss values from node(s)" +
    "</html>";

  private void updateConditions() {
    // Disabled here on the event thread so a second retrieval cannot start while this one runs;
    // run re-enables it when it finishes.
    retrieveButton.setEnabled(false);
    WindowHelper.setLabelText(retrieveLabel, "Retrieving values...");
    (new Thread(this, "Span Loss Retriever Thread") ).start();
  }

  public void run() {
    ISpanCheckModel[] spanCheckModel = nodeModel.getSpanCheckModels().getSpanCheckModel();
    // Reset stays disabled until the results are posted, so a reload cannot overlap the
    // calculation.
    WindowHelper.setEnabled(resetButton, false);

    for (int i = 0; i < spanCheckModel.length; i++) {
      ISpanCheckModel m= spanCheckModel[i];
      try{
        // Raman span-check models are never asked to calculate; a CannotPerform from one side is
        // logged and the loop moves on to the next.
        if (!(m instanceof RamanSpanCheckModel)) m.calculateSpanLoss();
      } catch (CannotPerform e){
        SDebug.printStackTrace(e);
        continue;
      }

    }
    // Gives the node time to answer before the models are read; the pause ends after six seconds
    // or when the pane's monitor is notified.
    waitResponse();
    // If the pane was destroyed during the wait, no UI is touched and the Retrieve and Reset
    // buttons stay disabled.
    if (disposed) return;
    String msg = "Not able to perform calculation for side:\n";
    boolean b=false;
    // Every model is checked, Raman ones included; for example, if two sides fail, the message
    // lists both side names, one per line, after the heading line.
    for (int i = 0; i < spanCheckModel.length; i++) {
          ISpanCheckModel m= spanCheckModel[i];
    	  if (!m.isCalcSuccessful()){
    		  b=true;
    		  msg+= m.getSide_2()+"\n";
    	  }
    }
    final String errMsg = b ? msg : null;
    // Dialogs, labels, buttons and table events are handled on the Swing event thread, so the
    // results are posted there instead of being applied from this thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        if (errMsg != null) {
          ErrorMsg.displayDetailed(SpanCheckPane.this, EMC.EID_ERROR_MEAS_SPAN_LOSS_INPUT, errMsg);
        }
        updateWatchLabel(new Date());
        WindowHelper.setEnabled(retrieveButton, true);
        WindowHelper.setEnabled(resetButton, true);
        getTableModel().fireTableDataChanged();
      }
    });
  }

  /**
   * Synchronized because Object.wait needs the pane's monitor; an interrupt just ends the wait
   * early.
   */
  private synchronized void waitResponse() {
    try {
      wait(6000);
    }
    catch (java.lang.InterruptedException E) {
    }
  }


  // WATCH LABEL
  public void updateWatchLabel(Date d) {
    // Formats the time with the inherited getFormattedDateTime and sets the label through
    // WindowHelper.
    lastUpdate = d;
    WindowHelper.setLabelText(retrieveLabel, "Retrieved: " + getFormattedDateTime(lastUpdate));
  }


  /**
   * Unlike destroy, this only marks the pane so a running retrieval drops its results; it does not
   * call the superclass.
   */
  public void dispose() {
    disposed = true;

  }


  private void deleteObservers() {
    if (getTableModel() != null) {
      getTableModel().removeTableModelListener(this);

    }
  }

  /**
   * Bounds, in the table's units, for the two float editors set up in prepareColumns.
   */
  private static final int MIN_EXP_SPAN_LOSS = 0;
  private static final int MAX_EXP_SPAN_LOSS = 800;
}
