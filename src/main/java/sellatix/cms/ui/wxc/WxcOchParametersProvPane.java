/*
 * Displays and edits, in a Swing table, the higher-layer OCH interfaces derived from those of the
 * given lower interfaces that support an opposite port. The table is built lazily: the first
 * enteringPage call runs init, which creates the table model, arranges and hides columns, and
 * starts observing both the OCH models and the lower interfaces. A change on an observed model is
 * queued as a refresh of the matching row, while structure or delete messages recompute the OCH
 * set and hand it to the table model. Edits mark the pane dirty through tableChanged and reach the
 * models in applyChangesToModel. Column preferences are restored on entering and saved on leaving
 * or destroy.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.ObservableManager;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Provisioning pane showing a tabular representation of all the OCHs related to a module.
 */
public class WxcOchParametersProvPane extends NodeProvPane implements TableModelListener {


    /**
     * Creates a new instance of WxcOchParametersProvPane
     * @param lowerInterfaces   All the interfaces of the node (model)
     *                          This array will be used to compute the higher layer interfaces.
     */
    public WxcOchParametersProvPane(String name,
                                    TabbedView view,
                                    AbstractOpticsLineModel[] lowerInterfaces) {
        super(name, view);
        this.lowerInterfaces = lowerInterfaces;
        // The UI model must be an OpticsModuleModel; any other type makes this cast throw
        // ClassCastException when the pane is built.
        eqpmtModel = (OpticsModuleModel) getUiModel();
    }


    /**
     * Initializes the JTable.
     * Called when the container is made visible for the first time (enteringPage).  
     */
    protected void init() {
        // get all the higher layer interfaces
        ochModels = getHO();
        // Row i of the table model is ochModels[i], which refreshLine relies on when it turns an
        // observable into a row index.
        dataModel = new WxcOchParametersTableModel(ochModels, eqpmtModel);
        // Registering the pane as listener lets tableChanged copy the model's dirty flag onto the
        // pane after each edit.
        dataModel.addTableModelListener(this);
        table = new JTable(dataModel);
        scrollPane = new UScrollPane(table);
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        // With row and column selection off and cell selection on, the user selects single cells.
        table.setCellSelectionEnabled(true);
        // Saved column widths and order are looked up under this class's name.
        TablePropertyMgr.getColumnPrefs(
                table,
                WxcOchParametersProvPane.this.getClass().getName());
        // Auto-resize is off so the preferred widths set in prepareColumns hold; wider content
        // scrolls horizontally inside the scroll pane.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        add(scrollPane, BorderLayout.CENTER);
        prepareColumns();
        // Observing both arrays lets a change to an OCH refresh its row and lets added or removed
        // interfaces recompute the OCH set.
        getObsMgr().addObservable(ochModels);
        getObsMgr().addObservable(lowerInterfaces);
        super.registerWithModel();
        notInited = false; // so no one else tries to sneak in w/ enteringPage()
        
    }

    
    /**
     * Gets the OCHs related to the module.
     * @return the OCH models
     */
    private OpticsOchTermModel[] getHO() {
    
        // Only lower interfaces whose isOppositePortSupported is true feed the level-1
        // higher-layer lookup; when none pass, an empty array is passed on. The typed
        // OpticsOchTermModel array given to toArray makes the cast match at runtime, but every
        // returned element must be an OpticsOchTermModel or toArray throws ArrayStoreException.
        List list = new ArrayList();
        for (int i = 0; i < lowerInterfaces.length; i++) {
            if (lowerInterfaces[i].isOppositePortSupported()) {
                list.add(lowerInterfaces[i]); 
            }
        }
          
        // retrieve higher layer interfaces and cast into super type
        return (OpticsOchTermModel[]) InterfaceModel.getHigherLayerModels(
            (InterfaceModel[]) list.toArray(new InterfaceModel[0]),
            1,
            getUiModel()).toArray(new OpticsOchTermModel[0]);
    }
    

    /**
     * Performs additional initialization of columns: defines sizing,
     * alignment, and editors for different types of data.
     */
    protected void prepareColumns() {
    
        // moveColumn takes view positions, and every move shifts the columns in between. From the
        // initial order 0..16, moving view 14 to 0 puts Circuit Name first and leaves Actual
        // Wavelength at view 16, so the next move brings it to position 1.
        table.moveColumn(WxcOchParametersTableModel.CIRCUIT_NAME_INDEX, 0);
        table.moveColumn(WxcOchParametersTableModel.ACTUAL_WAVEL_INDEX, 1);
        table.moveColumn(WxcOchParametersTableModel.FROM_SIDE_INDEX, 5);
        
        // ACTUAL WAVELENGTH
        table.getColumn(
            dataModel.getColumnName(
                WxcOchParametersTableModel.ACTUAL_WAVEL_INDEX)).setPreferredWidth(170);
        
        // CIRCUIT NAME
        table.getColumn(
            dataModel.getColumnName(
                WxcOchParametersTableModel.CIRCUIT_NAME_INDEX)).setPreferredWidth(170);
        
        // FROM SIDE
        table.getColumn(
            dataModel.getColumnName(
                WxcOchParametersTableModel.FROM_SIDE_INDEX)).setPreferredWidth(100);
        
        
        
        
        // name field
        TableColumn column = table.getColumn(dataModel.getColumnName(3));
        // Columns are found by header name, which JTable uses as identifier for auto-created
        // columns, so these lookups work whatever the moves above did. The name column is edited
        // through a FixedLengthField of 32.
        column.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
        // sizeWidthToFit sets the width from the header cell; copying it into the preferred width
        // keeps that size, since auto-resize is off.
        column.sizeWidthToFit();
        column.setPreferredWidth(column.getWidth());
        
        // admin state
        JComboBox adminStateComboBox = new JComboBox(AdminState.getAdminStatesNoIS_NoMT(
            AdminState.isANSI(getUiModel().getNodeModel().getTdmProtocolType())));
        // A non-editable combo limits admin state to the listed values, whose set depends on
        // whether the node's TDM protocol type is ANSI.
        adminStateComboBox.setEditable(false);
        column = table.getColumn(dataModel.getColumnName(2));
        column.setCellEditor(new DefaultCellEditor(adminStateComboBox));
        column.sizeWidthToFit();
        column.setPreferredWidth(column.getWidth());
        
        // Model columns 8 to 12 get the same 170-pixel preferred width as the added text columns.
        table.getColumn(
            dataModel.getColumnName(8)).setPreferredWidth(170);
        
        table.getColumn(
            dataModel.getColumnName(9)).setPreferredWidth(170);
        
        table.getColumn(
            dataModel.getColumnName(10)).setPreferredWidth(170);
        
        table.getColumn(
            dataModel.getColumnName(11)).setPreferredWidth(170);
        
        table.getColumn(
            dataModel.getColumnName(12)).setPreferredWidth(170);
        
        // Hiding runs last because JTable.getColumn throws IllegalArgumentException for a column
        // no longer in the view, so widths and editors must be set first. Each lookup is by name,
        // so the order of these six calls does not matter.
        removeColumn(6);
        removeColumn(7);
        removeColumn(13);
        removeColumn(1);
        removeColumn(4);
        removeColumn(0);
        
        
            
        // updateUI reapplies the look and feel and repaints the table with the rearranged columns.
        table.updateUI();

    }


    /**
     * Called by initialize.
     */
    protected void createButtonPanel() {
        JPanel buttonPane = new JPanel(new GridBagLayout());
        CSHelpButtonPane  csHelpPane = new CSHelpButtonPane(null);
        // Only the help button pane is placed, along the bottom edge, with the table in the
        // center.
        this.add(csHelpPane, BorderLayout.SOUTH);	    
    }
    

    /**
     * Hides a column.  
     * @param index
     */
    protected void removeColumn(int index) {
        // The column leaves only the view; the table model keeps its data, and addToRemovedColumns
        // records the model index. The column must be visible, or getColumn throws
        // IllegalArgumentException.
        TableColumn column = table.getColumn(dataModel.getColumnName(index));
        table.removeColumn(column);
        dataModel.addToRemovedColumns(index);
    }
    
    
    /**
     * Shows a hidden column.  
     * @param index
     */
    protected void addColumn(int index) {
        String columnName = dataModel.getColumnName(index);
        // The new TableColumn is bound to the model index, appended after the last visible column,
        // and given a plain text-field editor whatever the column holds.
        TableColumn newColumn = new TableColumn(index);
        newColumn.setHeaderValue(columnName);
        newColumn.setCellEditor(new DefaultCellEditor(new JTextField()));
        getTable().getColumnModel().addColumn(newColumn);
    }
    
    
    /**
     * Gets a JComboBox editor for specified values.
     * @param values 
     * @return JComboBox editor for specified values
     */
    protected JComboBox getComboBoxFor(Attribute[] values) {
         
        JComboBox editor = new JComboBox(values);
        // Not editable, so only the given values can be chosen.
        editor.setEditable(false);
        return editor;
    	    
    }

        
    protected boolean queryRemainDirty() {
        // always allows the commit
        return true;
    }


    /**
     * @throws java.lang.Exception 
     */
    public void applyChangesToModel() throws Exception {
        
        StringBuffer mb = new StringBuffer(); 
        boolean checkAll = false, reboot = false;  
        if (checkAll || reboot) {
            boolean showChanges = true;
            mb.append("\n"); 
            if (!showChanges)
                mb.append(getApplyString(showChanges));
            else
                mb.append(getApplyString());
               
            if (SellatixDialog.yesNoDialog(WxcOchParametersProvPane.this, mb.toString(), "Confirmation Dialog"))
                ;
            else
                return;
            
            
        }  


        // If applyToModel throws, resetDirty is skipped and the pane stays dirty.
        dataModel.applyToModel();
        resetDirty();

    }
    
    
    /**
     * @see javax.swing.event.TableModelListener
     */
    public void tableChanged(TableModelEvent e) {
        // The pane's dirty state copies the table model's flag on every change event, including
        // those fired by full refreshes.
        if (dataModel.isDirty())
            setDirty();
        else
            resetDirty();
    }    
    
    
    protected void refreshLine(Observable o) {
        // indexOf compares with equals, so the row is the position of the observable in ochModels;
        // -1 means it is not one of the current OCH models, such as a lower interface, and only a
        // debug line is written.
        int line = Arrays.asList(ochModels).indexOf(o);
        if (line == -1) {
            if (db.on())
                db.println("In OchParametersTableModel " +
                                   "changeMessage cannot find Model " +
                                   o);
            
        } else {
            if (db.on())
                db.println("Refreshing Line " + line);

            // dataModel is null until init has run.
            if (dataModel != null)
                dataModel.refreshLineFromModel(line);

        }
    }
    
    
    public void refreshFromModel() throws Exception {
        
        if (db.on())
            db.println("refreshing ");
        dataModel.refreshFromModel();
        // After all rows are reloaded from the models, the pane is marked clean.
        resetDirty();
        
    }
    
    
    public void enteringPage() throws Exception {
        if (notInited) {
            // The table is built on first entry only; notInited is cleared at the end of init.
            init();
        }
        super.enteringPage();
        // Column preferences are reapplied on every entry, after super.enteringPage.
        TablePropertyMgr.getColumnPrefs(
            table,
            WxcOchParametersProvPane.this.getClass().getName());
                
    }
    
    
    public void leavingPage() throws Exception {
        // Saving before super.leavingPage stores the current column layout under the same
        // class-name key used when restoring.
        TablePropertyMgr.setColumnPrefs(
            table,
            WxcOchParametersProvPane.this.getClass().getName());
        
        super.leavingPage();
    }
    
    
    protected ObservableManager getObsMgr() {
        // One manager is created on first use and kept, so every addObservable and
        // removeObservable call in this class goes through the same instance.
        if (_obsMgr == null) {
            
            _obsMgr  = new ObservableManager(this, true);
            _obsMgr.setPassing(true);
            
        }
        return _obsMgr;
    }
    

    protected void changeMessage(Observable o, Object arg) {
        
        if (db.on())
            db.println("update: got CHANGED from " + o.getClass());
        // schedule the view upate in the eventThread
        requestRefresh(o, getRefreshThread(o));
        
    }

    
    /**
     * Returns a Runnable, not a started thread; it captures o so that, when run, only the row for
     * that observable is refreshed.
     */
    private Runnable getRefreshThread(final Observable o) {
        
        return (
            new Runnable() {
                public void run() {
                    refreshLine(o);
                }
            });
    }

	
    /**
     * Called when there is a structural change (either added or removed):
     * reloads the OCH models.
     */
    protected void structureChangeMessage(Observable o, Object arg) {
        // The old OCH array is unregistered before getHO replaces it, so only the current models
        // stay observed; setOchTermModel then resets the table model's rows, reruns its init and
        // refresh, and fires a data-changed event.
        getObsMgr().removeObservable(ochModels);
        ochModels = getHO();
        getObsMgr().addObservable(ochModels);
        dataModel.setOchTermModel(ochModels);
        super.structureChangeMessage(o, arg);
    }
    
    
    /**
     * Called "on delete": reloads the OCH models.
     */
    protected void deleteMessage(Observable obs, Object arg) {
        // Same rebuild as a structure change, but without forwarding the message to the
        // superclass.
        getObsMgr().removeObservable(ochModels);
        ochModels = getHO();
        dataModel.setOchTermModel(ochModels);
        getObsMgr().addObservable(ochModels);
    }
    
    
    public void destroy() {
        // Column preferences are saved here as well, so they persist even when leavingPage was not
        // called first.
        TablePropertyMgr.setColumnPrefs(
                table,
                this.getClass().getName());
        // _obsMgr stays null if no observable was ever registered, and dataModel stays null if
        // init never ran.
        if (_obsMgr != null) {
            _obsMgr.removeObservable(lowerInterfaces);
            _obsMgr.removeObservable(ochModels);
        }

        if (dataModel != null)
            dataModel.removeTableModelListener(this);
        super.destroy();
    }


	/**
	 * Gets the ID to use for context-sensitive help on this window.
     *
	 * @return CSHelpID
	 */
	public CSHelpID getHelpID() {
		return CSHelpConst.WxcOCHParametersProvPane;
	}


    
    // variables
    private WxcOchParametersTableModel dataModel = null;
    private OpticsModuleModel eqpmtModel;         // model
    /**
     * Must be the same array the table model holds, so the index found by refreshLine matches a
     * table row.
     */
    private OpticsOchTermModel[] ochModels;       // circuits
    private ObservableManager _obsMgr = null;
    private UScrollPane scrollPane;
    /**
     * True until init finishes; enteringPage checks it so the table is built once.
     */
    private boolean notInited = true;
    
    /**
     * All interfaces passed in; getHO filters them and looks up their OCH models each time it
     * runs.
     */
    private AbstractOpticsLineModel[] lowerInterfaces;
     
    private JLabel buttonLabel;
    
}
