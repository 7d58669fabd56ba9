/*
 * Wraps the E1 line pane in a sub-tabbed view with a single top-placed "Line" tab, and reports
 * that it has sub tabs.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import javax.swing.JTabbedPane;

/**
 * X-PL2 E1 Tabbed Pane Wrapper
 */

public class XPL2E1TabbedProvPane extends NodeProvPane 
  implements ITabName {
        
  public XPL2E1TabbedProvPane( String name, TabbedView master, XPL2ModuleModel eqpmtModel )   {
    super( name, master );
        
    subTabs = new SubTabbedView( getUiModel(), master );
        
    // The inner pane gets subTabs as its master, so its node model comes from that view's UI
    // model.
    subTabs.addTab( "Line", new XPL2E1ProvPane( "Line", subTabs, eqpmtModel ) );
        
    subTabs.setTabPlacement( JTabbedPane.TOP );
    add( subTabs );
  }
        
  public boolean hasSubTabs() {
    return true;
  }
}
