/*
 * Backs a Swing table whose rows are the VLANs from the equipment model's VLAN database and whose
 * columns, after the first SVLAN label column, are the equipment's NNI lines; a checked cell means
 * that line's VLAN list holds the row's VLAN id. Edits change a per-line cached short[] list and
 * set per-cell dirty and removed flags, and applyToModel writes one column's cached list back to
 * its line. refreshFromModel must run before line cells are read or edited, since only it builds
 * that cache. The model observes each line and reloads a line's column when the line reports a
 * change, and dispose removes those observers.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IVlanInfo;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class XPL2SvlanTableModel extends AbstractTableModel implements Observer {

	private static final SDebug db = new SDebug("XPL2SvlantableModel");
	private String[] columnNames;
	private XPL2ModuleModel eqpmtModel = null;
	private XPL2LineModel[] lineModels = null;

	// Per cell (vlan row x line column) flags for changed and removed vlans
	private boolean[][] isDirty = null;
	/**
	 * Set when an edit unchecks a cell; re-checking the same cell clears it again while isDirty
	 * stays set.
	 */
	private boolean[][] isRemoved = null;
	public static final int SVLAN_INDEX = 0;
	private int numRows = 0; // Total Vlans
	private ArrayList<IVlanInfo> vlanDB; // all vlans supported
	/**
	 * One cached VLAN id array per line, where index i holds the list for table column i+1.
	 */
	private ArrayList<short[]> vlanListCols;

	public XPL2SvlanTableModel(XPL2ModuleModel eqpmt, PortModel[] portModels, XPL2LineModel[] lineModels) {
		super();

		if (eqpmt == null || portModels == null || lineModels == null) {
			if (db.on()) {
				db.println("Error during initialization");
				db.println("eqpmtModel=" + eqpmt + " portModels=" + portModels
						+ " lineModels=" + this.lineModels);
			}
			return;
		}
		eqpmtModel = eqpmt;
		this.lineModels = lineModels;

		initVlanDB();
		// initVlanDB has already replaced lineModels with the equipment's NNI lines, so observers
		// attach to that array and not to the constructor argument.
		registerWithLineModels();
	}

	private void initVlanDB() {
		vlanDB = new ArrayList<IVlanInfo>(Arrays.asList(eqpmtModel.getVlanDb()));
		// numRows has to be set before calculateNumColumns, which sizes both flag arrays from it.
		numRows = vlanDB.size();
		calculateNumColumns();
	}

	private void calculateNumColumns() {
		EntityCellRenderer entityCellRenderer = new EntityCellRenderer(false);
		IPortModel portModel = null;

		lineModels = eqpmtModel.getXPL2NNILines();
		columnNames = new String[1 + lineModels.length];
		columnNames[SVLAN_INDEX] = "SVLAN";
		for (int i = 0; i < lineModels.length; i++) {
			try {
				portModel = lineModels[i].getPortModel();
				columnNames[i + 1] = "Port "
						+ entityCellRenderer.getPortString(portModel, false);
			} catch (AbstractCmsNoSuchEntityException e) {
				KDebug.printStackTrace(e);
			}
		}
		isDirty = new boolean[numRows][getColumnCount()];
		isRemoved = new boolean[numRows][getColumnCount()];
		resetDirty();
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Authorization is checked against the first line only and applies to every row; once it
		// passes, every column but SVLAN is editable.
		if ((lineModels == null)
				|| (lineModels.length == 0)
				|| (numRows <= 0)
				|| (!AbstractPane.isUserAuthorized(lineModels[0],
						SecurityLevel.PROVISIONING))) {
			return false;
		} else {
			return columnIndex == SVLAN_INDEX ? false : true;
		}
	}

	public boolean isCellDirty(int rowIndex, int columnIndex) {
		return isDirty[rowIndex][columnIndex];
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(final int columnIndex) {
		if (columnIndex < 0 || columnIndex >= columnNames.length) {
			return null;
		}
		return columnNames[columnIndex];
	}

	public int getRowCount() {
		return numRows;
	}

	public Class<?> getColumnClass(int columnIndex) {
		switch (columnIndex) {
		case SVLAN_INDEX:
			return Object.class;
		default:
			return Boolean.class;
		}
	}

	public Object getValueAt(final int rowIndex, final int columnIndex) {
		try {
			IVlanInfo vInfo = vlanDB.get(rowIndex);
			switch (columnIndex) {
			case SVLAN_INDEX:
				String s;
				// For example, id 100 with name "core" shows as "100 (core)", and with an empty
				// name just "100".
				if (vInfo.getVlanName().equals(""))
					s = "";
				else
					s = " (" + vInfo.getVlanName() + ")";
				return vInfo.getVlanId() + s;

			default:
				short[] lineArray = vlanListCols.get(columnIndex - 1);
				for (short l : lineArray) {
					if (l == vInfo.getVlanId())
						return Boolean.TRUE;
				}
				return Boolean.FALSE;
			}
		} catch (Exception e) {
			if (db.on()) {
				db.println("Error in getValueAt in ML2MapEtherPortTableModel "
						+ e);
				KDebug.printStackTrace(e);
			}
			return null;
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

		IVlanInfo vInfo = vlanDB.get(rowIndex);
		short[] lineArray = vlanListCols.get(columnIndex - 1);
		boolean present = false;
		for (short l : lineArray)
			if (l == vInfo.getVlanId())
				present = true;

		// Checking a VLAN that is already present, or unchecking one that is absent, matches
		// neither branch and changes nothing.
		if (!present && aValue.equals(Boolean.TRUE)) {
			// need to add. 
			short[] tempArray = new short[lineArray.length + 1];
			System.arraycopy(lineArray, 0, tempArray, 0, lineArray.length);
			tempArray[lineArray.length] = vInfo.getVlanId();
			vlanListCols.set(columnIndex - 1, tempArray);

			isDirty[rowIndex][columnIndex] = true;
			if (isRemoved[rowIndex][columnIndex])
				isRemoved[rowIndex][columnIndex] = false;
			fireTableCellUpdated(rowIndex, columnIndex);
		} else if (present && aValue.equals(Boolean.FALSE)) {

			// For example, {10,20,30} without 20 becomes {10,30}; the new length relies on the id
			// occurring once in the list.
			short[] tempArray = new short[lineArray.length - 1];
			int index = 0;
			for (short l : lineArray)
				if (l != vInfo.getVlanId())
					tempArray[index++] = l;

			vlanListCols.set(columnIndex - 1, tempArray);

			isDirty[rowIndex][columnIndex] = true;
			isRemoved[rowIndex][columnIndex] = true;

			fireTableCellUpdated(rowIndex, columnIndex);
		}
	}

	/**
	 * Indicates if this model is dirty
	 */
	public boolean isDirty() {
		for (int row = 0; row < numRows; row++) {
			for (int column = 0; column < getColumnCount(); column++) {
				if (isDirty[row][column])
					return true;
			}
		}

		return false;
	}

	public void resetDirty() {
		for (int row = 0; row < numRows; row++) {
			for (int column = 0; column < getColumnCount(); column++) {
				isDirty[row][column] = false;
				isRemoved[row][column] = false;
			}
		}
	}

	public void refreshLineFromModel(final int lineIndex) {
		try {
			for (int row = 0; row < numRows; row++) {
				// lineIndex counts lines, so that line's flags live in table column lineIndex+1.
				isDirty[row][lineIndex + 1] = false;
				isRemoved[row][lineIndex + 1] = false;
			}
			// The line's current list replaces any unapplied edits in the cache.
			vlanListCols.set(lineIndex, lineModels[lineIndex].getVlanList());
			fireTableDataChanged();
		} catch (Exception e) {
			if (db.on())
				KDebug.printStackTrace(e);
		}
	}

	public boolean isSVLANRemoved() throws NoSuchInterface {
		for (int row = 0; row < getRowCount(); row++) {
			for (int column = 0; column < getColumnCount(); column++) {
				// Only removals on lines whose admin state is other than 1 count.
				if (isRemoved[row][column] && (lineModels[column - 1].getAdminState() != 1)) {
					return true;
				}
			}
		}
		return false;
	}

	public void applyToModel(int column) throws Exception {
		boolean changed = false;
		for (int rowIndex = 0; rowIndex < getRowCount(); rowIndex++) {
			// column is a table column, so it maps to line column-1.
			if (isDirty[rowIndex][column]) {
				changed = true;
				break;
			}
		}
		// The whole cached list is written back; the dirty flags are left set here.
		if (changed)
			lineModels[column - 1].setVlanList(vlanListCols.get(column - 1));
	}

	public void refreshFromModel() throws Exception {

		initVlanDB();//calls for num columns

		vlanListCols = new ArrayList<short[]>();

		// Builds the cache in line order, so index i matches lineModels[i].
		for (int i = 0; i < lineModels.length; i++)
			vlanListCols.add(i, lineModels[i].getVlanList());

		// Each call clears every column of one row, so all flags end up cleared.
		for (int row = 0; row < numRows; row++)
			resetLineCache(row);

		fireTableDataChanged();
	}

	protected void resetLineCache(final int lineIndex) throws Exception {
		for (int columns = 0; columns < getColumnCount(); columns++) {
			isDirty[lineIndex][columns] = false;
			isRemoved[lineIndex][columns] = false;
		}
	}

	private void registerWithLineModels() {
		for (XPL2LineModel lineModel : lineModels)
			lineModel.addObserver(this);
	}

	private void unRegisterWithLineModels() {
		for (XPL2LineModel lineModel : lineModels)
			lineModel.deleteObserver(this);
	}

	public void update(Observable observed, Object arg) {
		// Only Integer CHANGED notifications from a line in lineModels trigger a reload of that
		// line's column.
		if (arg instanceof Integer
				&& ((Integer) arg).equals(ModelUpdateType.CHANGED)) {
			if (db.on())
				db.println("Got an Update Message for " + observed);
			int indexOflineModel = Arrays.asList(lineModels).indexOf(observed);

			if (indexOflineModel != -1)
				refreshLineFromModel(indexOflineModel);
		}
	}

	public void dispose() {
		unRegisterWithLineModels();
	}
}
