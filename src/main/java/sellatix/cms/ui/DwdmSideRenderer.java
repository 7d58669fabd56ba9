/*
 * Swaps an Integer side id for its DwdmSide label before the default list renderer draws it.
 */
package sellatix.cms.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders DWDM sides in lists: a side id (an Integer) by its label, as DwdmSide names it, and a
 * label or other entry as it is.
 */
public class DwdmSideRenderer extends DefaultListCellRenderer
{
  public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus)
  {
    // Only Integer values are looked up; every other value, including a label that is already a
    // label, passes through unchanged.
    Object shown = (value instanceof Integer)
      ? DwdmSide.getSideFromOffset(((Integer) value).intValue()) : value;
    // The default renderer still handles colors, selection and focus, using the substituted value
    // for the text.
    return super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
  }
}
