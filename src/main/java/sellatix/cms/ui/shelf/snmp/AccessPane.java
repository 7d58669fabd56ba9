/*
 * Table of the node's SNMPv3 group access entries with create, edit and delete actions, built on
 * the AbstractShelfEditTablePane table framework. populateTableData copies the model's entries
 * into tableData, and UserTableRowSource serves those rows to a SortableRowTableModel. The column
 * renderers turn each row object into cell text and sort keys. Create and edit open an
 * AccessCreateDialog, which on OK writes to the SnmpModel itself, and delete asks for confirmation
 * and then removes each selected entry by security level and group name. InnerDsc registers the
 * SnmpModel with an observable manager on the first refresh and repopulates the table on every
 * refresh.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpV3Access;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfEditTablePane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class AccessPane extends AbstractShelfEditTablePane {
	/**
	 * column index constants
	 */
	public static final int GROUP_NAME_IDX = 0;
	public static final int SECURITY_LAVEL_IDX = 1;
	public static final int READ_VIEW_IDX = 2;
	public static final int WRITE_VIEW_IDX = 3;
	public static final int NOTIFY_VIEW_IDX = 4;
	/**
	 * Assigned once, after the superclass constructor has run; registerWithModels and
	 * populateTableData read this field, while create, edit, delete and addTableEntry call
	 * getSnmpModel afresh.
	 */
	SnmpModel snmpModel = getSnmpModel();
	/**
	 * @param newLabel menu option name
	 * @param parent hosting tab
	 */
	public AccessPane(String newLabel, TabbedView parent) {
		super(newLabel, parent);
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
	}

	protected void localInit() {
		super.localInit();
		// Multiple selection lets delete act on several rows at once, while valueChanged disables
		// edit when more than one row is selected.
		getTable().getSelectionModel().setSelectionMode(
				ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}
	protected void initModels() {
		// Array positions follow the index constants, so each column's renderer and the switch in
		// getStringValue agree on which field it shows.
		ColumnRenderer[] columns = new ColumnRenderer[5];
		columns[GROUP_NAME_IDX] = new GroupNameColumnRenderer();
		columns[SECURITY_LAVEL_IDX] = new SecurityLevelColumnRenderer();
		columns[READ_VIEW_IDX] = new ReadViewColumnRenderer();
		columns[WRITE_VIEW_IDX] = new WriteViewColumnRenderer();
		columns[NOTIFY_VIEW_IDX] = new NotifyViewColumnRenderer();
		UserTableRowSource rs = new UserTableRowSource();
		model = new SortableRowTableModel(rs, columns);		
	}
	public void actionPerformed(ActionEvent ev) {
		Object src = ev.getSource();
		super.actionPerformed(ev);
	}

	public void valueChanged(ListSelectionEvent ev) {
		super.valueChanged(ev);
		// Runs after the superclass has updated the buttons, overriding its choice for the edit
		// button.
		if (getTable().getSelectedRowCount() > 1) {
			// don't support multi-row editing
			WindowHelper.setEnabled(editButton, false);
		}
	}
	class WriteViewColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Allow SNMP Sets";
        }
        public Component getTableCellRendererComponent(JTable table, Object value, 
				boolean isSelected, boolean hasFocus, int row, int column) 
		{
			int id = row;
		  // Column 0 yields the whole access entry for the row, so the renderer reads the row
		  // object there instead of using the cell value.
		  sSnmpV3Access sSnmpV3Access = (sSnmpV3Access) table.getValueAt(id, 0);
		  JCheckBox chkbox = new JCheckBox();
		          chkbox.setHorizontalAlignment(SwingConstants.CENTER);
		          // Uses the same rule as the edit form: the box is ticked only for the
		          // def_v3setview write view, compared ignoring case.
		          if(sSnmpV3Access.writeView.equalsIgnoreCase("def_v3setview"))
		        	  	chkbox.setSelected(true);
		          else
		        	  chkbox.setSelected(false);
				// Copies the table's selection or normal colours so the checkbox cell matches the
				// rest of the row.
				if ( isSelected ) {
					chkbox.setBackground(table.getSelectionBackground());
					chkbox.setForeground(table.getSelectionForeground());
				} else {
					chkbox.setBackground(table.getBackground());
					chkbox.setForeground(table.getForeground());
				}
				return chkbox;
		}

        public int getWidth() {
            return 130;
        }
	}

	class ReadViewColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Read View Access";
        }
	}
	class SecurityLevelColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Security Level";
        }
	}
	class NotifyViewColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Notify View Access";
        }
	}
	class GroupNameColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Group Name";
        }
	}
    public SnmpModel getSnmpModel() {
        return (SnmpModel) getUiModel().getNodeModel().getSnmpModel();
    }

	abstract class BaseColumnRenderer implements ColumnRenderer {
        public int getWidth() {
            return 130;
        }

        public boolean isResizable() {
            return true;
        }

        public int getAlignment() {
            return SwingConstants.LEFT;
        }
        protected String getStringValue(sSnmpV3Access sSnmpV3Access, int column) {
            // The "???" text is kept for a column index outside 0 to 4, and each result gets a
            // leading space as padding in the cell.
            String output = "???";
            switch (column) {
            case GROUP_NAME_IDX:
                output = sSnmpV3Access.groupName;
                break;
            case SECURITY_LAVEL_IDX:
                // SnmpV3Util turns the numeric level into its display text.
                output = SnmpV3Util.getSecurityLevel(sSnmpV3Access.securityLevel.value());
                break;
            case READ_VIEW_IDX:
                output = sSnmpV3Access.readView;
                break;
            case WRITE_VIEW_IDX:
                output = sSnmpV3Access.writeView;
                break;
            case NOTIFY_VIEW_IDX:
                output = sSnmpV3Access.notifyView;
                break;
            }
            return " " + output;
        }
		public Component getTableCellRendererComponent(JTable table, Object value, 
												boolean isSelected, boolean hasFocus, int row, int column) 
		{
			int id = row;
			sSnmpV3Access sSnmpV3Access = (sSnmpV3Access) table.getValueAt(id, 0);
			// The view column index is mapped back to the model index, so the right field is shown
			// even when the user has reordered columns.
			String str = getStringValue(sSnmpV3Access, table.convertColumnIndexToModel(column));
			JLabel label = new JLabel(str);
			label.setOpaque(true);
			if ( isSelected ) {
				label.setBackground(table.getSelectionBackground());
				label.setForeground(table.getSelectionForeground());
			} else {
				label.setBackground(table.getBackground());
				label.setForeground(table.getForeground());
			}
			return label;
		}

        /**
         * Sorting uses the same padded display text, so rows are ordered by case-sensitive string
         * comparison of what the cell shows.
         */
        public int compareColumn(Object a, Object b, int column) {
			String v1 = getStringValue( (sSnmpV3Access)a, column );
			String v2 = getStringValue( (sSnmpV3Access)b, column );
			return v1.compareTo(v2);
        }
	}
    class UserTableRowSource extends AbstractRowDataSource {
        public Object getObjectAtRow(int row) {
            // Every access to tableData locks on the list itself; populateTableData replaces the
            // list rather than changing it in place.
            synchronized (tableData) {
                return tableData.get(row);
            }
        }

        public int getRowCount() {
            // The -1 start value is always overwritten by the list size.
            int rc = -1;
            synchronized (tableData) {
                rc = tableData.size();
            }
            return rc;
        }

        public Collection getAllObjects() {
            synchronized (tableData) {
                // Hands out the live list itself, not a copy.
                return tableData;
            }
        }

        public Class getRowObjectClass() {
            return sSnmpV3Access.class;
        }

    }

    protected void populateTableData() {
        // Rows are built in a new list that is assigned only at the end. If reading from the model
        // fails, the rows gathered so far, possibly none, become the table data.
        ArrayList newData = new ArrayList();
        synchronized (newData) {
            try{
	            sSnmpV3Access [] sSnmpV3Access = this.snmpModel.getSnmpV3Access();
	            for (int i=0;i<sSnmpV3Access.length;i++){
	            	newData.add(sSnmpV3Access[i]);
	            }
	            
            }
            catch(Exception e){
            	e.printStackTrace();
            	db.println("Error in getting SnmpV3 Access Table: " +e);
            }
            tableData = newData;
        }
    }
    public void destroy() {
        // Detaches this pane as a mouse listener on the table before the superclass teardown.
        if (table != null)
            table.removeMouseListener(this);
        super.destroy();
    }

    protected void createTableEntry() {
        AccessCreateDialog acd = AccessCreateDialog.instance(this, (getSnmpModel()));
        // The dialog validates and saves its own entry on OK; the pane reads no result back from
        // it.
        acd.show();
        acd.dispose();
    }

    protected void editSelectedTableEntry(int index) {
        // The row object from column 0 is passed to the dialog, which fills its fields and
        // switches to edit mode before it is shown.
        sSnmpV3Access selectedTrap = (sSnmpV3Access) model.getValueAt(index, 0);
        AccessCreateDialog acd = null;
        acd = AccessCreateDialog.instance(this, (getSnmpModel()));
        if (selectedTrap != null) {
            acd.setSelectedTrap(selectedTrap);
        }
        acd.show();
        acd.dispose();

    }
    public void addTableEntry(sSnmpV3Access newAccess) {
        getSnmpModel().setSnmpV3Access(newAccess);
        
    }
    protected void deleteSelectedTableEntry(int index) {
    // Deletion works on all selected rows, not only on the given index.
    int[] indexes=  this.getTable().getSelectedRows();
        boolean yes = SellatixDialog
                .yesNoDialog(this, "Do you really want to delete the selected Group Access?",
                             "Delete Group Access");
        if (!yes) {
            return;
        }
        setEditDeleteEnabled(false);
        // Entries are collected before any delete call is made, so the row indexes still refer to
        // the data they were selected from.
        sSnmpV3Access[] accessList = new sSnmpV3Access [indexes.length];
        
        for (int i=0;i<indexes.length;i++){
	        // An out-of-range index is logged and left as null, and the delete loop skips it.
	        if (indexes[i] >= 0 && indexes[i] < model.getRowCount())
	            accessList[i] = (sSnmpV3Access) model.getValueAt(indexes[i], 0);
	        else {
	            db.severe("Selected entry does not exist, index: " + indexes[i]);
	            accessList[i] = null;
	        }
        }
        for (int i=0;i<accessList.length;i++){
        	if (accessList[i] != null) {
		            try {
		            	// Entries are identified by security level and group name; a failure on
		            	// one entry shows an error and the loop carries on with the rest.
		            	getSnmpModel().deleteSnmpV3Access(accessList[i].securityLevel,accessList[i].groupName);
		            } catch (Exception e) {
		                ErrorMsg.displayError(this, EMC.EID_ERROR_DELETING_GROUP);
		            }
        	}
        }
    }
	protected void registerWithModels() {

        // Without a model, nothing is registered for change notifications.
        if (snmpModel != null)
            getObservableManager().addObservable(
                                                 snmpModel);
    }
    protected void setDataSourceControl() {
        setDataSourceControl(new InnerDsc());
    }

    public class InnerDsc extends AbstractRoDataSourceControl {
        /**
         * Set after the first refresh, so the manager is reset and the model registered only once.
         */
        boolean initedOM = false;

        private void initObservableManager() {
            // Reset, then register, then activate, so the manager starts watching only after the
            // model has been added.
            resetObservableManager();
            registerWithModels();
            setObservableManagerActive();
            initedOM = true;
            if (db.on()) {
                db.println("initObservabledManager() done");
            }
        } //-initObservableManager

        public void refreshFromModel() throws Exception {
            if (db.on()) {
                db.println("InnerDsc::refreshFromModel()");
            }
            if (!initedOM) {
                initObservableManager();
            } else {
                if (db.on()) {
                    db.println("did not call initObservableManager()");
                }
            }
            repopulateTable();
        }

        public IObservableManager getObservableManager() {
            // Created lazily on first request and then reused for the pane's lifetime.
            if (dscObservableManager == null) {
                dscObservableManager = new ObservableManager(AccessPane.this,
                                                             true);
            }
            return dscObservableManager;
        }
    } // ---innerDSC

	/**
	  * help id
	 */
	public CSHelpID getHelpID() {
		return CSHelpConst.GroupConfigurationPane;
	}
}
