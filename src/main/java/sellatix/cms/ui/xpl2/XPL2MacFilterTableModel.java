/*
 * Keeps an editable, one-column Swing table of six-byte MAC addresses held in a Vector, one entry
 * per row, shown and entered as six dash-separated hex pairs. Edits, added rows and removed rows
 * fire table events. Per-cell dirty flags are set by edits and cleared whenever the row count
 * changes or update receives a CHANGED message. getMacTable hands back the current entries as an
 * array.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.EtherL2Media.sMacInfo;
import sellatix.cms.model.ModelUpdateType;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class XPL2MacFilterTableModel extends AbstractTableModel implements
Observer {
	public static final int MAC_INDEX = 0;
	public static final int NUMBER_OF_BYTE_MAC = 6;
	public static final int CONTROL_OF_BYTE_MAC = 5;

	static final String[] columnNames = {
		"MAC Address Port "
	};

	private sMacInfo macInfo;

	// size matches columnNames, first dimension is row
	private boolean[][] isDirty = null;

	// number of lines (rows)
	private int numLines = 0;

	/**
	 * Holds sEtherMacAddr entries, and a row number is its position in this list; numLines must be
	 * kept equal to the list's size.
	 */
	private Vector macAddressList = new Vector();

	public XPL2MacFilterTableModel(sEtherMacAddr[] xPL2EtherLses) {
		macAddressList.addAll(Arrays.asList(xPL2EtherLses));
		numLines = macAddressList.size();
		// The dirty array is rebuilt whenever the row count changes, because isDirty and
		// resetDirty loop up to numLines and would run past a smaller array.
		isDirty = new boolean[numLines][getColumnCount()];
		resetDirty();
	}

	protected void addRow() {
		// A new row starts as the all-zero address, shown as 00-00-00-00-00-00.
		byte[] multAddress = {
			(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0
		};
		macAddressList.add(new sEtherMacAddr(multAddress));
		numLines = macAddressList.size();
		isDirty = new boolean[numLines][getColumnCount()];
		resetDirty();
		fireTableDataChanged();
	}

	protected void removeRows(int[] rows) {
		for (int i = 0; i < rows.length; i++) {
			// Row indices must be in ascending order, since each removal shifts later rows up by
			// one; for rows {1, 3}, row 1 is removed, then index 3 - 1 = 2, which held the
			// original row 3.
			macAddressList.remove(rows[i] - i);
		}
		numLines = macAddressList.size();
		// Rebuilding the array here drops the dirty marks of every remaining row.
		isDirty = new boolean[numLines][getColumnCount()];
		resetDirty();
		fireTableDataChanged();
	}

	public boolean isCellEditable(int row, int col) {
		return true;
	}

	public boolean flowControlChanged() {
		return false;
	}

	public boolean isCellDirty(int row, int col) {
		return isDirty[row][col];
	}

	/** the number of columns = 1*/
	public int getColumnCount() {
		return columnNames.length;
	}

	/** Return the columnName for a given column id **/
	public String getColumnName(int column) {
		if (column < 0 || column >= columnNames.length) {
			return null;
		}
		return columnNames[column];
	}

	public int getRowCount() {
		return numLines;
	}

	public Class getColumnClass(int col) {
		switch (col) {
			default:
				return Object.class;
		}
	}

	public static String convertMacToString(byte[] mac) {

		String macString = "";
		for (int i = 0; i < NUMBER_OF_BYTE_MAC; ++i) {
			// Masking with 0xff keeps a negative byte positive, so (byte) 0xAB gives "ab" rather
			// than "ffffffab"; a one-digit value gets a leading zero below, so 0x0A prints as
			// "0a".
			String hexString = Integer.toHexString(mac[i] & 0xff);

			if(hexString.length() == 1){
				if( i < (NUMBER_OF_BYTE_MAC - 1))
					macString += "0" + hexString + "-";
				else
					macString += "0" + hexString;
			}
			else{
				if( i < (NUMBER_OF_BYTE_MAC - 1))
					macString += hexString + "-";
				else
					macString += hexString;
			}
		}
		return macString;
	}

	public Object getValueAt(int row, int col) {
		try {
			sEtherMacAddr multAddress = null;

			switch (col) {
				case MAC_INDEX: {
					multAddress = (sEtherMacAddr) macAddressList.get(row);
					if (multAddress != null) {
						return convertMacToString(multAddress.addr);
					} else
						return null;
				}
				default:
					return null;
			}
		} catch (Exception e) {
			// Any failure, such as a row past the end of the list, is logged when debugging is on
			// and shows as an empty cell.
			if (db.on()) {
				db.println("Error in getValueAt in XPL2MacFilterTableModel " + e);
				db.printStackTrace(e);
			}
			return null;
		}
	}

	public void setValueAt(Object value, int row, int col) {
		switch (col) {
			case MAC_INDEX: {
				// Expects six dash-separated hex pairs; any other shape is ignored,
				// and bad hex throws NumberFormatException to the caller.
				String temp = (String) value;
				String[] macData = temp.split("-");
				if (macData.length != NUMBER_OF_BYTE_MAC)
					return;
				byte[] bytemac = new byte[macData.length];
				for (int i = 0; i < macData.length; i++){
					// A piece longer than two characters drops the whole edit.
					if (macData[i].length() > 2)
						return;
					// Parsing as a short accepts up to ff, so "ff" becomes 255 and the cast stores
					// -1; an empty piece, as in "aa--bb-cc-dd-ee", makes parseShort throw.
					bytemac[i] = (byte) Short.parseShort(macData[i],16);
				}

				((sEtherMacAddr) macAddressList.get(row)).addr = bytemac;
				// Only a fully parsed address reaches this point; the entry's addr is replaced
				// with a new array before the cell is marked dirty.
				isDirty[row][col] = true;

				fireTableCellUpdated(row, col);
			} break;
			default:
				break;
		}

	}

	public boolean isDirty() {
		for (int i = 0; i < numLines; i++) {
			for (int c = 0; c < getColumnCount(); c++) {
				if (isDirty[i][c])
					return true;
			}
		}
		return false;
	}

	public void resetDirty() {
		for (int i = 0; i < numLines; i++) {
			for (int c = 0; c < getColumnCount(); c++) {
				isDirty[i][c] = false;
			}
		}
	}
	public sEtherMacAddr[] getMacTable(){
		return (sEtherMacAddr[]) macAddressList.toArray(new sEtherMacAddr[]{});
	}
	public void applyToModel() {
	}

	public void refreshFromModel() throws Exception {
		for (int i = 0; i < numLines; i++) {
			resetLineCache(i);
		}
		fireTableRowsUpdated(0, numLines-1);
	}

	protected void resetLineCache(int line) throws Exception {
		for (int c = 0; c < getColumnCount(); c++) {
			isDirty[line][c] = false;
		}
	}

	/**
	 *  A model update is received.
	 **/
	public void update(Observable o, Object arg) {
		// Only an Integer equal to CHANGED triggers a refresh, which clears the dirty flags and
		// repaints the rows without rereading the address list.
		if ((arg instanceof Integer) &&
		((Integer) arg).equals(ModelUpdateType.CHANGED)) {
			if (db.on()) {
				db.println("Got an Update Message for " + o);
			}
			try {
				refreshFromModel();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void dispose() {
	}

	private static final SDebug db = new SDebug("XPL2MacFilterTableModel");
}
