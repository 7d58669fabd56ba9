/*
 * Container tab for shelf SNMP settings that holds three sub-tabs, for SNMP V1/V2, SNMP V3 and
 * common settings, in a SubTabbedView with tabs on top. A one-cell grid makes the sub-tabs fill
 * the pane.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.snmp.SnmpGeneralPane;
import sellatix.cms.ui.shelf.snmp.SnmpTrapPane;
import sellatix.cms.ui.shelf.snmp.SnmpV3ConfigurationPane;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
 *  This is a subtabbedview for shelf snmp configuration
 */

public class SppSnmpPane extends AbstractPane implements ITabName 
{

    public static final String SNMP_GENERAL = "Common";
    public static final String SNMP_V12 = "SNMP V1/V2";
    public static final String SNMP_V3 = "SNMP V3";

    public SppSnmpPane(String name, TabbedView tabbedView) {
        super(name, tabbedView);

        NodeModelDelegate nm = (NodeModelDelegate)getUiModel().getNodeModel();

        // create subtabs....
        subTabs = new SubTabbedView(tabbedView.getUiModel(), tabbedView);
        subTabs.setTabPlacement(JTabbedPane.TOP);

        // The order of adding sets the tab order: V1/V2, then V3, with Common last.
        subTabs.add(new SnmpTrapPane(SNMP_V12, subTabs));
        subTabs.add(new SnmpV3ConfigurationPane(SNMP_V3, subTabs));
        subTabs.add(new SnmpGeneralPane(SNMP_GENERAL, subTabs));

        setLayout(new GridLayout(1, 1));
        add(subTabs);
    }

    /**
     * Left empty, along with enteringPage and leavingPage; this pane has no data of its own.
     */
    public void refresh() {
    }

    public void enteringPage() {
    }

    public void leavingPage() {
    }
}
