/*
 * Shows the provisioning settings of a set of DS1/DS2/DS3 line models as an editable table and
 * writes the user's edits back to those models. The constructor builds a Ds123LineTableModel over
 * the lines, gives each column its editor from the node's attribute map, and hides columns that
 * have no values or do not apply to the line kind. Observable updates from the line models refresh
 * the matching row. applyChangesToModel confirms risky changes with the user, then pushes each
 * dirty row through applyToLine. Subclasses adjust behaviour through the protected hooks that
 * return fixed booleans here.
 */
package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Ds123Media.eClockSource;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSignalMode;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds1LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Each combo box column reads its choices from ElementDefaults for this node; when the lookup
 * throws NoSuchElementException, the column is taken out of the JTable's column model so it is not
 * shown, while the table model still holds its data.
 */
public class Ds123LineProvPane extends NodeProvPane 
		implements TableModelListener, PropertyChangeListener {

  public Ds123LineProvPane(String title, TabbedView view,
      Ds123LineModel[] lineModels, CSHelpID helpID) {
    super(title, view);

    // The node comes from the view's UI model and has to be set before getDataModel and the
    // attribute lookups below, which all read it.
    node            = view.getUiModel().getNodeModel();
    this.helpID     = helpID;
    TableColumn col = null;
    Attribute[] attrs = null;

    this.lineModels = lineModels;
    // With a null array numLines stays 0, so the apply and dirty-check loops do nothing.
    if ( lineModels != null )
      numLines        = lineModels.length;

    dataModel = getDataModel(lineModels);
    // The pane listens to its own table model so that tableChanged can mirror the rows' dirty
    // state onto the pane.
    dataModel.addTableModelListener(this);
    table = new UTable(dataModel);
    UScrollPane sp = new UScrollPane(table);

    // set up the cell editor for the port name
    col = table.getColumn(Ds123LineTableModel.columnNames[0]);
    col.setCellEditor(new DefaultCellEditor(new JTextField()));
    col.setPreferredWidth(90);
    col.setCellRenderer(PORT_CELL_RENDERER);

    // set up the cell editor for the alias
    col = table.getColumn(Ds123LineTableModel.columnNames[1]);
    col.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
    col.setPreferredWidth(150);

    // remove the clock source column if no values are configured
    col = table.getColumn(Ds123LineTableModel.columnNames[4]);
    try
    {
      // Columns are found by header name, so the lookup still works after earlier columns have
      // been removed from the view.
      attrs = getAttributeArray(eClockSource.class);
    } 
    catch (NoSuchElementException e)
    {
      attrs = null;
      table.removeColumn(col);
    }
    if ( null != attrs ) {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrs)));
      col.sizeWidthToFit();
    }

    // set up the cell editor for the SD BER level
    col = table.getColumn(Ds123LineTableModel.columnNames[6]);
    try 
    {
      // Column 6 holds the SD level and column 5 the SF level; getBerLevelAttributeArray maps 6
      // and 5 to the declareSdBerLevel and declareSfBerLevel keys.
      attrs = getBerLevelAttributeArray(6);
    }
    catch (NoSuchElementException e)
    {
      attrs = null;
      table.removeColumn(col);
    }
    if ( null != attrs ) {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrs)));
      col.sizeWidthToFit();
    }
    // set up the cell editor for the SF BER level
    col = table.getColumn(Ds123LineTableModel.columnNames[5]);
    try 
    {
      attrs = getBerLevelAttributeArray(5);
    }
    catch (NoSuchElementException e)
    {
      attrs = null;
      table.removeColumn(col);
    }
    if ( null != attrs ) {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrs)));
      col.sizeWidthToFit();
    }
    // set up the cell editor for the line type
    setLineTypeColumn();

    // set up the cell editor which displays detected line type
    col = table.getColumn(Ds123LineTableModel.columnNames[8]);
    try
    {
      // A subclass can hide the detected line type column outright; otherwise it stays only if the
      // ".detected" line type list exists, and it uses a plain text field rather than a combo box.
      if (needToRemoveDetectedLineType() == true) {
        attrs = null;
        table.removeColumn(col);
      } else {
        attrs = getDetectedAttributeArray(eLineType.class);
      }
    } 
    catch (NoSuchElementException e)
    {
      attrs = null;
      table.removeColumn(col);
    }

    if ( null != attrs ) {
      col.setCellEditor(new DefaultCellEditor(new JTextField()));
      col.sizeWidthToFit();
    } 

    // set up the cell editor for the line coding
    col = table.getColumn(Ds123LineTableModel.columnNames[9]);
    try 
    {
      attrs = getAttributeArray(eLineCoding.class);
    }
    catch (NoSuchElementException e)
    {
      attrs = null;
      table.removeColumn(col);
    }
    if ( null != attrs ) {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrs)));
      col.sizeWidthToFit();
    }

    // set up the cell editor for the signal mode
    col = table.getColumn(Ds123LineTableModel.columnNames[10]);
    try 
    {
      attrs = getAttributeArray(eSignalMode.class);
    } 
    catch (NoSuchElementException e)
    {
      attrs = null;
      table.removeColumn(col);
    }
    if ( null != attrs ) {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrs)));
      col.sizeWidthToFit();
    }
   // set up the cell editor for line length
    col = table.getColumn(Ds123LineTableModel.columnNames[11]);
    try
    {
      attrs = getAttributeArray("Line Length");
    }
    catch (NoSuchElementException e)
    {
      attrs = null;
      table.removeColumn(col);
    } 
 
    if ( null != attrs ) {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrs)));
      col.sizeWidthToFit();
    }

    // set up the cell editor for the start/stop, enable/disable combo box
    col = table.getColumn(Ds123LineTableModel.columnNames[2]);
    // The admin state choices come from AdminState and use ANSI or non-ANSI names according to the
    // node's TDM terminology setting, not from the attribute map.
    AdminState[] states = 
        AdminState.getDefaultAdminStates(AdminState.isANSI(node.getTDMTerminology()));
    JComboBox adminStates = new JComboBox(states);
    adminStates.setEditable(false);
    col.setCellEditor(new DefaultCellEditor(adminStates));
    col.sizeWidthToFit();

    // set up the cell editor for FDL mode
    col = table.getColumn(Ds123LineTableModel.columnNames[13]);
    try
    {
      attrs = getAttributeArray("FdlModeMask");	
    }
    catch (NoSuchElementException e)
    {
      attrs = null;
      table.removeColumn(col);
    }

    if ( null != attrs ) {
      JComboBox boxFdl =  getComboBoxFor(attrs);
      col.setCellEditor(new DefaultCellEditor(boxFdl));
      col.sizeWidthToFit();
    }

    // remove the send AIS-V column for non-DS1 lines
    ModuleModel module = (ModuleModel) view.getUiModel();
    // Only the first model is checked, so the whole table is taken to hold one kind of line; for
    // non-DS1 lines the AIS-V column 14 is hidden.
    if ( lineModels != null &&
         lineModels.length > 0 &&
         (!(lineModels[0] instanceof Ds1LineModel)) )    
    {
      col = table.getColumn(Ds123LineTableModel.columnNames[14]);
      table.removeColumn(col);
    }

    // remove the treat-LOF-as-DS1-AIS column for non-DS1 lines
    if ( lineModels != null &&
         lineModels.length > 0 &&
         (!(lineModels[0] instanceof Ds1LineModel)) )
    {
      col = table.getColumn(Ds123LineTableModel.columnNames[15]);
      table.removeColumn(col);
    }
    // The soak time editor also fixes the row height for every row, so each cell has room for its
    // height.
    SoakTimeCellEditor soakTimeCellEditor = new SoakTimeCellEditor(this);
    col = table.getColumn(Ds123LineTableModel.columnNames[12]);
    col.setCellEditor(soakTimeCellEditor); 
    col.setMinWidth(soakTimeCellEditor.getPreferredWidth() + 10);
    table.setRowHeight(soakTimeCellEditor.getPreferredHeight());

    add(sp);

    // Registering after the table is built means update messages always find a dataModel to
    // refresh.
    registerWithModel();

    // Set the columns back the way they were 
    // the last time the user left the page
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());  
  }
  
  /**
   * Hook for subclasses: returning true makes setLineTypeColumn leave the AUTO PROVISION FMT entry
   * out of the line type choices.
   */
  protected boolean needToRemoveAutoProvision() {
    return false;
  }
  
  /**
   * Hook for subclasses: returning true hides the detected line type column.
   */
  protected boolean needToRemoveDetectedLineType() {
    return false;
  }
  
  /**
   * Kept separate so subclasses can override how the line type column (index 7) is set up.
   */
  protected void setLineTypeColumn() {
    Attribute[] attrs = null;
    TableColumn col = table.getColumn(Ds123LineTableModel.columnNames[7]); 
    try {
      if (needToRemoveAutoProvision() == true) {
        // Copies every entry except the one keyed "AUTO PROVISION FMT" into an array one shorter
        // than the full list; for example, five types give four choices.
        Attribute[] all = getAttributeArray(eLineType.class);
        attrs = new Attribute[all.length - 1];
        int j = 0;
        for (int i = 0; i < all.length; i++) {
          if (all[i].getKey().compareTo("AUTO PROVISION FMT") != 0) {
            attrs[j++] = all[i];
          }
        }
      } else {
        attrs = getAttributeArray(eLineType.class);
      }
    } catch (NoSuchElementException e) {
      attrs = null;
      table.removeColumn(col);
    } 
    if (null != attrs) {
      col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrs)));
      col.sizeWidthToFit();
    }
  }
  
  /**
   * Any value other than 5 or 6 returns null, which leaves the column shown with its default
   * editor.
   */
  Attribute[] getBerLevelAttributeArray(int bertType) {
    if (bertType == 6)
      return (getAttributeMap().getAttributeArray("declareSdBerLevel"));
    else if(bertType == 5)
        return (getAttributeMap().getAttributeArray("declareSfBerLevel"));
    else 
      return null;

  }

  /**
   * Factory hook so subclasses can supply their own table model subclass.
   */
  protected Ds123LineTableModel getDataModel(Ds123LineModel[] lineModels) {
    return new Ds123LineTableModel(node, lineModels);
  }

  /**
   * Adds the line models to the lazily built ObservableManager so that their updates reach
   * changeMessage.
   */
  protected void registerWithModel() {
    super.registerWithModel();
    // observe the line models for changes
    getObsMgr().addObservable(lineModels);
  }
  
  /**
   * Built on first use, so dispose only detaches the line models if registration or a page change
   * ever created it.
   */
  protected ObservableManager getObsMgr() {
    if ( null == _obsMgr ) 
      _obsMgr = new ObservableManager(this, true);  
    return _obsMgr;
  }
  
  private ObservableManager _obsMgr;
  
  public void dispose() {
    db.info("Called dispose");
    if ( null != _obsMgr ) {
      _obsMgr.removeObservable(lineModels);
    }
    super.dispose();
  }
  
  /**
   * The refresh is handed to requestRefresh as a Runnable, and only the row of the model that
   * changed is reloaded.
   */
  protected void changeMessage(Observable model, Object message) {
    db.info("Got an Update Message for " + model);
    requestRefresh(model, getRefreshThread(model));
  }
  
  private Runnable getRefreshThread(final Observable model) {
    return new Runnable() {
      public void run() {
        refreshLine(model);
      }
    };
  }
  
  /**
   * indexOf compares with equals against the current lineModels array; a model that is not in it
   * is only logged.
   */
  protected void refreshLine(Observable model) {
    int index = Arrays.asList(lineModels).indexOf(model);
    if ( index != -1 ) {
      db.info("Refreshing Line " + index);
      dataModel.refreshLineFromModel(index);
    }
    else db.info("In Ds123LineProvPane changeMessage cannot find Model " + model);
  }
  
  protected JComboBox getComboBoxFor(Attribute[] attrs) {
    JComboBox comboBox = new JComboBox(attrs);
    comboBox.setEditable(false);
    return comboBox;
  }

  /**
   * Every lookup goes to the node's defaults map, so what a column offers depends on the node.
   */
  protected AttributeMaps getAttributeMap() {
    return ElementDefaults.getAttributeMap(node);
  }

  /**
   * The key is "DS123." plus the class's full name; a missing key is signalled by
   * NoSuchElementException, which the constructor relies on.
   */
  protected Attribute[] getAttributeArray(Class e) {
    return getAttributeMap().getAttributeArray("DS123." + e.getName());
  }

  protected Attribute[] getDetectedAttributeArray(Class e) {
    return getAttributeMap().getAttributeArray("DS123." + e.getName() + ".detected");
  }

  /**
   * String form: "Line Length" becomes the key "DS123.Line Length", and the detected variant adds
   * ".detected".
   */
  protected Attribute[] getAttributeArray(String e) {
    return getAttributeMap().getAttributeArray("DS123." + e);
  }

  protected Attribute[] getDetectedAttributeArray(String e) {
    return getAttributeMap().getAttributeArray("DS123." + e + ".detected");
  }

  /**
   * Always true here; subclasses may return something else.
   */
  protected boolean queryRemainDirty() {
    return true;
  }

  /**
   * Hook: when true, applyChangesToModel warns before lines are switched to AUTO_PROVISION_FMT.
   */
  protected boolean autoProvisionFmtDestructive() {
    return false;
  }

  /**
   * Collects every warning into one message so the user answers a single yes/no dialog; if they
   * decline, nothing is written and the rows stay dirty.
   */
  public void applyChangesToModel() throws Exception {
    StringBuffer sb     = new StringBuffer();
    boolean loopsRemoved  = false;  // were some lines Removed from loopback?
    boolean oosAttention  = false;
    boolean destAPF       = false;

    try {
      if ( AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels) ) {
        sb.append(AdminState.getBaseOosWarning(terms)).append('\n');
        oosAttention  = true;
      }
      if ( AdminState.needRemoveLoopback(dataModel, lineModels ) ) {
        sb.append("Some lines will be removed from loopback since their new state does not allow loopback.")
            .append('\n');
        loopsRemoved  = true;
      }

      // The loop stops at the first line whose old and new admin states are both in service,
      // because that line already gives the strongest warning; lines changed while out of service
      // only set cStateChanged, which gives the milder text below.
      if ( autoProvisionFmtDestructive() )  {
        boolean cStateChanged = false;
        for ( int i = 0; !destAPF && i < numLines; i++ ) {
          // line type is being changed to AUTO PROVISION FMT
          if ( lineModels[i].getConfig().lineType != eLineType.AUTO_PROVISION_FMT 
               && dataModel.getConfig(i).lineType == eLineType.AUTO_PROVISION_FMT ) {
            // need to check admin states, too
            if ( AdminState.isFormOfIS(lineModels[i].getAdminStateEnum()) && 
                AdminState.isFormOfIS(dataModel.getAdminState(i).getAdminStateEnum()) ) {
              sb.append("Changing LineType to AUTO FRAME while a\n");
              sb.append("port is INSERVICE will cause a service disruption.\n");
              sb.append("The Line Coding value will be set to the value that \n");
              sb.append("was provisioned on the Provisioning tab.\n\n");
              sb.append("Are you sure you want to continue?\n");
              destAPF = true;
            }
            else {
              cStateChanged = true;
            }
          }
        }

        if ( cStateChanged && !destAPF  ) {
          sb.append("The Line Coding value will be set to the value that \n");
          sb.append("was provisioned on the Provisioning tab.\n\n");
          sb.append("Are you sure you want to continue?\n");
          destAPF = true;
        }
      }
    } catch ( Exception e ) {
      throw e;
    }

    // With OOS changes the severity text and getApplyString(false) are added, with only loopback
    // removal getApplyString() is added, and an AUTO_PROVISION_FMT warning stands alone.
    if ( loopsRemoved || oosAttention || destAPF ) { 
      if ( oosAttention ) {
        sb.append(AdminState.getSevWarningMsg(dataModel,lineModels,loopsRemoved)).append("\n\n").append(getApplyString(false));
      } else if ( loopsRemoved ) {
        sb.append(getApplyString());
      }
      boolean gotOk = 
          SellatixDialog.yesNoDialog(this,sb.toString(),
              "Confirmation Dialog");
      if ( !gotOk )  return;
    }

    int i = 0;
    try 
    {
      // Rows are applied in order; if row i fails, the rows before it stay applied and the dirty
      // bits are not reset, so a retry applies them again.
      for( ;i < numLines;i++)
      {
        if ( db.on() ) db.fine("setting at iteration " + i);
        if ( dataModel.isRowDirty(i) )
          applyToLine(i);
        else
          db.fine("Row " + i
              + " is not dirty: adminState is "
              + (dataModel.getAdminState(i)).toString());
      }
      // Reached only after every row has been applied without an exception.
      dataModel.resetDirtyBits();

    } catch (Exception ce)
    {
      // The reported row is 1-based, so a failure at i = 2 says "row 3".
      throw new AnnotatedException(
          "An error occurred while applying changes to row "
          + (i + 1) + ".", ce);
    } 

  }


  /**
   * The alias is taken from the port name column, and the whole sConfig is written before the BER,
   * soak time and admin state settings.
   */
  protected void applyToLine(int lineNum) throws Exception {
    if ( db.on() ) printConfig(dataModel.getConfig(lineNum));
    lineModels[lineNum].setAlias(dataModel.getPortName(lineNum));
    lineModels[lineNum].setConfig(dataModel.getConfig(lineNum));
    if (db.on()) db.fine ("setting line adminState" + lineNum + " to " +
        (dataModel.getAdminState(lineNum)).toString());
    Attribute sdBER = dataModel.getSdBerLevelIndex(lineNum);
    Attribute sfBER = dataModel.getSfBerLevelIndex(lineNum);
    // The BER levels are written only when both SD and SF values exist, and each is cast to short.
    if ( sdBER != null && sfBER != null) { 
      lineModels[lineNum].setSdBerLevel((short)sdBER.getValue().intValue());
      lineModels[lineNum].setSfBerLevel((short)sfBER.getValue().intValue());
    }
    // Subclasses that return false from topLevelLineModel skip soak time and admin state;
    // setAdminStateNoLpbk is the one used here.
    if (topLevelLineModel() == true) {
      lineModels[lineNum].setSoakTime(dataModel.getSoakTime(lineNum));
      lineModels[lineNum].setAdminStateNoLpbk(dataModel.getAdminStateFor(lineNum));
    }

    // column 14: send AIS-V for defects
    if (dataModel.isDirty(lineNum, 14)) {
      ((Ds1LineModel)lineModels[lineNum]).setSndAISVForDs1AISEnabled(dataModel.getSndAISVForDefects(lineNum));
    }
    
    // column 15: treat LOF as DS1 AIS defect
    if (dataModel.isDirty(lineNum, 15)) {
      ((Ds1LineModel)lineModels[lineNum]).setRaiseDs1AISForLOFEnabled(dataModel.getTreatLOFAsDefect(lineNum));
    }
  }
  
  protected boolean topLevelLineModel() {
    return true;
  }
  
  /**
   * The pane is dirty as long as at least one row is dirty; the scan stops at the first dirty row.
   */
  public void tableChanged(TableModelEvent e) {
    if ( lineModels == null ) return;
    for ( int i = 0; i < numLines; i++ )
      if ( dataModel.isRowDirty(i) )  {
        setDirty();
        return;
      }
    resetDirty();
  }

  /**
   * Reloads every row from the models and throws away unapplied edits by clearing the pane's dirty
   * state.
   */
  public void refreshFromModel() throws Exception {
    db.info("refreshing " );
    dataModel.refreshFromModel();
    resetDirty();
  }

  /**
   * Saves the column layout under the concrete class name, so each subclass keeps its own layout.
   */
  public void destroy () {
      // Store the column preferences.
      TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
      super.destroy();
  }

  /**
   * Turns on delivery of model updates while the page is visible and restores the saved column
   * layout.
   */
  public void enteringPage() throws Exception {
      super.enteringPage();
      getObsMgr().setPassing(true);
      // Set the columns back the way they were the last time the user left the page
      TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());  
  }

  /**
   * Turns off update delivery first, then saves the layout before the superclass leaves the page.
   */
  public void leavingPage() throws Exception {
      getObsMgr().setPassing(false);
      // Store the column preferences.
      TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());  
      super.leavingPage();
  }

  /**
   * Invoked when a property changes.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // Any property change counts as an edit and marks the pane dirty without checking the rows.
    setDirty();
  }  

  /**
   * Logs the configuration being applied; it only runs when debug output is on, and the last two
   * lines print line length and FDL mode mask under the "Signal Mode" label.
   */
  private void printConfig(sConfig config)
  {
    if ( db.on() ) {
      db.fine("===============================================");
      db.fine("Clock Source " + config.clockSource.value());
      db.fine("Line Type " + config.lineType.value());
      db.fine("Line Coding " + config.lineCoding.value());
      db.fine("Signal Mode " + config.signalMode.value());    
      db.fine("Signal Mode " + config.lineLength);    
      db.fine("Signal Mode " + config.fdlModeMask);

      db.fine("===============================================");
    }
  }

  protected static final SDebug db = new SDebug("Ds123LineProv");

  /**
   * The line models for this interface
   */
  protected Ds123LineModel[] lineModels = null;

  /**
   * The table model for this interface
   */
  protected Ds123LineTableModel dataModel = null;

  /**
   * The INodeModel whose lines you are displaying
   */
  protected INodeModel node;

  /**
   * The number of lines being displayed
   */
  protected int numLines = 0;
  
  /**
   * With no help ID given, the introduction help topic is used.
   */
  public CSHelpID getHelpID() {
    if (helpID == null)
      return CSHelpConst.Introduction;
    return helpID;
  }
  
  private CSHelpID helpID = null;

}
