/*
 * Supplies a read-only Swing table of SONET pool usage for one module, with one row per chip-info
 * entry fetched from the module model. The table stays empty until refreshFromModel stores the
 * list and fires a data-changed event. getValueAt then formats each entry's fields as strings, and
 * the circuit type column uses the node's rate terminology.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Circuits.eCircuitType;
import sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfo;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public class ML2SonetPoolUsageTableModel extends AbstractTableModel {
	/**
	 * Column indices used by getValueAt; they must match the order of columnNames.
	 */
	public static final int POOL_INDEX = 0;
	public static final int TYPE_INDEX = 1;
	public static final int CIRCUIT_USAGE_INDEX = 2;
	public static final int POOL_USAGE_INDEX = 3;
	public static final int POOL_AVAILABLE_INDEX = 4;

	private String[] columnNames = { "Pool", "Type", "Circuit Usage",
			"Pool Usage", "Pool Available" };
	private ML2ModuleModel eqpmtModel = null;
	private sSonetPathsPosChipInfo[] infoList = null;
	private TDMTerminology terms;

	public ML2SonetPoolUsageTableModel(ML2ModuleModel eqpmtModel) {
		super();
		this.eqpmtModel = eqpmtModel;
		//get rate terminology
		this.terms = eqpmtModel.getNodeModel().getTDMTerminology();
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}

	public int getColumnCount() {
		return this.columnNames.length;
	}

	public String getColumnName(int col) {
		if (col < 0 || col >= this.columnNames.length)
			return null;
		else
			return this.columnNames[col];
	}

	public int getRowCount() {
		if (this.infoList == null)
			return 0;
		else
			return this.infoList.length;
	}

	/**
	 * Every column reports Object, so each cell is drawn by the table's default renderer.
	 */
	public Class getColumnClass(int c) {
		switch (c) {
		default:
			return Object.class;
		}
	}

	public Object getValueAt(int row, int column) {
		// Any exception while formatting, such as a row outside the current list, is logged when
		// debugging is on, and the cell shows null.
		try {

			switch (column) {
			case POOL_INDEX:
				return "" + this.infoList[row].sonetPool;
			case TYPE_INDEX:
				// Ethernet rows leave both Type and Pool Usage blank; other rows get general term
				// 0 or 1, chosen by isHoCircuit.
				if (this.infoList[row].cirType == eCircuitType.ETHERNET) {
					return "";
				} else if (isHoCircuit(this.infoList[row].cirType)) {
					return this.terms.getGeneralTerms(0);
				} else {
					return this.terms.getGeneralTerms(1);
				}

			case CIRCUIT_USAGE_INDEX:
				// Written as used-of-max, e.g. 3 channels in use with a maximum of 12 gives "3 of
				// 12".
				return "" + this.infoList[row].numOfChansInUse + " of " + this.infoList[row].maxChannels;

			case POOL_USAGE_INDEX:
				if (this.infoList[row].cirType == eCircuitType.ETHERNET) {
					return "";
				} else {
					return "" + this.infoList[row].numOfPathsInUse + " of " + this.infoList[row].maxPaths;
				}

			case POOL_AVAILABLE_INDEX:
				return (this.infoList[row].chipAvailable) ? "Yes" : "No";

			}
		} catch (Exception e) {
			if (db.on()) {
				db.println("Error in getValueAt " + e);
				db.printStackTrace(e);
			}
		}
		return null;
	}

	/**
	 * True for the four STS and VC high-order path types, VCAT included; any other non-Ethernet
	 * type falls to general term 1.
	 */
	private boolean isHoCircuit(eCircuitType cirType) {
		if (cirType == eCircuitType.STS_CIRCUIT
				|| cirType == eCircuitType.STS_VCAT_CIRCUIT
				|| cirType == eCircuitType.VC_HO_PATH_CIRCUIT
				|| cirType == eCircuitType.VC_HO_PATH_VCAT_CIRCUIT) {
			return true;
		} else {
			return false;
		}
	}

	public void refreshFromModel() throws Exception {
		// Replaces the whole list, then notifies listeners so the row count and cells are read
		// again.
		this.infoList = this.eqpmtModel.getSonetPathsPosChipInfoList();
		fireTableDataChanged();
	}

	private final static SDebug db = new SDebug("ML2SonetPoolUsageTableModel");
}
