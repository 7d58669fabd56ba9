/*
 * Provisions ASAP POS lines through an editable table, one row per line. A table model built from
 * the line models holds the pending edits, and tableChanged sets or clears the pane's dirty flag
 * from those edits. An observable manager watches every line; a change message queues a refresh of
 * just that line's row, and refreshMyLines swaps in a new line list. Messages pass through only
 * between enteringPage and leavingPage, which also restore and save the column preferences.
 * applyChangesToModel asks for confirmation before any line goes out of service, then writes all
 * rows back.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class AsapPosPortProvPane
        extends NodeProvPane
        implements ItemListener, TableModelListener, PropertyChangeListener {

    //--------------------------------------------
    // variables
    private AsapPosPortTableModel dataModel = null;
    /**
     * Line i is table row i: refreshLine maps a line back to its row by position, and tableChanged
     * scans rows 0 to length-1.
     */
    private AsapPosLineModel[] posLineModels = null;
    /**
     * Created lazily by getObsMgr, so the constructor's registerWithModel call is what first
     * builds it.
     */
    private ObservableManager obsMgr = null;
    private JComboBox frmTypeCombo;
    /**
     * Maps each encapsulation attribute to the CRC editor offered for a row showing that
     * attribute; UTableExt reads it for every CRC cell edit.
     */
    private RowEditorModel rowEditorModel;

    //--------------------------------------------
    // constructor
    public AsapPosPortProvPane(String name, TabbedView parentView,
            AsapPosLineModel[] posLines) {
        super(name, parentView);

        this.posLineModels = posLines;

        // The listener is added before any edit can happen, so every table change re-evaluates the
        // dirty flag.
        dataModel
                = new AsapPosPortTableModel((AsapModuleModel) getUiModel(), posLineModels);
        dataModel.addTableModelListener(this);

        rowEditorModel = new RowEditorModel();
        table = new UTableExt(dataModel, rowEditorModel);

        add(new UScrollPane(table));

        // Must run after the table exists, because it looks up columns by their header names.
        customizedProvPane();
        table.sizeColumnsToFit(-1);
        // Runs last, after posLineModels is set, because it hands that array to the observable
        // manager.
        registerWithModel(); // -- register for lines change
    } // -- ctor

    private void customizedProvPane() {
        // -- allow one row of editable cell
        ListSelectionModel rowSM = table.getSelectionModel();
        // Only one row can be selected, so at most one row is edited at a time.
        rowSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // -- Name Field 
        TableColumn nameCol
                = table.getColumn(dataModel.columnNames[1]);
        nameCol.setCellEditor(new DefaultCellEditor(new FixedLengthField()));
        nameCol.setPreferredWidth(200);

        // -- Admin State Combo 
        setCellEditorAdminState();

        // -- Framing Combo
        TableColumn frmmingCol
                = table.getColumn(dataModel.columnNames[5]);

        // The first three entries are read as HDLC, LAPS and the third type, so the array needs at
        // least three elements or this throws ArrayIndexOutOfBoundsException.
        Attribute[] attrs
                = dataModel.getEncapCrcTypeAttrs();
        Attribute hdlcAttr = attrs[0];
        Attribute lapsAttr = attrs[1];
        Attribute dtyAttr = attrs[2];
        Attribute[] frmTypes
                = dataModel.getPosFramingTypeAttrs();
        frmTypeCombo = getComboBoxFor(frmTypes);
        frmTypeCombo.addItemListener(this);
        frmmingCol.setCellEditor(new DefaultCellEditor(frmTypeCombo));
        frmmingCol.setPreferredWidth(100);

        // -- Just for the first time, determine CRC options
        TableColumn crcCol
                = table.getColumn(dataModel.columnNames[6]);

        Attribute[] crcAttrs = dataModel.getEncapCrcTypeAttrs();
        Attribute hdlcCrcAttr = crcAttrs[0];
        Attribute lapsCrcAttr = crcAttrs[1];
        Attribute dtyCrcAttr = crcAttrs[2];

        // A row whose framing cell holds the first attribute may pick the first or the third CRC
        // value, one holding the second may pick the second or the third, and one holding the
        // third gets only the third. The lookup is a HashMap, so it relies on Attribute equality.
        rowEditorModel.addEditor(hdlcAttr,
                new DefaultCellEditor(getComboBoxFor(new Attribute[]{hdlcCrcAttr, dtyCrcAttr})));
        rowEditorModel.addEditor(lapsAttr,
                new DefaultCellEditor(getComboBoxFor(new Attribute[]{lapsCrcAttr, dtyCrcAttr})));
        rowEditorModel.addEditor(dtyAttr,
                new DefaultCellEditor(getComboBoxFor(new Attribute[]{dtyCrcAttr})));
        
        crcCol.setPreferredWidth(100);
        
        // Soak time cell editor
        SoakTimeCellEditor soakTimeCellEditor = new SoakTimeCellEditor(this);                
        // Column 8 is soak time; its minimum width is the editor's preferred width plus 10 pixels,
        // so the editor is never clipped.
        String col = dataModel.columnNames[8];
        TableColumn column = table.getColumn(col);
        column.setCellEditor(soakTimeCellEditor);        
        column.setMinWidth(soakTimeCellEditor.getPreferredWidth() + 10);
}

    protected void setCellEditorAdminState() {
        //  -- Admin State Combo 
        TableColumn adminCol = table.getColumn(dataModel.columnNames[2]);
        // The admin states offered depend on whether the node runs SONET or SDH.
        AdminState[] adminStates = AdminState.getDefaultAdminStates(uiModel.getNodeModel().getTdmProtocolTypeObj().isSonet());
        JComboBox adminCombo = new JComboBox(adminStates);
        adminCombo.setEditable(false);
        adminCol.setCellEditor(new DefaultCellEditor(adminCombo));
        adminCol.sizeWidthToFit();
        // The width computed by sizeWidthToFit becomes the preferred width, so later fitting keeps
        // the combo readable.
        adminCol.setPreferredWidth(adminCol.getWidth());
    }

    //***********************************************
    // Implementation of ItemListener
    //***********************************************
    @Override
    public void itemStateChanged(ItemEvent evt) {
    }

    //************************************************************
    // change content of table when tab clicked
    //************************************************************
    @Override
    public void enteringPage()
            throws Exception {

        super.enteringPage();
        db.fine("enteringPage");

        // Register this object as a Observer
        getObsMgr().setPassing(true);

        // Preferences are stored under this class's name; leavingPage and dispose save them back
        // under the same key.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    } // -- enteringPage()

    // leaving the page
    @Override
    public void leavingPage()
            throws Exception {
        db.fine("leavingPage");

        // Deregister this object as a Observer
        getObsMgr().setPassing(false);
        // The preferences are saved before super.leavingPage runs.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.leavingPage();

    } // -- leavingPage()

    //************************************************************
    // private
    //************************************************************
    private JComboBox getComboBoxFor(Attribute[] attrs) {
        // The combo is not editable, so only the listed attributes can be chosen.
        JComboBox jcombo = new JComboBox(attrs);
        jcombo.setEditable(false);
        return jcombo;

    } // -- getComboBoxFor()

    //************************************************************
    // service manager
    //************************************************************
    @Override
    protected void registerWithModel() {
        super.registerWithModel();

        // -- Now, set all lines to Observer Manager
        getObsMgr().setObservable(posLineModels);
    }

    /**
     * Lazy creation lets registerWithModel, which runs during construction, create the manager on
     * first use.
     */
    protected ObservableManager getObsMgr() {
        if (obsMgr == null) {
            obsMgr = new ObservableManager(this, true);
        }
        return obsMgr;

    }

    @Override
    protected void changeMessage(final Observable ob, Object arg) {

        db.fine("Got a ObjChangeMessage for " + ob);
        // The row is not refreshed here. A Runnable for this observable goes to requestRefresh,
        // which decides when refreshLine runs.
        requestRefresh(ob, getRefreshThread(ob));

    } // -- changeMessage()

    private Runnable getRefreshThread(final Observable ob) {

        return new Runnable() {
            @Override
            public void run() {
                refreshLine(ob);
            }

        };
    } //-- getRefreshThread

    private void refreshLine(Observable observable) {
        // indexOf compares with equals. For example, a message from the second line gives row 1. A
        // line dropped by a later refreshMyLines gives -1 and is ignored.
        int index = Arrays.asList(posLineModels).indexOf(observable);

        if (index != -1) {
            db.fine("Refreshing Line " + index);
            dataModel.refreshLineFromModel(index);
        } else {
            db.fine("Cannot find Model during refreshLine() " + observable); // Ignore
        }

    }

    /**
     * refresh list of lines.
     */
    @Override
    protected void refreshMyLines(Object arg) {

        // Any other argument type is ignored. The cast below throws ClassCastException if the
        // returned array is not really an AsapPosLineModel array.
        if (arg instanceof EtherLineUpdate) {

            // -- Get all pos line models
            posLineModels = (AsapPosLineModel[]) ((EtherLineUpdate) arg).getPosLineModels();

            // Register for observables   
            getObsMgr().setObservable(posLineModels);

            // The new lines are registered first and the table rows are rebuilt afterwards, so
            // refreshLine indexes against the same array the table now shows.
            db.fine("Refreshing lines, pos lines= " + posLineModels.length);

            // -- update table model
            dataModel.refreshMyLines(posLineModels);
        }
    }

    @Override
    public void dispose() {

        // Do the Observer's stuffs
        if (obsMgr != null) {
            // Unregisters only the current line array, and only if the manager was ever created.
            obsMgr.removeObservable(posLineModels);
        }
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.dispose();

    } // -- dispose()

    //****************************************************
    // Implement PropertyChangeListener
    //****************************************************
    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        // set this pane to be dirty
        setDirty();

    } // -- propertyChange()

    //*********************************************************
    // Handling the table's dirty flag
    //*********************************************************
    @Override
    public void tableChanged(TableModelEvent evt) {

        // With no lines the dirty flag is left as it is.
        if (posLineModels.length == 0) {
            return;
        }
        int lastRow = posLineModels.length - 1;

        int firstRow = 0;

        // The scan stops at the first dirty row. With four lines and only row 2 edited, rows 0 to
        // 2 are checked and the pane becomes dirty. If no row is dirty, the flag is cleared.
        for (; firstRow <= lastRow; firstRow++) {
            if ((dataModel.isRowDirty(firstRow))) {
                setDirty();
                return;
            }
        }
        resetDirty();

    } // -- tableChanged()


    @Override
    protected boolean queryRemainDirty() {
        return true;
    } // -- queryRemainDirty()

    @Override
    public void applyChangesToModel()
            throws Exception {

        try {
            // Using local admin table model and check whether to apply or not
            if (AdminState.adminStateChangedToFormOfOOS(dataModel, posLineModels)) {
                StringBuffer sb = new StringBuffer();
                sb.append(AdminState.getBaseOosWarning(terms));
                sb.append('\n');
                sb.append(AdminState.getSevWarningMsg(dataModel, posLineModels, false, true));
                sb.append("\n\n");
                sb.append(getApplyString(false));
                if (!SellatixDialog.yesNoDialog(this, sb.toString(), "Confirmation Dialog")) {
                    return;
                }
            }
            // The dirty flag is reset below only when this completes; every return or throw in the
            // catches skips the reset.
            dataModel.applyToModels();

        } catch (ProvisionError e) {
            // An invalid admin state gets a readable message naming the allowed states in SONET or
            // SDH terms instead of rethrowing; the dirty flag is then left set.
            if (((xProvisionError) e.getUserException()).dataError == eProvDataError.INVALID_ADMIN_STATE) {
                if (uiModel.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
                    ErrorMsg.displayDetailed(this, CEMC.EID_FAIL_APPLY_CHANGES,
                            "Provisioning Error: The Admin State should be either OOS,DSBLD or OOS,MT.");
                } else {
                    ErrorMsg.displayDetailed(this, CEMC.EID_FAIL_APPLY_CHANGES,
                            "Provisioning Error: The Admin State should be either locked,disabled or locked,maintenance.");
                }
                return;
            } else {
                // Any other provisioning error is wrapped with the original error as its cause.
                throw new AnnotatedException("An error occurred while applying changes.", e);
            }
        } catch (Exception e) {
            // The stack trace is printed only when debug output is on, before the exception is
            // wrapped.
            if (db.on) {
                db.printStackTrace(e);
            }
            throw new AnnotatedException("An error occurred while applying changes.", e);
        }

        // -- reset dirty flag
        resetDirty();

    } // -- applyChangesToModel()

    //*************************************************************
    // refreshFromModel()
    //*************************************************************
    @Override
    public void refreshFromModel() {

        db.finest("In refreshFromModel");
        // Reloads every row from the line models, which drops any pending edits held in the table
        // model.
        dataModel.refreshFromModel();
    } // -- refreshFromModel()

    @Override
    public CSHelpID getHelpID() {
        return CSHelpConst.AsapPosPortProvPane;
    }
    //***************************************************
    // CLASS Variable 
    //***************************************************
    private static final SDebug db = new SDebug("AsapPosPortProvPane");

    //***************************************************
    // Support Class 
    //***************************************************
    class RowEditorModel {

        /**
         * Raw map from Attribute to TableCellEditor, filled once by customizedProvPane.
         */
        private Map data;

        public RowEditorModel() {
            data = new HashMap();
        }

        public void addEditor(Attribute key, TableCellEditor editor) {
            data.put(key, editor);
        }

        public TableCellEditor getEditor(Attribute key) {
            return (TableCellEditor) data.get(key);
        }

        /**
         * Clears the map and drops it. The null check makes a second call harmless.
         */
        public void destroy() {
            if (data != null) {
                data.clear();
                data = null;
            }
        }
    }
    //***************************************************
    // Private Class 
    //***************************************************

    class UTableExt extends UTable {

        private RowEditorModel rm;

        public UTableExt(AsapPosPortTableModel model, RowEditorModel rm) {
            super(model);
            this.rm = rm;
        }

        // The CRC column's editor depends on the framing type in the same row
        @Override
        public TableCellEditor getCellEditor(int row, int column) {
            // The check uses the model index, so the CRC column is still found after the user
            // reorders columns. Model column 6 is CRC and model column 5 is framing.
            int modelColumn = convertColumnIndexToModel(column);
            if (modelColumn != 6) {
                return super.getCellEditor(row, column);
            } else {
                Object value
                        = getValueAt(row, convertColumnIndexToView(5));
                // Looks up the editor by the framing value in the same row. A null result, from a
                // framing value with no registered editor, makes JTable decline to start editing.
                return rm.getEditor((Attribute) value);
            }
        }

    }
}
