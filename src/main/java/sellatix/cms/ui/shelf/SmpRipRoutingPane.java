package sellatix.cms.ui.shelf;

import sellatix.cms.model.ILanRipConfigModel;
import sellatix.cms.model.IRouteEntry;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Table of RIP routes read from the node's LAN RIP config model. Rows are refilled only when
 * Retrieve is pressed, and the label shows when that happened.
 */
public class SmpRipRoutingPane
	extends AbstractShelfTablePane
	implements ActionListener
{

	// debugging stuff
	private static final SDebug db = new SDebug(AbstractShelfMaintenancePane.db, "SmpRipRoutingPane");

	// date/time gubbins for timestamp
	private static final String DATEFORMAT = "MM/dd/yy HH:mm:ss";
	private SimpleDateFormat dateFormat;
	

	// buttons and labels and their initializers
	JButton updateRoutesButton = new JButton("Retrieve");
	JLabel updateRoutesLabel = new JLabel("");


	protected void initButtonPanel(){
		CSHelpButtonPane buttonPanel = new CSHelpButtonPane(CSHelpConst.SmpRipRoutingPane);
		buttonPanel.addLeft(updateRoutesButton);
		buttonPanel.addRight(updateRoutesLabel);
		add(buttonPanel, BorderLayout.SOUTH);
	} // initButtonPanel


	// set the timestamp and reload the routes
	public void updateRoutes(){

		updateRoutesLabel.setText(getTimeStampString());
		repopulateTable();
	}


	// respond to an action
	public void actionPerformed(ActionEvent event){

		Object src = event.getSource();
		
		if (src == updateRoutesButton) updateRoutes();
	} // actionPerformed


	/**
	 * Creates a new SmpRipRoutingPane.
	 * 
	 * Args:
	 * @param title
	 * @param parent
	 */
	public SmpRipRoutingPane(String title, TabbedView parent) {
		super(title, parent);
		// Initalize ENTRY_TYPE to table renderer.
		ENTRY_TYPE = "Rip Routing";
		// nodeModel must be set here, because populateTableData reads the RIP config model from
		// it.
		nodeModel = (NodeModelDelegate)getUiModel().getNodeModel();
	} 

	/**
	 * local initialization
	 */
	protected void localInit(){
		
		// The date format is created in localInit, not at field declaration.
		dateFormat = new SimpleDateFormat(DATEFORMAT);
		
		setLayout(new BorderLayout());
		
		// the table goes in the center
		add(new UScrollPane(table), BorderLayout.CENTER);
		
		// deal with buttons and label
		initButtonPanel();
		updateRoutesButton.addActionListener(this);
	}
	

	/**
	 * Do all model initialization here. Used for reinitializing
	 * table model when hardware is changed
	 */
	protected void initModels(){
		// renderer
		ColumnRenderer[] renderers = new ColumnRenderer[4];
		renderers[0] = new DestinationColumnRenderer();
		renderers[1] = new MaskColumnRenderer();
		renderers[2] = new GatewayColumnRenderer();
		renderers[3] = new UsageColumnRenderer();
        	
		RipRoutingRowSource routeDS = new RipRoutingRowSource();
		
		// model
		model = new SortableRowTableModel(routeDS, renderers);
		
		// Registers with the new model so that hardware changes reinitialize the table.
		registerWithModel();
    	
	} // initModels


	/**
	 * populate the table
	 */
	protected void populateTableData(){
		// The new list is filled completely before it replaces the old one, so readers see
		// either the old or the new list, never a partly filled one.
		ArrayList newData = new ArrayList(); 
			
		// get the config model
		ILanRipConfigModel ripConfigModel = nodeModel.getLanRipConfigModel();
			
		// the config model may be missing
		if (ripConfigModel != null) {

			// This assumes the routing table array is never null; an empty array leaves the
			// table empty.
			IRouteEntry[] routes = ripConfigModel.getRipRoutingTable();
			int routeEntries = routes.length;
			if (db.on()) db.println("routelength is "+routeEntries);
                    
			// Routes are added in the order the config model returns them.
			for (int i=0; i<routeEntries; i++) newData.add(routes[i]);
                    
		} 
		else {
			db.println("RIP config model is null!");
		}
		synchronized (tableData) {
			tableData = newData;
		}
   } // populateTableData
  
	/**
	 * Row source for the table data.
	 */
	class RipRoutingRowSource
		extends AbstractRowDataSource
	{ 

		public Object getObjectAtRow(int row) {
			Object ent = null;
			synchronized (tableData) {
				ent = tableData.get(row);
			}
			return ent;
		}

		public int getRowCount(){
			int rcount=-1; 
			synchronized (tableData) {
				rcount = tableData.size();
			}
			return rcount;
		}

		public Collection getAllObjects(){

			List copy = null;
			synchronized (tableData) {
				copy = tableData;
			}
			return copy;
		}

		public Class getRowObjectClass(){
			return IRouteEntry.class;
		}
	} // RipRoutingRowSource


	/** Base-class for various column-renderers. Takes care of size,
		alignment, background-colors, etc. */
	abstract class BaseColumnRenderer implements ColumnRenderer {
		/** Default width for each column. */
		public int getWidth() {
			return 150;
		} 
		/** Allow user to resize columns. */
		public boolean isResizable() {return true;}
		
		/** Content should be left-aligned. */
		public int getAlignment() {
			return JLabel.LEFT;
		}

		/** Get cell content. */
		protected String getStringValue(IRouteEntry rEntry, int colId) {
			// "???" is shown when the row entry is null or the column id matches no route field.
			String result = "???";
			if (rEntry != null) {
				switch (colId) {
				case ROUTE_DESTINATION:
					result = InetUtil.makeDottedString(rEntry.getDestAddr());
					break;
				case ROUTE_MASKLENGTH:
					// The stored prefix length is turned into a dotted mask; for example 24
					// becomes 255.255.255.0.
					result = InetUtil.makeDottedString(
						InetUtil.makeNetMask(rEntry.getMaskLength())
						);
					break;
				case ROUTE_GATEWAY:
					result = InetUtil.makeDottedString(rEntry.getGateway());
					break;
				case ROUTE_USAGE:
					result = (new Long(rEntry.getUsage())).toString();
					break;
				}
			}
			return result;
		}

		// get the component that will be used to render a given cell
		public Component getTableCellRendererComponent(final JTable table,
													   final Object value,
													   final boolean isSelected, 
													   final boolean hasFocus,
													   final int row,
													   final int col)
		{
			// The whole route entry is read from column 0 whatever column is being drawn, and the
			// column id then selects which field to show.
			IRouteEntry rEntry = (IRouteEntry)table.getValueAt(row, 0); 
			String displayedText = getStringValue(rEntry, table.convertColumnIndexToModel(col));
			JLabel newLabel = new JLabel(displayedText);
			newLabel.setOpaque(true);
			newLabel.setForeground(Color.black);
			
			if (isSelected) {
				newLabel.setBackground(table.getSelectionBackground());
				newLabel.setForeground(java.awt.Color.white);
			}
			else {
				newLabel.setBackground(table.getBackground());
				newLabel.setForeground(java.awt.Color.black);
			}
			return newLabel;
		} // getTableCellRenderer

		// Comparison of the displayed text.
		public int compareColumn(Object o1, Object o2, int col) {
			IRouteEntry rEntry1 = (IRouteEntry)o1;
			IRouteEntry rEntry2 = (IRouteEntry)o2;
			String val1 = getStringValue(rEntry1, col);
			String val2 = getStringValue(rEntry2, col);
			return val1.compareTo(val2);
		}

	} // class BaseColumnRenderer

   
	/** Renders the destination column. */
	class DestinationColumnRenderer
		extends BaseColumnRenderer
	{
		public String getName() {return "Destination";}
	} // class DestinationColumnRenderer

   
	/** Renderer for the mask column. */
	class MaskColumnRenderer
		extends BaseColumnRenderer
	{
		public String getName() {return "Mask";}
	} // class MaskColumnRenderer

  
	/** Renderer for the gateway column. */
	class GatewayColumnRenderer
		extends BaseColumnRenderer
	{
		public String getName() {return "Gateway";}
	} // class GatewayColumnRenderer

	/** Renderer for the cost column. */
	class UsageColumnRenderer
		extends BaseColumnRenderer
	{
		public String getName() {return "Cost";}
	} // class UsageColumnRenderer

	// table fields
	public static final int ROUTE_DESTINATION = 0;
	public static final int ROUTE_MASKLENGTH = 1;
	public static final int ROUTE_GATEWAY = 2;
	public static final int ROUTE_USAGE = 3;
}
