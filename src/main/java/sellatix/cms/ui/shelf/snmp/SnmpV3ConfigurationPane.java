/*
 * Hosts the SNMPv3 configuration screens as a strip of sub-tabs on the left that fills the whole
 * pane. The constructor builds a SubTabbedView from the parent tab's UI model and adds six panes
 * in a fixed order, which sets the tab order. A 1x1 grid makes that view take the full area.
 * Refresh, enteringPage and leavingPage do nothing here.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

public class SnmpV3ConfigurationPane extends AbstractPane implements ITabName {
	
	public SnmpV3ConfigurationPane(String name, TabbedView parentTab) {
		super(name, parentTab);
		
		subTabs = new SubTabbedView(parentTab.getUiModel(), parentTab);
		subTabs.setTabPlacement(JTabbedPane.LEFT);
		
		subTabs.add(new SnmpV3GeneralPane("General", subTabs));
		subTabs.add(new UsersPane("Users", subTabs));
		subTabs.add(new ViewTreePane("MIB views", subTabs));
		subTabs.add(new AccessPane("Group Access", subTabs));
		subTabs.add(new SnmpV3TargetPane("Trap Destinations(V3)", subTabs));
		subTabs.add(new NotifyFilterPane("Notification Filters", subTabs));
		
		setLayout(new GridLayout(1,1));
		add(subTabs);
	}
	
	@Override
	public void refresh() {
	}

	@Override
	public void enteringPage() {
		
	}

	@Override
	public void leavingPage() {
		
	}
}
