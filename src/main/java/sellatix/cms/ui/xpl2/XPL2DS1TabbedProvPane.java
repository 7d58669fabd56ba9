/*
 * Wraps the DS1 line pane in a sub-tabbed view, so the module's DS1 provisioning shows as a page
 * with one "Line" tab placed at the top.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import javax.swing.JTabbedPane;

public class XPL2DS1TabbedProvPane extends NodeProvPane implements ITabName {

    public XPL2DS1TabbedProvPane(String title, TabbedView parent, XPL2ModuleModel model) {
        super(title, parent);
        subTabs = new SubTabbedView(getUiModel(), parent);
        subTabs.addTab("Line", new XPL2DS1ProvPane("Line", subTabs, model));
        subTabs.setTabPlacement(JTabbedPane.TOP);
        add(subTabs);
    }

    @Override
    public boolean hasSubTabs() {
        return true;
    }

}
