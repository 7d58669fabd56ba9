/*
 * Groups an XPL2 module's SVLAN screens as two top-placed sub-tabs: the NNI SVLAN pane, built from
 * the module model, and an SVLAN DB tab obtained from the UI toolkit.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import javax.swing.SwingConstants;

public class XPL2SvlanTabbedProvPane extends NodeProvPane
                           implements ITabName {

    protected XPL2ModuleModel eqpmtModel  = null;

    public XPL2SvlanTabbedProvPane(String tabName, TabbedView parentView,
               XPL2ModuleModel _eqpmtModel) {
    super(tabName,parentView);
    eqpmtModel  = _eqpmtModel;
    subTabs = new SubTabbedView(getUiModel(),parentView);
        subTabs.setTabPlacement(SwingConstants.TOP);

    // Both sub-tabs use the parent view passed in, not this pane, as their parent view.
    subTabs.addTab("NNI SVLAN",              getSvlanTab());
               subTabs.addTab("SVLAN DB",        uiToolkit.getGuestPane(14,subTabs));
    add(subTabs);

    }



    private Pane getSvlanTab() {
    // Each call builds a new pane; the constructor calls it once.
    Pane p = new XPL2SvlanProvPane("NNI SVLAN",getParentView(),eqpmtModel);
    return p;
    }



    //------------------------------------------------------------
    // Tab Metadata
    //------------------------------------------------------------
    public boolean hasSubTabs() {
        return true;
    }

}
