/*
 * Provisioning tab whose only content is a sub-tab view, placed along the top, holding a single
 * "SVLAN DB" tab that the UI toolkit's getGuestPane builds.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import javax.swing.SwingConstants;

public class SvlanTabbedProvPane extends NodeProvPane implements ITabName {

  public SvlanTabbedProvPane(String _title, TabbedView _tabbedView) {
    super(_title, _tabbedView);

    subTabs= new SubTabbedView(getUiModel(), _tabbedView);
    subTabs.setTabPlacement(SwingConstants.TOP);

    subTabs.addTab("SVLAN DB",uiToolkit.getGuestPane(14, subTabs));
 
    add(subTabs);
  }
  /**
   * Tells the tab framework that this pane carries sub-tabs.
   */
  public boolean hasSubTabs() { return true; }
}
