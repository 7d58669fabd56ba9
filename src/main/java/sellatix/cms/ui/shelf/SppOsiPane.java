/*
 * Builds the shelf's OSI provisioning tab as a single sub-tab view holding seven panes. Each pane
 * is constructed with the sub-tab view as its parent. This pane's own refresh and page methods do
 * nothing, leaving that work to the sub-panes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
 * The shelf's OSI provisioning tab, a sub-tabbed pane: main setup, TARP configuration, TARP data
 * cache, manual adjacencies, routers, router subnets and GRE tunnels.
 */
public class SppOsiPane extends AbstractPane implements ITabName
{
    public SppOsiPane(String name, TabbedView view)
    {
        super(name, view);

        // The sub-tab view shares the outer view's UI model, and every sub-pane below takes it as
        // its own parent view.
        subTabs = new SubTabbedView(view.getUiModel(), view);
        subTabs.setTabPlacement(JTabbedPane.TOP);

        // The order of these adds is the order of the tabs.
        subTabs.add(new SppOsiMainPane("Main Setup", subTabs));
        subTabs.add(new OsiTarpConfigPane("TARP Config", subTabs));
        subTabs.add(new OsiTarpDataCachePane("TARP Data Cache", subTabs, true));
        subTabs.add(new OsiTarpAdjacencyPane("Manual Adjacency Table", subTabs));
        subTabs.add(new OsiRouterAddrPane("Routers", subTabs));
        subTabs.add(new OsiRouterSubnetPane("Subnets", subTabs));
        subTabs.add(new SppOsiGreTunnelPane("GRE Tunnels", subTabs));

        // A single-cell grid lets the sub-tab view fill the whole pane.
        setLayout(new GridLayout(1, 1));
        add(subTabs);
    }

    /**
     * The sub-panes handle their own refresh and page transitions.
     */
    public void refresh()
    {
    }

    public void enteringPage()
    {
    }

    public void leavingPage()
    {
    }
}
