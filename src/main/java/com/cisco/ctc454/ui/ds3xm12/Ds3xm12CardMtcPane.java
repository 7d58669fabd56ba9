package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Card maintenance tab holding a single-cell table for the backplane throughput. The pane's dirty
 * state mirrors the table model's, and applying asks the user to confirm first.
 */
public class Ds3xm12CardMtcPane extends NodeProvPane 
                                                                  implements TableModelListener {

    /**
     * Table model for this table. 
     **/
    protected Ds3xm12CardMtcTableModel dataModel;
    
    /**
     * Module model of the card this pane shows
     **/
    protected ModuleModel model = null;
    
    /**
     * Number of lines we're tracking
     **/
    protected int numLines; 
    
    /**
     * Threshold layer passed to the table model
     **/
    protected int thresholdLayer; 

    /** 
     * CardMaintenanceTable ctor
     * @param resourceName Name of the pane
     * @param view The view whose ui model is the card's module model
     */
    public Ds3xm12CardMtcPane(String resourceName, TabbedView view) {
        super(resourceName, view);
        // The cast requires the view's ui model to be a Ds123ModuleModel. The table model later
        // narrows it further to Ds3xmModuleModel.
        model = (Ds123ModuleModel)view.getUiModel();
        init();
    }
    
    /**
     * Builds the table and its scroll pane
     **/
    protected void init() {

        // thresholdLayer has not been assigned here, so it is still the default 0.
        dataModel = getDataModel( thresholdLayer );     
        dataModel.addTableModelListener( this );
        table = new JTable( dataModel );
        UScrollPane uScrollPane = new UScrollPane( table );
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);
        // The editor is looked up by header text, so this must match the model's column name
        // exactly.
        final TableColumn column = table.getColumn(Ds3xm12CardMtcTableModel.columnNames[0]);
        // The combo box offers only the rates the module reports it supports. See
        // getBackplaneStrings.
        column.setCellEditor(new DefaultCellEditor(getComboBoxForBackplane()));
        column.setPreferredWidth(90);

        registerWithModel();
        add( uScrollPane, BorderLayout.CENTER );
        // Saved column preferences are restored after the table is built. Auto resize is then
        // turned off, so the restored widths are kept.
        TablePropertyMgr.getColumnPrefs( table, this.getClass().getName() ); 
        table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    }
    
    /**
     * Observes the module model for changes
     */
    protected void registerWithModel () {
        if (model!=null) model.addObserver( this );
    }
    
   
    /**
     * Return dropdown list combo box for Backplane attribute
     **/
    protected JComboBox getComboBoxForBackplane() {
        JComboBox comboBox = new JComboBox(dataModel.getBackplaneStrings());
        comboBox.setEditable(false);
        return comboBox;
    }
    
    public void dispose() {
        if (model != null) {
            model.deleteObserver( this );
        }
    }
    
    public void leavingPage() throws Exception {
        if ( table != null ) {
            TablePropertyMgr.setColumnPrefs( table, this.getClass().getName() );
        }
        super.leavingPage();
    }

    public void enteringPage() throws Exception {
        dataModel.refreshFromModel();
    }
    
    public void refreshFromModel() throws Exception {
        dataModel.refreshFromReset();
    }

    public void destroy() {
        TablePropertyMgr.setColumnPrefs( table, this.getClass().getName());
        super.destroy();
    }
    
    public void tableChanged(TableModelEvent e) {
        // The pane's dirty flag is copied from the model on every table event. A refresh that
        // clears the model's dirty bit therefore also clears the pane's.
        if ( dataModel.isDirty() ) {
            setDirty();
        } else {
            resetDirty();
        }
    }

    public void update( Observable o, Object arg ) {
        // Only CHANGED notifications trigger a redraw and a queued row refresh. All other update
        // arguments are ignored.
        if ((arg instanceof Integer) && ((Integer)arg).equals(ModelUpdateType.CHANGED)) {
            if (db.on()) db.println("Got an Update Message for " + o);
            this.dataModel.fireTableDataChanged();
            requestRefresh( o, getRefreshThread(o));
        }
    }
    
    private Runnable getRefreshThread( final Observable ob )
    {
        Runnable thread = new Runnable(){
            public void run()
            {
                refreshLine( ob );
            }
        };
        return thread;
    }
    
    /**
	 * Refreshes the single row of the table from the model
	 */
    protected void refreshLine (Observable ob)
    {
        try {
            // The table always has exactly one row, so whichever observable changed, row 0 is
            // refreshed.
            dataModel.refreshLineFromModel(0);
        } catch(Exception e) {	
            ErrorMsg.displayDetailed( this, EMC.EID_FAIL_REFRESH_ROW_PARAM_1, "1", e.toString() );
            if(db.on()) db.printStackTrace(e);
        }
    }
    
    /**
     * Commit changes to the row we're known to be working with
    **/
    public void applyChangesToModel() throws Exception {
        
        // A change is written to the module only if the user confirms the warning about traffic
        // hits. Declining calls refresh() and does not apply the edit.
        if (SellatixDialog.yesNoDialog(this,
        "WARNING:  Backplane upgrades may cause\n" +
        "traffic hits of greater than 50ms.\n\n" +
        "Do you want to Continue?",
        "Backplane Rate Change")) {
            dataModel.applyToModel();
        	resetDirty();
        } else {
            refresh();
        }
    }
    
    /**
     * @return table's underlying data model which derived classes can use to
     * set data entry and readout validation parameters
     */
    protected Ds3xm12CardMtcTableModel getDataModel(int threshLayer) {
        return new Ds3xm12CardMtcTableModel(this.model, threshLayer);
    }
  
    protected static final SDebug db = new SDebug("Ds3xm12CardMtcPane");   

    public String getHelpIDString() {
        return "Ds3xm12CardMtcPane";
    }
	
	 /**
	  * Get help ID for this panel -- always Ds3xm12CardMtcPane
	  * @return ID for my type
	  */
	public CSHelpID getHelpID() {
		CSHelpID result = CSHelpConst.Ds3xm12CardMtcPane;
		return result;
	 }

}
