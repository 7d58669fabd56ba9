/*
 * Lists, creates, edits and deletes the OSPF area ranges of one node's LAN configuration model in
 * a table. The inner InnerDsc runs on each refresh. On the first refresh it resets the observable
 * manager, registers with the LAN config model and activates it; on every refresh it repopulates
 * the table. populateTableData copies the model's ranges into the shared tableData list, and
 * OspfAreaRangeTableModel renders each range as strings from that list. Edit and delete rebuild a
 * range from a row's displayed strings and pass it to a dialog or back to the model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IDccOspfArea;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.IOspfAreaRange;
import sellatix.cms.model.OspfAreaRange;
import sellatix.cms.model.OspfLanConfigModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;

import java.util.HashSet;

import javax.swing.table.AbstractTableModel;

/**
 * This pane implements functionality for Adding, Editing, and Deleting an 
 * OspfAreaRange.  This pane also implements a table model to hold the
 * current set of OspfArea Ranges for this node. 
 */
public class OspfAreaRangePane extends AbstractShelfEditTablePane {
	/**
	 * Column indices used by getValueAt and getAreaRange; they must stay in the same order as
	 * columnNames in the table model.
	 */
	public static final int RANGE_ADDRESS = 0;
	public static final int AREA_RANGE = 1;
	public static final int MASK_LENGTH = 2;
	public static final int MASK_STRING = 3;
	public static final int ADVERTISE = 4;
	/**
	 * Null until registerWithModels runs, and cleared again by destroy, so populateTableData and
	 * createEntryIfEmptyTable depend on registration having happened first.
	 */
	private OspfLanConfigModel ospfLanConfigModel;
	private static final SDebug db = new SDebug(SppNetworkPane.db, "OspfAreaRangePane");
	
	/**
	 * Instantiates an OspfAreaRangePane.
	 *
	 * @param paneName  The name of this pane.
	 * @param parentTabbedView  The TabbedView which is the parent of this pane. 
	 */
	public OspfAreaRangePane(String paneName, TabbedView parentTabbedView) {
		super(paneName, parentTabbedView);

	} 

	/**
	 * The table model reads rows from the inherited tableData list, which populateTableData fills.
	 */
	protected void initModels() {
		model = new OspfAreaRangeTableModel();

	} 

	// override
	protected void populateTableData() {
		// set up data model
		IOspfAreaRange[] ospfAreaRanges = ospfLanConfigModel.getDccOspfAreaRanges();
		// Appends the model's ranges in their array order; the model must already be registered
		// and must return a non-null array.
		for (int i = 0, n = ospfAreaRanges.length; i < n; i++) {
			tableData.add(ospfAreaRanges[i]);
		}
	}

	/**
	 * Stops observing the LAN config model before the superclass teardown, then drops the node
	 * model reference.
	 */
	public void destroy() {
		if (ospfLanConfigModel != null) {
			ospfLanConfigModel.deleteObserver(this);
			ospfLanConfigModel = null;
		}
		super.destroy();
		nodeModel = null;
	} 

	/**
	 * If the table is empty, creates a default area range item for each distinct area ID
	 * from the node's IP address and NetMask, and sends it on to the model.
 	 */

	public void createEntryIfEmptyTable() {
		// Seeds default ranges only when the table shows no rows, so existing user ranges are
		// never overwritten.
		if(table.getRowCount() < 1) {

			if(db.on()) db.println("No rows; adding default row");

			// this is the best guess, unless the users have gone and changed it
			IIpConfig ipConfig = nodeModel.getIpConfig();
			IIpAddr address = ipConfig.getIpAddress();
			short maskShort = ipConfig.getNetMaskPrefixLength();
			// Turns the prefix length into a dotted mask, e.g. prefix 24 gives 255.255.255.0.
			IIpAddr mask = InetUtil.makeIpAddr(InetUtil.makeNetMask(maskShort));

			IDccOspfArea[] areaIdArray = ospfLanConfigModel.getDccOspfAreaIdArray();
			int a = InetUtil.makeIpV4(address);
			int m = InetUtil.makeIpV4(mask);
			int result =  a & m;

			//Need to make sure we only create one instance for each Area ID.  Quick and dirty
			HashSet hs = new HashSet();

			// Keys the set on the dotted area ID, so several DCC areas sharing one ID yield a
			// single range.
			for(int i=0; i<areaIdArray.length; i++) {
				IIpAddr areaId = areaIdArray[i].getAreaId();
				String addrString = InetUtil.makeDottedString(areaId, false);

				if(hs.contains(addrString)) {
					if(db.on()) db.println("already got area ID" + i + addrString);
					continue;
				} else {
					hs.add(addrString);
				}

				if(db.on()) {
					db.println("Creating entry for empty area range table");
					db.println("\tRange Addr: " + InetUtil.makeDottedString(address, false));
					db.println("\tMask: " + InetUtil.makeDottedString(mask, false));
					db.println("\tresult: " + InetUtil.makeDottedString(result));
					db.println("\tArea ID: " + InetUtil.makeDottedString(areaId, false));
				}

				// New ranges use the node's network address and prefix length, with advertise off.
				OspfAreaRange ospfAreaRange = new OspfAreaRange(areaId, InetUtil.makeIpAddr(result), 
					maskShort, false);
				// A failure for one area ID is reported and printed, and the loop goes on with the
				// next area ID.
				try {
					ospfLanConfigModel.setOspfAreaRange(ospfAreaRange);
				} catch(Exception e) {
					ErrorMsg.displayError(this, EMC.EID_OSPF_AREA_RANGE_SET_PARAM_2, 
						InetUtil.makeDottedString(result), (new Short(maskShort)).toString());
					SDebug.printStackTrace(e);
				}
			}

		} else {
			if(db.on()) db.println("Got rows; not adding default row");
		}
	}

	public void setEditDeleteEnabled(boolean enabled) {
		super.setEditDeleteEnabled(enabled);
		boolean enableCreate = false;

		if(ospfLanConfigModel != null) {
			IIpAddr lanAreaId = ospfLanConfigModel.getLanOspfConf().getAreaId();
			String lanAreaIdString = InetUtil.makeDottedString(lanAreaId, false);

			IDccOspfArea[] areaIdArray = ospfLanConfigModel.getDccOspfAreaIdArray();

			if(areaIdArray != null && areaIdArray.length > 0) {
				for(int i=0; i<areaIdArray.length; i++) {
					IIpAddr areaId = areaIdArray[i].getAreaId();
					String areaIdString = InetUtil.makeDottedString(areaId, false);
					
					if(lanAreaIdString != null && !lanAreaIdString.equals(areaIdString)) {
						enableCreate = true;
						break;
					}
				}
			}
		}

		WindowHelper.setEnabled(createButton, enableCreate && isUserAuthorized());
	}

	protected void createTableEntry() {
		OspfAreaRangeCreateDialog.instance(this).show();
	} 

	/**
	 * Asks for confirmation, then deletes the area range from the model.
 	 */
	protected void deleteSelectedTableEntry(int row) {


		// Rebuilt from the row's displayed strings before the user confirms.
		IOspfAreaRange entry = ((OspfAreaRangeTableModel) model).getAreaRange(row);
		
		if (SellatixDialog.yesNoDialog(this, "Are you sure you want to delete this Area Range?", "Confirmation Dialog")) {
			// Disables edit and delete while the deletion goes through; this also recomputes the
			// create button.
			this.setEditDeleteEnabled(false);
			if(ospfLanConfigModel != null) {
				// The model deletes by range address and area ID only; mask length and advertise
				// play no part.
				ospfLanConfigModel.deleteOspfAreaRange(entry.getRangeAddress(),
													   entry.getRangeAreaId());
			} else {
				if(db.on()) db.println("deleteSelectedAreaRange: ospfLanConfigModel is null");
			}
		}
	}

	protected void editSelectedTableEntry(int row) {

		IOspfAreaRange entry = ((OspfAreaRangeTableModel) model).getAreaRange(row);
		OspfAreaRangeEditDialog dialog = OspfAreaRangeEditDialog.instance(this);
		// entry is null for a row beyond tableData, and the dialog then opens without a range set.
		if (entry != null)
		    dialog.setAreaRange(entry);		
		dialog.show();
		// The dialog is disposed as soon as show returns.
		dialog.dispose();

	} 

	protected void registerWithModels() {
		// Casts to the concrete model type; nodeModel must already be set.
		ospfLanConfigModel = (OspfLanConfigModel) nodeModel.getOspfLanConfigModel();

		if(ospfLanConfigModel != null) {
			getObservableManager().addObservable(ospfLanConfigModel);
		} else {
			db.println("could not register model; ospfLanConfigModel is null");
		}
	}

	protected void setDataSourceControl() {
		setDataSourceControl(new InnerDsc());
	}


	public class InnerDsc extends AbstractRoDataSourceControl {
	
		/**
		 * Keeps the observable manager reset and registration to the first refresh only.
		 */
		boolean initedOM = false;

		
		/**
		 * The order is reset, register and then activate, so that the manager is active only once
		 * the model is added.
		 */
		private void initObservableManager() {
			OspfAreaRangePane.this.resetObservableManager();
			OspfAreaRangePane.this.registerWithModels();
			OspfAreaRangePane.this.setObservableManagerActive();
			initedOM = true;
			if (OspfAreaRangePane.db.on())
				OspfAreaRangePane.db.println("initObservabledManager() done");
		}



		public void refreshFromModel()
			throws Exception
		{
			if (OspfAreaRangePane.db.on())
				OspfAreaRangePane.db.println("InnerDsc::refreshFromModel()");

			// Either case falls through to repopulateTable, so each refresh re-reads the model.
			if (!initedOM)
				initObservableManager();
			else {
				if (OspfAreaRangePane.db.on())
					OspfAreaRangePane.db.println("did not call initObservableManager()");
			}
			// refresh gets called whenever a tab is created or brought up
			// so either prime or refresh the table
			OspfAreaRangePane.this.repopulateTable();
			 
		}


		public IObservableManager getObservableManager() {
			
			// Created lazily on first request, bound to the outer pane.
			if (dscObservableManager == null) {
				dscObservableManager = new ObservableManager(OspfAreaRangePane.this, true);
			}
			return dscObservableManager;
		}
		

	} // InnerDsc

	class OspfAreaRangeTableModel extends AbstractTableModel {
	
		final String[] columnNames = { "Range Address", "Range Area ID", "Mask Length", "Mask", "Advertise" };

		public OspfAreaRangeTableModel() {
		}

		public Class getColumnClass(int col) {
			switch (col) {
				// The Boolean class for the advertise column lets JTable draw that column as a
				// checkbox.
				case 4:
					return Boolean.class;
				default:
					return super.getColumnClass(col);
			}

		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public int getRowCount() {
			tableData.size();
			return tableData.size();
		}

		public String getColumnName(int columnIndex) {
			return columnNames[columnIndex];
		}//getColumnName


		/**
		 * Re-parses the strings from getValueAt into an OspfAreaRange, e.g. the mask length "24"
		 * becomes short 24. The constructor takes the area ID before the address. Returns null
		 * when row is not below tableData.size().
		 */
		public IOspfAreaRange getAreaRange(int row) {

		   	OspfAreaRange entry = null;
		   	if (row < tableData.size()) {
		      
		        String addressString = (String) getValueAt(row, RANGE_ADDRESS);
				String areaRangeString = (String) getValueAt(row, AREA_RANGE);			
				String maskLength = (String) getValueAt(row, MASK_LENGTH);
				Boolean advertiseB= (Boolean) getValueAt(row, ADVERTISE);

		
				IIpAddr rangeAddress = InetUtil.makeIpAddr(addressString);
				IIpAddr rangeAreaId = InetUtil.makeIpAddr(areaRangeString);
				short mask = (new Integer(maskLength)).shortValue();
				boolean advertise = advertiseB.booleanValue();

				entry = new OspfAreaRange(rangeAreaId, rangeAddress, mask, advertise);
		   	}

		   	return entry;
		}//getAreaRange(int)


		/**
		 * Returns the string "Test" for a row beyond tableData or an unmatched column. MASK_STRING
		 * expands the prefix length, e.g. 24 becomes 255.255.255.0. ADVERTISE returns a Boolean
		 * rather than a string.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			String temp = new String("Test");
			if(rowIndex < tableData.size()) {
				IOspfAreaRange entry = (IOspfAreaRange) tableData.get(rowIndex);
				switch(columnIndex) {
					case RANGE_ADDRESS:
						temp = InetUtil.makeDottedString(entry.getRangeAddress(), false);
						break;
					case AREA_RANGE:
						temp = InetUtil.makeDottedString(entry.getRangeAreaId(), false);
						break;
					case MASK_LENGTH:
						temp = (new Integer(entry.getMaskLength())).toString(); 
						break;
					case MASK_STRING:
						int i = InetUtil.makeNetMask(entry.getMaskLength());
						temp = InetUtil.makeDottedString(i);
						break;
					case ADVERTISE:
						Boolean advert = new Boolean(entry.getAdvertise());
						
						return advert;
					default:
						break;
				}
			}

			return temp;
		}

		/**
		 * Cells of this table are never editable.
		 */
		 public boolean isCellEditable(int row, int col) {
			return false;
		}
	} // OspfAreaRangeTableModel

}
