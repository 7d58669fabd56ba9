/*
 * Provisioning tab for a DS1 module that shows a Ds1E1CardProvTableModel in a JTable, with
 * drop-down editors on three columns. The table is built on the first enteringPage, and destroy
 * resets that so the next entry builds it again. The pane observes the module model: a CHANGED
 * update repaints the table and asks for row 0 to be refreshed. Each table event copies the table
 * model's dirty state onto the pane's dirty flag, and applyChangesToModel pushes edits into the
 * module and clears that flag.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.model.Ds1ModuleModel;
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
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class Ds1E1CardProvPane extends NodeProvPane implements TableModelListener {
	protected ModuleModel model = null;
	protected Ds1E1CardProvTableModel dataModel;
	protected int numLines;
	protected int thresholdLayer;
	private boolean initialized = false; 
		
	public Ds1E1CardProvPane(String tabText, TabbedView pv) {
		super(tabText,pv);
		// The cast throws ClassCastException if the tabbed view's model is not a Ds1ModuleModel.
		model = (Ds1ModuleModel)pv.getUiModel();
	}

	protected void init() {
		// The table model must exist before the combo boxes are built, because their item lists
		// come from its string arrays.
		dataModel = getDataModel(thresholdLayer);
		dataModel.addTableModelListener(this);
		this.table = new JTable(dataModel);
		UScrollPane pane = new UScrollPane(table);
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(false);
		table.setCellSelectionEnabled(true);
		
		// Columns are found by header text, so these lookups depend on the names in the table
		// model's columnNames; the column at index 2 keeps its default editor.
		TableColumn transportColumn = table.getColumn (Ds1E1CardProvTableModel.columnNames[0]);
		DefaultCellEditor transportModeEditor = new DefaultCellEditor (getComboBoxForTransportMode());
		transportColumn.setCellEditor (transportModeEditor);
		transportColumn.setPreferredWidth(90);

		TableColumn operModeColumn = table.getColumn (Ds1E1CardProvTableModel.columnNames[1]);
		DefaultCellEditor operModeEditor = new DefaultCellEditor (getComboBoxForOperMode());
		operModeColumn.setCellEditor (operModeEditor);
		operModeColumn.setPreferredWidth(90);
		
		TableColumn vtMappingColumn = table.getColumn (Ds1E1CardProvTableModel.columnNames[3]);
		DefaultCellEditor vtMappingEditor = new DefaultCellEditor (getComboBoxForVtMappingMode());
		vtMappingColumn.setCellEditor (vtMappingEditor);
		vtMappingColumn.setPreferredWidth(90);

		registerWithModel();

		add(pane,BorderLayout.CENTER);
		// Saved column widths are restored after the preferred widths above, so the stored
		// settings override them.
		TablePropertyMgr.getColumnPrefs(table,this.getClass().getName());
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		initialized = true;
	}

	// observer
	protected void registerWithModel() {
		if (model != null) {
			model.addObserver(this);
		}
	}

	protected JComboBox getComboBoxForTransportMode() {
		JComboBox jc = new JComboBox<>(dataModel.transportModeStrings);
		jc.setEditable (false);
		// by default, the first item int list is selected
		return jc;
	}
	
	protected JComboBox getComboBoxForOperMode() {
		JComboBox jc = new JComboBox<>(dataModel.operModeStrings);
		jc.setEditable (false);
		// by default, the first item int list is selected
		return jc;
	}

	protected JComboBox getComboBoxForVtMappingMode() {
		JComboBox jc = new JComboBox<>(dataModel.portToVtMappingStrings);
		jc.setEditable (false);
		// by default, the first item int list is selected
		return jc;
	}	
	
	// observer
	public void dispose() {
		if (model != null) {
			model.deleteObserver(this);
		}
	}
	
	public void leavingPage() throws Exception {
		// Skipped when the page was never entered, since no table exists yet.
		if (table != null) {TablePropertyMgr.setColumnPrefs(table,this.getClass().getName());}
		super.leavingPage();
	}
	
	public void enteringPage() throws Exception {
		if (!initialized) {
			init();
		}
		super.enteringPage(); 
	}
	
	public void refreshFromModel() throws Exception {
		// Before the first entry there is no table model, so this does nothing.
		if (initialized) {			
			dataModel.refreshFromModel();
		}
	}
	
	public void destroy() {
		TablePropertyMgr.setColumnPrefs(table,this.getClass().getName());
		// Cleared so the next enteringPage builds a new table and table model.
		initialized = false;
		super.destroy();
	}
	
	// called by the tablemodel when a Dirty Condition Changes
	// so we'll know that we're dirty
	public void tableChanged(TableModelEvent e) {
		if (dataModel.isDirty()) {
			setDirty();
		} else {
			resetDirty();
		}
	}
	
	// observable.
	public void update(Observable o, Object iChangeType) {
		// Only an Integer equal to ModelUpdateType.CHANGED triggers work; other notifications are
		// ignored.
		if (iChangeType instanceof java.lang.Integer && ((Integer)iChangeType).equals(ModelUpdateType.CHANGED)) {
			if (db.on()) {db.println("Got an Update Message for "+o);}
			dataModel.fireTableDataChanged();
			// The refresh runnable is handed to requestRefresh rather than run here.
			requestRefresh(o, getRefreshThread(o));
		}
	}
	
	// runnable that refreshes the line for the given observable
	private Runnable getRefreshThread(final Observable o) {
		return new Runnable() {
			public void run() {
				refreshLine(o);
			}
		};
	}
	
	protected void refreshLine(Observable o) {
		try {
			// Always refreshes row 0, whichever observable changed; the error message reports it
			// as row "1".
			dataModel.refreshLineFromModel(0);
		} catch (Exception e) {
			ErrorMsg.displayDetailed(this,EMC.EID_FAIL_REFRESH_ROW_PARAM_1,"1",e.toString());
			if (db.on()) db.printStackTrace(e);
		}
	}
	
	public void applyChangesToModel() throws Exception {
		dataModel.applyToModel();
		// Reached only when applyToModel returns normally; if it throws, the pane stays dirty.
		resetDirty(); 
	}
	/**
	 * Factory hook so a subclass can supply a different table model; init calls it once each time
	 * it builds the table.
	 */
	protected Ds1E1CardProvTableModel getDataModel(int thresholdLayer) {
		return new Ds1E1CardProvTableModel(model,thresholdLayer);  
	}
	
	// the help ID for this page
	public CSHelpID getHelpID() { return CSHelpConst.Ds1E1CardProvPane; }

	protected static final SDebug db = new SDebug("Ds1E1CardProvPane");

	public String getHelpIDString() { return "Ds1E1CardProvPane"; }
}
