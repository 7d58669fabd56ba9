/*
 * Shows the node's GRE tunnels, labelled as IP over CLNS tunnels, as a sortable table whose rows
 * are sGreTunnel objects from OsiModel and whose four columns render destination IP, mask, OSPF
 * cost and NSAP as text. populateTableData rebuilds a list and swaps it into tableData, which
 * GreTableRowSource reads under lock for the SortableRowTableModel. Create and edit open dialogs,
 * while delete confirms and then removes each selected tunnel through OsiModel. InnerDsc registers
 * osiModel with an observable manager on its first refresh and repopulates the table on every
 * refresh.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sGreTunnel;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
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

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class SppOsiGreTunnelPane extends AbstractShelfEditTablePane implements IOsiConstants
{
    /**
     * Model column indices; getStringValue switches on them, and they must match the renderer
     * order built in initModels.
     */
    public static final int GRE_DEST_IP_IDX     = 0;
    public static final int GRE_DEST_IPMASK_IDX = 1;
    public static final int GRE_OSPF_METRIC_IDX = 2;
    public static final int GRE_DEST_NSAP_IDX   = 3;
    
    protected OsiModel osiModel;
    
    public SppOsiGreTunnelPane(String tabName, TabbedView tabbedView) {
	    super(tabName, tabbedView);
	    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
    } 

    @Override
    protected void localInit() 
    {
	    super.localInit();
	    // Several rows may be selected so they can be deleted together; valueChanged then disables
	    // editing.
	    getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }
    
    @Override
    protected void initModels()
    {
	    // The array order sets the column order, which has to agree with the *_IDX constants.
	    ColumnRenderer[] colRends = new ColumnRenderer[] {
		        new DestIpColumnRenderer(),
		        new DestIpMaskColumnRenderer(),
		new OspfMetricColumnRenderer(),
		        new DestNsapColumnRenderer() };
        
	    // populateTableData and deleteSelectedTableEntry call osiModel, and registerWithModels
	    // skips registration while it is null.
	    osiModel = nodeModel.getOsiModel();
	    GreTableRowSource dataSource = new GreTableRowSource();
	    model    = new SortableRowTableModel(dataSource, colRends);
    }

    @Override
    public void actionPerformed(ActionEvent e) 
    {
        super.actionPerformed(e);  
    }
    
    @Override
    public void valueChanged(ListSelectionEvent e) 
    {
        // The superclass handling runs first, so the disable below overrides whatever it set for
        // the edit button.
        super.valueChanged(e);
        
        // editing only works on a single tunnel
        if(getTable().getSelectedRowCount() > 1) {
            WindowHelper.setEnabled(editButton, false);
        }
    }
    
    @Override
    protected void populateTableData()
    {
	    // The new list is filled completely before it replaces the old one, so readers in
	    // GreTableRowSource see either the old or the new list, never a partly filled one.
	    ArrayList newData = new ArrayList();
	    try {
		        // If getGreTunnels throws, newData stays empty and still replaces the list, so the
		        // table shows no rows.
		        sGreTunnel[] trans = osiModel.getGreTunnels();
		        for(int i=0; i<trans.length; i++) {
		            newData.add(trans[i]);
		        }
        } catch(Exception ex) {
		        ex.printStackTrace();
		        db.println("Error in getting GRE Table: " + ex);
        }
	    synchronized(tableData) {
	        tableData = newData;
	    }
    }
    
    @Override
    public void destroy() 
    {

	    if(table != null) {
	        table.removeMouseListener(this);
	    }
	    super.destroy();
    }
    
    @Override
    protected void createTableEntry()
    {
	    GreTunnelCreationDialog gtcd = GreTunnelCreationDialog.instance(this);
	    gtcd.show();
	    gtcd.dispose();
    }
    
    @Override
    protected void editSelectedTableEntry(int index) 
    {
	// Column 0 of the model yields the whole sGreTunnel row object, as the renderers also expect;
	// if it is null the dialog opens without a preset tunnel.
	sGreTunnel selected = (sGreTunnel)model.getValueAt(index, 0);
	GreTunnelEditDialog gted = GreTunnelEditDialog.instance(this);
	if(selected != null) {
	    gted.setSelectedTunnel(selected);
	}
	gted.show();
	gted.dispose();
    }
    
  @Override
  protected void deleteSelectedTableEntry(int selectedIndex)
  {
      // Deletion covers every selected row; the confirmation text turns plural for more than one,
      // so two rows end in "Tunnels?".
      int[] selected = getTable().getSelectedRows();
      
      if(!SellatixDialog.yesNoDialog(this, 
				   "Are you sure you want to delete " + 
				   " the selected IP Over CLNS Tunnel" + 
				   ((selected.length > 1) ? "s?" : "?"), 
				   "Confirmation Dialog"
				   )
	 ) {
          // Answering no leaves everything unchanged.
          return;
      }
      setEditDeleteEnabled(false);
      
      // All tunnels are looked up from their row indices before any removal, so a removal cannot
      // change which tunnel a later index picks.
      sGreTunnel[] entries2Delete = new sGreTunnel[selected.length];
      for(int i=0; i<selected.length; i++) {
	  // An index outside the model's rows is logged and left null, and the removal loop skips it.
	  if(selected[i] < 0 || selected[i] >= model.getRowCount()) {
	      db.severe("Selected entry does not exist, index: " + 
			selected[i]
			);
	      entries2Delete[i] = null;
	  } else {
	      entries2Delete[i] = (sGreTunnel)model.getValueAt(selected[i], 0);
	  }
      }
      for(int i=0; i<entries2Delete.length; i++) {
	  if(entries2Delete[i] != null) {
	      try {
		  // Each tunnel is removed by address, mask and NSAP; a failure shows an error and the
		  // loop goes on with the rest.
		  osiModel.removeGreTunnel(entries2Delete[i].ip.address,
					   entries2Delete[i].ip.mask,
					   entries2Delete[i].nsap
					   );
	      } catch(Exception ex) {
		  ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_DELETE_FAIL);
	      }
	  }
      }
  }
  
    @Override
    protected void registerWithModels()
    {
	if(osiModel != null) getObservableManager().addObservable(osiModel);
    }

    @Override
    protected void setDataSourceControl()
    {
	setDataSourceControl(new InnerDsc());
    }

        public class InnerDsc extends AbstractRoDataSourceControl 
    {
	    /**
	     * False until the first refreshFromModel sets up the observable manager; later refreshes
	     * only repopulate.
	     */
	    boolean initedOM = false;
       

	    private void initObservableManager()
	    {
	        // Order matters: the manager is reset, osiModel is registered through
	        // registerWithModels, and then it is activated.
	        resetObservableManager();
	        registerWithModels();
	        setObservableManagerActive();
	        initedOM = true;
	        if(db.on()) db.println("initObservabledManager() done");
	    }

	    public void refreshFromModel() throws Exception
	    {
	        if(db.on()) 
		            db.println("InnerDsc::refreshFromModel()");
	        if(!initedOM) {
		            initObservableManager();
	        } else {
		            if(db.on()) db.println("did not call initObservableManager()");
	        }
	        repopulateTable();

	    }
    
	    public IObservableManager getObservableManager()
	    {
	        // Created lazily and kept in the outer pane's dscObservableManager field, with this
	        // pane passed to it.
	        if(dscObservableManager == null) {
		            dscObservableManager = new ObservableManager(SppOsiGreTunnelPane.this, true);
	        }
	        return dscObservableManager;
	    }

} // end InnerDsc  
    
    class GreTableRowSource extends AbstractRowDataSource 
    {
	
	    public Object getObjectAtRow(int rowIndex)
	    {
	        Object result = null;
	        // Each accessor locks on the current tableData list, which populateTableData replaces
	        // as a whole.
	        synchronized(tableData) {    
		            result = tableData.get(rowIndex);
	        }
	        return result;
	    }
  	 
	    public int getRowCount()
	    {
	        int result = -1;
	        synchronized(tableData) {
		            result = tableData.size();
	        }
	        return result;
	    }

    
	    public Collection getAllObjects()
	    {
	        Collection result = null;
	        synchronized(tableData) {
		            // Returns the live list itself, not a copy.
		            result = tableData;
	        }
	        return result;
	    }

	    public Class getRowObjectClass()
	    {
	        return sGreTunnel.class;
	    }
    }
    
    abstract class BaseColumnRenderer implements ColumnRenderer 
    {
	    /**
	     * Default column width of 100; each concrete renderer overrides it with 130, 130, 75 or
	     * 400.
	     */
	    public int getWidth() {
		return 100;
	    }
    
	    public boolean isResizable() {
	        return true;
	    }
    
	    public int getAlignment() {
            return SwingConstants.LEFT;
	    }
    
	    protected String getStringValue(sGreTunnel entry, int columnIdx)
	    {
	        // Any column index outside the four constants yields "???".
	        String result = "???";
	        switch(columnIdx) {
		        case GRE_DEST_IP_IDX:
		            result = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(entry.ip.address));
		            break;
		        case GRE_DEST_IPMASK_IDX:
		            result = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(entry.ip.mask));
		            break;
		        case GRE_OSPF_METRIC_IDX:
		            result = Integer.toString(entry.ospfMetric);
		            break;
                case GRE_DEST_NSAP_IDX:
                result = OsiHelper.getNsapString(entry.nsap);
                    break;
		        default:
		    
	        }
	        return result;
	    }
    
	    public Component getTableCellRendererComponent(JTable table,
						       Object value,
						       boolean isSelected,
						       boolean hasFocus,
						       int row,
						       int column)
	    {
	        // The view column is mapped to the model column so the text stays right if the user
	        // reorders columns, while the row object is always read from column 0.
	        int modelColumn = table.convertColumnIndexToModel(column);
	        sGreTunnel selected = (sGreTunnel)table.getValueAt(row, 0);
	        String labelText = getStringValue(selected, modelColumn);
	        // A new opaque label is built for every cell so its background shows, using the
	        // table's selection colours when the row is selected.
	        JLabel label = new JLabel(labelText);
            
            if(modelColumn == GRE_DEST_NSAP_IDX) {
                    label.setFont(OsiHelper.FIXED_WIDTH_FONT);
            }
            
	        label.setOpaque(true);
	        if(isSelected) {
		            label.setBackground(table.getSelectionBackground());
		            label.setForeground(table.getSelectionForeground());
	        } else {
		            label.setBackground(table.getBackground());
		            label.setForeground(table.getForeground());
	        }
	        return label;
	    }

	    public int compareColumn(Object one, Object two, int columnIndex)
	    {
	        int result           = 0;
	        sGreTunnel tunnelOne = (sGreTunnel)one;
	        sGreTunnel tunnelTwo = (sGreTunnel)two;
	
	        String ipAddrOne = getStringValue(tunnelOne, columnIndex);
	        String ipAddrTwo = getStringValue(tunnelTwo, columnIndex);
	        result = ipAddrOne.compareTo(ipAddrTwo);
	        return result;
	    }
    }

    class DestIpColumnRenderer extends BaseColumnRenderer 
    {
	    public String getName()
	    {
	        return "Destination IP";
	    }
	    @Override
	    public int getWidth()
	    {
	        return 130;
	    }
    }
    
    class DestIpMaskColumnRenderer extends BaseColumnRenderer 
    {
	    public String getName()
	    {
	        return "Destination IP Mask";
	    }
	    @Override
	    public int getWidth()
	    {
	        return 130;
	    }
    }
 
    class OspfMetricColumnRenderer extends BaseColumnRenderer 
    {
	    public String getName()
	    {
	        return "OSPF Cost";
	    }
	    @Override
	    public int getWidth()
	    {
        return 75;
	    }
    }
    
class DestNsapColumnRenderer extends BaseColumnRenderer 
{
	    public String getName()
	    {
	        return "Destination NSAP";
	    }
	    @Override
	    public int getWidth()
	    {
        return 400;
	    }
        
    }

    	@Override
    	public CSHelpID getHelpID()
	{
	    return CSHelpConst.OsiGreTunnelPane;
	}
}
