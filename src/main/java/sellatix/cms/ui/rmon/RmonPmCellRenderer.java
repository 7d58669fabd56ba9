/*
 * Renders cells of a PM table: Long counts are formatted with the default locale's number
 * grouping, a count of -1 goes through setupNoData, Strings are shown as given, and any other
 * value falls back to the parent renderer. Colors then follow the table's selection state. A
 * static helper turns an RMON model's port into display text, and keeps a placeholder when that
 * lookup throws.
 */
package sellatix.cms.ui.rmon;

import sellatix.cms.model.IRmonModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.PmCellRenderer;
import sellatix.util.SDebug;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTable;

public class RmonPmCellRenderer extends PmCellRenderer {

  private JLabel noData;

  public RmonPmCellRenderer() {
    noData = new JLabel();
  }

  public Component getTableCellRendererComponent(
    JTable table,
    Object value,
    boolean isSelected,
    boolean hasFocus,
    int row,
    int column) {
    Component c;
    if (value != null && value instanceof Long) {
      long value1 = ((Long)value).longValue();
      // A count of -1 means no data, the same value the history table model's hasValidStats treats
      // as empty.
      if (value1 == -1) {
        setupNoData();
      } else {
        String sValue = NumberFormat.getInstance().format(value1);
        setupValid(sValue);
      }
      c = this;
    } else if (value != null && value instanceof String) {
      setupValid((String) value);
      c = this;
    } else
      c = super.getTableCellRendererComponent(
        table,
        value,
        isSelected,
        hasFocus,
        row,
        column);

    // Colors are set after every branch so that this single renderer, reused for each cell, never
    // carries the previous cell's colors over.
    if (isSelected) {
      c.setForeground(table.getSelectionForeground());
      c.setBackground(table.getSelectionBackground());
    } else {
      c.setForeground(table.getForeground());
      c.setBackground(table.getBackground());
    }

    return c;
  }

  /**
     Convenience method to get the port string of 
     the line associated with the RmonModel.
  */
  static String getPortName(IRmonModel rmonModel) {
    String name = "?????";
    try {
      EntityCellRenderer entityCellRenderer = new EntityCellRenderer();
      name = entityCellRenderer.getPortString(rmonModel.getPortModel_2(), false);
    } catch (Exception e) {
      db.printStackTrace(e);
    }
    return name;    
  }

  private static SDebug db = new SDebug("RmonPmCellRenderer");
  
}
