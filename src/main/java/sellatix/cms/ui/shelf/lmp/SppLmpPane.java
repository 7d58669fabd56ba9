/*
 * The top-level LMP pane of a shelf view. It builds the four sub-tabs in order (General, Control
 * Channels, TE Links, Data Links), each bound to the per-node model instance obtained through
 * getInstance(node). The control channel and data link tabs also get the factory's node helper.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.LmpCtrlChannelModels;
import sellatix.cms.model.LmpDataLinkModels;
import sellatix.cms.model.LmpModel;
import sellatix.cms.model.LmpTeLinkModels;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
 * Knows how to create the sub tabs.
 */
public class SppLmpPane extends AbstractPane {
    private static final String GENERAL_TAB = "General";
    private static final String CTRL_CHANNEL_TAB = "Control Channels";
    private static final String TE_LINK_TAB = "TE Links";
    private static final String DATA_LINK_TAB = "Data Links";

	/**
	 * Requires the tabbed view's UI model to be an EleNodeShelfModel whose node model is a
	 * NodeModelDelegate; otherwise the casts throw ClassCastException.
	 */
	public SppLmpPane(String eid, TabbedView tabbedView, IGuestPaneFactory factory) {
		super(eid, tabbedView);
		if (db.on()) db.println("SppLmpPane.<init>");
        NodeModelDelegate node = (NodeModelDelegate)((EleNodeShelfModel)tabbedView.getUiModel()).getNodeModel();

        subTabs = new SubTabbedView(node,tabbedView);
        subTabs.setTabPlacement(JTabbedPane.TOP);
        subTabs.add(new GeneralPane(GENERAL_TAB,LmpModel.getInstance(node),subTabs));
        subTabs.add(new CtrlChannelPane(CTRL_CHANNEL_TAB,LmpCtrlChannelModels.getInstance(node),subTabs,factory.getNodeHelper()));
        subTabs.add(new TeLinkPane(TE_LINK_TAB,LmpTeLinkModels.getInstance(node),subTabs));
        subTabs.add(new DataLinkPane(DATA_LINK_TAB,LmpDataLinkModels.getInstance(node),subTabs,factory.getNodeHelper()));
        
        // A single-cell grid makes the sub-tab view fill the whole pane.
        setLayout(new GridLayout(1,1));
        add(subTabs);
	}

	public void leavingPage() {
	}

	public void enteringPage() {
	}

    public void refresh() {
    }
}
