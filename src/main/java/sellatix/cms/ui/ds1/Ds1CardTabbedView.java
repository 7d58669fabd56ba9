/*
 * Builds the tab view for a DS1 card. It reads the card's line models once during construction and
 * passes that same array to the provisioning, performance and maintenance panes it creates. The
 * maintenance tab is a Maintenance pane holding a single Loopback sub-tab, whose pane class
 * depends on the card's equipment type. The performance and loopback panes are wrapped in
 * ProtCardDualPane, but the provisioning pane is not.
 */
package sellatix.cms.ui.ds1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1e1.Ds1E1LineMaintenancePane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

/** CTC tabbed pane for a generic DS-1 card. Tabs included:
 * <li> Provisioning   </li>
 * <li> Performance	</li>
 * <li> Maintenance	</li> */
public class Ds1CardTabbedView extends CardTabbedView implements ITabName
{
  protected Ds123LineModel[] lineModels = null;

  /**
   * Creates the card view and shows its tabs.
   */
  public Ds1CardTabbedView( Ds123ModuleModel model, IEventPanelController eventPanelController, IUiToolkit uiToolkit)
  {
    super(model, eventPanelController, uiToolkit);
    init();
  }

  private void init()
  {
    if (db.on())
      db.println("Getting lines");
    // The array is filled before showTabs(), since every tab getter below passes lineModels to its
    // pane.
    lineModels = (Ds123LineModel[]) ((ModuleModel) getUiModel()).getLineModels();

    showTabs();
  }

  public Pane getMaintenanceTab()
  {
    return getDs1MaintPane(this, (ModuleModel) getUiModel(), lineModels);
  }

  /**
   * Static, so it needs only a view, a module model and the lines; each call builds a new pane
   * tree.
   */
  public static Pane getDs1MaintPane( TabbedView view, ModuleModel model, Ds123LineModel[] ds1Lines)
  {
    db.info("getDs1MaintPane() : " + model + ": new Ds1LineMaintenancePane on CardMaintenancePane");

    Ds1LineMaintenancePane loopbackPane = null;
    // Equipment types 157, 233 and 234 get the E1 loopback pane; every other type gets the plain
    // DS1 one.
    switch( model.getEqType() )
    {
      // E1 card types
      case 157:
      case 233:
      case 234:
        loopbackPane = new Ds1E1LineMaintenancePane( "Loopback", view, ds1Lines);
        break;
      default:
        loopbackPane = new Ds1LineMaintenancePane( "Loopback", view, ds1Lines);
        break;
    }

    // The loopback pane is wrapped in a dual pane and then mounted as the only sub-tab of the
    // Maintenance pane.
    ProtCardDualPane loopbackDualView = new ProtCardDualPane(view, model, loopbackPane);

    // put us under a top level MaintPane
    CardMaintenancePane topView = new CardMaintenancePane( "Maintenance", view, ds1Lines);

    topView.addSubTab( "Loopback", loopbackDualView);
    return topView;
  }

  /** Returns the performance tab for the line. */
  public Pane getPerformanceTab()
  {
    // Each call creates a new performance pane and a new wrapper around it.
    return new ProtCardDualPane(this, (ModuleModel) getUiModel(), new Ds1PmPane("Performance", this, lineModels));
  }

  public Pane getProvTab()
  {
    return new Ds1ProvPane( "Provisioning", this, lineModels );
  }

  private static final SDebug db = new SDebug( "Ds1CardTabbedView" );
}
