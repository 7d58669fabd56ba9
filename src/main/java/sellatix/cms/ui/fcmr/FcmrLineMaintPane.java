package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.FcmrPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Maintenance table for FCMR lines with columns for port, admin state and loopback; edits stay in
 * the table model until they are applied.
 */
public class FcmrLineMaintPane extends NodeProvPane implements TableModelListener{
	
	/** 
	 * Constructor for the FcmrLineMaintPane class 
	 */
    public FcmrLineMaintPane (String name, TabbedView parent, FcmrPortModel models[], FcmrLineModel lines[]) {
        super(name, parent);
        JScrollPane jsp    = null;
        JComboBox jCombo   = null;
        AdminState states[] = null;
        FcmrModuleModel eqModel = null;
        lineModels = lines;
        // Null port or line arrays count as zero, so the loops and the dirty check skip them.
        numPorts = models == null ? 0 : models.length;
        numLines = lines == null ? 0 : lines.length;
        if( getParentView().getUiModel() instanceof FcmrModuleModel ) {
            eqModel = (FcmrModuleModel) getParentView().getUiModel();
        } else if( db.on() ) {
            db.println("Equipment Model is not FcmrModuleModel");
        }

        dataModel = new FcmrLineMaintTableModel(eqModel, models , lines);
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        jsp = new JScrollPane(table);

        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        TableColumn col = table.getColumn(dataModel.columnNames[0]);
        col.setCellEditor( new DefaultCellEditor(new JTextField()) );
        col.setPreferredWidth(90);
        col.setCellRenderer( PORT_CELL_RENDERER );
        
        col = table.getColumn(dataModel.columnNames[1]);
        // eqModel is null when the parent's model is not an FcmrModuleModel, and this line then
        // throws a NullPointerException.
        boolean isANSISystem =  AdminState.isANSI(eqModel.getNodeModel().getTdmProtocolType()) ;
        // The admin states offered depend on whether the node uses the ANSI TDM protocol.
        states = AdminState.getDefaultAdminStates(isANSISystem);
        jCombo = new JComboBox(states);
        jCombo.setEditable(false);
        col.setCellEditor(new DefaultCellEditor(jCombo));
        col.sizeWidthToFit();
        
        col = table.getColumn(dataModel.columnNames[3]);        
		// The loopback column reuses the attribute list named for G1000 from the node's element
		// defaults.
		Attribute attributeArray[] = getAttributeArray("G1000 Loopback Type");
        DefaultCellEditor cellEditor = new DefaultCellEditor(getComboBoxFor(attributeArray));
        col.setCellEditor(cellEditor);
        col.sizeWidthToFit();
        table.sizeColumnsToFit(-1);

		registerForUpdates();
        add(jsp);
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

	/** 
	 * This method gets the combo box for the attributes specified
	 */
	private UComboBox getComboBoxFor( Attribute[] attrArray ) {
		UComboBox jcb = new UComboBox(attrArray);
		jcb.setEditable(false);		
		return jcb;
	}

	/** 
	 * This method gets the attribute array for the attribute
	 */
	protected Attribute[] getAttributeArray(String attribute) {
		return ElementDefaults.getAttributeMap(getParentView().getUiModel().getNodeModel()).getAttributeArray(attribute);
	}

	/** 
	 * This method registers for update
	 */
	private void registerForUpdates() {
		if (lineModels == null)
			return;
		for( int i=0; i<numLines; i++ ) {
			lineModels[i].addObserver(this);
		}
	}
	
	/** 
	 * This method requests a refresh when an observed line model changes
	 */
	public void update(Observable obs, Object arg) {
		if( arg instanceof Integer && ((Integer) arg).equals(ModelUpdateType.CHANGED) ) {
			if( db.on() ) { 
				db.println("Got an Update Message for " + obs); 
			}            
			requestRefresh(obs, getRefreshThread(obs));
		}
	}
	
	/**
	 * This method returns a task that refreshes the row of the line model for which the update was received
	 */
	private Runnable getRefreshThread(final Observable obs) {
	    return new Runnable() { 
	    	public void run() { 
	    		refreshLine(obs); 
	        } 
	    };
	}
	
	/**
	 * This method refreshes the table row for the line model specified
	 */ 
	protected void refreshLine(final Observable obs) {
		// Matching uses equals on the line models; an observable that is not in the list,
		// including after destroy clears the array, is only logged.
		int index = Arrays.asList(lineModels).indexOf(obs);
		if( index != -1 ) {
			if( db.on() ) { 
				db.println("Refreshing Line " + index); 
			}
	    	dataModel.refreshLineFromModel(index);
		} else {
			if( db.on() ) {
				db.println("In FcmrLineMaintPane change Message cannot find Model " + obs);
			}
		}
	}
	
	/** 
	 * This method stops observing the line models, releases the table model and saves the column preferences
	 */
	public void destroy() {
		// Observers are removed before the array is cleared, because numLines is still used to
		// bound the loop.
		if (lineModels != null){
			for( int i=0; i<numLines; i++ ) {
				lineModels[i].deleteObserver(this);
			}
			lineModels = null;
        }
        if ( dataModel != null ){
        	dataModel.removeTableModelListener(this);
            dataModel.destroy();
            dataModel = null;
        }
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
	}

	/**
	 * This method sets the table to dirty if atleast one row is modified 	 
	 */
	public void tableChanged(TableModelEvent tableModelEvent) { 
		// Every row up to numPorts-1 is checked, whichever rows the event names.
		if( numPorts == 0 ) {
	        return;
		}
		int start = 0;
		int end   = numPorts-1;
		for( /*Initialized above*/; start <= end; start++ ) {
			if( dataModel.isRowDirty(start) ) {
				/* As soon as one is dirty then set the panel dirty and return */
				setDirty();
				return;
			}
		}
		resetDirty();		    
	}
	
	/**
	 * Always reports that the pane should stay dirty.
	 */
	protected boolean queryRemainDirty() { 
		return true; 
	}
	
	/** 
	 * This method applies changes to the model for the dirty rows; makes check for OOS and loopback and also sets interdependent attributes
	 */
	public void applyChangesToModel() throws AnnotatedException {
		// rowInError records the row being applied so the error can name it counting from one; a
		// failure in the verify step is reported as row 1.
		int rowInError = 0;
		try {
			if( !verifyApplyChangesToModel() ) {
				return;
			}
			for( rowInError = 0; rowInError < numLines; rowInError++ ) {
				if (dataModel.isRowDirty(rowInError)) {
					applyInterdependentChangesToModel(rowInError);
				}
			}
			// Dirty flags are cleared only after every dirty row has been applied; if one row
			// fails, the rows already sent stay applied and the rest stay dirty.
			dataModel.resetRowDirty();
			setDirty(false);
		} catch (Exception e) {
			throw new AnnotatedException("An error occurred while applying changes to row "+(rowInError+1)+".",e);
		}
	}
	
	/**
	 * This method refreshes the table content with the model data
	 */
	public void refreshFromModel() throws Exception {
		dataModel.refresh();
		dataModel.resetRowDirty();
	}
	
	/** 
	 * This method restores the column preferences when entering the page
	 */
	public void enteringPage() throws Exception {
		super.enteringPage();
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	    return;
	}
	
	/** 
	 * This method saves the column preferences when leaving the page
	 */
	public void leavingPage() throws Exception {
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
	    super.leavingPage();
	    return;
	}
	
	/**
	 * This method sets the line admininfo attributes for the given row based on its administrative state
	 * @param row Line Information row 
	 * @throws java.lang.Exception
	 */
	protected void applyInterdependentChangesToModel(int row) throws Exception {	
		if (db.on())
			db.println("Setting Loopback for " + (row+1) +" To "+ dataModel.getLoopbackFor(row));
		eAdminState adminState = dataModel.getAdminStateFor(row) ;
		sFCLineAdminInfo info = dataModel.getLineAdminInfo(row); 
        // In states 0, 1 and 3 the loopback is forced to 0, so a loopback only reaches the line in
        // state 2; any other state sends nothing.
        switch(adminState.value()) {
         case 0:
         case 1:
         case 3:		
            info.portState = adminState;
            info.portLoopback = eLoopback.from_int(0);              
            lineModels[row].setFcLineAdminInfo(info);
            break;
         case 2:
            info.portState = adminState;
            info.portLoopback = eLoopback.from_int(dataModel.getLoopbackFor(row));           
            lineModels[row].setFcLineAdminInfo(info);
            break;
        } /* End of Switch Statement */
	}

	/** 
	 * This method verifies the changes to be applied to the model 
	 */
	private boolean verifyApplyChangesToModel() throws Exception {
		// The OOS and loopback warnings are joined into a single dialog; if there is nothing to
		// warn about, the changes go ahead without asking.
		StringBuffer warningString = new StringBuffer();
		boolean result       = true;
		boolean isOOSChanged = false;
		if( AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels) ) {
			warningString.append( AdminState.getBaseOosWarning(terms) ).append( '\n' );
			isOOSChanged = true;
		}
		
		/* Give warning dialog if a changed row puts a line that is not in loopback into loopback */		
		for( int row=0; row<numLines; row++){
			if( !dataModel.isRowDirty(row) ){
				continue;
			} else {
				sFCLineAdminInfo newInfo = dataModel.getLineAdminInfo(row);				
				// Warns only when a dirty row moves from no loopback into a loopback; the message
				// is added once, however many rows do this.
				if( (newInfo.portLoopback != eLoopback.NO_LOOPBACK) && 
					(lineModels[row].getFcLineAdminInfo().portLoopback == eLoopback.NO_LOOPBACK ) ){
					warningString.append("Some lines are being placed in Loopback.").append( '\n' );
					break;
				}
			}
		}
		if( warningString.length() > 0 ) {
			// The severity text is added only when an OOS change was detected.
			if( isOOSChanged ) {
				warningString.append( AdminState.getSevWarningMsg(dataModel, lineModels, false) );
			}
			result = SellatixDialog.yesNoDialog(this, warningString.toString(), "Confirmation Dialog");
		}
		return result;
	}
	
	private static final SDebug db = new SDebug("FcmrLineMaintPane");
	private FcmrLineMaintTableModel dataModel = null;
	private FcmrLineModel lineModels[] = null;	
	private int numPorts = 0;
	private int numLines = 0;	
	/**Help implementation**/
	public CSHelpID getHelpID() { 
		return CSHelpConst.FcmrLineMaintPane;
	}

}
