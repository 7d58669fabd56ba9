/*
 * Renders optics PM table cells: anything other than a PmRendererStatRatio goes to the superclass
 * renderer, a ratio whose float count equals UNDEFINED is shown as no data, and any other ratio is
 * shown as valid or invalid text according to its getValid flag.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Optics.PM_OPTICS_UNDEFINED;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;

public class OpticsElementPmCellRenderer extends PmCellRenderer implements PM_OPTICS_UNDEFINED
{
  public Component getTableCellRendererComponent(JTable          table,
                                                 Object          value,
                                                 boolean         isSelected,
                                                 boolean         hasFocus,
                                                 int             row,
                                                 int             column)
  {
    NumberFormat.getInstance();
    if ((value == null) || !(value instanceof PmRendererStatRatio))
    {
      return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
    PmRendererStatRatio formatValue = (PmRendererStatRatio)value;
    // A float count of -100000 marks an undefined reading, so it is checked before validity.
    if (formatValue.getFloatCnt() == UNDEFINED)
    {
      setupNoData();
    }
    else
    {
      if (!formatValue.getValid()) 
        setupInvalid(formatValue.toString());
      else
        setupValid(formatValue.toString());
    }
    
    return this;
  }
  
  protected static final int UNDEFINED = -100000;
}
