/*
 * Edits a parameter value in the table by delegating to an ANSValueEditor. That editor is primed
 * from the row's ANSValue when editing starts, and its value is stored when editing stops. An item
 * selection event marks the pane dirty.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.model.ANS.ANSElement;
import sellatix.cms.ui.shelf.SppAnsNeUpdatePane;
import sellatix.util.gui.AbstractCellEditor;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JTable;

public class ANSTableCellEditor extends AbstractCellEditor implements ItemListener {

	private SppAnsNeUpdatePane pane;
	private ANSValueEditor dve;
	
	public ANSTableCellEditor(SppAnsNeUpdatePane pane) {
		this.pane = pane;
		dve = new ANSValueEditor();
	}

	public boolean stopCellEditing() {
		// The editor's value is stored before the base class ends editing, so the table receives
		// the new value, which ANSTableModel.setValueAt casts to a String.
		setCellEditorValue(dve.getValue());
		return super.stopCellEditing();
	}
		
	public Component getTableCellEditorComponent(JTable _table, Object _nodeObj,
			boolean _isSelected, int _rowIndex, int _colIndex) {		
		// The cell value is the whole ANSElement, because the table model returns the element for
		// every column.
		ANSElement node = (ANSElement)_nodeObj;
		return dve.initValue(node.getANSValue());
	}
	
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			pane.setDirty(true);
		}
	}
}
