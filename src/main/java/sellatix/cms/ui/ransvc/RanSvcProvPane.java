/*
 * Provisioning pane with sub-tabs; createSubTabs adds one Line tab that wraps a line table pane,
 * built from the module model's line models, inside a ProtCardDualPane.
 */
package sellatix.cms.ui.ransvc;

import sellatix.cms.model.RanSvcModuleModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class RanSvcProvPane extends AbstractSubTabbedPane implements ITabName {
    private static final SDebug dbg = new SDebug("RanSvcProvPane");

    public RanSvcProvPane(String s, TabbedView tabbedView) {
        super(s, tabbedView);
    }

    protected void createSubTabs() {
        if (dbg.on()) {
            dbg.info("Creating SubTabs");
        }

        // getUiModel must return a RanSvcModuleModel, or the cast throws ClassCastException.
        final RanSvcModuleModel model = (RanSvcModuleModel) getUiModel();

        subTabs.addTab("Line",
                       new ProtCardDualPane(subTabs, model, new RanSvcLineProvPane("Line", subTabs, model.getLineModels())));
    }
} // class RanSvcProvPane
