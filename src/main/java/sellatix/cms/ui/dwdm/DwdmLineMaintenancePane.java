/*
 * Hosts the DWDM line maintenance table, connecting a DwdmLineMaintTableModel to a table with
 * combo-box editors for admin state and loopback. Setup is deferred until the page is first
 * entered; before that, setLineModels only stores the line and payload models. Table model events
 * recompute the page's dirty flag. Applying changes first shows confirmation dialogs about
 * out-of-service, loopback and lockout effects, and only then does the table model write to the
 * line models. An ObservableManager watches line and payload models while the page is active, and
 * each notification refreshes the matching row.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * This class creates the panel for DWDM line maintenance (loop backs and
 * admin state changes)
 *
 */
public class DwdmLineMaintenancePane
    extends NodeProvPane
    implements TableModelListener {

  // UI Model
  private DwdmModuleModel eqpmtModel;
  /**
   * Created in init, so it stays null until the page has been entered once.
   */
  private DwdmLineMaintTableModel dataModel = null;
  private AbstractDwdmLineModel[] lineModels;
  /**
   * Parallel to lineModels: entry i is the payload model of line i, which lets refreshLine map a
   * payload notification to the same row.
   */
  private InterfaceModel[] payloadModels;

  // UI
  private boolean _inited;

  protected Runnable updateThread = null;
  protected int numLines = 0;

  private ObservableManager _obsMgr;

  private boolean bNonTdmPayload;

  @Override
  public CSHelpID getHelpID() {
    return CSHelpConst.DwdmLineMaintenancePane;
  }

  public DwdmLineMaintenancePane(String id, TabbedView tabs,
                                 AbstractDwdmLineModel[] line_models) {
    super(id, tabs);
    eqpmtModel = (DwdmModuleModel) getUiModel();

    setLineModels(line_models, null);

    // registration at line & port levels
    registerWithModel();

  }

  private void init() {
    numLines = lineModels.length;
    dataModel = new DwdmLineMaintTableModel(lineModels);
    dataModel.addTableModelListener(this);

    // The custom table chooses the admin state editor row by row (see UTableExt).
    table = new UTableExt(dataModel);

    // put the table in the scroll pane
    UScrollPane scrollPane = new UScrollPane(table);
    scrollPane.setPreferredSize(new Dimension(200, 150));

    String tmp = null;
    TableColumn linenumColumn =
        table.getColumn(DwdmLineMaintTableModel.columnNames[0]);
    linenumColumn.setPreferredWidth(90); // e.g. 'Port 23'
    linenumColumn.setCellRenderer(PORT_CELL_RENDERER);

    Object[] loopBackTypes = getAttributeList(eLoopback.class).toArray();

    // columnNames[3] is the loopback column, so this installs the loopback type combo box there;
    // admin state editors come from UTableExt.getCellEditor.
    TableColumn adminStateColumn =
        table.getColumn(DwdmLineMaintTableModel.columnNames[3]);
    adminStateColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(loopBackTypes)));
    adminStateColumn.sizeWidthToFit();

    // set the composites
    getObsMgr().addObservable(lineModels);
    getObsMgr().addObservable(payloadModels);

    add(scrollPane);
    TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    _inited = true;
  }

  private JComboBox getComboBoxFor(Object[] models) {
    JComboBox box = new JComboBox<>(models);
    box.setEditable(false);
    return box;
  }

  protected List getAttributeList(Class clazz) {
    return ElementDefaults.getAttributeMap(eqpmtModel).
        getAttributeList("DWDM." + clazz.getName());
  }

  protected Attribute getAttribute(Class clazz, int value) {
    return ElementDefaults.getAttributeMap(eqpmtModel).
        getAttributeForVal("DWDM." + clazz.getName(), value);
  }

  @Override
  protected boolean queryRemainDirty() {
    return true;
  }

  /**
   * Scans only dirty rows, setting each warning flag at most once, and stops once out-of-service,
   * line loopback and terminal loopback are all flagged. A loopback change counts only when it
   * differs from the model's current loopback. Line loopback counts when the model is not already
   * in line loopback; any other non-empty loopback counts only when the model has none. Returns
   * false if the user declines either dialog.
   */
  private boolean verifyApplyChangesToModel() throws Exception {
    boolean changedToOOS = false;
    boolean changedToLineLoopback = false;
    boolean changedToTerminalLoopback = false;
    boolean lockoutOp = false;// Lockout operation
    for(int i = 0; i < numLines; i++) {
      if(dataModel.isRowDirty(i)) {
        if(!changedToOOS &&
            AdminState.isTransitionToOOS(dataModel.getAdminStateFor(i),
                                         lineModels[i].getAdminStateEnum())) {
          changedToOOS = true;
          if(changedToLineLoopback && changedToTerminalLoopback)
            break;
        }
        if(dataModel.getLoopbackValFor(i) == eLoopback.LINE_LOOPBACK) {
          if(lineModels[i].getLoopback() !=
             eLoopback.LINE_LOOPBACK) {
            changedToLineLoopback = true;
            if(changedToOOS && changedToTerminalLoopback)
              break;
          }
        }
        else if(dataModel.getLoopbackValFor(i) != eLoopback.NO_LOOPBACK &&
                lineModels[i].getLoopback().equals(eLoopback.NO_LOOPBACK)) {
          changedToTerminalLoopback = true;
          if(changedToOOS && changedToLineLoopback)
            break;
        }
        // A splitter-protected trunk line that will have any loopback triggers a separate lockout
        // confirmation after the main one.
        if( (lineModels[i] instanceof DwdmTrkLineModel) &&
           (dataModel.getLoopbackValFor(i) != eLoopback.NO_LOOPBACK) &&
           lineModels[i].isSplitterProtectedLine())
          lockoutOp = true;
      }
    }
    boolean removeLpbk = false;
    // In case the admin state is being changed to a state that doesn't
    // allow loopbacks
    if(AdminState.needRemoveLoopback(dataModel, lineModels)) {
      removeLpbk = true;
    }

    boolean res = true;
    if(changedToOOS || changedToLineLoopback || changedToTerminalLoopback || removeLpbk) {
      String state_warning = AdminState.getBaseOosWarning(terms);
      String loopback_warning =
          "Some lines are being placed in Facility (Line) loopback.\n" +
          "Changing to Facility (Line) loopback may cause a timing loop\n" +
          "if line is used as timing reference by far-end node\n";
      String loopback_warning2 =
          "Some lines are being placed in Terminal (Inward) loopback.\n";
      String loopback_warning3 =
          "Some lines will be removed from loopback since their new state does not allow loopback.";
      // The severity text and apply prompt are appended whenever the dialog is shown, even if only
      // one warning applies.
      String sev_warning = AdminState.getSevWarningMsg(dataModel, lineModels, false, true) + "\n\n";
      String warning_msg = ( (changedToOOS) ? state_warning : "") +
          ( (changedToLineLoopback) ? loopback_warning : "") +
          ( (changedToTerminalLoopback) ? loopback_warning2 : "") +
          (removeLpbk ? loopback_warning3 : "") +
          sev_warning +
          getApplyString(false);
      res = SellatixDialog.yesNoDialog(this, warning_msg, "Confirmation Dialog");
    }
    // The lockout dialog appears only if the first dialog was accepted or was not needed.
    if(res && lockoutOp)
      res = SellatixDialog.yesNoDialog(this,
         "Locking out this operation can lead to traffic loss\n" + getApplyString(),
         "Confirmation Dialog");
    return res;
  }

  public void applyChangesToModel() throws Exception {
    // Declining the confirmation leaves the edits in the table and the page dirty.
    if(!verifyApplyChangesToModel())
      return;
    try {
      dataModel.applyToModel();
      // Clear the dirty flag here, instead of within the tableChanged() event,
      // since tableChanged may also be triggered by model or other internal events.
      setDirty(false);
    }
    catch(DetailedConfigError config) {
      throw new ConfigError(config.getMessage());
    }
    catch(Exception e) {
      throw new AnnotatedException("", e);
    }
  }

  /**
   * Recomputed from every dirty flag on each event, so a refresh that clears the flags also clears
   * the page's dirty state.
   */
  public void tableChanged(TableModelEvent e) {
    if(dataModel.isDirty())
      setDirty();
    else
      resetDirty();
  }

  public void enteringPage() throws Exception {

    // The table is built on first entry; later entries only reload the saved column preferences.
    if(! (_inited)) {
      init();
    }
    else {
      TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    super.enteringPage();
    // Observers are active only while the page is shown; leavingPage switches them off before
    // saving preferences.
    getObsMgr().setActive(true);
  }

  public void leavingPage() throws Exception {

    getObsMgr().setActive(false);
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    super.leavingPage();
  }

  public void dispose() {
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());
    // The manager is created lazily, so it may not exist if the page was never entered.
    if(_obsMgr != null)
      _obsMgr.removeObservable(lineModels);

    super.dispose();
  }

  protected void changeMessage(Observable ob, Object obj) {
    // The refresh runnable goes to requestRefresh instead of refreshing here, so the superclass
    // decides when it runs.
    requestRefresh(ob, getRefreshThread(ob));
  }

  private Runnable getRefreshThread(final Observable ob) {
    return new Runnable() {
      public void run() {
        refreshLine(ob);
      }
    };
  }

  protected void refreshLine(Observable ob) {
    // indexOf compares with equals, first against line models and then against payload models;
    // because the arrays are parallel, either hit gives the row number.
    int lineNum = Arrays.asList(lineModels).indexOf(ob);
    if(lineNum == -1)
      lineNum = Arrays.asList(payloadModels).indexOf(ob);

    if(lineNum != -1) {
      if(db.on()) {
        db.println("Refreshing Line " + lineNum);
      }
      dataModel.refreshLineFromModel(lineNum);
    }
    else {
      if(db.on()) {
        db.println("changeMessage cannot find Model " + ob);
      }
    }
  }

  public void refreshFromModel() throws Exception {
    if(db.on())
      db.println("refreshing ");
    if(lineModels != null) {
      dataModel.refreshFromModel();
      // the refresh will fire a table changed event, but some
      // of the refreshed values are now dirty (some columns not
      // being update when value is changed internally) -- reset them
      resetDirty();
    }
  }

  /**
   * The constructor calls this with null payloads before init, and init then uses the stored
   * arrays. After init, it replaces the observed models and rebuilds the table model's caches for
   * the new lines.
   */
  public void setLineModels(AbstractDwdmLineModel[] lineModel,
                            InterfaceModel[] payloadModels) {
    this.lineModels = lineModel;
    this.numLines = this.lineModels.length;
    this.payloadModels = payloadModels;
    // With no payload array given, each line's own payload model is used, so both arrays have the
    // same length.
    if(this.payloadModels == null) {
      this.payloadModels = new InterfaceModel[lineModel.length];
      for(int j = 0; j < lineModel.length; j++) {
        this.payloadModels[j] = lineModel[j].getPayloadModel();
      }
    }
    if(_inited) {
      getObsMgr().setObservable(this.lineModels);
      getObsMgr().addObservable(this.payloadModels);
      dataModel.refreshMyLines(this.lineModels);
    }
  }

  protected void refreshMyLines(Object obj) {
    if(obj instanceof DwdmLineUpdate) {
      if(db.on()) {
        db.println("Received DwdmLineUpdate...");
      }
      // Line models from the update are filtered through removeIlkTrkLineModels before being set;
      // the payload models are passed as received.
      setLineModels( ( (DwdmModuleModel)getUiModel()).removeIlkTrkLineModels( ( (DwdmLineUpdate)obj).
                      getDwdmLineModels()), ( (DwdmLineUpdate)obj).getPayloadLineModels());
    }
    else {
      if(db.on()) {
        db.println("refreshMyLines received " + obj);
      }
    }
  }

  private ObservableManager getObsMgr() {
    // Created on first use and shared by init, setLineModels, the page transitions and dispose.
    if(_obsMgr == null) {
      _obsMgr = new ObservableManager(this, true);
      _obsMgr.setPassing(true);
    }
    return _obsMgr;
  }

  private static final SDebug db = new SDebug("DwdmLineMaintenancePane");

  /**
   * Holds two admin state editors built once from the node's TDM protocol type: one with the
   * default states and one without AINS.
   */
  private class UTableExt
      extends UTable {
    private DefaultCellEditor tdmStateEditor, nonTdmStateEditor;

    public UTableExt(DwdmLineMaintTableModel model) {
      super(model);

      boolean is_ANSI = AdminState.isANSI(getTdmProtocolType());

      tdmStateEditor =
          new DefaultCellEditor(getComboBoxFor(AdminState.getDefaultAdminStates(is_ANSI)));

      nonTdmStateEditor =
          new DefaultCellEditor(getComboBoxFor(AdminState.getAdminStatesNoAINS(is_ANSI)));
    }

    // Admin state editor offers AINS only for lines that support it
    public TableCellEditor getCellEditor(int row, int col) {
      // Converts the view column to the model index, so the check still holds after columns are
      // moved.
      if(convertColumnIndexToModel(col) != DwdmLineMaintTableModel.ADMIN_STATE_INDEX)
        return super.getCellEditor(row, col);

      // Rows whose line supports AINS get the full list; all others, including rows whose model is
      // null, get the list without AINS.
      return lineModels[row] != null &&
          lineModels[row].supportsAINS() ?
          tdmStateEditor :
          nonTdmStateEditor;

    }

    private int getTdmProtocolType() {
      return eqpmtModel.getNodeModel().getTdmProtocolType();
    }
  }
}
