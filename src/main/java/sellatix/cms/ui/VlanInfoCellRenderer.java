/*
 * Shows an IVlanInfo cell as its id alone when the name is null or empty, otherwise as the id
 * followed by the name in brackets; any other value gets the default rendering.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IVlanInfo;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a VLAN (IVlanInfo) in a table as its id and, when it has one, its name: "2 (Video)".
 */
public class VlanInfoCellRenderer extends DefaultTableCellRenderer
{
  protected void setValue(Object value)
  {
    if (value instanceof IVlanInfo)
    {
      IVlanInfo vlan = (IVlanInfo) value;
      String name = vlan.getVlanName();
      setText(vlan.getVlanId() + ((name == null || name.length() == 0) ? "" : " (" + name + ")"));
    }
    else
      super.setValue(value);
  }
}
