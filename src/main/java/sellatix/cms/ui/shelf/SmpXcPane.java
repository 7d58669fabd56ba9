package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

/**
 * The class that represents a pane dealing with cross-connect modules in a shelf. This class
 * simply contains references to its sub-tabs, which deal with information and configuration
 * of the XC modules, and doesn't have any interesting data model interactions itself.
 */
public class SmpXcPane extends AbstractPane {
  TabbedView parentView = null;

  public SmpXcPane( String title, TabbedView parentView ) {
    super( title, parentView );
    this.parentView = parentView;
    // create a subtabbed view for all sub tabs
    subTabs = new SubTabbedView( parentView.getUiModel(), parentView );
    subTabs.setTabPlacement( SwingConstants.TOP );

    IChassisModel chassis = (IChassisModel)getUiModel();
    IPlatform pci = chassis.getPlatform();
    // The Cards tab, which offers manual switch, lock and unlock, is added only on platforms that
    // allow manual cross-connect switching. Resource Usage is always added.
    if ( pci.allowsManualXcSwitching() ) {
      subTabs.addTab( "Cards", new SmpXcCardPane( "Cards", subTabs ) );
    }
    subTabs.addTab( "Resource Usage", new SmpXcResourcePane( "Resource Usage", subTabs ) );

    // add it in
    setLayout( new GridLayout( 1, 1 ) );
    add( subTabs );
  }

  /**
   * These methods are left empty because the sub-tab panes manage their own refresh and page
   * transitions.
   */
  public void refresh() {
  }

  public void enteringPage() throws Exception {
  }

  public void leavingPage() throws Exception {
  }

  public boolean hasSubTabs() {
    return true;
  }

  public final static SDebug db = new SDebug( AbstractShelfMaintenancePane.db, "SmpXcPane" );
}
