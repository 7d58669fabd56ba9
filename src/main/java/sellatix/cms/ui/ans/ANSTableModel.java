/*
 * Supplies the rows of the ANS parameter table as an array of elements taken from the map built
 * for the selected tree group. Every column returns the whole element, and the renderer picks what
 * to show. Edits go to the element, and a change that makes the element dirty is reported to
 * ANSController. Row heights are set from each element's value class.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.model.ANS.ANSElement;
import sellatix.cms.model.ProvisionError;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
* Table model for the ANS Parameters
*
*/
public class ANSTableModel extends AbstractTableModel {

	/**
	 * Holds the elements in the map's iteration order; stays null until the first setScope, which
	 * gives zero rows.
	 */
	private ANSElement[] rows = null;
	private ANSController dfc;
	private static final String[] COL_NAMES = { "Parameter", "Value", "Origin", "Note"};

	public ANSTableModel(ANSController _dfc) {
		dfc = _dfc;
	}

	public synchronized int getRowCount() {
		if (rows != null)
			return rows.length;
		else
			return 0;
	}

	public int getColumnCount() {
		return 4;
	}

	public String getColumnName(int _column) {
		return COL_NAMES[_column];
	}

	/**
	 * The column is ignored. An out-of-range row is logged and gives null, for which the renderer
	 * also returns null.
	 */
	public synchronized Object getValueAt(int _rowIndex, int _colIndex) {
		try {
			return rows[_rowIndex];
		} catch (ArrayIndexOutOfBoundsException ex) {
			SDebug.printStackTrace(ex);
			return null;
		}
	}

	public void setValueAt(Object _value, int _rowIndex, int _colIndex) {
		try {
			String str = (String) _value;
			// setValue may reject the string with a ProvisionError, which is shown to the user.
			// Only when the element then reports itself dirty is the controller told and the row
			// repainted.
			rows[_rowIndex].setValue(str);
			if (rows[_rowIndex].isDirty()){
				dfc.setDirty(rows[_rowIndex]);
				fireTableRowsUpdated(_rowIndex, _rowIndex);
			}
		} catch (ProvisionError pex) {
			SDebug.printStackTrace(pex);
			ErrorMsg.displayError(dfc.getParentComponent(), pex.getEID(),
					pex.getEIDParams());
		} catch (ArrayIndexOutOfBoundsException ex) {
			SDebug.printStackTrace(ex);
			ErrorMsg.displayError(dfc.getParentComponent(), EMC.EID_ERROR_SET_VALUEAT_PARAM_1, rows[_rowIndex].getFullName());
		}
	}


	public synchronized void setScope(JTable table, Map<String, ANSElement> map) { 
		// Setting the uniform height discards earlier per-row heights. Rows of class 1 then get
		// 128 pixels, class 4 rows get 320, and the rest keep the default.
		table.setRowHeight(table.getRowHeight());
		rows = map.values().toArray(new ANSElement[0]);
		for(int i=0; i <rows.length;i++){
			int defClass =	 rows[i].getANSValue().getDefElemClass();
			if(defClass == 1)
				table.setRowHeight(i, 128);
			else if (defClass == 4)
				table.setRowHeight(i, 320);
		}
		fireTableDataChanged();
	}


	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only the Value column can be edited, and only by a superuser on an element that is not
		// read-only.
		return (columnIndex == 1 && dfc.isAuthorized() && !rows[rowIndex]
				.isReadOnly());
	}
}
