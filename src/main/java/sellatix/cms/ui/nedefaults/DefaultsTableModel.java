/*
 * Backs the defaults table with the rows of a DefaultsDataSource, each wrapping one defaults
 * element. setScope swaps the rows and clears the search position. setValueAt writes an edited
 * value into the element and tells the controller. findDefault and findNextDefault walk the rows
 * from the last match, which enableNext reports so the dialog can offer a next search.
 */
package sellatix.cms.ui.nedefaults;

import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.util.gui.row.SortableRowTableModel;

import java.util.Map;

import javax.swing.JOptionPane;

/**
 * The table of the defaults elements under the node selected in the defaults tree.
 * Only the value column of an element that may be edited is editable; a new value is
 * stored in the element and reported to the controller, which marks the tree dirty.
 */
public class DefaultsTableModel extends SortableRowTableModel
{
    private final DefaultsController _controller;
    private final DefaultsDataSource _dataSource;

    /** the row of the last match of findDefault/findNextDefault, -1 when none */
    private int _found = -1;

    DefaultsTableModel(DefaultsController controller, DefaultsDataSource dataSource)
    {
        super(dataSource, dataSource.getRenderers());
        _controller = controller;
        _dataSource = dataSource;
    }

    /**
     * Shows the elements of the map (keyed by full name) in the table.
     * @param tm the model told once the rows have been swapped
     */
    public void setScope(SortableRowTableModel tm, Map map)
    {
        // The old match row means nothing among the new rows, so the next search starts at the
        // top.
        _found = -1;
        _dataSource.refreshFromModel(tm, map.values());
    }

    private IDefaultsElement getElementAt(int row)
    {
        // Column 0 holds the row's DefaultsInfo, from which the element is taken.
        return ((DefaultsDataSource.DefaultsInfo)getValueAt(row, 0)).getModel();
    }

    public boolean isCellEditable(int row, int column)
    {
        // Only the value column is editable, and only for an element not marked never editable.
        return column == DefaultsDataSource.VALUE_MODEL_INDEX
            && !getElementAt(row).neverEditable();
    }

    public void setValueAt(Object value, int row, int column)
    {
        IDefaultsElement de = getElementAt(row);
        // A null or unchanged value leaves the element and the controller untouched, so opening
        // and closing the editor without a change marks nothing dirty.
        if (value == null || value.toString().equals(de.getValue()))
            return;
        // An element that refuses the value reports it in a dialog over the table, and then
        // neither the controller nor the table hears of a change.
        try {
            de.setValue(value.toString());
        } catch (ProvisionError pe) {
            JOptionPane.showMessageDialog(table, pe.getMessage(), "Invalid Default Value",
                JOptionPane.ERROR_MESSAGE);
            return;
        }
        _controller.setDirty(de);
        fireTableRowsUpdated(row, row);
    }

    /**
     * Selects the first row whose default name contains the text (case ignored).
     * @return true when a row was found
     */
    public boolean findDefault(String str)
    {
        _found = -1;
        return findNextDefault(str);
    }

    /**
     * Selects the next row after the last match whose default name contains the text.
     * @return true when a row was found; false (and next disabled) at the end of the table
     */
    public boolean findNextDefault(String str)
    {
        String text = str.toLowerCase();
        // The search starts one row past the last match, so with _found 4 it looks from row 5; an
        // empty text matches every row, so each call steps one row.
        for (int row = _found + 1; row < getRowCount(); row++) {
            if (getElementAt(row).getFullName().toLowerCase().indexOf(text) >= 0) {
                _found = row;
                if (table != null) {
                    table.setRowSelectionInterval(row, row);
                    table.scrollRectToVisible(table.getCellRect(row, 0, true));
                }
                return true;
            }
        }
        // At the end of the table the position is reset, so enableNext turns false and the next
        // search starts again from row 0.
        _found = -1;
        return false;
    }

    /** true while a match was found, so that a next match can be looked for */
    public boolean enableNext()
    {
        return _found >= 0;
    }
}
