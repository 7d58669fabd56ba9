package sellatix.cms.ui.shelf;

import sellatix.cms.model.IEtherBridgeModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.MaintTablePane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.gui.row.ColumnRenderer;

/*
 * Display layer 2 info for Epos Spanning Tree protocol.
 */
public class MaintSpTreePane extends MaintTablePane
{
  /**
   * Columns come from the static renderer array below; its order fixes the order of the table
   * columns.
   */
  protected MaintSpTreeDataSource source;

  /////////////////////////////////
  //                             //
  //  pre-constructed elements   //
  //                             //
  /////////////////////////////////

  protected static ColumnRenderer[] cRenderers = new ColumnRenderer[]
  {
                                               //
                                               // MSP pane's table renderers
                                               //
                                               // A TableColumnRenderer cares about header column text, width,
                                               // alignment, and font/color/border properties. It does external
                                               // sort defn. Thru static method, MaintSpTreePane knows what's in this
                                               // array and the purpose of each rendered column.
                                               //

      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.SPT_ID ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.BRIDGE_ID ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.TOPO_AGE ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.TOPO_CHANGES ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.DESIG_ROOT ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.ROOT_COST ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.ROOT_PORT ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.MAX_AGE ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.HELLO_TIME ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.HOLD_TIME ),
      MaintSpTreeColumnRenderer.createColumnRenderer( MaintSpTreeColumnRenderer.FORWARD_DELAY )
  };

  /////////////////
  //             //
  // ctor        //
  //             //
  /////////////////

  public MaintSpTreePane( String name, TabbedView parent, IEtherBridgeModel etherBridgeModel )
  {
    // Saved column preferences are applied right after the table is built, and again each time the
    // page is entered.
    super( name, parent, cRenderers, new MaintSpTreeDataSource(etherBridgeModel),
        MaintSpTreeRowObject.class);
    // Set TablePropertyMgr settings on this Table instance
    TablePropertyMgr.getColumnPrefs( table,this.getClass().getName() );
  }

  ////////////
  //        //
  //  Help  //
  //        //
  ////////////

  public CSHelpID getHelpID()
  {
    return CSHelpConst.MaintSpTreePane;
  }

  ////////////////
  //            //
  //  Controls  //
  //            //
  ////////////////

  // Whenever MaintSpTreePane moves into view, explicitly copy any new
  // BaseTable "look" settings to its table.

  public void enteringPage() throws Exception
  {
    // Always automatically enter base level
    super.enteringPage();

    // Reset the table display for this card
    TablePropertyMgr.getColumnPrefs( table,this.getClass().getName() );
  }

  // Whenever MaintSpTreePane leaves the view, fetch any Table "look" settings
  // from its BaseTable

  public void leavingPage() throws Exception
  {
    // The column layout is saved before the base class handles leaving the page.
    TablePropertyMgr.setColumnPrefs( table,this.getClass().getName() );
    super.leavingPage();
  }

  // Called to destroy this visual object and all its resources.
  // The column preferences are saved first.

  public void destroy()
  {
    // Do basic preferences and MaintTablePane unsubscriptions
    TablePropertyMgr.setColumnPrefs( table,this.getClass().getName() );
    // The column preferences are saved before the base destroy releases the table.
    super.destroy();
  }

}
