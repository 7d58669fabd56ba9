/*
 * Builds the payload-line sub-tabs for a DWDM module. The constructor sorts the card by equipment
 * type. createSubTabs gathers the client, trunk and full line models, extracts the SONET/SDH
 * subset and the FC lines, builds every candidate pane, then calls setupTabs. setupTabs clears the
 * tabs and picks panes by card kind, by whether the first line's framing matches the trunk, and by
 * whether TDM lines exist. refreshMyLines reruns setupTabs with the models carried by a
 * DwdmLineUpdate and restores the earlier selection. destroy destroys only panes that are no
 * longer held as tabs.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TraceMode;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.fcmr.FcmrPortDistExtensionPane;
import sellatix.cms.ui.fcmr.FcmrPortEnhancedFCFiconPane;
import sellatix.cms.ui.trace.GenericTraceProvPane;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;

/* Sets up the tabs for the payload line panes of a DWDM card.
 */
public class DwdmPayloadLinePane extends AbstractSubTabbedPane implements ITabName
{
  /**
   * isMonvisoMxp adds a Trunk tab for framing 0 or 1. isPolluce changes how lines are gathered and
   * which Ethernet pane is used. isPolluceMXP limits TDM models to client lines.
   */
  private boolean  isSDH = false, isMonvisoMxp = false, isPolluce = false, isPolluceMXP = false;
  private AbstractPane dwdmLinePane, fcDistExtPane, fcPortEnhPane, sonetLinePane, monvisoTrkPane, comboPane, pluggablePortsPane;
  private GenericTraceProvPane sonetTracePane;
  /**
   * Holds the pane selected before the latest refresh, so the selection can be restored after the
   * tabs are rebuilt.
   */
  private AbstractPane currentPane;
  /**
   * These are created only on the default card branch when trunk lines exist; otherwise they stay
   * null.
   */
  private AbstractPane trkPane, mlsePane;
  
  public DwdmPayloadLinePane( String name, TabbedView view, DwdmModuleModel model) 
  {
    super( name, view );

    registerWithModel();

    isSDH = model.getNodeModel().getTdmProtocolTypeObj().isSdh(); 
    isMonvisoMxp = model.getEqType() == 182 || model.getEqType() == 276; 
    isPolluce = model.getEqType() == 301 || model.getEqType() == 300; 
    isPolluceMXP = model.getEqType() == 301;
  }

  /** Destroys the subpanes that are no longer shown in the tabs. */
  public void destroy()
  {
    int subTabCount = subTabs.getComponentCount();
    
    // list of subpanes to be destroyed
    AbstractPane[] comps = new AbstractPane[] { dwdmLinePane, fcDistExtPane, fcPortEnhPane, sonetLinePane, sonetTracePane, monvisoTrkPane, comboPane, trkPane, pluggablePortsPane };
    
    // The list is copied into an ArrayList because the fixed-size list from Arrays.asList would
    // throw on remove.
    ArrayList<AbstractPane> destroyList = new ArrayList<AbstractPane>( Arrays.asList( comps ));

    // components which are still in the subTabs list should not be destroyed
    for( int i = 0; i < subTabCount; ++i )
    {
      Component comp = subTabs.getComponentAt( i );
      
      if( destroyList.contains( comp ))
      {
        destroyList.remove( comp );
      }
    }

    for( AbstractPane pane : destroyList )
    {
      if( pane != null )
      {
        pane.destroy();
      }
    }

    super.destroy();
  }

  protected void createSubTabs() 
  {
    DwdmCliLineModel[]      cliLineModels = null;
    DwdmTrkLineModel[]      trkLineModels = null;
    AbstractDwdmLineModel[] dwdmLineModels = null;
    AbstractDwdmLineModel[] tdmDwdmLineModels = null;
    TdmLineModel[]          tdmLineModels = null;
    FcmrLineModel[]         fcmrLineModels = null;

    DwdmModuleModel uiModel = (DwdmModuleModel) getUiModel();

    cliLineModels = uiModel.getDwdmCliLineModels();
    trkLineModels = uiModel.getDwdmTrkLineModels();
    dwdmLineModels = uiModel.getAllDwdmLineModels();
    
    // FC lines come only from client lines and are then filtered by filterUndefinedMedia.
    fcmrLineModels = FcmrLineModel.filterUndefinedMedia( DwdmModuleModel.getFcmrLineModels( cliLineModels ));

    ArrayList<TdmLineModel> tdmList = new ArrayList<TdmLineModel>();
    ArrayList<AbstractDwdmLineModel> tdmDwdmList = new ArrayList<AbstractDwdmLineModel>();

    // For type 293 and Polluce cards, one pass over all lines is made. Otherwise client lines are
    // scanned before trunk lines, so TDM models keep client-then-trunk order.
    if( uiModel.getEqType() == 293 || isPolluce )
    {
      for( int i = 0; i < dwdmLineModels.length; ++i )
      {
        try
        {
          if( dwdmLineModels[i].isSonetSdhPayload() )
          {
            // on the Polluce MXP only client lines get a TDM model
            if ( !isPolluceMXP || dwdmLineModels[i].isClient()  )
            	tdmList.add( dwdmLineModels[i].getTdmLineModel() );
            
            // Every SONET/SDH line goes here, even when the Polluce MXP skips its TDM model, so on
            // that card the two lists can differ in length.
            tdmDwdmList.add( dwdmLineModels[i] );
          }
        }
        catch( WrongInterfaceType ex )
        {
          // A line that throws is logged and skipped, and the remaining lines are still scanned.
          db.printStackTrace(ex);
        }
        catch( NoSuchInterface ex )
        {
          db.printStackTrace(ex);
        }
      }
    }
    else
    {
      for( int i = 0; i < cliLineModels.length; ++i )
      {
        try
        {
          if( cliLineModels[i].isSonetSdhPayload() )
          {
            tdmList.add( cliLineModels[i].getTdmLineModel() );
            tdmDwdmList.add( cliLineModels[i] );
          }
        }
        catch( WrongInterfaceType ex )
        {
          db.printStackTrace(ex);
        }
      }
      for( int i = 0; i < trkLineModels.length; ++i )
      {
        try
        {
          if( trkLineModels[i].isSonetSdhPayload() )
          {
            tdmList.add( trkLineModels[i].getTdmLineModel() );
            tdmDwdmList.add( trkLineModels[i] );
          }
        }
        catch( WrongInterfaceType ex )
        {
          // Trunk errors are logged only with debug on, while client errors are always logged.
          if( db.on() )
          {
            db.printStackTrace(ex);
          }
        }
      }
    }

    // Zero-length seeds give exactly sized typed arrays. They are empty when no SONET/SDH line
    // exists.
    tdmDwdmLineModels = tdmDwdmList.toArray( new AbstractDwdmLineModel[0] );
    tdmLineModels  = tdmList.toArray( new TdmLineModel[0] );

    // The unframed pane's lines depend on card kind: ADM gets 1G Ethernet, type 293 gets 10GE,
    // Polluce gets GE, and every other card gets all lines.
    if( uiModel.isADMCard() )
    {
      dwdmLinePane = new DwdmLinePane( "Unframed", subTabs, uiModel.get1GEthLines( null ), DwdmLinePane.PaneType.ADM_ETH );
    }
    else if( uiModel.getEqType() == 293 )
    {
      dwdmLinePane = new DwdmLinePane( "Unframed", subTabs, uiModel.get10GELines( null ), DwdmLinePane.PaneType.ADM_ETH );
    }
    else if( isPolluce )
    {
      dwdmLinePane = new DwdmLinePane( "Unframed", subTabs, uiModel.getEthGELines( null ), DwdmLinePane.PaneType.PLUGGABLES );
    }
    else
    {
      dwdmLinePane = new DwdmLinePane( "Unframed", subTabs, dwdmLineModels, DwdmLinePane.PaneType.DEFAULT );
      
      if( trkLineModels.length > 0 && !isPolluce )
      {
        trkPane = new DwdmTrkWlPane( "Wavelength Trunk Settings", subTabs, trkLineModels );
        if(uiModel.supportsMLSEModule())
      	  mlsePane = new DwdmTrkMlsePane( "Error Decorrelator Settings", subTabs, trkLineModels );
      }
    }

    // The distance-extension pane receives the negation of supportsDEParams.
    fcDistExtPane = new FcmrPortDistExtensionPane( "Distance Extension", subTabs, fcmrLineModels, !uiModel.supportsDEParams());
    fcPortEnhPane = new FcmrPortEnhancedFCFiconPane( "Enhanced FC/FICON ISL", subTabs, fcmrLineModels, true); 
    sonetLinePane  = new DwdmSonetLineProvPane( (isSDH ? "SDH" : "SONET"), subTabs, tdmLineModels, tdmDwdmLineModels );
    // ADM cards OR in the low bit, so the flags go from 6 to 7.
    int tflags = 6;  // trace flags
    if( uiModel.isADMCard() )
    {
      tflags |= 1;
    }
    sonetTracePane = new GenericTraceProvPane("Section Trace", subTabs, TraceMode.SECTION, tdmLineModels, tflags  );
    monvisoTrkPane = new DwdmLinePane( "Trunk", subTabs, trkLineModels, DwdmLinePane.PaneType.TRUNK );
    AbstractDwdmLineModel[] comboModels;
    
    // The combo pane lists only client lines unless the module has a descendant of type 279; then
    // it lists all lines.
    if( ((EntityModel)getUiModel()).getDescendantsOfEqType(279).isEmpty() )
    	comboModels = cliLineModels;
    else
    	comboModels = dwdmLineModels;
    	
    comboPane = new DwdmLinePane( "Client", subTabs, comboModels, DwdmLinePane.PaneType.COMBO );
    pluggablePortsPane = new DwdmLinePane( "Ports", subTabs, dwdmLineModels, DwdmLinePane.PaneType.PLUGGABLES );

    // A type 293 card with no lines skips setupTabs and shows one unframed NAProtectPane with
    // empty text.
    if( uiModel.getEqType() == 293 )
    {
      if( dwdmLineModels.length > 0 )
      {
        // pass in unfiltered dwdm line models
        setupTabs( uiModel.getDwdmLineModels(),
                   trkLineModels, 
                   tdmDwdmLineModels, 
                   tdmLineModels,
                   fcmrLineModels );
      }
      else
      {
        NAProtectPane pane = NAProtectPane.createPane( getParentView(), true );
        pane.setText( "","" );

        subTabs.add( (java.awt.Component) pane );
      }
    }
    else
    {
      // pass in unfiltered dwdm line models
      setupTabs( uiModel.getDwdmLineModels(),
                 trkLineModels,
                 tdmDwdmLineModels,
                 tdmLineModels, 
                 fcmrLineModels );
    }
  }

  protected void refreshMyLines( Object o ) 
  {
    if( !(o instanceof DwdmLineUpdate) )
    {
      return;  // not a DWDM line update so just exit
    }

    DwdmLineUpdate update = (DwdmLineUpdate)o;
    // The selection is saved before setupTabs removes all tabs.
    currentPane = (AbstractPane)subTabs.getSelectedComponent();

    // FC lines from the update are filtered the same way as in createSubTabs.
    setupTabs( update.getDwdmLineModels(), update.getDwdmTrkLineModels(),
               update.getTdmDwdmLineModels(), update.getTdmLineModels(), 
               FcmrLineModel.filterUndefinedMedia( update.getFcmrLineModels() ));

    // The selection is restored only while the pane is showing. If the old pane is gone, index 0
    // is selected.
    if( showing && currentPane != null )
    {
      try
      {
        subTabs.setSelectedComponent( currentPane );
      }
      catch( IllegalArgumentException ex )
      {
        subTabs.setSelectedIndex( 0 );
      }           
      
      try
      {
        // A failure in setShowing is logged, so the column preferences below are still applied.
        currentPane.setShowing(true);
        repaint();
      }
      catch( Exception ex )
      {
        db.printStackTrace( ex );
      }
      
      if( currentPane.getTable() != null )
      {
        // Preferences are keyed by this class's name, an underscore, and the pane's name.
        TablePropertyMgr.getColumnPrefs( currentPane.getTable(), getClass().getName() + '_' + currentPane.getName() );
      }
    }
  }


  private void setupTabs( AbstractDwdmLineModel[] dwdmLinesP, DwdmTrkLineModel[] dwdmTrkLinesP,
                          AbstractDwdmLineModel[] tdmLinesP, TdmLineModel[] sonetLinesP,
                          FcmrLineModel[] fcmrLinesP )
  {
    try
    {
      // Clearing first means repeated refreshes never duplicate tabs. The order of the addTab
      // calls gives the tab order.
      subTabs.removeAll();

      int payloadType;
      String payloadTypeString;
      // Only the single-payload branch sets this false. There, framing 0 and 1 set it back to
      // true, so those cases (and the branches that never clear it) may get SONET/SDH tabs.
      boolean isRendered = true;
      DwdmModuleModel uiModel = (DwdmModuleModel) getUiModel();
      
      if( uiModel.isADMCard() )
      {
        subTabs.addTab( "Ports", pluggablePortsPane );

        if( uiModel.get1GEthLines( dwdmLinesP ).length > 0 )
        {
          subTabs.addTab( "Ethernet", dwdmLinePane );
        }
      }
      else if( uiModel.getEqType() == 293 )
      {
        subTabs.addTab( "Ports", pluggablePortsPane );

        if( uiModel.get10GELines( dwdmLinesP ).length > 0 )
        {
          subTabs.addTab( "Ethernet", dwdmLinePane );
        }
      }
      else if( isPolluce )
      {
    	  subTabs.addTab( "Ports", pluggablePortsPane );
    	  
    	  // On Polluce, GE lines are checked first, and 10GE lines only as a fallback.
    	  if(isPolluce && uiModel.getEthGELines( dwdmLinesP ).length > 0 )
    		  subTabs.addTab( "Ethernet", dwdmLinePane );
    	  else if( uiModel.get10GELines( dwdmLinesP ).length > 0 )
    		  subTabs.addTab( "Ethernet", dwdmLinePane );
      }
      else if( dwdmLinesP.length > 0 )
      {
        // The first client line stands in for the whole card's payload. A card with no lines shows
        // no payload tab.
        payloadType = dwdmLinesP[0].getFramingType();

        // If client and trunk framing match, the card has no trunk line, or the framing is 4, a
        // single payload tab is shown. Otherwise a Client tab is shown, plus FC tabs when FC lines exist.
        if( dwdmTrkLinesP.length == 0 || payloadType == dwdmTrkLinesP[0].getFramingType() || payloadType == 4 )
        {
          EntityCellRenderer r = new EntityCellRenderer();
          payloadTypeString = r.getPayloadTypeStr( dwdmLinesP[0] );
          isRendered = false;

          // For example, client and trunk framing both 3 gives a tab named by the renderer holding
          // dwdmLinePane. Because isRendered is false, no SONET or Section Trace tab follows.
          switch( payloadType )
          {
            case 4:
              subTabs.addTab( payloadTypeString, comboPane );      
            break;
            
            case 2:
            case 6:
              subTabs.addTab( "Ethernet", dwdmLinePane );            
            break;
            
            case 3:
            case 5:
              subTabs.addTab( payloadTypeString, dwdmLinePane );            
            break;
            
            case 0:
            case 1:
              isRendered = true;

              if( isMonvisoMxp )
              {
                subTabs.addTab( "Trunk", monvisoTrkPane );
              }
            break;
            
            default:
              db.println( "Unknown payload type "+payloadType );
            break;
          }
        }
        else
        {
          // isRendered stays true on this path, so SONET/SDH tabs can follow the Client tab.
          subTabs.addTab( "Client", comboPane );

          if( fcmrLinesP != null && fcmrLinesP.length > 0 )
          {
            subTabs.addTab( "Distance Extension", fcDistExtPane );
            
            if(uiModel.supportsDEParams())
            	subTabs.addTab( "Enhanced FC/FICON ISL", fcPortEnhPane );          
          }
        }
      }

      if( isRendered && sonetLinesP != null && sonetLinesP.length > 0 )
      {
        subTabs.addTab( (isSDH ? "SDH" : "SONET"), sonetLinePane );
        // The trace pane is loaded with the current TDM models before it is added.
        sonetTracePane.refreshMyLines(sonetLinesP);
        sonetTracePane.refreshFromModel();
        subTabs.addTab( "Section Trace", sonetTracePane );
      }

      if( !uiModel.isADMCard() )   // not for ADM cards
      {
        // This tab is added for every non-ADM card, including type 293 and Polluce.
        subTabs.addTab( "Wavelength Trunk Settings", trkPane );
        if(uiModel.supportsMLSEModule())
        	subTabs.addTab( "Error Decorrelator Settings", mlsePane );
      }
    }
    catch( NoSuchInterface ex )
    {
      // Only logging happens here; tabs added before the failure remain.
      db.println( "Exception in setupTabs" );
      if( db.on() )
      {
        db.printStackTrace( ex );
      }
    }
    catch( WrongInterfaceType ex )
    {
      db.println( "Exception in setupTabs" );
      if( ( db.on() ))
      {
        db.printStackTrace( ex );
      }
    }
  }
}
