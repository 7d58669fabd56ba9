/*
 * Provisioning table for the optical line that gives model column 2 a non-editable admin-state
 * combo box whose state list depends on the row; all other columns keep UTable's editors.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.AdminState;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UTable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class OscmOptLineProvTable extends UTable {
	private boolean					ansi;
	private OscmOTSTableModel		tablemodel;
	private final static int		COM_RX		= 0;
	private final static int		COM_TX		= 1;

	public OscmOptLineProvTable(TableModel tableModel, boolean isAnsi) {
		super(tableModel);
		// The cast requires an OscmOTSTableModel; any other TableModel makes the constructor throw
		// ClassCastException.
		tablemodel = (OscmOTSTableModel) tableModel;
		ansi = isAnsi;
	}

	public TableCellEditor getCellEditor( int rowIndex, int vColIndex ) {
		TableCellEditor editor;
		TableCellEditor defaultEditor;
		defaultEditor = new DefaultCellEditor( new FixedLengthField( 32 ));
		// The view index is mapped to the model index so the admin state column is still found
		// after the user reorders columns.
		int modelCol = convertColumnIndexToModel(vColIndex);
		switch (modelCol) {
			case 2: // admin state column
				AdminState[] s = null;
				// Rows 0 and 1 get the list without IS, every other row the list without DSBLD;
				// for example row 3 uses getAdminStatesNoDSBLD.
				if ((rowIndex == COM_RX) || (rowIndex == COM_TX)) {
					s = AdminState.getAdminStatesNoIS(ansi);
				} else {
					s = AdminState.getAdminStatesNoDSBLD(ansi);
				}

				JComboBox comboBox = new JComboBox(s);
				comboBox.setEditable(false);
				editor = new DefaultCellEditor(comboBox);				
				break;
			default:
				editor = super.getCellEditor( rowIndex, vColIndex );
		}
		return editor;
	}

}
