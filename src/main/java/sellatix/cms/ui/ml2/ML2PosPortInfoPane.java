/*
 * Provisioning pane that shows one table of span attributes for POS ports, backed by an
 * ML2RPRSpanInfoTableModel built from the selected module, port models and line models. The pane
 * observes each non-null line model: a CHANGED notification refreshes the matching row, or the
 * whole table when the source is not one of the lines. Edits in the table mark the pane dirty
 * through tableChanged, and applyChangesToModel writes them back and clears both dirty flags. A
 * custom header shows per-column tooltips, and destroy detaches all listeners.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UTable;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/** ML2PosPortInfoPane displays a table of span attributes for the POS ports
 */

public class ML2PosPortInfoPane extends NodeProvPane implements PropertyChangeListener, TableModelListener {

	private ML2RPRSpanInfoTableModel dataModel = null;
	private EtherLineModel[] lineModels = null;
	private int numLines = 0;
	private int numPorts = 0;
	private JScrollPane scrollPane = null;
	private UTable table = null;
	private UTableHeader tableHeader = null;

	/**
	 * Header that looks up tooltips by model column index, so the text stays correct even after
	 * the user reorders columns.
	 */
	class UTableHeader extends JTableHeader {
		TableColumnModel columnModel;
		public UTableHeader(TableColumnModel cm) {
			super(cm);
			this.columnModel = cm;
		}

		public String getToolTipText(MouseEvent e) {
			Point p = e.getPoint();
			int index = columnModel.getColumnIndexAtX(p.x);
			if (index < 0) { // pointer is not over any column
				return null;
			}
			// Converts the view column under the pointer to its model index before indexing the
			// tooltip array.
			int realIndex = columnModel.getColumn(index).getModelIndex();
			return ML2RPRSpanInfoTableModel.columnToolTips[realIndex];
		}

		/**
		 * Keeps the private copy used by getToolTipText in step, since setTable rebinds the header
		 * to the table's current column model.
		 */
		public void setColumnModel(TableColumnModel columnModel) {
			super.setColumnModel(columnModel);
			this.columnModel = columnModel;
		}
	}


	public ML2PosPortInfoPane(String name, TabbedView parent, ML2PosPortModel[] portModels, EtherLineModel[] lineModels) {
		super(name, parent);
		this.lineModels = lineModels;
		// A null array is treated as zero entries; with zero ports, tableChanged never changes the
		// dirty state.
		numPorts = portModels == null ? 0 : portModels.length;
		numLines = lineModels == null ? 0 : lineModels.length;
		ML2ModuleModel selectedUnitModel = null;
		// When the parent's UI model is not an ML2ModuleModel, the table model is built with a
		// null module.
		if (getParentView().getUiModel() instanceof ML2ModuleModel) {
			selectedUnitModel = ((ML2ModuleModel)getParentView().getUiModel());
		} else {
			if (db.on()) db.println("Equipment Model is not ML2ModuleModel");
		}
		dataModel = new ML2RPRSpanInfoTableModel(selectedUnitModel, portModels, lineModels);
		dataModel.addTableModelListener(this);
		table = new UTable(dataModel);
	    
		scrollPane = new JScrollPane();
		add(scrollPane);
		tableHeader = new UTableHeader(table.getColumnModel());
		setTable();
		registerForUpdates();
	}


	private void setTable() {
		table.setModel(dataModel);
		tableHeader.setColumnModel(table.getColumnModel());
		table.setTableHeader(tableHeader);
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Column 1 accepts text edits of at most 32 characters.
		TableColumn linkNameColumn = table.getColumn(dataModel.columnNames[1]);	    
		linkNameColumn.setCellEditor(new DefaultCellEditor(new FixedLengthField(32)));
		linkNameColumn.setPreferredWidth(150);
		
		// Set the SoakTime column to have our custom cell editor for changing the soak time interactively
		SoakTimeCellEditor soakTimeCellEditor = new SoakTimeCellEditor(this);
		TableColumn soakTimeColumn = table.getColumn(dataModel.columnNames[4]);
		soakTimeColumn.setCellEditor(soakTimeCellEditor);
		soakTimeColumn.setMinWidth(soakTimeCellEditor.getPreferredWidth()+10); //Set the min width to assure that the cell editor is completely visible.
		// Row height is taken from the soak-time editor so the editor fits inside a row.
		table.setRowHeight(soakTimeCellEditor.getPreferredHeight());

		table.sizeColumnsToFit(-1);
		scrollPane.setViewportView(table);
		validate();
	}
	
	/**
	 * Null entries in lineModels are skipped, and that message is printed even when debugging is
	 * off.
	 */
	private void registerForUpdates() {
		registerWithModel();
		if (lineModels == null) return;
		for (int i=0;i<numLines;i++)  { 
			if (null != lineModels[i]) {
				lineModels[i].addObserver(this);
				if (db.on()) db.finest("ML2PosPortInfoPane added as observer for lineModel: " + lineModels[i]);
			} else {
				db.println("Could not add observer for line="+i+" because the lineModel is null!");
			}
		}	
	}
	
	
	public void update(Observable ob, Object nID) {
		if (db.on()) db.finest("ob:"+ob+", o:"+nID);
	    // Only ModelUpdateType.CHANGED notifications trigger a refresh, which is handed to
	    // requestRefresh as a Runnable bound to the notifying model.
	    if (nID instanceof Integer && ((Integer)nID).equals(ModelUpdateType.CHANGED)) {
			if (db.on()) db.println("Got an Update Message for " + ob);
			requestRefresh(ob, getRefreshThread(ob));
		}
	}

	private synchronized Runnable getRefreshThread(final Observable ob) {
		return new Runnable() {
			public void run() {
				refreshLine(ob);
			}
		};
	}
	
	protected void refreshLine(Observable object) {
		// Looks the source up in lineModels with equals; its array index is used as the table row
		// to refresh, and any other source causes a full table refresh.
		List l = Arrays.asList(lineModels);
		int index = l.indexOf(object);
		if (index != -1) {
			if (db.on()) db.println("Refreshing Line " + index);
			dataModel.refreshLineFromModel(index);
		} else {
			dataModel.refresh();
			if (db.on()) db.println("Do full refresh on table");
		}
	}

	/**
	 * Detaches from each non-null line model, then from the table model, before the superclass
	 * destroy; lineModels and dataModel are nulled afterwards.
	 */
	public void destroy() {
		if (lineModels != null) {
			for (int i=0;i<numLines;i++)  {
				if (lineModels[i] == null) {
					continue;
				}
				lineModels[i].deleteObserver(this);  
				if (db.on()) db.finest("ML2PosPortInfoPane deleted as observer for lineModel: " + lineModels[i]);
			}
			lineModels = null;
		}	    
		if (dataModel != null) {
			dataModel.removeTableModelListener(this);
			dataModel.destroy();
			dataModel = null;
		}	    
		super.destroy();
	}
		
	/*
	 * Implementation of TableModelListener interface.
	 */
	public void tableChanged (TableModelEvent e) {
		if (numPorts == 0) { // Should never allow us to apply changes in this state
			return;
		}
		// The pane's dirty flag mirrors the table model's own dirty flag after every table change.
		if (dataModel.isDirty()) {
			setDirty();
		} else {
			resetDirty();
		}
	}
	
	
	protected boolean queryRemainDirty() {
		return true;
	}

	/*
	 * Implementation of PropertyChangeListener interface.
	 */
	public void propertyChange(PropertyChangeEvent e) { 
		// This pane is handed to the soak-time editor in setTable; any property change event marks
		// the pane dirty.
		setDirty();
	}
	
	/**
	 * Dirty flags are cleared only after applyToModel succeeds; on failure they stay set and the
	 * cause is wrapped in an AnnotatedException.
	 */
	public void applyChangesToModel() throws AnnotatedException {
		try {
			dataModel.applyToModel();
			dataModel.resetDirty();
			setDirty(false);
		} catch (Exception e) {
			throw new AnnotatedException("An error occurred while applying changes.", e);
		}
	}
	
	/**
	 * Reloads every row from the models and discards unapplied edits by clearing the table model's
	 * dirty flag.
	 */
	public void refreshFromModel() throws Exception {
		dataModel.refresh();
		dataModel.resetDirty();
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.ML2PosPortInfoPane;
	}

	private static final SDebug db = new SDebug(
			"ML2PosPortInfoPane");
}
