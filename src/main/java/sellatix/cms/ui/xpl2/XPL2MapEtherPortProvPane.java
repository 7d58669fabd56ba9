/*
 * Shows and edits one table row per Ethernet port and line of an XPL2 module, with
 * XPL2MapEtherPortTableModel holding the row data. The constructor builds the table with editors
 * chosen per row and column, and customizedProvPane installs editors on the columns. On first
 * entry to the page, and later when the module's L2 mode changes, init shows or hides column
 * groups to match the module's transponder and L2 modes. enteringPage and leavingPage switch the
 * ObservableManager's passing on and off and register or unregister the port, line and layer-2
 * models. Table model events drive the pane's dirty flag, and applyChangesToModel writes every row
 * back, showing any failures logged in a DetailedLog.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.shelf.HexTextField;
import sellatix.util.DetailedLog;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.DetailedLogDialog;
import sellatix.util.gui.NumberTextField;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class XPL2MapEtherPortProvPane extends NodeProvPane implements PropertyChangeListener, TableModelListener {

	/**
	 * Stays null if the constructor aborts on bad input.
	 */
	protected XPL2MapEtherPortTableModel dataModel = null;
	protected XPL2ModuleModel eqpmtModel = null;
	/**
	 * Parallel to portModels: index i of each array backs table row i.
	 */
	protected XPL2LineModel lineModels[] = null;
	protected PortModel portModels[] = null;
	/**
	 * True until init first runs; it also limits the removal of columns 3, 4 and 6 to that first
	 * run.
	 */
	private boolean notInited = true;
	private ObservableManager _obsMgr;
	/**
	 * L2 mode as seen by the last init; refreshFromModel compares it with the module's current
	 * mode to decide whether to re-run init.
	 */
	private boolean isL2Mode = false;
	
	public XPL2MapEtherPortProvPane(String title, TabbedView tv, XPL2ModuleModel eqpmtModel) {
		super(title, tv);

		this.eqpmtModel = eqpmtModel;
		portModels = eqpmtModel.getXPL2EtherPorts();
		lineModels = eqpmtModel.getXPL2EtherLines();

		// Row i pairs port i with line i, so both arrays must exist and match in length; otherwise
		// the constructor returns with no table model and no table.
		if (eqpmtModel == null || portModels == null || lineModels == null || portModels.length != lineModels.length) {
			if (db.on()) {
				db.println("Error during initialization");
				db.println("eqpmtModel=" + eqpmtModel + " portModels=" + portModels + " lineModels=" + lineModels);
			}
			return;
		}

		dataModel = new XPL2MapEtherPortTableModel(eqpmtModel, portModels, lineModels);
		dataModel.addTableModelListener(this);

		// Built once and shared by all rows; getCellEditor below picks among them per row for
		// model columns 2 and 6.
		final DefaultCellEditor geEtherCellEditor = new DefaultCellEditor(getComboBoxFor(dataModel.getEtherModeAttrsOneVal()));
		final DefaultCellEditor feEtherCellEditor = new DefaultCellEditor(getComboBoxFor(dataModel.getEtherModeAttrsTwoVals()));
		final DefaultCellEditor xplFeEtherCellEditor = new DefaultCellEditor(getComboBoxFor(dataModel.getEtherModeAttrsFeTwoVals()));
		final DefaultCellEditor xplFeMediaCellEditor = new DefaultCellEditor(getComboBoxFor(dataModel.getFeMediaTypeAttrs()));
		final DefaultCellEditor xplGeMediaCellEditor = new DefaultCellEditor(getComboBoxFor(dataModel.getGeMediaAttrs()));

        // create our custom table
        table = new UTable(dataModel) {
            // picks the editor per row, depending on the line type
            public TableCellEditor getCellEditor(int row, int column) {
            	// Model indexes are used so the choice survives columns being moved or hidden in
            	// the view.
            	if (convertColumnIndexToModel(column) == 2) {
            		// Type 272 non-trunk lines get the FE list if they support FE speed, or else
            		// the two-value list; trunk lines and other equipment types get the one-value
            		// list.
            		if (eqpmtModel.getEqType() == 272 && !lineModels[row].isTrunk()) {
            			if (lineModels[row].supportsFESpeed())
            				return (TableCellEditor)xplFeEtherCellEditor;
            			else {
            				return (TableCellEditor)feEtherCellEditor;
            			}
            		} else {
            			return (TableCellEditor)geEtherCellEditor;
            		}
            	} else if (convertColumnIndexToModel(column) == 5) { 
            		// For columns 5 and 18 a new XPL2LineCellEditor is built on every call, with
            		// the radio lists for MiTop or MiRic lines and the standard lists otherwise.
            		if (lineModels[row].isMiTopLine() || lineModels[row].isMiRicLine()) { 
            			return new XPL2LineCellEditor(lineModels, (XPL2MapEtherPortTableModel) dataModel, 
            					getComboBoxFor(((XPL2MapEtherPortTableModel)dataModel).getRadFlowCntrlAttrs()), 5); 
            		} else { 
            			return new XPL2LineCellEditor(lineModels, (XPL2MapEtherPortTableModel) dataModel, 
            					getComboBoxFor(((XPL2MapEtherPortTableModel)dataModel).getFlowAttrs()), 5); 
            		} 
            	} else if (convertColumnIndexToModel(column) == 18) {            		 
            		if (lineModels[row].isMiTopLine() || lineModels[row].isMiRicLine()) {
            			return new XPL2LineCellEditor(lineModels, (XPL2MapEtherPortTableModel) dataModel, 
            					getComboBoxFor(((XPL2MapEtherPortTableModel)dataModel).getRadSquelchAttrs()), 18); 
            		} else { 
            			return new XPL2LineCellEditor(lineModels, (XPL2MapEtherPortTableModel) dataModel, 
            					getComboBoxFor(((XPL2MapEtherPortTableModel)dataModel).getProtActionAttrs()), 18); 
            		}
            	} else if (convertColumnIndexToModel(column) == 6) {
            		// media type column
            		if (eqpmtModel.getEqType() == 272 && !lineModels[row].isTrunk() && lineModels[row].supportsFESpeed()) {
            			return (TableCellEditor)xplFeMediaCellEditor;
            		} else {
            			return (TableCellEditor)xplGeMediaCellEditor;
            		}
            	} else {
                    // Every other column uses the editor that customizedProvPane set on the
                    // column.
                    return super.getCellEditor(row, column);
                }
            }
        };
        table.setCellSelectionEnabled(true);

        // create the scroll pane and add the tables to it
        UScrollPane uScrollPane = new UScrollPane(table);
        // Column editors must exist before the pane is shown; registration then starts observing
        // the models.
        customizedProvPane();
        // add the scroll pane to this panel
        add(uScrollPane);
        registerWithModel();
		
	}
	
	/**
	 * Looks the column up by header name, so names must be unique; JTable.getColumn throws
	 * IllegalArgumentException if that column is not in the view.
	 */
	protected void removeColumn(int index) {
		TableColumn column = table.getColumn(dataModel.getColumnName(index));
		table.removeColumn(column);
	}

	protected void addColumn(int index) {
		// The new column is appended at the end of the view and has no editor until
		// customizedProvPane runs again, which is why init calls it after adding columns.
		TableColumn column = new TableColumn(index);
		table.addColumn(column);
	}

	/**
	 * Only a DwdmLineUpdate is handled. Its Ethernet lines are copied into a new XPL2LineModel
	 * array, so each element must be an XPL2LineModel or System.arraycopy throws
	 * ArrayStoreException; portModels is left unchanged.
	 */
	public void refreshMyLines(Object node) {
		if (!(node instanceof DwdmLineUpdate))
			return;
		EtherLineModel etherLineModels[] = ((DwdmLineUpdate) node).getEtherLineModel();
		lineModels = new XPL2LineModel[etherLineModels.length];
		System.arraycopy(etherLineModels, 0, lineModels, 0, lineModels.length);
		dataModel.refreshMyLines(lineModels);
	}
	
	public void enteringPage() throws Exception {
		if (db.on())
			db.println("calling enteringPage");
		
		// Column layout is set up lazily on first entry, after the table exists and saved
		// preferences can be applied.
		if(notInited){
			init();
		}
	
		super.enteringPage();
		
		// listen to our observed entities
		getObsMgr().setPassing(true);
		registerWithModel();
	}

	public void leavingPage() throws Exception {
		// stop listening to our observed entities
		getObsMgr().setPassing(false);
		// Saves the current column layout so that init's getColumnPrefs can restore it next time.
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		
		if (db.on())
			db.println("calling leavingPage");
		
		super.leavingPage();
		unRegisterWithModel();
	}

	protected void deleteMessage(final Observable o, Object arg) {
		// Deferred to the Swing event thread because table and observer changes must happen there.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				unRegisterWithModel();
				refreshMyLines(null);
			}
		});
	}

    private void init()
    {
        // add selected columns
    	TablePropertyMgr.getColumnPrefs(table, getClass().getName());

    	// A visible column 7 is taken to mean that columns 7-9 are present. This check is
    	// made after the saved preferences are applied.
    	boolean txpModeColumnsExist = (table.convertColumnIndexToView(7) >= 0);
        
    	// Transponder mode hides columns 7 to 9; outside it they are added back and
    	// customizedProvPane gives them editors.
    	if (eqpmtModel.isInTxpMode() && txpModeColumnsExist){
        	removeColumn(7);
        	removeColumn(8);
        	removeColumn(9);
        } 
        else if (!eqpmtModel.isInTxpMode() && !txpModeColumnsExist) {
        	addColumn(7);
        	addColumn(8);
        	addColumn(9);
        	customizedProvPane();
        }
    	
    	// if in L2 mode then L2 columns otherwise not
    	boolean l2ModeColumnsExist = (table.convertColumnIndexToView(10) >= 0);
    	isL2Mode = eqpmtModel.isInL2Mode();
    	
    	// Columns 10 to 18 form the L2 group and are shown only while the module is in L2 mode.
    	if (!eqpmtModel.isInL2Mode() && l2ModeColumnsExist){
    		removeColumn(10);
    		removeColumn(11);
    		removeColumn(12);
    		removeColumn(13);
    		removeColumn(14);
    		removeColumn(15);
    		removeColumn(16);
    		removeColumn(17);
    		removeColumn(18);
    	}
    	else if  (eqpmtModel.isInL2Mode() && !l2ModeColumnsExist){
    		addColumn(10);
    		addColumn(11);
    		addColumn(12);
    		addColumn(13);
    		addColumn(14);
    		addColumn(15);
    		addColumn(16);
    		addColumn(17);
    		addColumn(18);
    		
    		customizedProvPane();
    	}    	
    	
        // Guarded by notInited so that a later run from refreshFromModel does not try to remove
        // columns 3, 4 and 6 again after they are already gone.
        if (notInited && eqpmtModel.getEqType() != 272) {
        	removeColumn(3);
        	removeColumn(4);
        	removeColumn(6);
        }        
        notInited = false;
    }
    
	protected void registerWithModel() {

		// Adds every port model, line model and layer-2 line model to the ObservableManager.
		super.registerWithModel();

		// listen to changes in physical ports
		for (int i = 0; i < portModels.length; i++)
			getObsMgr().addObservable(portModels[i]);
		// listen to changes in lines
		for (int i = 0; i < lineModels.length; i++)
			getObsMgr().addObservable(lineModels[i]);
		// listen to changes in layer 2 lines
		for (int i = 0; i < lineModels.length; i++)
			getObsMgr().addObservable(lineModels[i].getLayer2LineModel());
	}

	/**
	 * Removes the same three sets of observables that registerWithModel adds.
	 */
	protected void unRegisterWithModel() {
		super.registerWithModel();
		for (int i = 0; i < portModels.length; i++)
			getObsMgr().removeObservable(portModels[i]);
		for (int i = 0; i < lineModels.length; i++)
			getObsMgr().removeObservable(lineModels[i]);
		for (int i = 0; i < lineModels.length; i++)
			getObsMgr().removeObservable(lineModels[i].getLayer2LineModel());
	}
	
	/**
	 * Created lazily on first use; dispose resets it only if it was ever created.
	 */
	private ObservableManager getObsMgr() {
		if (_obsMgr == null)
			_obsMgr = new ObservableManager(this, true);
		return _obsMgr;
	}

	//----------------------------------------------------
    // private classes
    //----------------------------------------------------
    private class NumberRangeCellEditor extends DefaultCellEditor
    {
        /**
         * Inclusive bounds; for example, with 64 and 9700, "64" and "9700" pass while "63" and
         * "abc" fail.
         */
        private int min, max;
        private EID err;

        public NumberRangeCellEditor(JTextField textField, int min, int max, EID err)
        {
            super(textField);
            this.min = min ;
			this.max = max ;
            this.err = err ;
        }
        /**
         * Rejects text that is not an integer or is outside min..max.
         */
        public boolean stopCellEditing()
        {
            JTextField textField = (JTextField)this.getComponent();
            boolean error = false ;
			try
			{
			    int n = Integer.parseInt(textField.getText() ) ;
				if( n < min || n > max )
			    	error= true ;
			}
			catch(NumberFormatException ee)
			{
			    error = true ;
			}
            if(error )
            {
                ErrorMsg.displayError(XPL2MapEtherPortProvPane.this.getParent(),err);
                // Returning false keeps the editor open so the user can correct the value.
                return false;
            }
            return super.stopCellEditing();
        }

    }
    
    protected void customizedProvPane(){

    	// don't allow multiple row selection
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // define table cell editors
    	NumberTextField fcwField = new NumberTextField(4), infoRateField = new NumberTextField(3); 
    // Columns that may be hidden are looked up through columnForSetup, which hands back a spare
    // column when one is not shown, so the setup after it still runs.
    try{
    	
    	
        // MTU cell editor
        table.getColumn(dataModel.getColumnName(1)).setCellEditor(
                new NumberRangeCellEditor(fcwField, 64, 9700, EMC.EID_MTU_OUT_OF_RANGE)) ;

        // MEDIA TYPE Column
        TableColumn vColumn = columnForSetup(6);
        // Default GE media list for column 6; getCellEditor still chooses per row for model column
        // 6.
        JComboBox mediaTypeComboBox = getComboBoxFor(dataModel.getGeMediaAttrs());
        vColumn.setCellEditor(new DefaultCellEditor(mediaTypeComboBox));
        vColumn.setPreferredWidth(120);
        
        // INFO RATE column
        columnForSetup(7).setCellEditor(
                new NumberRangeCellEditor(infoRateField, 0, 100, EMC.EID_INFO_RATE_OUT_OF_RANGE )) ;

        
        // bucket column
        vColumn = columnForSetup(9);
		// Columns 8 and 9 use the same bucket list, but each gets its own combo box because one
		// Swing component serves only one editor.
		Attribute[] attrs = dataModel.getBucketAttrs() ;
		JComboBox cb = getComboBoxFor(attrs);
		vColumn.setCellEditor(new DefaultCellEditor(cb)) ;
        vColumn.setPreferredWidth(120);

        // bucket column
        vColumn = columnForSetup(8);
		attrs = dataModel.getBucketAttrs() ;
		cb = getComboBoxFor(attrs);
		vColumn.setCellEditor(new DefaultCellEditor(cb)) ;
        vColumn.setPreferredWidth(120);
        
        // MODE column
        vColumn = table.getColumn(dataModel.getColumnName(2));
		// Column 2's editor set here is not used for editing, because getCellEditor returns a
		// per-row editor for model column 2.
		Attribute[] portAttrs = dataModel.getEtherModeAttrsOneVal() ;
		JComboBox portComboBox = getComboBoxFor(portAttrs);
        vColumn.setCellEditor(new DefaultCellEditor(portComboBox));
        vColumn.setPreferredWidth(120);
        
        // NIM column
        vColumn = columnForSetup(10);
		attrs = dataModel.getNimAttrs () ;
		cb = getComboBoxFor(attrs);
        vColumn.setCellEditor(new DefaultCellEditor(cb));
        vColumn.setPreferredWidth(120);
        
        // INGRESS column
        vColumn = columnForSetup(13);
		attrs = dataModel.getIngressAttrs() ;
		cb = getComboBoxFor(attrs);
        vColumn.setCellEditor(new DefaultCellEditor(cb));
        vColumn.setPreferredWidth(120);
        
        // flow control column
        vColumn = table.getColumn(dataModel.getColumnName(5));
		attrs = dataModel.getFlowAttrs() ;
		cb = getComboBoxFor(attrs);
        // The editor keeps the lineModels array in use at this call; a later refreshMyLines does
        // not update it.
        vColumn.setCellEditor(new XPL2LineCellEditor(lineModels, dataModel,
																   cb, 5));
        vColumn.setPreferredWidth(120);
        
        // hex value column editors
        HexTextField hexField = new HexTextField(4) ;
        // Columns 14 and 15 each get their own hex field and editor.
        DefaultCellEditor row18Editor = new DefaultCellEditor(hexField) ;
        columnForSetup(14).setCellEditor(row18Editor) ;

        hexField = new HexTextField(4) ;
        row18Editor = new DefaultCellEditor(hexField) ;
        columnForSetup(15).setCellEditor(row18Editor) ;
        
        // AIS action column
        vColumn = columnForSetup(17);
		attrs = dataModel.getAisActionAttrs() ;
		cb = getComboBoxFor(attrs);
        vColumn.setCellEditor(new DefaultCellEditor(cb));

        // PROTECTION ACTION column
        vColumn = columnForSetup(18);
		attrs = dataModel.getProtActionAttrs() ;
		cb = getComboBoxFor(attrs);
        vColumn.setCellEditor(new XPL2LineCellEditor(lineModels, dataModel,
																   cb, 18));
																   vColumn.setPreferredWidth(120);


    }
    catch (IllegalArgumentException ee)
    {
        // column not shown, nothing to customize
    }
    // Runs even when a lookup failure ends the setup early.
    table.sizeColumnsToFit(-1);
    }
    
    /**
     * Returns the shown column for a model index; for a hidden index (view -1) it returns a
     * detached TableColumn, so an editor set on it has no effect on the table.
     */
    private TableColumn columnForSetup(int index) {
    	int view = table.convertColumnIndexToView(index);
    	return view >= 0 ? table.getColumnModel().getColumn(view) : new TableColumn(index);
    }
    
    private JComboBox getComboBoxFor(Object[] attrs) {
    	JComboBox cb = new JComboBox(attrs);
    	// Not editable: only the listed attribute values can be chosen.
    	cb.setEditable(false);
    	return cb;
    }
    
    public void dispose() {
    	if (_obsMgr != null)
    		_obsMgr.reset();
        super.dispose();
    }
    
    public void destroy()
    {
        // Detaches from the table model before disposing it so no further tableChanged calls reach
        // this pane.
        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
            dataModel.dispose();
        }

        // Saves column preferences just as leavingPage does.
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }
    
    public void tableChanged(TableModelEvent e)
    {
        // The pane's dirty state follows the table model's flag after every model event.
        if (dataModel.isDirty()) {
            setDirty();
        }
        else {
            resetDirty();
        }
    }
    
	protected boolean queryRemainDirty() {
		// Always reports that the pane should stay dirty.
		return true;
	}
	public void propertyChange(PropertyChangeEvent evt) {
		setDirty();
	}
    
	public void applyChangesToModel() throws Exception
	{
		DetailedLog log = new DetailedLog(0);
		// Applies each row in turn; an exception from one row is swallowed so the rows after it
		// are still applied.
		for (int l = 0; l < lineModels.length; l++) {
			try {
				dataModel.applyToModel(l, log);
			} catch (Exception e2) {
			}
		}
		// Both dirty flags are cleared even if some rows failed.
		dataModel.resetDirty();
		resetDirty();
		// Log entries mean at least one row failed; the table is then reloaded from the model and
		// the log is shown in a dialog.
		if (log.getChildCount() > 0) {
			dataModel.refreshFromModel(); // display the original value...
			DetailedLogDialog d = DetailedLogDialog.getMixedDetailedLogDialog(JOptionPane.getFrameForComponent(getParent()), log);
			d.show();
		}

	}

	public void refreshFromModel() throws Exception {
		dataModel.refreshFromModel();
		// check if the L2 mode changed
		if(isL2Mode != eqpmtModel.isInL2Mode()){
			init();
		}

	}

	public CSHelpID getHelpID() {
		return CSHelpConst.XPL2MapEtherPortProvPane;
	}

	private static final SDebug db = new SDebug("XPL2MapEtherPortProvPane");
}
