/*
 * Shows each XPL2 line that passes isMiTopLine as one read-only table row: its port label, alias,
 * MPLS inner and outer labels, jitter, sensitivity, and source and peer IP addresses. Values come
 * from an sEthMiTopInfo fetched from the line model and cached per row in lineMiTopInfo, with
 * per-column copies and a row-by-column dirty grid kept beside it. The model observes its lines. A
 * CHANGED notice refetches one row, while ADDED or DELETED rebuilds the row set from the module.
 * destroy ends its use.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.EtherMedia.sEthMiTopInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class XPL2EtherPdhProvTableModel extends AbstractTableModel implements
		Observer {
	private static final SDebug db = new SDebug("XPL2EtherPdhProvTableModel");

	/**
	 * Used as an XPL2ModuleModel when refreshMyLines is given null lines, and for the node's TDM
	 * protocol type in getRxSensitivityValues.
	 */
	private ModuleModel eqpmtModel = null;

	/**
	 * After refreshMyLines this holds only lines whose isMiTopLine is true, and a row index is a
	 * position in this array.
	 */
	private XPL2LineModel lineModels[] = null;

	private int baseIndex = 0;

	/**
	 * Per-row cache. Null means the row was never fetched or its fetch failed.
	 */
	private sEthMiTopInfo lineMiTopInfo[] = null;

	/**
	 * These per-column arrays are filled by resetLineCache and setValueAt, but getValueAt reads
	 * the numeric and IP columns from lineMiTopInfo instead.
	 */
	private Integer mplsInLblArr[] = null;

	private Integer mplsOutLblArr[] = null;

	private Integer jitterArr[] = null;

	private Integer txSensitivityArr[] = null;

	private String srcIpArr[] = null;

	private String peerIpArr[] = null;

	/**
	 * Indexed [row][column], sized numLines by getColumnCount(). Entries are cleared by
	 * resetLineCache and resetDirtyBits.
	 */
	protected boolean isDirty[][] = null;

	protected int numLines = 0;

	/**
	 * The order matches the *_INDEX constants, 0 through 7.
	 */
	public static final String ethPdhColumnNames[] = { "Port", "Port Name",
			"MPLS Inner Label", "MPLS Outer Label", "Jitter Buffer",
			"RX Sensitivity", "Source IP Address", "Peer IP Address" };

	public static final int LINENUMBER_INDEX = 0;

	public static final int PORTNAME_INDEX = 1;

	public static final int MPLS_INNER_LABEL_INDEX = 2;

	public static final int MPLS_OUTER_LABEL_INDEX = 3;

	public static final int JITTER_INDEX = 4;

	public static final int SENSITIVITY_INDEX = 5;

	public static final int SOURCE_IP_ADDR_INDEX = 6;

	public static final int PEER_IP_ADDR_INDEX = 7;

	protected static final int ETH_PDH_NUM_COLUMN = 8;

	protected String[] portNames;

	/**
	 * getColumnCount and the dirty grid's width follow this array's length.
	 */
	protected String columnNames[] = XPL2EtherPdhProvTableModel.ethPdhColumnNames;

	public XPL2EtherPdhProvTableModel(ModuleModel eqpmtModel,
			XPL2LineModel lineModels[]) {
		this.lineModels = lineModels;
		numLines = (lineModels == null) ? 0 : lineModels.length;
		// Taken from the first line passed in, before refreshMyLines drops lines that are not
		// MiTop lines.
		baseIndex = ((lineModels != null) && (lineModels.length > 0)) ? lineModels[0]
				.getIndex()
				: 0;

		this.eqpmtModel = eqpmtModel;

		init();
		// refreshMyLines filters the lines, sizes the caches again, loads every row, registers as
		// observer and fires a full table change. A null array makes it fetch all XPL2 Ethernet
		// lines from the module.
		refreshMyLines(lineModels);
	}

	protected void init() {
		isDirty = new boolean[numLines][getColumnCount()];
		portNames = new String[numLines];
		lineMiTopInfo = new sEthMiTopInfo[numLines];
		mplsInLblArr = new Integer[numLines];
		mplsOutLblArr = new Integer[numLines];
		jitterArr = new Integer[numLines];
		txSensitivityArr = new Integer[numLines];
		srcIpArr = new String[numLines];
		peerIpArr = new String[numLines];
	}

	/**
	 * Any exception from a getter, such as NoSuchInterface or a failed fetch that leaves the cache
	 * null, is logged and shown as an empty cell. An unknown column also yields null.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		try {
			switch (columnIndex) {
			case LINENUMBER_INDEX:
				return getLineNumberFor(rowIndex);
			case PORTNAME_INDEX:
				return getPortName(rowIndex);
			case MPLS_INNER_LABEL_INDEX:
				return getMplsInnerLabel(rowIndex);
			case MPLS_OUTER_LABEL_INDEX:
				return getMplsOuterLabel(rowIndex);
			case JITTER_INDEX:
				return getJitter(rowIndex);
			case SENSITIVITY_INDEX:
				return getSensitivity(rowIndex);
			case SOURCE_IP_ADDR_INDEX:
				return getSrcIpAddr(rowIndex);
			case PEER_IP_ADDR_INDEX:
				return getPeerIpAddr(rowIndex);
			}
		} catch (Exception e) {
			if (db.on()) {
				db.println("Error in getValueAt in HdGePortTableModel " + e);
				db.printStackTrace(e);
			}
		}
		return null;
	}

	/**
	 * Stores only into the per-row arrays. Nothing reaches the line model or the dirty grid, the
	 * line-number column is ignored, and a value of the wrong type throws ClassCastException.
	 */
	public void setValueAt(Object aValue, int row, int column) {
		switch (column) {
		case LINENUMBER_INDEX:
			break;
		case PORTNAME_INDEX:
			portNames[row] = (String) aValue;
			break;
		case MPLS_INNER_LABEL_INDEX:
			mplsInLblArr[row] = (Integer) aValue;
			break;
		case MPLS_OUTER_LABEL_INDEX:
			mplsOutLblArr[row] = (Integer) aValue;
			break;
		case JITTER_INDEX:
			jitterArr[row] = (Integer) aValue;
			break;
		case SOURCE_IP_ADDR_INDEX:
			srcIpArr[row] = (String) aValue;
			break;
		case PEER_IP_ADDR_INDEX:
			peerIpArr[row] = (String) aValue;
			break;
		case SENSITIVITY_INDEX:
			txSensitivityArr[row] = (Integer) aValue;
		}
	}

	public int getRowCount() {
		return numLines;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	public String getLineNumberFor(int row) {
		// Stays empty when the port model lookup throws.
		String lineNumber = "";
		try {
			lineNumber = PortHelper.getPortNumAndTypeString(
					lineModels[row].getPortModel(), false, true);
		} catch (AbstractCmsNoSuchEntityException e) {
			db.printStackTrace(e);
		}
		return lineNumber;
	}

	public String getPortName(int row) throws NoSuchInterface {
		// The alias is fetched once per row. resetLineCache does not clear portNames, so a new
		// alias shows only after init runs again.
		if (portNames[row] == null) {
			portNames[row] = lineModels[row].getAlias();
		}

		return portNames[row];
	}

	/**
	 * These getters fill the row cache on demand and read one field. If the fetch fails the cache
	 * stays null, the field access throws, and getValueAt turns that into an empty cell.
	 */
	public Integer getMplsInnerLabel(int row) throws NoSuchInterface {
		if (lineMiTopInfo[row] == null) {
			lineMiTopInfo[row] = getLineMiTopInfo(row);
		}

		return new Integer(lineMiTopInfo[row].inMplsLabel);
	}

	public Integer getMplsOuterLabel(int row) throws NoSuchInterface {
		if (lineMiTopInfo[row] == null) {
			lineMiTopInfo[row] = getLineMiTopInfo(row);
		}

		return new Integer(lineMiTopInfo[row].outMplsLabel);
	}

	public String getSrcIpAddr(int row) throws NoSuchInterface {
		if (lineMiTopInfo[row] == null) {
			lineMiTopInfo[row] = getLineMiTopInfo(row);
		}

		return asString(lineMiTopInfo[row].srcIpAddr);
	}

	public String getPeerIpAddr(int row) throws NoSuchInterface {
		if (lineMiTopInfo[row] == null) {
			lineMiTopInfo[row] = getLineMiTopInfo(row);
		}

		return asString(lineMiTopInfo[row].peerIpAddr);
	}

	public Integer getJitter(int row) throws NoSuchInterface {
		if (lineMiTopInfo[row] == null) {
			lineMiTopInfo[row] = getLineMiTopInfo(row);
		}

		return new Integer(lineMiTopInfo[row].jitter);
	}

	public Integer getSensitivity(int row) throws NoSuchInterface {
		if (lineMiTopInfo[row] == null) {
			lineMiTopInfo[row] = getLineMiTopInfo(row);
		}

		return new Integer(lineMiTopInfo[row].sensitivity);
	}

	/**
	 * On failure it logs and returns null without caching, so a later call tries again.
	 */
	public sEthMiTopInfo getLineMiTopInfo(int row) {
		try {
			if (lineMiTopInfo[row] == null) {
				lineMiTopInfo[row] = lineModels[row].getMiTopInfo();
			}
		} catch (Exception e) {
			db.printStackTrace(e);
			return null;
		}

		return lineMiTopInfo[row];
	}

	public void setLineMiTopInfo(sEthMiTopInfo eTop, int row)
			throws NoSuchInterface, WrongInterfaceType, ProvisionError {
		// Writes straight to the line model without touching the cache. The row refreshes only if
		// the line then sends CHANGED to update.
		lineModels[row].setMiTopInfo(eTop);
	}

	public boolean isCellEditable(int row, int column) {
		// No cell can be edited, so JTable never calls setValueAt from user edits.
		return false;
	}

	/**
	 * Return the passed IP address in 4 dotted form.
	 **/
	private static String asString(sIpAddr address) {
		return InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(address));
	}

	/**
	 * Refetches first, so the JTable repaints this one row from fresh data.
	 */
	public void refreshLineFromModel(int row) {
		resetLineCache(row);
		fireTableRowsUpdated(row, row);
	}

	public void refreshFromModel() {
		for (int i = 0; i < numLines; i++) {
			resetLineCache(i);
		}

		// numLines - 1 is the last row index, so every row is reported as updated.
		fireTableRowsUpdated(0, numLines - 1);
	}

	/**
	 * If getMiTopInfo throws, the old cached value is kept; if there was none, the row is left
	 * uncached and its getters retry the fetch.
	 */
	protected void resetLineCache(int row) {
		try {
			lineMiTopInfo[row] = lineModels[row].getMiTopInfo();
		} catch (Exception e) {
			if (db.on()) {
				db.printStackTrace(e);
			}
		}

		if (lineMiTopInfo[row] == null) {
			return;
		}

		// Copies each field into its column array, turning the IP addresses into dotted strings,
		// then marks the row clean.
		mplsInLblArr[row] = new Integer(lineMiTopInfo[row].inMplsLabel);
		mplsOutLblArr[row] = new Integer(lineMiTopInfo[row].outMplsLabel);
		jitterArr[row] = new Integer(lineMiTopInfo[row].jitter);
		txSensitivityArr[row] = new Integer(lineMiTopInfo[row].sensitivity);
		srcIpArr[row] = asString(lineMiTopInfo[row].srcIpAddr);
		peerIpArr[row] = asString(lineMiTopInfo[row].peerIpAddr);

		for (int i = 0; i < getColumnCount(); i++) {
			isDirty[row][i] = false;
		}
	}

	/**
	 * Old lines are unregistered before lineModels is replaced, so they stop sending notices to
	 * this model.
	 */
	public void refreshMyLines(XPL2LineModel lineModels[]) {
		// Unregister the old lines
		unRegisterWithLineModels();

		// Get a new set of lines.
		XPL2LineModel lines[] = lineModels;
		if (lines == null) {
			// Get all lines.
			lines = ((XPL2ModuleModel) eqpmtModel).getXPL2EtherLines();
		}

		// Arrays.asList is fixed-size and would reject remove. The ArrayList copy allows
		// filtering.
		ArrayList tmpModels = new ArrayList(Arrays.asList(lines));

		for (int i = 0; i < lines.length; i++) {
			if (!lines[i].isMiTopLine()) {
				tmpModels.remove(lines[i]);
			}
		}

		this.lineModels = (XPL2LineModel[]) tmpModels
				.toArray(new XPL2LineModel[tmpModels.size()]);
		// Counts rows after filtering, so init and the row loops use the new size.
		numLines = this.lineModels.length;

		// Reset Cache.
		init();
		for (int i = 0; i < this.lineModels.length; i++) {
			resetLineCache(i);
		}

		// Reregister the new lines
		registerWithLineModels();

		// I want a complete refresh
		fireTableDataChanged();
	}

	/**
	 * Scans one row's columns and stops at the first set dirty bit.
	 */
	public boolean isRowDirty(int row) {
		for (int i = 0; i < getColumnCount(); i++) {
			if (isDirty(row, i)) {
				return true;
			}
		}

		return false;
	}

	public void resetDirtyBits() {
		for (int i = 0; i < numLines; i++) {
			for (int j = 0; j < getColumnCount(); j++) {
				isDirty[i][j] = false;
			}
		}
	}

	/**
	 * Returns true if any of the rows are dirty.
	 */
	public boolean isDirty() {
		for (int i = 0; i < numLines; i++) {
			for (int j = 0; j < getColumnCount(); j++) {
				if (isDirty[i][j]) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns true if the specified cell has been modified.
	 */
	public boolean isDirty(int row, int column) {
		return isDirty[row][column];
	}

	/**
	 * After this the model cannot be used: the arrays and lineModels are null, and it is removed
	 * as an observer of its lines.
	 */
	public void destroy() {
		// Must run while lineModels is still set, since unRegisterWithLineModels returns early on
		// null.
		unRegisterWithLineModels();
		lineModels = null;
		eqpmtModel = null;
		isDirty = null;

		for (int i = 0; i < portNames.length; i++) {
			portNames[i] = null;
		}

		for (int i = 0; i < lineMiTopInfo.length; i++) {
			lineMiTopInfo[i] = null;
		}

		// The other per-column arrays keep their references. Only the port names, the MiTop cache
		// and the grids are cleared.
		lineMiTopInfo = null;
	}

	private void registerWithLineModels() {
		if (lineModels == null) {
			return;
		}

		// Loops to numLines, which equals lineModels.length after refreshMyLines.
		for (int i = 0; i < numLines; i++) {
			lineModels[i].addObserver(this);
		}
	}

	private void unRegisterWithLineModels() {
		if (lineModels == null) {
			return;
		}

		for (int i = 0; i < lineModels.length; i++) {
			lineModels[i].deleteObserver(this);
		}
	}

	/**
	 * Only Integer arguments are handled. For CHANGED the row is found by equals in lineModels,
	 * and a source outside the current rows (-1) is ignored. ADDED and DELETED rebuild from the
	 * module with null.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof Integer) {
			if (((Integer) arg).equals(ModelUpdateType.CHANGED)) {
				if (db.on())
					db.println("Got an Update Message for " + o);
				int row = Arrays.asList(lineModels).indexOf(o);
				if (row != -1) {
					refreshLineFromModel(row);
				}
			} else if (((Integer) arg).equals(ModelUpdateType.ADDED)) {
				if (db.on())
					db.println("Got an Update Adding New LineModel for " + o);
				refreshMyLines(null);
			} else if (((Integer) arg).equals(ModelUpdateType.DELETED)) {
				if (db.on())
					db.println("Got an Update Adding New LineModel for " + o);
				refreshMyLines(null);
			}
		}
	}

	/**
	 * Returns a two-string pair. A node TDM protocol type of 0 picks one pair and any other value
	 * picks the other.
	 */
	public String[] getRxSensitivityValues() {
		String rxSensitivityValues[] = { "-12", "-43" };
		if (eqpmtModel.getNodeModel().getTdmProtocolType() == 0) {
			String rxSensitivityValues3[] = { "-36", "-15" };
			return rxSensitivityValues3;
		}
		return rxSensitivityValues;
	}
}
