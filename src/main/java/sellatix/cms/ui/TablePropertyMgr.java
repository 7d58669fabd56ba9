/*
 * Saves a table's column order and widths as "width:header" strings under a name in the tables
 * section of the preferences, and restores them by moving each saved column back into place.
 */
package sellatix.cms.ui;

import sellatix.util.Preferences;
import sellatix.util.SDebug;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Keeps the order and widths of a table's columns in the preferences, under a name of the
 * table (mostly the class name of its pane), so that a table looks as the user left it.
 */
public class TablePropertyMgr
{
  /** The preferences section of the tables. */
  private static final String SECTION = "tables";

  private TablePropertyMgr()
  {
  }

  /**
   * Saves the headers and widths of the table's columns in their order on screen; a null table
   * is ignored.
   */
  public static void setColumnPrefs(JTable table, String name)
  {
    if (table == null || name == null)
      return;
    TableColumnModel cm = table.getColumnModel();
    String[] prefs = new String[cm.getColumnCount()];
    for (int i = 0; i < prefs.length; i++)
    {
      TableColumn col = cm.getColumn(i);
      // Columns are read in view order, so a column the user moved is saved at its new place; a
      // Status column 120 wide becomes "120:Status".
      prefs[i] = col.getWidth() + ":" + col.getHeaderValue();
    }
    Preferences.instance().setPropertyArray(SECTION, name, prefs);
  }

  /**
   * Puts the columns that the saved order names back in that order, with their saved widths;
   * columns that it does not name keep their place after them.
   */
  public static void getColumnPrefs(JTable table, String name)
  {
    if (table == null || name == null)
      return;
    String[] prefs = Preferences.instance().getPropertyArray(SECTION, name, null);
    if (prefs == null)
      return;
    TableColumnModel cm = table.getColumnModel();
    int next = 0;
    for (int i = 0; i < prefs.length; i++)
    {
      // The string is split at the first colon; widths hold no colon, so a header that contains
      // one is kept whole. Entries without a colon are skipped.
      int sep = prefs[i].indexOf(':');
      if (sep < 0)
        continue;
      String header = prefs[i].substring(sep + 1);
      // The search starts at next, so columns already put in place are not matched again, and a
      // header saved twice moves the next later column with that header. A saved header that no
      // column has is skipped.
      for (int j = next; j < cm.getColumnCount(); j++)
      {
        TableColumn col = cm.getColumn(j);
        if (header.equals(String.valueOf(col.getHeaderValue())))
        {
          try
          {
            col.setPreferredWidth(Integer.parseInt(prefs[i].substring(0, sep)));
          }
          catch (NumberFormatException e)
          {
            db.println("bad width in " + name + ": " + prefs[i]);
          }
          // Moving column j to next, for example column 3 to slot 0, shifts the columns in between
          // one place to the right.
          if (j != next)
            cm.moveColumn(j, next);
          next++;
          break;
        }
      }
    }
  }

  private static final SDebug db = new SDebug("TablePropertyMgr");
}
