/*
 * Shows revertive behavior values as centered text in both table cells and list cells. Table cells
 * use setValue on this renderer itself, and list cells use a separate list renderer. Both paths
 * turn the value into text with getString, and any other value type keeps the default rendering.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IRevertiveBehavior;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class RevertiveBehaviorRenderer
  extends DefaultTableCellRenderer
implements ListCellRenderer {

  /**
   * Kept separate because this object already serves as the table cell component; the list path
   * returns this one instead.
   */
  private DefaultListCellRenderer dlcr = new DefaultListCellRenderer();

  public RevertiveBehaviorRenderer() {
    super();

    setHorizontalAlignment(SwingConstants.CENTER);
    dlcr.setHorizontalAlignment(SwingConstants.CENTER);
  }

  protected void setValue(Object value) {
    if (value instanceof IRevertiveBehavior)
      setText(getString((IRevertiveBehavior)value));
    else
      super.setValue(value);
  }

  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {
    dlcr.getListCellRendererComponent(list,
                                      value,
                                      index,
                                      isSelected,
                                      cellHasFocus);
    if (value instanceof IRevertiveBehavior)
      dlcr.setText(getString((IRevertiveBehavior)value));
    return dlcr;
  }

  /**
   * For example, mode 2 with time 100 falls between table entries 90 and 120, and since 100-90 <=
   * 120-100 it picks 90, giving "1.5". Null gives "<null>", mode -1 or time -1 gives
   * "INCONSISTENT", and any mode other than 2 or -1 gives "never".
   */
  public static String getString(IRevertiveBehavior value) {
    if (value == null)
      return "<null>";

    if (value.getReversionMode() == -1)
      return "INCONSISTENT";
    else if (value.getReversionMode() == 2) {
      if (value.getReversionTime() == -1)
        return "INCONSISTENT";
      else
        return RevertiveBehaviorPanel.getReversionTimeString(value.getReversionTime());
    }
    else
      return "never";
  }
} // CLASS RevertiveBehaviorRenderer
