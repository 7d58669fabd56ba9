/*
 * A provisioning page whose centre is a UTable over an AbstractProvTableModel, and the same model
 * serves as the page's data source through the superclass. The page listens to its own model: each
 * table change checks whether any row is dirty and, if one is, marks the page dirty. Subclasses
 * size, render and edit columns with the helpers after construction, and dispose stops listening
 * before the superclass releases the page.
 */
package sellatix.cms.ui;

import sellatix.cms.model.Attribute;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A provisioning page that is a table of an AbstractProvTableModel: the model is the page's data
 * source, and the page is dirty while a row of the table is.
 */
public abstract class AbstractProvTablePane extends ObserverProvPane implements TableModelListener
{
  protected AbstractProvTableModel dataModel;

  /**
   * @param exportable whether the user may export the table
   */
  public AbstractProvTablePane(String name, TabbedView parent, AbstractProvTableModel dataModel,
      boolean exportable)
  {
    super(name, parent, dataModel);
    this.dataModel = dataModel;
    // The UTable is stored in the page's table field, which the column helpers read, so they work
    // only once this constructor has run.
    UTable utable = new UTable(dataModel);
    utable.setExportable(exportable);
    table = utable;
    add(new UScrollPane(table), BorderLayout.CENTER);
    dataModel.addTableModelListener(this);
  }

  /** The choices of the attribute named key, as the page's combo editors offer them. */
  protected abstract Attribute[] getAttributes(String key);

  /** Sets the editor of a column of the model. */
  protected void setColumnCellEditor(int column, TableCellEditor editor)
  {
    // The index is taken as a position in the column model, so it matches the model column only
    // while the columns keep their first order.
    table.getColumnModel().getColumn(column).setCellEditor(editor);
  }

  /** Sets the width, resizability and renderer of a column of the model. */
  protected void setColumnAttributes(int column, int width, boolean resizable,
      TableCellRenderer renderer)
  {
    TableColumn col = table.getColumnModel().getColumn(column);
    col.setPreferredWidth(width);
    col.setResizable(resizable);
    col.setCellRenderer(renderer);
  }

  /**
   * An editor of whole numbers from min to max; it does not let the edit end on another value.
   */
  public static DefaultCellEditor getIntegerRangeCellEditor(final int min, final int max)
  {
    final JTextField field = new JTextField();
    field.setHorizontalAlignment(JTextField.RIGHT);
    return new DefaultCellEditor(field)
    {
      public boolean stopCellEditing()
      {
        try
        {
          // The trimmed text must parse and lie from min to max inclusive. With min 1 and max 10,
          // " 7 " ends the edit, while "12" or "x" beeps and returns false, which keeps the editor
          // open.
          int value = Integer.parseInt(field.getText().trim());
          if (value >= min && value <= max)
            return super.stopCellEditing();
        }
        catch (NumberFormatException e)
        {
          // not a number: the edit goes on
        }
        Toolkit.getDefaultToolkit().beep();
        return false;
      }

      public Object getCellEditorValue()
      {
        // JTable reads this after a successful stop, so the text has already passed the parse and
        // range check, and the cell gets an Integer rather than the field's String.
        return Integer.valueOf(field.getText().trim());
      }
    };
  }

  /** The Apply button follows the dirty rows. */
  public void tableChanged(TableModelEvent e)
  {
    // The page is only ever marked dirty here and never cleared; a change that leaves every row
    // clean leaves the page's state as it was.
    if (dataModel.isDirty())
      setDirty();
  }

  public void dispose()
  {
    // The listener is removed first, so a late table event cannot mark a disposed page dirty.
    dataModel.removeTableModelListener(this);
    super.dispose();
  }
}
