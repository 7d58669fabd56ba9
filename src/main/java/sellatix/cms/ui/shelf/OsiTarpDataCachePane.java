package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sTarpRoute;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchTdcEntry;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TarpModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.PluralisationUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

/**
 * GUI Pane for Provisioning or Maintenance, this shows the TDC
 * TID entries of the network with their
 * NSAP counterparts.
 */
public class OsiTarpDataCachePane extends AbstractShelfTablePane implements ActionListener, IOsiConstants
{


	/** TID Column Index in ListView */
	final int TID_IDX = 0;
	/** NSAP Column Index in ListView */
	final int NSAP_IDX = 1;
	/** Type Column Index in ListView */
	final int TYPE_IDX = 2;

	/** Interface to the TARP portion of the network */
	protected TarpModel tarpModel;	
	/** Button to Flush the TDC */
	private JButton flushB;
	/** Button to Add to the TDC */
	private JButton addB;
	/** Button to Remove from the TDC */
	private JButton remB;

	private JButton refreshB ;
	private JLabel refreshLB;
	boolean isProvision;
	private Thread _updater = null;
	private boolean _needsUpdate = false;

	boolean blockUpdate = false;
	/**
	* Specific pane for the TARP data cache
	* <p>
	* Init is usually handles in localInit() after
	* the parent constructor has been invoked.
	*/
	public OsiTarpDataCachePane(String intermediateTabName, TabbedView parentPane, boolean provisioning)
	{
		super(intermediateTabName, parentPane);
		isProvision = provisioning;
		// The view decides the privilege that isUserAuthorized() checks for the add, flush and
		// delete buttons.
		if (isProvision)
		{
		    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
		}
		else
		{
		    setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);
		}
		tarpModel = ((NodeModelDelegate)getUiModel().getNodeModel()).getTarpModel();
	}

	/**
	* Lays out the table and the button bar.
	*/
	protected void localInit()
	{
		setLayout(new BorderLayout());
		add(new UScrollPane(table),
			BorderLayout.CENTER);
		add(getButtonBar(), BorderLayout.SOUTH);
		_dsc = new InnerDsc();
		setDataSourceControl(_dsc);

		getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}
	// protected void localInit()

	/**
	* Create the row of buttons.
	*/
	private JPanel getButtonBar()
	{

		JPanel ret = new JPanel(new BorderLayout());		
		JPanel line1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		JPanel help = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

		
		// One add button with a different label in each view: a static-entry dialog when
		// provisioning, a TID lookup in maintenance.
		String addname =  isProvision? "Add Static Entry...":"TID to NSAP...";
		addB = new JButton(addname);
		line1.add(addB);
		addB.addActionListener(this);
		WindowHelper.setEnabled(addB, isUserAuthorized());

		if (isProvision)
		{

			help.add(new CSHelpButton(CSHelpConst.OsiTarpTDCPane));
			remB = new JButton("Delete Selected Entry...");
			line1.add(remB);
			remB.addActionListener(this);
			WindowHelper.setEnabled(remB, false);
		}
		else
		{
			help.add(new CSHelpButton(CSHelpConst.SmpOsiTDCPane));
			flushB = new JButton("Flush Dynamic Entries");
			line1.add(flushB);
			flushB.addActionListener(this);
			WindowHelper.setEnabled(flushB, isUserAuthorized());
			
			refreshB = new JButton("Refresh");
			line1.add(refreshB);
			refreshLB = new JLabel("");
			line1.add(refreshLB);
			refreshB.addActionListener(this);
			WindowHelper.setEnabled(refreshB, true);
		}

		ret.add(line1, BorderLayout.WEST);
		ret.add(help, BorderLayout.EAST);
		
		return ret;
	}


	/**
	* sets up the column renderers, which render data extracted
	* from individual row objects (which we are entering into
	* the table model). It also initializes the model itself.
	*/
	protected void initModels()
	{
		// Two columns when provisioning (TID, NSAP) and three otherwise (plus Type); the *_IDX
		// constants double as array slots and table column numbers.
		ColumnRenderer crs[] = new ColumnRenderer[isProvision ? 2:3];

		crs[TID_IDX] = new TidColumnRenderer();
		crs[NSAP_IDX] = new NsapAddrColumnRenderer();
		if (!isProvision)
		{
		    crs[TYPE_IDX] = new TypeColumnRenderer();
		}
		TdcRowSource rs = new TdcRowSource();
		model = new SortableRowTableModel(rs, crs);
	}
	// protected void initModels()

	public void enteringPage() throws Exception
	{
		super.enteringPage();
		// Set before the refresh below, because populateTableData returns early while showPage is
		// false.
		showPage = true;
		registerWithModels();
		_dsc.refreshFromModel();
	}

	// public void enteringPage()

	public void leavingPage() throws Exception
	{
		showPage = false;
		deregisterWithModels();
		super.leavingPage();
	}
	// public void leavingPage()

	boolean showPage = false;

	/** 
	* Get the current contents of the TDC
	* popluate the list view with them
	*/
	protected void populateTableData()
	{
		// Skips reloading while deletions are in progress or the page is not shown; blockUpdate
		// keeps the rows from being replaced between reading the selection and removing the
		// entries.
		if (blockUpdate||!showPage)
		{
			return;
		}

		final sTarpRoute[] entries;
		entries = tarpModel.getTarpDataCache();

		// The list is rebuilt and the change fired on the event thread, so painting and sorting
		// never see the rows change underneath them.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// The row source reads tableData under the same lock, so the table never sees a
				// half-rebuilt list.
				synchronized (tableData)
				{
					tableData.clear();
					for (int i = 0; i < entries.length; i++)
					{
						// The provisioning view lists static entries only; the maintenance view lists both
						// kinds and adds a Type column.
						if (isProvision&&entries[i].dynamic)
						{
							// dynamic entries are not shown when provisioning
						}
						else
						{
							tableData.add(entries[i]);
						}
					}
				}

				((SortableRowTableModel)model).dataSourceChanged();
				if (refreshLB!=null)
				{
					refreshLB.setText("Refreshed: " + getFormattedDateTime(new Date()));
				}
			}
		});
	}

	/**
	 * Reads and clears the pending-update flag as one step, so a request that arrives while a
	 * refresh is running makes the updater loop run one more time.
	 */
	private synchronized boolean needsUpdate()
	{

		boolean ret = _needsUpdate;
		_needsUpdate = false;
		return ret;
	}


	public void repopulateTable()
	{
		// Refreshes only when the node model exists, is initialised and is connected; otherwise
		// the request is dropped and the table is left as it is.
		if ((nodeModel!=null)&&(nodeModel.isInited()&&nodeModel.getConnectionState()))
		{
		    // Set before the updater is checked, so a thread that is already running picks this
		    // request up through needsUpdate() instead of a second thread being started.
		    _needsUpdate = true;
		    // At most one updater thread at a time; further requests only raise _needsUpdate and
		    // are folded into the running thread's loop.
		    if (_updater == null)
		    {
			    _updater = new Thread(new Runnable()
			    {
				    public void run()
				    {
					    uiToolkit.setSBText("Loading TDC entries...");
					    // Loops until no request came in during the last pass, so rapid refreshes
					    // end in one final reload rather than one reload each.
					    while(needsUpdate())
					    {
					        populateTableData();
					    }
					    // Cleared on the updater thread once the loop ends; after this a new
					    // request starts a fresh thread.
					    _updater = null;
					    uiToolkit.setSBText("");
				    }
			    });
			    _updater.start();
		    }
		}
	}

	/**
	* Register this UI Element with the models.
	*<p>
	* Should add it's observables (those interesting
	* in knowing when something changes)
	* to the observable managers.
	*/
	protected void registerWithModels()
	{
		// Clears earlier observables before adding tarpModel, so entering the page again does not
		// register it twice.
		getObservableManager().reset();
		getObservableManager().addObservable(tarpModel);
		getObservableManager().setActive(true);
	}
	// protected void registerWithModels()

	protected void deregisterWithModels()
	{
		getObservableManager().removeObservable(tarpModel);
		getObservableManager().setActive(false);
	}

	// protected void deregisterWithModels()

	public void valueChanged(ListSelectionEvent lse)
	{
		// remB exists only in the provisioning view; in the maintenance view selection changes
		// have no effect.
		if (remB != null)
		{
			ListSelectionModel lsm = (ListSelectionModel)lse.getSource();
			boolean hasRows = false;

			// Delete is enabled only when at least one row is selected and the user has the
			// privilege set in the constructor.
			if (!lsm.isSelectionEmpty() && isUserAuthorized())
			{
				hasRows = true;
			}
			WindowHelper.setEnabled(remB, hasRows);
		}
	}

	// public void valueChanged(ListSelectionEvent lse)

	/**
	* For responding to the addB -> add or the remB -> remove etc..
	*/
	public void actionPerformed(ActionEvent ae)
	{
		Object src = ae.getSource();

		// flushB, refreshB or remB may be null depending on the view; equals(null) returns false,
		// so the branch for a missing button is never taken.
		if (src.equals(flushB))
		{

			try
			{
				tarpModel.flushTdc();
				// Runs only when the flush did not throw; after an InternalCommError the table
				// keeps its old rows.
				repopulateTable();
			}
			catch (InternalCommError ice)
			{
				ErrorMsg.displayError(OsiTarpDataCachePane.this, EMC.EID_CANT_FLUSH_TDC);
			}
		}
		else if (src.equals(addB))
		{
			TdcCreationDialog dlg =
				TdcCreationDialog.instance(OsiTarpDataCachePane.this);

			dlg.show();
			dlg.dispose();
		}
		else if (src.equals(refreshB))
		{
			repopulateTable();
		}
		else if (src.equals(remB))
		{
			int[] srows = table.getSelectedRows();
			String sWhat = "Do you really want to delete the selected TDC " + 
                    (PluralisationUtil.s("entry", srows.length)) + "?";
			if (!SellatixDialog.yesNoDialog(this, sWhat, "Delete TDC Entry"))
			{
				return;
			}

			sTarpRoute[] objAt = new sTarpRoute[srows.length];
			// Holds off table reloads until every selected entry has been removed, so row indices
			// read from the model stay valid.
			blockUpdate = true;
			for (int i = 0; i < srows.length; i++)
			{
				// Checks each selected index against the current row count; an index outside it is
				// logged and skipped, not read.
				if (srows[i] >= 0 && srows[i] < model.getRowCount())
				{
					// Column 0 returns the whole sTarpRoute row object rather than a cell string,
					// as the renderers expect.
					objAt[i] = (sTarpRoute)model.getValueAt(srows[i], 0);
				}
				else
				{
					db.severe("Selected entry does not exist, " +
									   "index: " + srows[i]);
					objAt[i] = null;
				}
			}
			for (int i = 0; i < objAt.length; i++)
			{
				if (objAt[i] == null)
				{
					continue;
				}
				// Each entry is removed in its own try, so one failure shows its error and the
				// remaining entries are still attempted.
				try
				{
					tarpModel.remTdcEntry(objAt[i].tid);
				}
				catch (NoSuchTdcEntry nse)
				{
					ErrorMsg.displayError(this, EMC.EID_NO_SUCH_TDC_ENTRY_PARAM_1, objAt[i].tid);
				}
				catch (InternalCommError ice)
				{
					ErrorMsg.displayError(this, EMC.EID_OSI_OPERATION_FAILURE);
				}
				catch (Exception e)
				{
					ErrorMsg.displayError(OsiTarpDataCachePane.this, EMC.EID_UNABLE_TO_REM_TDC_ENTRY_PARAM_1, objAt[i].tid);
				}
			}
	
			blockUpdate = false;
			repopulateTable();
		}
		
	}
	// public void actionPerformed(ActionEvent ae)

	public void destroy()
	{
		db.info("destroy");
		// Cleared before the superclass teardown; calls made through tarpModel after this point
		// would throw.
		tarpModel = null;
		super.destroy();
	}

	// public void destroy()

	
	public class InnerDsc extends AbstractRoDataSourceControl
	{
	public void refreshFromModel() throws Exception
	{
		if (db.on())db.println("InnerDsc::refreshFromModel()");
		repopulateTable();
	}

	// public void refreshFromModel()
	public IObservableManager getObservableManager()
	{
		if (dscObservableManager == null)
		{
			dscObservableManager = new ObservableManager(OsiTarpDataCachePane.this, true);
		}
		return dscObservableManager;
	}

	// public IObservableManager getObservableManager()

	}
	//innerclass InnerDsc
	

	/**
	* Column Renderer implementation for TDC
	* model rows of type (sTarpRoute) and table columns
	* of type TID
	*/
	class TidColumnRenderer extends BaseColumnRenderer
	{
	public String getName()
	{
		return "TID";
	}

	// public String getName()

	public int getWidth()
	{
		return 150;
	}

	// public int getWidth()

	}
	//innerclass TidColumnRenderer
	

	class NsapAddrColumnRenderer extends BaseColumnRenderer
	{
	public String getName()
	{
		return "NSAP";
	}

	// public String getName()

	/** set width. */
	public int getWidth()
	{
		return 400;
	}

	// public int getWidth()

	}
	//innerclass NsapAddrColumnRenderer
	

	class TypeColumnRenderer extends BaseColumnRenderer
	{
	public String getName()
	{
		return "Type";
	}

	// public String getName()

	/** set width. */
	public int getWidth()
	{
		return 75;
	}

	// public int getWidth()

	}
	//innerclass TypeColumnRenderer
	

	/**
	* common core to TDC column renderers.
	* Intended to be overidden by specific renderers
	*/
	abstract class BaseColumnRenderer implements ColumnRenderer
	{
	public boolean isResizable()
	{
		return true;
	}

	// public boolean isResizable()

	public int getAlignment()
	{
		return 2;
	}

	// public int getAlignment()


	protected String getStringValue(sTarpRoute tentry, int columnIndex)
	{
		// Returned as is when the column index has no case below; the default branch logs such an
		// index.
		String ret = "???";

		switch (columnIndex)
		{
		case TID_IDX:
			ret = tentry.tid;
			break;
		case NSAP_IDX:
			ret = OsiHelper.getNsapString(tentry.nsap);
			break;
		case TYPE_IDX:
			ret = tentry.dynamic ? "Dynamic" : "Static";
			break;
		default:
			db.println("ERROR: getStringValue has no case for column " + columnIndex);
			break;
		}
		return ret;
	}
	// protected String getStringValue(...)


	public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// table.getValueAt(row, col) returns an sTarpRoute
		sTarpRoute tentry = (sTarpRoute)table.getValueAt(row, 0);
		int modelColumn = table.convertColumnIndexToModel(column);
		String val = getStringValue(tentry, modelColumn);


		JLabel lab = new JLabel(val);
		if (modelColumn == NSAP_IDX)
		{
			// A fixed-width font keeps NSAP strings lined up across rows.
			lab.setFont(OsiHelper.FIXED_WIDTH_FONT);
		}
		lab.setOpaque(true);


		if (isSelected)
		{
			lab.setBackground(table.getSelectionBackground());
			lab.setForeground(table.getSelectionForeground());
		}
		else
		{
			lab.setBackground(table.getBackground());
			lab.setForeground(table.getForeground());
		}
		return lab;

	}
	// public Component getTableCellRendererComponent(...)


	public int compareColumn(Object o1, Object o2, int columnIndex)
	{
		// o1 and o2 are entry objects...
		sTarpRoute tentry1 = (sTarpRoute)o1;
		sTarpRoute tentry2 = (sTarpRoute)o2;
		String val1 = getStringValue(tentry1, columnIndex);
		String val2 = getStringValue(tentry2, columnIndex);
		// Sorting compares the displayed strings, so NSAPs sort by their text form and Type sorts
		// Dynamic before Static.
		return val1.compareTo(val2);
	}

	}
	//innerclass BaseColumnRenderer
	

	/**
	* Row source supplying the TDC entries
	*/
	class TdcRowSource extends AbstractRowDataSource
	{
	// the tableData vector is manipulated directly by the
	// enclosing class

	
	public Object getObjectAtRow(int idx)
	{
		Object ret = null;
		synchronized (tableData)
		{
			ret = tableData.get(idx);
		}
		return ret;
	}

	// public Object getObjectAtRow(int idx)

	/** @return the number of rows in this model */
	public int getRowCount()
	{
		// Replaced by the real size under the lock; -1 is never returned.
		int ret = -1;
		synchronized (tableData)
		{
			ret = tableData.size();
		}
		return ret;
	}

	// public int getRowCount()

	public Collection getAllObjects()
	{
		return tableData;
	}

	// public Collection getAllObjects()

	/** @return Class of objects served by this data source. */
	public Class getRowObjectClass()
	{
		return sTarpRoute.class;
	}

	// public Class getRowObjectClass()

	}
	//innerclass TdcRowSource
	

	private InnerDsc _dsc;

	static final SDebug db = new SDebug("OsiTarpDataCachePane");
}
