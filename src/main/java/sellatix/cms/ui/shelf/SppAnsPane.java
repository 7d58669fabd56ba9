/*
 * Builds a sub-tab view, tabs at the top, holding six ANS-related panes that are created once in
 * the constructor and added in a fixed order. Four of the six builders check the node model first
 * and put an UnimplementedPane in that slot when the model they need is null. The port status and
 * passive card builders do no such check. At this level, refresh, enteringPage and leavingPage do
 * nothing.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
 * Shelf provisioning pane that groups the ANS related sub tabs:
 * provisioning, internal patchcords, port status, node setup,
 * optical side and passive cards.
 *
 * @see SppAnsNeUpdatePane
 */
public class SppAnsPane extends AbstractPane implements ITabName {
    private static final SDebug db = 
        new SDebug (ShelfTabbedView.db, "SppOnsPane"); 

    /**
     * All sub-panes are built here, so whether a slot gets a real pane or a placeholder is fixed
     * when this pane is constructed, not on each entry.
     */
    public SppAnsPane(String label, TabbedView tabs) {
        super(label, tabs);
        NodeModelDelegate nm = (NodeModelDelegate)getUiModel().getNodeModel();
        subTabs = new SubTabbedView (tabs.getUiModel(), tabs);
        subTabs.setTabPlacement (JTabbedPane.TOP);

        // Provisioning becomes SppAnsNeUpdatePane only when the DWDM optical setup model exists;
        // otherwise it is a placeholder.
        subTabs.add (getAnsParamsPane("Provisioning"));
        subTabs.add (getSpIntPatchPane("Internal Patchcords"));
        subTabs.add (getSpPathPane("Port Status"));
        subTabs.add (getNodeSetupPane("Node Setup"));
        subTabs.add (getSidePane("Optical Side"));
        subTabs.add (getPassiveCardPane("Passive Cards"));

        // A one-by-one grid makes the sub-tab view fill the whole pane.
        setLayout (new GridLayout (1, 1));
        add (subTabs);
    }
    
    /**
     * This builder is protected so a subclass can supply another port status pane. It passes the
     * DWDM optical setup model to the pane as is, without checking it.
     */
    protected Pane getSpPathPane (String title) {
        NodeModelDelegate nm = (NodeModelDelegate)getUiModel().getNodeModel();
        return new ProvSpPathPane (title, subTabs, nm.getDwdmOpticalSetupModel());
    }
    
    private Pane getSpIntPatchPane (String title) {
    		NodeModelDelegate nm = (NodeModelDelegate)getUiModel().getNodeModel();
        // This slot depends on the optical patchcord model, not the DWDM setup model, so it can be
        // a placeholder while its neighbours are real.
        if (nm.getOpticalPatchCordModel() == null)
        	return new UnimplementedPane (title, subTabs);
        else
        	return new SppAnsIntPatchPane(title, subTabs, nm.getOpticalPatchCordModel());
    }
    private Pane getAnsParamsPane (String title) {
        if (((NodeModelDelegate)getUiModel().getNodeModel()).getDwdmOpticalSetupModel() == null)
        	return new UnimplementedPane (title, subTabs);
        else 
        	return new SppAnsNeUpdatePane(title, subTabs);
    }    
    private Pane getAnsNeUpdatePane(String title) {
        if (((NodeModelDelegate)getUiModel().getNodeModel()).getDwdmOpticalSetupModel() == null)
        	return new UnimplementedPane (title, subTabs);
        else 
        	return new SppAnsNeUpdatePane(title, subTabs);
    }
    private Pane getNodeSetupPane(String title) {
        final NodeModelDelegate model = (NodeModelDelegate)getUiModel().getNodeModel();
        if (model.getDwdmOpticalSetupModel() == null) 
            return new UnimplementedPane (title, subTabs);
        
        return new SppNodeSetupPane(title, subTabs);
    }

    private Pane getSidePane(String title) {
    		final NodeModelDelegate model = (NodeModelDelegate)getUiModel().getNodeModel();
    		if (model.getDwdmOpticalSetupModel() == null)
    			return new UnimplementedPane (title, subTabs);
    		return new SidePane(title, subTabs);
    }
    /**
     * The passive card pane is always created, whatever the node model holds.
     */
    private Pane getPassiveCardPane(String title) {
		return new DwdmPassivePane(title, subTabs);
	}
  
    public void refresh() {}
    public void enteringPage() {}
    public void leavingPage() {}
}
