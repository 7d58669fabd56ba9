/*
 * Lets each table row choose from its own list of Attribute values by refilling one shared
 * JComboBox from choices[row] every time editing starts.
 */
package sellatix.cms.ui;

import sellatix.cms.model.Attribute;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * A combo box editor whose choices vary by row: row i of the table offers choices[i].
 */
public class VariComboBoxCellEditor extends DefaultCellEditor
{
  private final Attribute[][] choices;

  public VariComboBoxCellEditor(Attribute[][] choices)
  {
    super(new JComboBox());
    // A null array is stored as empty, so every row then edits with an empty box.
    this.choices = (choices == null) ? new Attribute[0][] : choices;
  }

  /** Fills the combo box with the choices of the row before it is shown. */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
      int row, int column)
  {
    // The box is emptied and refilled before super runs, because the superclass then selects value
    // in the box and needs the row's items present. Rows outside the array, or with a null entry,
    // get an empty box.
    JComboBox box = (JComboBox) getComponent();
    box.removeAllItems();
    if (row >= 0 && row < choices.length && choices[row] != null)
    {
      for (int i = 0; i < choices[row].length; i++)
        box.addItem(choices[row][i]);
    }
    return super.getTableCellEditorComponent(table, value, isSelected, row, column);
  }
}
