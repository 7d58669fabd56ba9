/*
 * A Swing pane lists one table row per FCMR line model and lets the user edit that line's distance
 * extension settings. The table and its model are built lazily on the first enteringPage, and
 * customizedProvPane then hides or fits columns by equipment type and the bRemoveDEParams flag.
 * The pane observes every line model: a change notice queues a refresh of only the matching row,
 * and a DwdmLineUpdate replaces the whole line set. Table model events copy the model's dirty flag
 * onto the pane, and applyChangesToModel pushes edits back, turning known failures into error
 * dialogs.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.CircuitExists;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SpinCellEditor;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Table view that lets the user provision
 * distance extension settings on FCMR lines
 */

public class FcmrPortDistExtensionPane extends NodeProvPane 
    implements TableModelListener, PropertyChangeListener 
{ 
    /**
     * dataModel is our TableModel
     */
    protected FcmrPortDistExtensionTableModel dataModel = null;
    
    /**
     * lineModels is a FcmrLineModel[] of all Ports
     */
    protected FcmrLineModel[] lineModels = null;
    
    /**
     * Constructor for the FcmrPortDistExtensionPane Class
     */
    public FcmrPortDistExtensionPane (String title, TabbedView view, 
                                   FcmrLineModel[] lines) {
        // Delegates with bRemoveDEParams false, so every distance extension column stays visible.
        this(title, view, lines, false);
    }

    /**
     * Constructor for the FcmrPortDistExtensionPane Class with 
     * removing DE parameters
     */
    public FcmrPortDistExtensionPane (String title, TabbedView view, 
                                   FcmrLineModel[] lines,
                                   boolean bRemoveDEParams) {
        super(title, view);
        this.bRemoveDEParams = bRemoveDEParams;
        // Only the array is kept here; no table exists until init runs from enteringPage, so
        // customizedProvPane and removeColumn must not be called before then.
        lineModels = lines;
        // We need to register with the parent View which listens for our change events
        super.registerWithModel();
    }
    
    /**
     * UTable needs dataModel, and customizedProvPane reads its column names, so the model is built
     * first; registerWithModel then makes this pane an observer of each line model.
     */
    private void init() {
        setDataModel(); // must be called first
        table = new UTable(dataModel);
        UScrollPane paneScroller = new UScrollPane(table);
        customizedProvPane();
        registerWithModel();
        add(paneScroller);
    }

    public void enteringPage() throws Exception {
        // A null dataModel means the table was never built, or destroy has cleared it, so init
        // runs only in those cases and not on every page entry.
        if (dataModel == null) {
            init();
        };
        super.enteringPage();
        if (db.on()) {
            db.println("FcmrPortProvPane::enteringPage!");
        }
        // read column preferences
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    /**
     * Column preferences are saved under the class name, the same key enteringPage reads them
     * from, so widths and order come back on the next visit.
     */
    public void leavingPage() throws Exception { 
        // write column preferences to prefs
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        if (db.on())
            db.println("FcmrPortLineProvPane::leavingPage!");
        super.leavingPage();
    }

    /**
     * This is where all the gui stuff happens
     * subclass and override to have specific CellEditors, etc....
     */
    protected void customizedProvPane () {
        // The name column gets twice this base width (150); the other visible columns get 75.
        int columnWidth = 75;
        // Forcing CellSelection for now..
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true); 
        
        // Name column
        table.getColumn(dataModel.columnNames[0]).setPreferredWidth(columnWidth*2);

        table.getColumn(dataModel.columnNames[0]).setCellRenderer(PORT_CELL_RENDERER); 

        table.getColumn(dataModel.columnNames[1]).setPreferredWidth(columnWidth);

        // Column 6 is shown only when the first line's module reports one of the two equipment
        // types below; with no lines, or if the module lookup throws, eqType stays 0 and the
        // column is removed.
        boolean showExtraColumn = false;
        if (lineModels.length > 0) {
            int eqType = 0;
            try {
                eqType = lineModels[0].getModuleModel().getEqType();
            } catch (AbstractCmsNoSuchEntityException e) {
                if (db.on()) {
                    db.printStackTrace(e);
                }
            }
            // only these equipment types show the extra column
            if (eqType == 243 ||
                eqType == 282) {
                showExtraColumn = true;
            }
        }
        
        if (showExtraColumn)
            table.getColumn(dataModel.columnNames[6]).setPreferredWidth(
                        columnWidth);
        else
            removeColumn(6);
    
        // removeColumn looks columns up by model column name, so indices 2 to 5 refer to model
        // columns and stay valid after each earlier removal.
        if (bRemoveDEParams) {
            removeColumn(2);
            removeColumn(3);
            removeColumn(4);
            removeColumn(5);
        }
        else {
            table.getColumn(dataModel.columnNames[2]).setPreferredWidth(columnWidth);
                
            TableColumn column = table.getColumn(dataModel.columnNames[3]);
            column.setCellEditor(new DefaultCellEditor(
                new FixedLengthField(32)));
            column.setPreferredWidth(columnWidth);
            
            table.getColumn(dataModel.columnNames[4]).setPreferredWidth(columnWidth);

            column = table.getColumn(dataModel.columnNames[5]);
            column.setCellEditor(new SpinCellEditor(this, 16, 16, 1200));
            column.setPreferredWidth(columnWidth);
        }
    }

    /**
     * This is where we actually create the TableModel (dataModel)
     * Others may subclass and override this method
     */
    protected void setDataModel() {
        // This pane listens to the model so that tableChanged can keep the pane's dirty state in
        // step with edits.
        dataModel = new FcmrPortDistExtensionTableModel(this,lineModels);
        dataModel.addTableModelListener(this);
    }
    
    private static final SDebug db = new SDebug ("FcmrPortDistExtensionPane");
    
    private UComboBox getComboBoxFor(Attribute[] attrs) {
        // A non-editable combo box only accepts one of the given attributes, not free text.
        UComboBox comboBox = new UComboBox(attrs);
        comboBox.setEditable(false);
        return comboBox;
    }
    
    protected AttributeMaps getAttributeMap() {
        // The attribute map is chosen by the current uiModel.
        return ElementDefaults.getAttributeMap(uiModel);
    }
    
    protected Attribute[] getAttributeArray(String key) {
        return getAttributeMap().getAttributeArray(key);
    }

    /**
     * Each call adds observers on the current array, so it must be paired with unRegisterWithModel
     * before lineModels is replaced; otherwise the old lines would keep sending notices.
     */
    protected void registerWithModel() {
        for (int n = 0; n < lineModels.length; n++) {
            lineModels[n].addObserver(this);
        }
    }
    
    protected void unRegisterWithModel() {
        for (int n = 0; n < lineModels.length; n++) {
            lineModels[n].deleteObserver(this); 
        }
    }
    
    protected void changeMessage(Observable modelChanged, Object arg) {
        // The row is not refreshed inline; a Runnable is handed to requestRefresh and calls
        // refreshLine with the changed model when it runs.
        requestRefresh(modelChanged, getRefreshThread(modelChanged));
    }
    
    private Runnable getRefreshThread(final Observable ob) {
        return new Runnable() {
            public void run() {
                refreshLine(ob);
            }
        };
    }
    
    protected void refreshLine(Observable modelChanged) {
        // Row positions match array positions because the table model is built and refreshed from
        // this same array; for example, a notice from lineModels[2] refreshes row 2. A model not
        // in the array, such as a line dropped by refreshMyLines, gives -1 and is only logged.
        int index = Arrays.asList(lineModels).indexOf(modelChanged);
        if (index != -1) {
            if (db.on())  
                db.println("Refreshing Line " + index);
            dataModel.refreshLineFromModel(index);
        } else {
            if (db.on())
                db.println("In FcmrPortProvPane change Message cannot" +
                " find Model " + modelChanged);
        }
    }
    
    public void destroy() {
        // Observers are removed and the table listener detached before the model is destroyed, so
        // no change notice or tableChanged call reaches a half-torn-down model.
        unRegisterWithModel();
        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
            dataModel.destroy();
            dataModel = null;
        }
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
    }
    
    public void tableChanged(TableModelEvent e) {
        // Each table event copies the model's dirty flag, so undoing every edit in the model also
        // clears the pane's dirty state.
        if (dataModel.isDirty()) {
            setDirty();
        } else {
            resetDirty();
        }
    }
    
    protected boolean queryRemainDirty() {
        // Answers true in every case.
        return true;
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.FcmrPortDistExtensionPane;
    }
    
    public void applyChangesToModel() throws Exception {
        StringBuffer sb = new StringBuffer();

        if (sb.length() != 0) {
            sb.append("Service may be affected.\n\n");                 
            sb.append("Is it OK to apply the changes?");
            if (!SellatixDialog.yesNoDialog(this, sb.toString(), "Confirmation Dialog"))
                return;
        }

        try {
            // resetDirty runs only if applyToModel returns normally; on any caught failure the
            // pane stays dirty and the user's edits remain in the table.
            dataModel.applyToModel();
            resetDirty();
        } catch (CircuitExists e) {
            // A CircuitExists failure is reported with the port rate provisioning error code.
            ErrorMsg.displayError(this, EMC.EID_PORT_RATE_PROV_ERROR);
            if (db.on) 
                db.printStackTrace(e);
        } catch (InvalidState e) {
            // The disabled admin state name comes from the node's terminology, so the message
            // matches the terms the node uses.
            final TDMTerminology TDMTerminology =
                uiModel.getNodeModel().getTDMTerminology();
            String notLTState = AdminState.getAdminTermDSBLD(TDMTerminology);
            // DWDM modules get a detailed message with both conditions, including the YCable peer
            // port; other models get the short form.
            if (uiModel instanceof DwdmModuleModel) {
                String messageLine2 = "Changing DE attributes requires that:\n" +
                    "1) The affected port must be in " + notLTState +"\n" +
                    "2) If the DE mode of the YCable protected port " +
                        "changed, its peer port must be in " + notLTState;
                ErrorMsg.displayDetailed(this, 
                    EMC.EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1,
                    "not " + notLTState,
                    messageLine2 ); 
            } else {
                ErrorMsg.displayError(this, 
                    EMC.EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1,
                    "not " + notLTState);
            }
            if (db.on) 
                db.printStackTrace(e);
        } catch (Exception e) {
            // Any other failure shows its own exception message.
            ErrorMsg.displayDetailed(this,EMC.EID_FAIL_APPLY_CHANGES, 
                        e.getMessage());
            if (db.on)
                db.printStackTrace(e);
        }
    }

    public void refreshFromModel() throws Exception {
        // Reloads every row from the line models and clears dirty, which discards unapplied edits.
        dataModel.refreshFromModel();
        resetDirty();
    }
    
    /**
     * Installs a combo box editor filled from the given attribute map key
     */
    protected void setAttrCellEditor(int column, String attrKey) {
        // The column is found by its model column name, then its width is fitted to its contents.
        TableColumn myColumn = table.getColumn(
                dataModel.columnNames[column]);
        Attribute[] attrs = getAttributeArray(attrKey);
        UComboBox comboBox = getComboBoxFor(attrs);
        myColumn.setCellEditor(new DefaultCellEditor(comboBox));
        myColumn.sizeWidthToFit();
    }

    protected void refreshMyLines(Object obj) {
        if (obj instanceof DwdmLineUpdate) {
            DwdmLineUpdate lineUpdate = (DwdmLineUpdate)obj;
            if (db.on())
                db.println ("Received DwdmLineUpdate...");
            // Filter undefined media from the arrays.           
            FcmrLineModel[] rawLineModels = lineUpdate.getFcmrLineModels();
            FcmrLineModel[] updateLineModelNoNull = 
                FcmrLineModel.filterUndefinedMedia(rawLineModels);
            // Once the table exists, the old lines are unregistered, the array swapped, the new
            // lines registered and the rows rebuilt, in that order; before init only the array is
            // stored, and init registers it later.
            if (dataModel != null) {
                // We need to unregister/reregister all Line attributes
                // when we refresh the lines
                unRegisterWithModel();
                lineModels = updateLineModelNoNull;
                registerWithModel();
                dataModel.refreshMyLines(updateLineModelNoNull);
            } else {
                // Table not built yet; keep the lines for init()
                lineModels = updateLineModelNoNull;
            }
        } else {
            // Objects other than a DwdmLineUpdate are only logged.
            if (db.on()) 
                db.println ("refreshMyLines received " + obj);
        }
    }
    
    /**
     * Set once in the constructor and read in customizedProvPane to decide whether columns 2 to 5
     * are removed.
     */
    private boolean bRemoveDEParams;

    /**
     * Property change events are received but ignored.
     */
    public void propertyChange(PropertyChangeEvent event) {}
    
    /**
     * Only the view column is removed; the table model keeps the column and its data.
     */
    protected void removeColumn(int column) {
        TableColumn tc = table.getColumn(
            dataModel.getColumnName(column));
        table.removeColumn(tc);
    }
}
