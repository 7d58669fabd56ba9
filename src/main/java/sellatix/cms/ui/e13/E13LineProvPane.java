/*
 * Builds a Swing table pane for editing the provisioning settings of a set of DS123 line models,
 * with one table row per line model. The constructor wraps the models in a table model and gives
 * each column an editor. Most editors are combo boxes filled from attribute arrays found in the
 * node's attribute map, and a column whose attribute set is missing is removed from the view.
 * Observer updates schedule a reload of the affected row. applyChangesToModel first asks for
 * confirmation when lines would go out of service or lose loopback, then writes each dirty row
 * back to its model. Column layout preferences are restored on entering the page and saved on
 * leaving or destroy.
 */
package sellatix.cms.ui.e13;

import sellatix.cms.idl.Ds123Media.eClockSource;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSignalMode;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.E3LineUpdate;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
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
 * Line provisioning pane for DS123 type lines.
 */

public class E13LineProvPane extends NodeProvPane implements
    TableModelListener, PropertyChangeListener {

    protected INodeModel node;
    protected E13LineTableModel dataModel = null;
    /**
     * Row i of the table corresponds to lineModels[i]; refreshLine and applyToLine both rely on
     * this shared index.
     */
    protected Ds123LineModel[] lineModels = null;
    UScrollPane scrollPane = null;

    Ds123ModuleModel eqpmtModel = null;

    private ObservableManager _obsMgr;

    /**
     * Stays zero when no line models are given, so the loops in dispose, applyChangesToModel and
     * tableChanged then do nothing.
     */
    protected int numLines = 0;

    public E13LineProvPane(String title, TabbedView v,
        Ds123LineModel[] lineModels) {
        super(title, v);
        node = v.getUiModel().getNodeModel();
        this.lineModels = lineModels;
        if (this.lineModels != null)
            numLines = this.lineModels.length;
        // getDataModel is overridable and runs during construction, so an override must not rely
        // on fields of its own subclass, which Java has not yet initialized at this point.
        dataModel = getDataModel(this.lineModels);
        // Listening to the table model lets tableChanged mirror row dirtiness into the pane's
        // dirty state.
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        scrollPane = new UScrollPane(table);

        //column 0 -  port name
        TableColumn column =
            table.getColumn(dataModel.columnNames[0]);
        column.setCellEditor(new DefaultCellEditor(new JTextField()));
        column.setPreferredWidth(90);
        column.setCellRenderer(PORT_CELL_RENDERER);

        //column 1 - alias, limited to 32 characters
        column = table.getColumn(dataModel.columnNames[1]);
        column.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
        column.setPreferredWidth(150);

        //column 6 - clock source
        column = table.getColumn(dataModel.columnNames[6]);
        Attribute[] a = null;
        // A NoSuchElementException means this node has no attribute set for the column, so the
        // column is hidden and left without a custom editor.
        try {
            a = getAttributeArray(eClockSource.class);
        } catch (NoSuchElementException nsee) {
            a = null;
            table.removeColumn(column);
        }
        if (a != null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(a)));
            column.sizeWidthToFit();
        }

        //column 7 - line type
        setLineTypeColumn();

        //setup of sdber level column
        //column 5
        column = table.getColumn(dataModel.columnNames[5]);
        a = null;
        try {
            // Only 5 (SD) and 4 (SF) are passed here; any other value would return null, leaving
            // the column visible with the default editor.
            a = getBerLevelAttributeArray(5);
        } catch (NoSuchElementException nsee) {
            a = null;
            table.removeColumn(column);
        }
        if (a != null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(a)));
            column.sizeWidthToFit();
        }

        //setup of sfber level column
        //column 4
        column = table.getColumn(dataModel.columnNames[4]);
        a = null;
        try {
            a = getBerLevelAttributeArray(4);
        } catch (NoSuchElementException nsee) {
            a = null;
            table.removeColumn(column);
        }
        if (a != null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(a)));
            column.sizeWidthToFit();
        }

        //column 8 - detected line type
        column = table.getColumn(dataModel.columnNames[8]);
        a = null;
        try {
            // The detected attribute set only decides whether the column is shown; its cell editor
            // is a plain text field, not a combo of these values.
            a = getDetectedAttributeArray(eLineType.class);
        } catch (NoSuchElementException nsee) {
            a = null;
            table.removeColumn(column);
        }
        if (a != null) {
            column.setCellEditor(new DefaultCellEditor(new JTextField()));
            column.sizeWidthToFit();
        }

        //LineCoding Coding column
        //column 9
        column = table.getColumn(dataModel.columnNames[9]);
        a = null;
        try {
            a = getAttributeArray(eLineCoding.class);
        } catch (NoSuchElementException nsee) {
            a = null;
            table.removeColumn(column);
        }
        if (a != null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(a)));
            column.sizeWidthToFit();
        }

        //Signalling Mode Column
        //column 10
        column = table.getColumn(dataModel.columnNames[10]);
        a = null;
        try {
            a = getAttributeArray(eSignalMode.class);
        } catch (NoSuchElementException nsee) {
            a = null;
            table.removeColumn(column);
        }
        if (a != null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(a)));
            column.sizeWidthToFit();
        }

        //Coding Line Length
        //column 11
        column = table.getColumn(dataModel.columnNames[11]);
        a = null;
        try {
            // Line length uses a string key rather than an enum class, giving the key "DS123.Line
            // Length".
            a = getAttributeArray("Line Length");
        } catch (NoSuchElementException nsee) {
            a = null;
            table.removeColumn(column);
        }
        if (a != null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(a)));
            column.sizeWidthToFit();
        }

        //create adminstate Column
        AdminState[] adminStates =
            AdminState.getDefaultAdminStates(AdminState.isANSI(node
                .getTdmProtocolType()));
        column = table.getColumn(dataModel.columnNames[2]);

        //Instead of using the default table cell editor, it creates
        //a combo box with "adminStates" instead
        JComboBox adminStateCB = new JComboBox(adminStates);
        adminStateCB.setEditable(false);
        column.setCellEditor(new DefaultCellEditor(adminStateCB));
        column.sizeWidthToFit();

        //used to adjust the heights of soakTime to the proper size
        SoakTimeCellEditor soakTimeCellEditor = new SoakTimeCellEditor(this);
        column = table.getColumn(dataModel.columnNames[12]);
        column.setCellEditor(soakTimeCellEditor);
        // Adds 10 pixels of padding so the editor is not clipped.
        column.setMinWidth(soakTimeCellEditor.getPreferredWidth() + 10);
        table.setRowHeight(soakTimeCellEditor.getPreferredHeight());

        add(scrollPane);
        registerWithModel();
        // Saved column preferences are applied only after every column has been configured or
        // removed.
        TablePropertyMgr.getColumnPrefs(table,this.getClass().getName());

    }

    /**
     * Choose the correct BER Level attribute set based on which type of BER you
     * want
     * 5 is SDBER, 4 is SFBER
     */
    Attribute[] getBerLevelAttributeArray(int type) {
        if (type==5) {
            // Maps the numeric type to the attribute map key for the matching BER threshold set.
            return getAttributeMap().getAttributeArray("declareSdBerLevel");
        } else if (type ==4) {
            return getAttributeMap().getAttributeArray("declareSfBerLevel");
        } else return null;
    }

    /**
     * Set the Attributes to be used to define a DS123 lineType
     */
    
    protected void setLineTypeColumn() {
        Attribute[] a = null;
        TableColumn column = table.getColumn(dataModel.columnNames[7]);

        // check if the AUTO PROVISION FORMAT should be removed.
        try {
            // The base class always answers false here; subclasses can override the check to drop
            // the auto-provision choice.
            if (needToRemoveAutoProvision()) {
                Attribute[] b = getAttributeArray(eLineType.class);
                // The array is one slot shorter than the full set, so the full set must contain
                // exactly one entry keyed AUTO PROVISION FMT; for example, 5 line types fill a
                // 4-slot array in their original order.
                a = new Attribute[b.length - 1];
                int index = 0;
                for (int i = 0; i < b.length; i++) {
                    // This is an exact, case-sensitive key match.
                    if (b[i].getKey().compareTo("AUTO PROVISION FMT") != 0) {
                        a[index++] = b[i];
                    }
                }
            } else {
                a = getAttributeArray(eLineType.class);
            }
        } catch (NoSuchElementException nsee) {
            a = null;
            table.removeColumn(column);
        }
        if (a != null) {
            column.setCellEditor(new DefaultCellEditor(getComboBoxFor(a)));
            column.sizeWidthToFit();
        }
    }

    protected E13LineTableModel getDataModel(Ds123LineModel[] lineModels) {
        return new E13LineTableModel(node, lineModels);
    }

    public void dispose() {
        // Detaches this pane as an observer of each line model so that later model changes no
        // longer reach it.
        if (db.on())
            db.println("Called dispose");
        for (int i = 0; i < numLines; i++)
            lineModels[i].deleteObserver(this);
    }

    /**
     * Implementation of the java.util.Observer interface.
     */
    public void update(Observable o, Object arg) {
        // CHANGED and DELETED are handled alike by scheduling a row reload. Other Integer codes
        // are ignored, E3LineUpdate objects go to the superclass, and any other argument is
        // dropped.
        if (arg instanceof Integer) {
            if (((Integer) arg).equals(ModelUpdateType.CHANGED)) {
                if (db.on())
                    db.println("Got an Update Message for " + o);
                // Passes the changed observable together with a runnable that reloads only that
                // observable's row.
                requestRefresh(o, this.getRefreshThread(o));
            } else if (((Integer) arg).equals(ModelUpdateType.DELETED)) {
                if (db.on())
                    db.println("Got an Update Message for " + o);
                requestRefresh(o, this.getRefreshThread(o));
            }
        } else if (arg instanceof E3LineUpdate) {
            super.update(o, arg);
        }
    }

    private Runnable getRefreshThread(final Observable line) {

        // The runnable captures the observable, so the row lookup happens when the runnable runs,
        // not when the update arrives.
        return new Runnable() {
            public void run() {
                refreshLine(line);
            }
        };
    }

    protected void refreshLine(Observable line) {
        // indexOf compares with equals; an observable that is not one of this pane's lines is only
        // logged.
        int pos = Arrays.asList(lineModels).indexOf(line);
        if (pos != -1) {
            if (db.on())
                db.println("Refreshing Line " + pos);
            dataModel.refreshLineFromModel(pos);
        } else {
            if (db.on())
                db.println("In E13LineProvPane changeMessage cannot find Model "
                    + line);
        }
    }

    protected JComboBox getComboBoxFor(Attribute[] a) {
        JComboBox b = new JComboBox(a);
        b.setEditable(false);
        return b;
    }

    protected AttributeMaps getAttributeMap() {
        // The attribute map is looked up per node, so different nodes can offer different choices
        // or drop columns.
        return ElementDefaults.getAttributeMap(node);

    }

    protected Attribute[] getAttributeArray(Class enumClass) {
        // The key is "DS123." followed by the class name from Class.getName.
        return getAttributeMap().getAttributeArray("DS123."
            + enumClass.getName());
    }

    protected Attribute[] getDetectedAttributeArray(Class enumClass) {
        // Same key as getAttributeArray with ".detected" appended, naming the set of detected
        // values.
        return getAttributeMap().getAttributeArray(
            "DS123." + enumClass.getName() + ".detected");
    }

    protected Attribute[] getAttributeArray(String className) {
        return getAttributeMap().getAttributeArray("DS123." + className);
    }

    protected Attribute[] getDetectedAttributeArray(String className) {
        return getAttributeMap().getAttributeArray(
            "DS123." + className + ".detected");
    }

    protected boolean needToRemoveAutoProvision() {
        return false;
    }

    public void applyChangesToModel() throws Exception {

        // confirmation dialog
        StringBuffer sb = new StringBuffer();
        boolean removingLoopBack = false;
        boolean adminStateGoingOOS = false;
        try {
            // Both checks compare the edited table against the current line models before anything
            // is written.
            if (AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) {
                adminStateGoingOOS = true;
                sb.append(AdminState.getBaseOosWarning(terms)).append('\n');
            }
            if (AdminState.needRemoveLoopback(dataModel, lineModels)) {
                removingLoopBack = true;
                sb
                    .append(
                        "Some lines will be removed from loopback since their new state does not allow loopback.")
                    .append('\n');
            }
        } catch (Exception e) {
            throw e;
        }

        // The dialog appears only when at least one warning was collected; answering no returns
        // with no line changed and the dirty state untouched.
        if (removingLoopBack || adminStateGoingOOS) {
            if (adminStateGoingOOS) {
                sb.append(
                    AdminState.getSevWarningMsg(dataModel, lineModels,
                        removingLoopBack)).append("\n\n").append(
                    getApplyString(false));
            } else
                sb.append(getApplyString());
            if (!SellatixDialog.yesNoDialog(this, sb.toString(),
                "Confirmation Dialog"))
                return;
        }

        // i is declared outside the loop so the catch can name the failing row, which is reported
        // 1-based: a failure at i = 2 reports row 3.
        int i = 0;
        try {
            for (i = 0; i < numLines; i++) {
                if (db.on()) {
                    db.println("setting at iteration " + i);
                }
                // Only edited rows are written. On failure, rows already written keep their new
                // settings, and dirty bits are not reset, because the reset below is skipped.
                if (dataModel.isRowDirty(i)) {
                    this.applyToLine(i);
                } else {
                    db.fine("Row " + i + " is not dirty: adminState is " + dataModel.getAdminState(i).toString());
                }
            }
            dataModel.resetDirtyBits();
        } catch (Exception e) {
            throw new AnnotatedException(
                "An error occurred while applying changes to row " + (i + 1)
                    + ".", e);
        }

    }

    /**
     * This method uses a row to fill the Ds123 line info.
     */
    protected void applyToLine(int i) throws Exception {
        if (db.on()) {
            printConfig(dataModel.getConfig(i));
        }
        // Config and alias are written first and admin state last; the alias is taken from the
        // table's getPortName value.
        lineModels[i].setConfig(dataModel.getConfig(i));
        lineModels[i].setAlias(dataModel.getPortName(i));

        //don't set the BER levels on the model if they are null
        //we will get a null pointer exception in the following call if we try
        //to set them when they are null
        Attribute sdBerIndex = dataModel.getSdBerLevelIndex(i);
        Attribute sfBerIndex = dataModel.getSfBerLevelIndex(i);
        // Both BER levels are written only when both are set; if either is null, neither is sent.
        // Each value is narrowed to short.
        if ((sdBerIndex != null) && (sfBerIndex != null)) {
            lineModels[i].setSdBerLevel((short) sdBerIndex.getValue().intValue());
            lineModels[i].setSfBerLevel((short) sfBerIndex.getValue().intValue());
        }
        //set the soak time and admin state
        lineModels[i].setSoakTime(dataModel.getSoakTime(i));
        // Admin state is applied through setAdminStateNoLpbk.
        lineModels[i].setAdminStateNoLpbk(dataModel.getAdminStateFor(i));

    }

    /**
     * Implementation of the javax.swing.event.TableModelListener interface.
     */

    public void tableChanged(TableModelEvent tme) {
        // Table events can arrive before line models exist, so this returns early with the dirty
        // state unchanged.
        if (lineModels == null)
            return;
        // Any dirty row marks the pane dirty. If no row is dirty, the pane is reset, so reverting
        // every edit clears the flag.
        for (int i = 0; i < numLines; i++) {
            if (dataModel.isRowDirty(i)) {
                setDirty();
                return;
            }
        }
        resetDirty();
    }

    /**
     * Reloads the table from the line models.
     */

    public void refreshFromModel() throws Exception {
        if (db.on())
            db.println("refreshing ");
        // Reloads every row from the line models, discarding unapplied edits, so the pane is
        // marked clean.
        dataModel.refreshFromModel();
        resetDirty();
    }

    public void destroy() {
        // Column preferences are saved before the superclass tears the pane down.
        TablePropertyMgr.setColumnPrefs(table,this.getClass().getName());
        super.destroy();
    }
        
    public void enteringPage() throws Exception {
        super.enteringPage();
        // Preferences are reapplied after the superclass has finished its page-entry work.
        TablePropertyMgr.getColumnPrefs(table,this.getClass().getName());
    }
        
    public void leavingPage() throws Exception {
        // Preferences are saved before the superclass handles leaving the page.
        TablePropertyMgr.setColumnPrefs(table,this.getClass().getName());
        super.leavingPage();
    }
        
    
    protected ObservableManager getObsMgr() {

        // Created on first use and reused on every later call.
        if (_obsMgr == null) {
            _obsMgr = new ObservableManager(this, true);
        }
        return _obsMgr;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Any property change marks the pane dirty, whatever property it names.
        setDirty();
    }

    private void printConfig(sConfig config) {
        // Each line checks the debug switch itself, so nothing is printed when debugging is off,
        // even if the method is called.
        if (db.on())
            db
                .println("===============================================");
        if (db.on())
            db.println("Clock Source " + config.clockSource.value());
        if (db.on())
            db.println("Line Type " + config.lineType.value());
        if (db.on())
            db.println("Line Coding " + config.lineCoding.value());
        if (db.on())
            db.println("Signal Mode " + config.signalMode.value());
        if (db.on())
            db.println("Line Length " + config.lineLength);
        if (db.on())
            db.println("FDL Mode Mask " + config.fdlModeMask);
        if (db.on())
            db
                .println("===============================================");
    }

    /**
     * A single debug channel is shared by every instance of this pane.
     */
    private static final SDebug db = new SDebug("E13LineProv");

}
