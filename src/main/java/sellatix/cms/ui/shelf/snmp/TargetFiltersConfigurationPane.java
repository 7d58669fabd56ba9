/*
 * Hosts a single SnmpV3TargetPane inside a scrolling vertical panel with no Apply button, and
 * passes page entry on to it.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class TargetFiltersConfigurationPane extends NodeProvPane implements ITabName {
    // Pane panels
    SnmpV3TargetPane snmpV3TargetPane;

    public TargetFiltersConfigurationPane(String entityDesc, TabbedView tabbedView) {
        super(entityDesc, tabbedView);
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        add(new UScrollPane(mainPanel));
        JPanel panel = null;
        // SNMPv3 Target Address panel.

        panel = createHorizontalPanel("");
        // Preferred size of the panel that holds the target table.
        panel.setPreferredSize(new Dimension(300, 150));
        
        snmpV3TargetPane = new SnmpV3TargetPane("", tabbedView);
        panel.add(snmpV3TargetPane);
        mainPanel.add(panel);
        // No Apply button needed.
        setApplyVisible(false);
    }

  
    public void enteringPage() throws Exception {
       // Only the inner pane is notified; this pane's superclass enteringPage is not called here.
       snmpV3TargetPane.enteringPage();

    }
    
    /**
     * Leaving the page does nothing.
     */
    public void leavingPage() {
    
        
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.TargetFiltersConfigurationPane;
    }

}
