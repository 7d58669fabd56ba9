/*
 * Shows the node's SNMPv3 notify filters as a sortable four-column table and lets users add, edit
 * and delete them. populateTableData copies the model's array into a fresh list that replaces
 * tableData, and UserTableRowSource serves rows from that list under its lock. Column renderers
 * turn each row's sSnmpV3NotifyFilter into text, used both for display and for sorting. Add and
 * edit open NotifyFilterCreateDialog, which writes to the SnmpModel itself, while delete confirms
 * first and then removes the selected filters by profile name and subtree. InnerDsc connects the
 * pane to the model's notifications on its first refresh.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpOID;
import sellatix.cms.idl.Node.sSnmpV3NotifyFilter;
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
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class NotifyFilterPane
	extends AbstractShelfEditTablePane 
{

	/*----------------------------------------------------------
	 * Constants
	 *---------------------------------------------------------*/
	
	// columns of table
	static public final int PROFILE_NAME_IDX = 0;
	/**
	 * These model column indexes set each renderer's slot in initModels and the branch taken in
	 * getStringValue, so both must stay in step with them.
	 */
	static public final int TREE_OID_IDX = 1;
	static public final int MASK_IDX = 2;
	static public final int FILTER_TYPE_IDX = 3;
	
	/**
	 * Field initialisers run after the superclass constructor returns, so this is null during
	 * anything that constructor calls; registerWithModels skips a null model.
	 */
	SnmpModel snmpModel = getSnmpModel();


	/*---------------------------------------------------------- 
	 * Constructor
 	 *---------------------------------------------------------*/
	public NotifyFilterPane(String label, TabbedView parent)
	{
		super(label, parent);
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
	}
	
	protected void localInit()
	{
		super.localInit();		
 		// Multiple selection lets one delete remove several filters; valueChanged disables Edit
 		// again whenever more than one row is selected, because editing works on a single entry.
 		getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	protected void initModels()
	{
		ColumnRenderer[] columns = new ColumnRenderer[4];
	 	
 		columns[PROFILE_NAME_IDX] = new FilterProfileNameColumnRenderer();
		columns[TREE_OID_IDX] = new SubTreeOIDColumnRenderer();
		columns[MASK_IDX] = new MaskColumnRenderer();
		columns[FILTER_TYPE_IDX] = new TypeColumnRenderer();

		UserTableRowSource rowSource = new UserTableRowSource();

		model = new SortableRowTableModel (rowSource, columns);
	}
	
	/*---------------------------------------------------------- 
	 * Public Methods
 	 *---------------------------------------------------------*/
	public void actionPerformed(ActionEvent evt)
	{
		Object src;
		
		src = evt.getSource();
		
		super.actionPerformed(evt);
	}

	public void valueChanged(ListSelectionEvent evt)
	{
		super.valueChanged(evt);

		if(getTable().getSelectedRowCount() > 1)
			WindowHelper.setEnabled(editButton, false);
	}

	protected void populateTableData()
	{
		// The new list is filled while its own lock is held and only then published to the
		// field, so readers never see a half-filled list.
		ArrayList newData = new ArrayList();
		synchronized (newData)
		{
			try
			{
				// If this call throws, the error is logged and the still-empty list is published,
				// so the table shows no rows instead of stale ones.
				sSnmpV3NotifyFilter[] iface = snmpModel.getSnmpV3NotifyFilter();
				for (int i=0; i < iface.length; i++)
					newData.add(iface[i]);
			}
			catch(Exception ex) 
			{ 
				ex.printStackTrace();
				db.println("Error in getting GRE Table: " + ex); 
			}
			tableData = newData;
		}
	}
	
	public SnmpModel getSnmpModel()
	{
		return (SnmpModel)getUiModel().getNodeModel().getSnmpModel();
	}

	public void destroy()
	{

		// unregister
		if(table != null)
			table.removeMouseListener(this);

		super.destroy();
	}
	

	protected void createTableEntry()
	{
		// The dialog stores the new filter in the model from its OK path; this method does not
		// repopulate the table.
		NotifyFilterCreateDialog dialog = NotifyFilterCreateDialog.instance(this, getSnmpModel());
		dialog.show();
		dialog.dispose();
		
		return;
	}
	

	protected void editSelectedTableEntry(int selected)
	{
		// Column 0 of the model yields the whole sSnmpV3NotifyFilter row object, and the renderers
		// rely on this too.
		sSnmpV3NotifyFilter view = (sSnmpV3NotifyFilter)model.getValueAt(selected, 0);
	
		NotifyFilterCreateDialog dialog = NotifyFilterCreateDialog.instance(this, getSnmpModel());
		if(view != null)
			dialog.setSelectedTrap(view);
		dialog.show();
		dialog.dispose();

		return;
	}
	

	protected void deleteSelectedTableEntry(int sel)
	{
		// The sel argument is not used: the current table selection decides what is deleted, and
		// the prompt switches to the plural for more than one row.
		int[] selected = getTable().getSelectedRows();
		
		
		if(!SellatixDialog.yesNoDialog(this, "Do you really want to delete " +
				 "the selected Notify Filter" +
				((selected.length > 1) ? "s?" : "?"),
				 "Delete Notify Filter"))
			return;
	
		setEditDeleteEnabled(false);
	
	
		sSnmpV3NotifyFilter[] notify = new sSnmpV3NotifyFilter[selected.length];
		// All row objects are read before any delete runs, so removals cannot disturb indexes
		// still to be read; rows outside the model's range are logged and left as null, which
		// skips them.
		for(int i=0; i<selected.length; i++)
		{
			if(selected[i] < 0 ||  selected[i] >= model.getRowCount())
			{
				db.severe("Selected entry does not exist, index: " + 
									selected[i]);
				notify[i] = null;
			}
			else
				notify[i] = (sSnmpV3NotifyFilter)model.getValueAt(selected[i], 0);
		}
	
		for(int i=0; i<notify.length; i++)
		{
			if(notify[i] != null)
			{
				try {
					// A failed delete shows an error, and the loop goes on with the remaining
					// filters.
					getSnmpModel().deleteSnmpV3NotifyFilter(notify[i].profileName, notify[i].filterSubtree);
				} catch (Exception e) {
					ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_DELETE_FAIL);
				}
			}
		}
	}
	
    
	protected void registerWithModels()
	{
		if(snmpModel != null)
			getObservableManager().addObservable(snmpModel);
	}

	protected void setDataSourceControl()
	{
		setDataSourceControl(new InnerDsc());
	}


	/*----------------------------------------------------------
	 * Inner Classes
	 *---------------------------------------------------------*/
	public class InnerDsc extends AbstractRoDataSourceControl
	{
		/**
		 * Makes the observable-manager setup run only on the first refresh; later refreshes only
		 * repopulate the table.
		 */
		boolean initedOM = false;
		
		private void initObservableManager()
		{
			// The order matters: the manager is reset, the SnmpModel is registered, and only then
			// is the manager activated.
			NotifyFilterPane.this.resetObservableManager();
			NotifyFilterPane.this.registerWithModels();
			NotifyFilterPane.this.setObservableManagerActive();
			initedOM = true;
			
			if(NotifyFilterPane.db.on())
				NotifyFilterPane.db.println("initObservabledManager() done");
		}
		
		public void refreshFromModel()
			throws Exception
		{
			if(NotifyFilterPane.db.on())
				NotifyFilterPane.db.println("InnerDsc::refreshFromModel()");
			
			if(!initedOM)
				initObservableManager();
			else
				if(NotifyFilterPane.db.on())
					NotifyFilterPane.db.println("did not call initObservableManager()");
		
			NotifyFilterPane.this.repopulateTable();
		}
		
		public IObservableManager getObservableManager()
		{
			// Created on the first request, bound to the enclosing pane, and reused after that.
			if(dscObservableManager == null)
				dscObservableManager = 
					new ObservableManager(NotifyFilterPane.this, true);
			return dscObservableManager;
		}
		
		
	}

	
	class UserTableRowSource extends AbstractRowDataSource
	{
		public UserTableRowSource()
		{
		}
		
		public Object getObjectAtRow(int row)
		{
			Object obj = null;
	
			synchronized (tableData)
			{
				obj = tableData.get(row);
			}
	
			return obj;
		}
	
	
		public int getRowCount()
		{
			int num = -1;
	
			synchronized (tableData)
			{
				num = tableData.size();

			}
	
			return num;
		}
	
		public Collection getAllObjects()
		{
			List r;
	
			synchronized (tableData)
			{
				r = tableData;
			}
	
			return r;
		}
		
		public Class getRowObjectClass()
		{
			return sSnmpV3NotifyFilter.class;		
		}					
	}

	
	// common rendering shared by all columns
	abstract class BaseColumnRenderer
		implements ColumnRenderer
	{
		
		public BaseColumnRenderer()
		{
		}
		
		
		public int getWidth()
		{
			return 200;
		}
		
		public boolean isResizable()
		{
			return true;
		}
		
		
		public int getAlignment()
		{
			return JLabel.LEFT;
		}
		
		
		protected String getStringValue(sSnmpV3NotifyFilter item, int column)
		{
			// An unknown column renders as " ???"; every value gets a leading space, which also
			// takes part in sorting.
			String s = "???";
			
			switch(column)
			{
				case PROFILE_NAME_IDX: 
					s = item.profileName;
					break;
				case TREE_OID_IDX:
					s = getOID(item.filterSubtree);
					break;
				case MASK_IDX:
					s = getMask(item.filterSubtree, item.mask);
					break;
				case FILTER_TYPE_IDX:
					s = SnmpV3Util.getFilterTypeString(item.filterType.value());
					break;
				default:
					break;				
			}
		
			return " " + s;
		}
		
		
		/**
		 * With oidlen 3 and mask "11110", the cell shows "111".
		 */
		public String getMask(sSnmpOID oid, String mask)
		{
			// Shows only the first oidlen mask characters, one per OID component. A mask shorter
			// than oidlen is shown whole.
			return mask.substring(0,Math.min(oid.oidlen, mask.length()));
		}
		
		public String getOID(sSnmpOID oid)
		{
			String ipAddress = "";
			int counter=0;
			for(;counter<(oid.oidlen-1);counter++)
				ipAddress += oid.oidarray[counter]+".";
			ipAddress+= oid.oidarray[counter];
			return ipAddress;
		}
		
		public Component getTableCellRendererComponent(JTable table,
		  Object value,
		  boolean isSelected,
		  boolean hasFocus,
		  int row,
		  int column )
		{
 			// The value argument is ignored: the text comes from the row object in column 0 and
 			// the model index of the rendered column, so reordered columns still show the right
 			// field.
 			sSnmpV3NotifyFilter item = (sSnmpV3NotifyFilter)table.getValueAt(row, 0);
	
			String s = getStringValue(item, table.convertColumnIndexToModel(column));
			
			JLabel jlab = new JLabel(s);
			jlab.setOpaque(true);
	
			if(isSelected)
			{
		 		jlab.setBackground(table.getSelectionBackground());
		 		jlab.setForeground(table.getSelectionForeground());
			} else {
		 		jlab.setBackground(table.getBackground());
		 		jlab.setForeground(table.getForeground());
			}
			
			return jlab;
		}
		
		
		public int compareColumn(Object a, Object b, int column)
		{
			// Sorting compares the display strings, so OIDs sort as text: " 1.3.10" comes before "
			// 1.3.2" because '1' precedes '2' at the first character that differs.
			return getStringValue((sSnmpV3NotifyFilter)a, column).
				compareTo(getStringValue((sSnmpV3NotifyFilter)b, column));
		}
	}
	
	/**
	 * Each subclass supplies only the header text through getName; width, alignment, rendering and
	 * comparison all come from BaseColumnRenderer.
	 */
	class FilterProfileNameColumnRenderer 
		extends BaseColumnRenderer
	{
		FilterProfileNameColumnRenderer()
		{
		}
		
		
		public String getName()
		{
			return "Filter Profile Name ";
		}
	}
	
	class SubTreeOIDColumnRenderer
		extends BaseColumnRenderer
	{
		SubTreeOIDColumnRenderer()
		{
		}
		
		
		public String getName()
		{
			return "Sub Tree OID";
		}
	}
	
	class TypeColumnRenderer
		extends BaseColumnRenderer
	{
		TypeColumnRenderer()
		{
		}
		
		
		public String getName()
		{
			return "Filter Type";
		}
	}
	
	class MaskColumnRenderer 
		extends BaseColumnRenderer
	{
		MaskColumnRenderer()
		{
		}
		
		
		public String getName()
		{
			return "Bit Mask";
		}
	}
	
	public CSHelpID getHelpID() { return CSHelpConst.NotifyFilterConfigurationPane; }

}
