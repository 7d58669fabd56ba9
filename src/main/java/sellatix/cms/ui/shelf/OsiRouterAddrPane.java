package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.eOsiMode;
import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.model.RouterModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class OsiRouterAddrPane extends AbstractShelfEditTablePane 
{
	public static final int ROUTER_ID      = 0;
	public static final int ENABLED_ID     = 1;
	public static final int ROUTER_ADDR_ID = 2;
	public static final int SYSTEM_ID      = 3;
	public static final int MAA_ID         = 4;
		
	protected RouterModel routerModel = null;
	
	/* ----------------------------------------------------------------------
	 * constructor
	 ---------------------------------------------------------------------- */
	public OsiRouterAddrPane( String name, TabbedView tabbedView )  
	{
		super( name, tabbedView );
		setDefaultPrivilegeLevel( SecurityLevel.SUPERUSER );

	}
	
	/* ----------------------------------------------------------------------
	 * local init
	 ---------------------------------------------------------------------- */
	protected void localInit() 
	{
		super.localInit();
					
	}
	
	
	/* ----------------------------------------------------------------------
	 * Override of ancestor
	 ---------------------------------------------------------------------- */
	protected JPanel getButtonBar()
	{
		// Create and Delete are still made, because the ancestor may refer to them, but only Edit
		// is placed on the bar.
		createButton = makeActionButton( "Create..." );
		deleteButton = makeActionButton( "Delete..." );
		editButton   = makeActionButton( "Edit..." ); 
		CSHelpButtonPane csHelpBar = new CSHelpButtonPane( getHelpID() );
		csHelpBar.addLeft( editButton );
		// only the edit button is shown; routers cannot be created or deleted
		return csHelpBar;
	}

	
	/* ----------------------------------------------------------------------
	 * Override of ancestor
	 ---------------------------------------------------------------------- */
	protected void initModels()
	{
		// Array slots are indexed by the column ID constants, so the constants fix column order
		// and must stay 0..4 and distinct.
		ColumnRenderer columnDescriptors[] = new ColumnRenderer[ 5 ];
		columnDescriptors[ ROUTER_ID      ] = new RouterColumnRenderer();
		columnDescriptors[ ENABLED_ID     ] = new StatusColumnRenderer();
		columnDescriptors[ ROUTER_ADDR_ID ] = new RouterAddressColumnRenderer();
		columnDescriptors[ SYSTEM_ID      ] = new SystemColumnRenderer();
		columnDescriptors[ MAA_ID         ] = new MAAColumnRenderer();
		routerModel = nodeModel.getRouterModel();
		RouterGeneralRowSource rgrs = new RouterGeneralRowSource();
		model = new SortableRowTableModel( rgrs, columnDescriptors );	
	}
	

	/* ----------------------------------------------------------------------
	 * changes enabled status of editButton as selection changes
	 ---------------------------------------------------------------------- */
	public void valueChanged( ListSelectionEvent lse )
	{
		super.valueChanged( lse );
		ListSelectionModel lsm = (ListSelectionModel)lse.getSource();

		if ( !lsm.isSelectionEmpty() )
			WindowHelper.setEnabled( editButton, isUserAuthorized() ); // enable if user allowed to use additional commands, we check and report exact error in editSelectedTableEntry
		else
			WindowHelper.setEnabled( editButton, false );
	}
	
	
	/* ----------------------------------------------------------------------
	 * Override of ancestor
	 ---------------------------------------------------------------------- */
	public void setEditDeleteEnabled( boolean onOff ) 
	{
		super.setEditDeleteEnabled( onOff );
		// see valueChanged() above; editButton has a slightly different enabled requirement
	}

	/* ----------------------------------------------------------------------
	 * fills the table with the routers of the router model
	 ---------------------------------------------------------------------- */
	protected void populateTableData()
	{
		// The new list is filled completely before it replaces the old one, so readers see either
		// the old or the new list, never a partly filled one.
		// Rebuilt on every refresh; if getRouterList throws, the table is left empty rather
		// than showing stale routers.
		ArrayList<sRouter> newData = new ArrayList<sRouter>();
		try
		{
			sRouter[] routerList = routerModel.getRouterList();
			for ( int i = 0, n = routerList.length; i < n; i++ ) {
				db.fine( "populateTableData(): router " + i );
				newData.add( routerList[ i ] );
			}
		}
		catch ( Exception e)
		{
			e.printStackTrace();
			db.println( "Error in getting routers: " + e );		
		}
		synchronized ( tableData )
		{
			tableData = newData;
		}
	}

	/* ----------------------------------------------------------------------
	 * removes the mouse listener on destruction
	 ---------------------------------------------------------------------- */
	public void destroy()
	{
		// The pane was registered as mouse listener on the table; remove it before the ancestor
		// tears the table down.
		if ( table != null )
			table.removeMouseListener( this );
		super.destroy();
	}
		
	
	/* ----------------------------------------------------------------------
	 * not used -- routers cannot be created
	 ---------------------------------------------------------------------- */
	protected void createTableEntry() 
	{
		 // no create button for router
	}

	/* ----------------------------------------------------------------------
	 * not used -- routers cannot be deleted
	 ---------------------------------------------------------------------- */
	protected void deleteSelectedTableEntry( int selRow ) 
	{		
		// no delete button for router
	}
	
	/* ----------------------------------------------------------------------
	 * opens the edit dialog for the selected router
	 ---------------------------------------------------------------------- */	
	protected void editSelectedTableEntry( int selRow ) 
	{
		// Authorization is checked again here because editing can be reached without the button's
		// enabled state.
		if ( !isUserAuthorized() )
			return;
		// look at table entry, used to get this far because edit button was clicked  
		sRouter routerAddresses = (sRouter)model.getValueAt( selRow, 0 );
		
		// when in ES mode we don't allow the editing of router entities, except for primary router id 1
		if ( nodeModel.getOsiModel().getRoutingModeEnum() == eOsiMode.OSI_MODE_ES && routerAddresses != null && routerAddresses.routerNumber != 1 )
		{
			ErrorMsg.displayError(this, EMC.EID_CANT_EDIT_ROUTER_IN_ES_MODE );
			return;
		}

		if ( routerAddresses != null )
		{
			OsiRouterEditDialog dialog = OsiRouterEditDialog.instance( this );
			dialog.setSelectedRouter( routerAddresses ); // this will set up the internal data of the dialog
			// The dialog is modal, so show() returns only after OK or Cancel; dispose() then
			// releases the edit pane even if the dialog already disposed itself.
			dialog.show(); // we must always block here, this is a very modal dialog
			dialog.dispose();
		}
		else
		{
			ErrorMsg.displayError( this, EMC.EID_NO_ROUTER_SELECTED );
		}
	}
	
	/* ----------------------------------------------------------------------
	 * register with model -- override
	 ---------------------------------------------------------------------- */
	protected void registerWithModels()
	{
		if ( routerModel != null )
			getObservableManager().addObservable( routerModel );
	}

	/* ----------------------------------------------------------------------
	 * uses inner class for dataSrcControl
	 ---------------------------------------------------------------------- */
	protected void setDataSourceControl() 
	{
		setDataSourceControl( new InnerDsc() );
	}
	
	/* ----------------------------------------------------------------------
	 * inner class, needed to override refreshFromModel	
	 ---------------------------------------------------------------------- */
	public class InnerDsc extends AbstractRoDataSourceControl
	{
		boolean initedOM = false;
		private void initObservableManager()
		{	
			// Reset before registering so the router model is never added twice to the manager.
			OsiRouterAddrPane.this.resetObservableManager();
			OsiRouterAddrPane.this.registerWithModels();
			OsiRouterAddrPane.this.setObservableManagerActive();
			initedOM = true;
			if ( OsiRouterAddrPane.db.on() ) OsiRouterAddrPane.db.println( "initObservabledManager() done" );
		}
		
		public void refreshFromModel() throws Exception
		{
			if ( OsiRouterAddrPane.db.on() ) OsiRouterAddrPane.db.println( "InnerDsc::refreshFromModel()" );
			// The observable manager is set up on the first refresh only; later refreshes just
			// repopulate while it stays active.
			if ( !initedOM )
				initObservableManager();
			else
			{
				if ( OsiRouterAddrPane.db.on() ) OsiRouterAddrPane.db.println( "did not call initObservableManager()" );
				// while enabled, the om's are active..
			}
			OsiRouterAddrPane.this.repopulateTable();	
		}
		 
		
		public IObservableManager getObservableManager() 
		{
			// Created lazily and kept, so every caller gets the same manager bound to this pane.
			if ( dscObservableManager == null )
				dscObservableManager = new ObservableManager( OsiRouterAddrPane.this, true );
			return dscObservableManager;
		}

	}
	
	/* ----------------------------------------------------------------------
	 * Single row per router			
	 ---------------------------------------------------------------------- */
	class RouterGeneralRowSource extends AbstractRowDataSource 
	{
		public Object getObjectAtRow( int row )
		{		
			Object obj = null;
			synchronized ( tableData ) {
				obj = tableData.get( row );
			}	
			return obj;
		}
		/**
		 * Returns the number of rows managed by the model.
		 * @return  the number of rows managed by the model
		 */
		public int getRowCount()
		{
			int rc = -1;
			synchronized(tableData ) {
				rc = tableData.size();
			}
			return rc;
		}
		/**
		 * Returns all objects held by the data source in a collection.
		 * @return  objects in the data source
		 */
		public Collection getAllObjects() {
			synchronized(tableData ) {
				return (Collection)tableData;
			}
		}
		/**
		 * Gets the class of the objects managed by this class
		 * @return  the class of the objects
		 */
		public Class getRowObjectClass() {
			return sRouter.class;
		}				
	}	

	
	
	
	abstract class BaseColumnRenderer implements ColumnRenderer
	{
		public boolean isResizable() {
			return true;
			
		}
		public int getAlignment() {
			return JLabel.LEFT;
			
		}
	
		/**
		 * Gets the string value as rendered in this column.
		 * @param row  the row
		 * @return  the string value as rendered in this column
		 */
		protected String getStringValue( sRouter row, int column) {
				// Unknown columns render as "???"; every ID constant has its own case.
				String str = "???";
				
				switch (column) {
					case ROUTER_ID : {
						str = new Short( row.routerNumber ).toString();
						break;
					}
					case ROUTER_ADDR_ID : {
						str = "";
						// An empty address list gives an empty cell rather than an index error.
						if ( row.addrList.length >= 1)
						{
							str = OsiHelper.getAreaAddressString( row.addrList[0] );
						}
						break;	
					}
					case MAA_ID : {
						byte[][] addrs = row.addrList;
						str = "";
						// Index 0 is the primary address shown in its own column; entries 1 and up
						// go here, one per line, e.g. three addresses give two lines.
						for ( int i = 1; i < addrs.length; i++ ) {
							str = str + OsiHelper.getAreaAddressString( addrs[ i ] );
							if ( i < addrs.length - 1 )
							 str += "\n";
						}
						break;	
					}
					
					case SYSTEM_ID : {
						str = OsiHelper.getSystemIdString( row.sysId );
						break;	
					}				
					case ENABLED_ID : {
						str = "Disabled";
						if ( row.enabled == true )
							str = "Enabled";
						break;
					}
					
					default : {
						break;
					}

				}
				return str;
		}

		/**
		 * Gets a component that can be used to render this column.
		 * @return  the edit component
		 */
		public Component getTableCellRendererComponent( JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int rowIndex,
			int columnIndex)
		{
			// The row object is fetched from column 0 regardless of which column is drawn, since
			// every renderer needs the full router.
			sRouter row =
				(sRouter)table.getValueAt( rowIndex, ROUTER_ID );
			String s = getStringValue( row, columnIndex );
			if ( columnIndex == MAA_ID )
			{
				JTextArea ta = new JTextArea( s );
				ta.setFont( OsiHelper.FIXED_WIDTH_FONT );
				// The row height follows the number of additional addresses; it is set only when
				// it differs, to avoid needless relayout on each paint.
				int ph = ta.getPreferredSize().height;
				if ( table.getRowHeight( rowIndex ) != ph )
					table.setRowHeight( rowIndex, ph );
				ta.setOpaque( true );
				ta.setForeground( isSelected ? table.getSelectionForeground() : table.getForeground() );
				ta.setBackground( isSelected ? table.getSelectionBackground() : table.getBackground() );
				return ta;
			}
			else
			{
				JLabel cb = new JLabel(s);
				if ( columnIndex == ROUTER_ADDR_ID )
					cb.setFont( OsiHelper.FIXED_WIDTH_FONT );
				cb.setOpaque( true );
				cb.setForeground( isSelected ? table.getSelectionForeground() : table.getForeground() );
				cb.setBackground( isSelected ? table.getSelectionBackground() : table.getBackground() );
 
				return cb;
			}

		} 


		public int compareColumn( Object row1, Object row2, int columnIndex )
		{
			String string1 = getStringValue( (sRouter)row1, columnIndex ); /* might be slow to generate them */ 
			String string2 = getStringValue( (sRouter)row2, columnIndex );
			// Sorting compares the rendered strings, so router numbers sort as text: "10" comes
			// before "9".
			return string1.compareTo( string2 ); /* use standard compare */ 
		}

	}
	
	
	class RouterColumnRenderer extends BaseColumnRenderer {
		
		/**
		 * Gets the name of the column.
		 * @return  the name of the column
		 */
		public String getName() {
			return "Router#";
		}

		/**
		 * Gets the preferred width of the column.
		 * @return  the preferred width of the column
		 */
		public int getWidth() {
			return 50;
		}
		
	}


	class StatusColumnRenderer extends BaseColumnRenderer {
		
		/**
		 * Gets the name of the column.
		 * @return  the name of the column
		 */
		public String getName() {
			return "Status";
		}

		/**
		 * Gets the preferred width of the column.
		 * @return  the preferred width of the column
		 */
		public int getWidth() {
			return 50;
		}
		
	}
	
	class SystemColumnRenderer extends BaseColumnRenderer {
		
		/**
		 * Gets the name of the column.
		 * @return  the name of the column
		 */
		public String getName() {
			return "System ID";
		}

		/**
		 * Gets the preferred width of the column.
		 * @return  the preferred width of the column
		 */
		public int getWidth() {
			return 125;
		}
		
	}
	
	class RouterAddressColumnRenderer extends BaseColumnRenderer {
		
		/**
		 * Gets the name of the column.
		 * @return  the name of the column
		 */
		public String getName() {
			return "Primary MAA";
		}

		/**
		 * Gets the preferred width of the column.
		 * @return  the preferred width of the column
		 */
		public int getWidth() {
			return 250;
		}
		
	}
	
	class MAAColumnRenderer extends BaseColumnRenderer {
		
		MAAColumnRenderer() {
		}

		/**
		 * Gets the preferred width of the column.
		 * @return  the preferred width of the column
		 */
		public int getWidth() {
			return 250;
		}

		/**
		 * Gets the name of the column.
		 * @return  the name of the column
		 */
		public String getName() {
			return "Additional MAA";
		}
		
	}
	
	
	/* ----------------------------------------------------------------------
	 * help 
	 ---------------------------------------------------------------------- */	

	public CSHelpID getHelpID()
	{
		return CSHelpConst.OsiRouterSetupPane;
	}
	
	
	
}
