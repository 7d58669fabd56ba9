/*
 * Draws each cell of the defaults table from the element in it, choosing the text by the model
 * column, so columns the user moves still show the right field.
 */
package sellatix.cms.ui.nedefaults;

import sellatix.cms.model.nedefaults.IDefaultsElement;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a defaults element in a column of the defaults table: its name, value, domain
 * or side effects. An element changed but not yet applied is shown in bold, and one that
 * can never be edited is shown disabled.
 */
public class DefaultsTableCellRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        IDefaultsElement de = (IDefaultsElement)value;
        String text;
        switch (table.convertColumnIndexToModel(column)) {
        case DefaultsDataSource.NAME_MODEL_INDEX:
            text = de.getFullName();
            break;
        case DefaultsDataSource.VALUE_MODEL_INDEX:
            text = de.getValue();
            break;
        case DefaultsDataSource.DOMAIN_MODEL_INDEX:
            text = de.getEdit();
            break;
        default:
            // Any column other than name, value and domain shows the side effects.
            text = de.getSideEffects();
        }
        super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
        // The same label draws every cell, so font, enabled state and tooltip are set on each
        // call; leaving one out would carry bold or disabled over from the last cell drawn.
        setFont(table.getFont().deriveFont(de.isDirty() ? Font.BOLD : Font.PLAIN));
        setEnabled(!de.neverEditable());
        setToolTipText(text);
        return this;
    }
}
