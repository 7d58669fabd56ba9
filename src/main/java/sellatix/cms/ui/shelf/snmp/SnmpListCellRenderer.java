/*
 * Renders each sSnmpTrapDestination in the list as its dotted IP address; any other value keeps
 * the default text.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpTrapDestination;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IpAddrFactory;
import sellatix.util.InetUtil;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**<u>SnmpListCellRenderer</u>
 *
 * snmp list cell renderer.
 */
public class SnmpListCellRenderer extends DefaultListCellRenderer {

/*************************************************************************
 *                  Overridden Methods
 ************************************************************************/
  public Component getListCellRendererComponent(JList list,
                                                Object value, // value to display
                                                int index, // cell index
                                                boolean isSelected,
                                                boolean cellHasFocus)
  {
      // The superclass call sets colours, font, selection look and the default toString text; the
      // text is then replaced for trap destinations.
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

      if (value instanceof sSnmpTrapDestination) {
          sSnmpTrapDestination temp = (sSnmpTrapDestination)value;
          IIpAddr ipAddr = IpAddrFactory.getIIpAddr(temp.ipAddress);
          setText(InetUtil.makeDottedString(ipAddr));
      }
 
    return this;
  }
  
}
