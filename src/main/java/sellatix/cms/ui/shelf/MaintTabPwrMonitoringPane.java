/*
 * Holds one left-placed sub-tab per pair of optical sides; each sub-tab is a
 * MaintPwrMonitoringPane for the first side of its pair. init rebuilds the sub-tabs from the
 * node's side models and runs on every enteringPage. CreatePane picks the kind of pane a node
 * gets: the band-split variant when hasWssE is true, a single pane for small nodes, and this
 * tabbed pane otherwise.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.ISideModels;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class MaintTabPwrMonitoringPane extends AbstractPane
{
  public MaintTabPwrMonitoringPane(String  name, TabbedView  parent )
  {
    super( name, parent );

    subTabs = new SubTabbedView(parent.getUiModel(), parent );
    subTabs.setTabPlacement( SwingConstants.LEFT );
    setLayout( new GridLayout( 1,1) );
    add( subTabs );
  }

  protected void init()
  {
    // Old tabs are cleared first, so entering the page again does not duplicate them. If
    // monitoring is not supported, the pane stays empty.
    subTabs.removeAll();

    if (!isPwrMonitoringSupported( (NodeModelDelegate) getUiModel().getNodeModel() ))
      return;

    ISideModels sideModels = getUiModel().getNodeModel().getSideModels();
    int nMaxSide;
    // A node with no Wxc, no SMR2 and at most two sides scans only sides 1-2 and gets at most one
    // tab. Any other node scans sides 1-8, for up to four tabs.
    if(!MaintPwrMonitoringPane.hasWxc(getUiModel()) && !MaintPwrMonitoringPane.hasSMR2(getUiModel()) && 
      sideModels.getSides().length <= 2)
      nMaxSide = 2;
    else
      nMaxSide = 8;

    // One tab per pair of sides that has at least one side defined
    for ( int side=1; side <= nMaxSide; side+=2 )
    {
        if ( sideDefined( sideModels, side ) || sideDefined( sideModels, side+1 ) )
        {
            StringBuffer tabName = new StringBuffer();
            tabName.append("<html>Optical Side<br>    ");
            // The title is HTML with a line break and names the pair through DwdmSide; for
            // example, side 3 yields the names for offsets 3 and 4.
            tabName.append(DwdmSide.getSideFromOffset( side ));
            tabName.append("-");
            tabName.append(DwdmSide.getSideFromOffset( side+1 ));
            tabName.append("<html>");

            MaintPwrMonitoringPane pwrMonitoringPane =
                new MaintPwrMonitoringPane( tabName.toString(), subTabs, side );

            subTabs.add( pwrMonitoringPane );
        }
    }
  }


  /**
   * A WrongNodeSide exception counts as an undefined side, so probing a side number the node
   * rejects just yields false.
   */
  static private final boolean sideDefined ( ISideModels sideModels, int side )
  {
    try
    {
      return sideModels.getSideById( side ) != null;
    }
    catch ( WrongNodeSide e )
    {
      return false;
    }
  }


  public void leavingPage() throws Exception
  {
      db.fine("Entered leavingPage()");
  }

  public void enteringPage() throws Exception
  {
      db.fine("Entered enteringPage()");

      // init runs before the sub-tabs are shown, so each entry shows tabs built from the current
      // side models.
      init();
      subTabs.setShowing( true );
  }

  public void refresh() throws Exception
  {
      db.fine("Entered refresh()");
  }

  public static boolean isPwrMonitoringSupported(NodeModelDelegate nodeModelDelegate)
  {
      if ( nodeModelDelegate.isDwdmNodeType() )
      {
          int opticalType = nodeModelDelegate.getNodeOpticalType();

          // Only DWDM nodes with optical type 12 or 14 qualify; every other node returns false.
          if ( opticalType == 12 || 
             opticalType == 14 )
              return true;
      }

      return false;
  }

  public static Pane CreatePane(IModel nodeModel, String name,
      TabbedView parent, int tabNum)
  {
    // The WssE check comes first, so a WssE node gets the band tabs even if it would also qualify
    // for the single pane.
    if (MaintPwrMonitoringPane.hasWssE(nodeModel)) 
          return new MaintTabWssEPwrMonitoringPane( name, parent );

      // The single pane gets 255 as its side argument, as in MaintPwrWssEMonitoringPane.
      if (!MaintPwrMonitoringPane.hasWxc(nodeModel) && !MaintPwrMonitoringPane.hasSMR2(nodeModel) 
        && MaintPwrMonitoringPane.getROADMCount(nodeModel) <= 2)
        return new MaintPwrMonitoringPane( name, parent, 255 );

      return new MaintTabPwrMonitoringPane( name, parent );
  }
    
}
