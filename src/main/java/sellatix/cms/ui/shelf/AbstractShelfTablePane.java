/*
 * Provides a lazily built single-selection table pane over a node model. The first enteringPage
 * call creates the table from the subclass's model and then calls the subclass's localInit.
 * repopulateTable clears tableData, asks the subclass to refill it, and notifies the model. Column
 * preferences for sortable models are loaded on entry and saved on exit, keyed by the concrete
 * class name.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.RowTableModel;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

public abstract class AbstractShelfTablePane extends ObserverPane
    implements TableModelListener, ListSelectionListener
{
	protected String ENTRY_TYPE = "Abstract";
	
	public AbstractShelfTablePane(String name, IModel ld, TabbedView top) {
	    super(name, ld, top);
	    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
	    // Requires a non-null UI model whose node model is a NodeModelDelegate.
	    nodeModel = (NodeModelDelegate)getUiModel().getNodeModel();
	}

    public AbstractShelfTablePane(String name, TabbedView top) {
	this(name, null, top);
    }

    private void localInit0() {
	// initModels must assign model here, because the table and the listener registration below use
	// it.
	initModels();
        tableData = new ArrayList();
	
	table = new UTable(model);
	table.setSelectionForeground(Color.white);
	
	if (model instanceof RowTableModel) {
	    ((RowTableModel)model).initTable(table);
	}
	
	table.setRowSelectionAllowed(true);
	// Single selection keeps valueChanged handlers to at most one row.
	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	table.getSelectionModel().addListSelectionListener(this);
	model.addTableModelListener(this);
    }

    protected abstract void localInit();
    protected abstract void initModels();

    public void enteringPage() throws Exception {
	// The table is built only once, on the first entry, not in the constructor.
	if (!inited) {
	    localInit0();
	    localInit();
	    inited = true;
	}
	try {
	    if(uiToolkit != null)
		uiToolkit.setCursor(java.awt.Cursor.WAIT_CURSOR);
	    super.enteringPage();
	} finally {
	    if(uiToolkit != null)
		uiToolkit.setCursor(java.awt.Cursor.DEFAULT_CURSOR);
	}
	if(model instanceof sellatix.util.gui.row.SortableRowTableModel)
	    sellatix.cms.ui.TablePropertyMgr.getColumnPrefs(table, this.getClass().getName()); 
    }

    public void leavingPage() throws Exception {
        if(table != null && model !=null &&
	   (model instanceof sellatix.util.gui.row.SortableRowTableModel)) {
            sellatix.cms.ui.TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
	}
    }

    protected abstract void populateTableData();

    public void refresh() {
    }

    public void repopulateTable() {
        if(db.on()) db.println(this.getClass().toString() + " repopulateTable called, "
                    + "setShowing= " + isShowing());
      	
	// Returns without touching the data while the node is uninitialised or disconnected, so stale
	// rows remain shown.
	if (nodeModel == null || !nodeModel.isInited() || !nodeModel.getConnectionState()) {
      	    return;
        }
		
	tableData.clear();
	// populateTableData must refill tableData, which was emptied just before.
	populateTableData();
	// Row models get their own change notice; others fire a full data change.
	if (model instanceof RowTableModel) {
	    ((RowTableModel)model).dataSourceChanged();
	} else {
		model.fireTableDataChanged();
	}
    }

    public void tableChanged(TableModelEvent e) {
    }
    
    public void valueChanged(ListSelectionEvent e) {
    }

    public void destroy() {
    	if (table != null && table.getSelectionModel() != null) {
    		table.getSelectionModel().removeListSelectionListener(this);
	        tableData.clear();
    	}
    	if (model != null) {
    		model.removeTableModelListener(this);
    	}
		super.destroy();
    }

    protected void clearTableSelection() {
    	// With 3 rows in tableData this clears selection over rows 0 to 2; an empty list is
    	// skipped, because the interval would be invalid.
    	if (table != null && !tableData.isEmpty()) {
    		table.removeRowSelectionInterval(0, tableData.size() - 1);
    	}
    }

    public JTable getTable() {
        return table;
    }
    
    protected NodeModelDelegate nodeModel;
    protected AbstractTableModel model;
    private boolean inited = false;
    protected static final String RETRIEVE_STRING = "Retrieve";
    protected java.util.List tableData = null;
    protected String getTimeStampString() {
	    return "Retrieved: " + getFormattedDateTime();
    }
}
