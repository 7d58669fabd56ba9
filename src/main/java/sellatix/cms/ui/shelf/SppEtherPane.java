/*
 * Builds a tab container holding one sub-tab for spanning trees, and chooses that tab's content
 * from the bridge model the UI model supplies. All of the construction happens in the constructor.
 * The page lifecycle methods are empty, so entering, leaving or refreshing this pane changes
 * nothing here.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class SppEtherPane extends AbstractPane implements ITabName {

	public SppEtherPane(String title, TabbedView parent) {

        super(title, parent);

        // subTabs must be set before getSpTreePane runs, because that method passes it as the
        // parent of the pane it creates.
        subTabs = new SubTabbedView(parent.getUiModel(), parent);
        subTabs.setTabPlacement(SwingConstants.TOP);

        subTabs.add(getSpTreePane("Spanning Trees"));

        setLayout(new GridLayout(1, 1));
        add(subTabs);
    }

    /**
     * Returns a Spanning Tree Pane
     *
     * @param title The name of the spanning tree tab
     * 
     * @return pane a pane to evaluate spanning trees
     */
    protected Pane getSpTreePane(String title) {
        // The cast throws ClassCastException if the UI model is not an IChassisModel.
        IChassisModel model = (IChassisModel)getUiModel();
        if (model.getEtherBridgeModel() == null) {
            return new UnimplementedPane(title, subTabs);
        } else {
            return new ProvSpTreePane(title, subTabs, model.getEtherBridgeModel());
        }
    }

    // implement abstract methods

    public void refresh() { }
    public void enteringPage() { }
    public void leavingPage() { }

    //==========================================================================
    // Static Data Section
    //==========================================================================

    private static final SDebug db = new SDebug(ShelfTabbedView.db, "SppEtherPane");
}
