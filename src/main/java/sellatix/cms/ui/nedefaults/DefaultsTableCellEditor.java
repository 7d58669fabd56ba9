/*
 * Edits the value cell of the defaults table with one of two components kept for the editor's
 * life. The table calls getTableCellEditorComponent, which picks the combo box or the text field
 * and records it in _current and the element in _element. Enter in the field, or a pick in the
 * open combo list, calls stopCellEditing. That method checks the value with the element before the
 * table takes it through getCellEditorValue.
 */
package sellatix.cms.ui.nedefaults;

import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Edits the value of a defaults element: a combo box of the valid values for an
 * enumerated element, a text field otherwise (a range too). The value is checked by the element
 * before the edit is accepted; an invalid value is reported and editing goes on.
 */
public class DefaultsTableCellEditor extends AbstractCellEditor implements TableCellEditor
{
    /** the parent of the error dialogs */
    private final Component _parent;
    private final JTextField _text = new JTextField();
    private final JComboBox _combo = new JComboBox();
    private JComponent _current;
    private IDefaultsElement _element;

    public DefaultsTableCellEditor(Component parent)
    {
        _parent = parent;
        _combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Filling and preselecting the combo in getTableCellEditorComponent also fire
                // action events; those come with the popup closed, so only a pick the user makes
                // ends the edit.
                if (_current == _combo && _combo.isPopupVisible())
                    stopCellEditing();
            }
        });
        _text.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                stopCellEditing();
            }
        });
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int row, int column)
    {
        _element = ((DefaultsDataSource.DefaultsInfo)value).getModel();
        // The cell holds a DefaultsDataSource.DefaultsInfo wrapping the element; a null or empty
        // list of valid values leads to the text field.
        Object[] values = _element.getValidEnumValues();
        // a range (a string element's edit) names its limits, not values: it is typed
        if (values != null && values.length > 0 && _element.getDefElemClass() != IDefaultsElement.STRING) {
            _combo.removeAllItems();
            for (int i = 0; i < values.length; i++)
                _combo.addItem(values[i].toString());
            _combo.setSelectedItem(_element.getValue());
            _current = _combo;
        } else {
            _text.setText(_element.getValue());
            _current = _text;
        }
        return _current;
    }

    public Object getCellEditorValue()
    {
        return (_current == _combo) ? _combo.getSelectedItem() : _text.getText();
    }

    public boolean stopCellEditing()
    {
        Object value = getCellEditorValue();
        try {
            // A ProvisionError keeps the editor open with the entered value, and the table gets
            // nothing; a null combo selection is checked as null.
            _element.checkValue(value == null ? null : value.toString());
        } catch (ProvisionError pe) {
            JOptionPane.showMessageDialog(_parent, pe.getMessage(), "Invalid Default Value",
                JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // Only now is editingStopped fired, so the table reads the value and stores it.
        return super.stopCellEditing();
    }
}
