/*
 * Builds the threshold sub-tabs for a DWDM module. The constructor takes the module's TDM, trunk
 * and RMON line models and sorts the equipment type into two flag groups. createSubTabs builds all
 * four candidate panes once, and setupTabs chooses which of them to show. refreshMyLines swaps in
 * new model arrays from RMON or DWDM line updates, rebuilds the tabs, and keeps the earlier
 * selection when it can. When there are neither RMON nor TDM models, an NAProtectPane variant is
 * shown instead, picked by trunk framing, data rate, descendants and equipment type.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonThresholdPane;

import java.awt.BorderLayout;

/**
 * Sets up the tabs for line thresholding related panels.
 */
public class DwdmLineThresholdPane extends AbstractSubTabbedPane implements ITabName
{
  /**
   * isCombo keeps both the RMON and TDM lists across updates. Without it, each kind of update
   * empties the other list. isNotApplicable picks the not-applicable fallback message.
   */
  private boolean isSDH, isCombo, isNotApplicable;
  /**
   * All four panes are built by createSubTabs. setupTabs adds only some of them, and destroy
   * destroys each one that is non-null.
   */
  private AbstractPane rmonTab, tdmTab, unframedTab, unframedTabF;
  private TdmLineModel[] _tdmModels;
  private IRmonModel[] _rmonModels;
  private DwdmTrkLineModel[] _trkModels;

  public DwdmLineThresholdPane( String name, TabbedView view, DwdmModuleModel model) 
  {
    super( name, view );

    setLayout( new BorderLayout() );

    _tdmModels   = model.getSonetLines();
    _trkModels   = model.getDwdmTrkLineModels();
    _rmonModels = model.getRmonModels();  

    registerWithModel();

    isSDH = model.getNodeModel().getTdmProtocolTypeObj().isSdh();
    int eqType = model.getEqType();
    // Types 300 and 301 are in both lists, so those cards count as combo and as not-applicable at
    // the same time.
    isCombo = eqType == 183 || eqType == 184 || eqType == 243 || eqType == 282 || eqType == 293 ||
	eqType == 273 || eqType == 300 || eqType == 301 ;
    isNotApplicable = eqType == 182 || eqType == 276 || eqType == 300 || eqType == 301 ||
    					eqType == 181 || eqType == 274;
  }

  /** Removes the tabs and destroys all the subpanes. */
  public void destroy()
  {
    // The panes are gathered before removeAll so that panes not shown as tabs are still destroyed.
    // Entries stay null if createSubTabs never ran.
    AbstractPane[] tabs = {tdmTab, rmonTab, unframedTab, unframedTabF };

    subTabs.removeAll();

    for( int i = 0; i < tabs.length; ++i )
    {
      if( tabs[i] != null )
        tabs[i].destroy();
    }

    super.destroy();
  }

  protected void createSubTabs() 
  {
    rmonTab  = createDwdmRmonPane();
    tdmTab  = createDwdmTdmPane(_tdmModels);
    // The true variant serves the not-applicable and listed-data-rate cases. The false variant is
    // used only for trunk framing type 5.
    unframedTab  = createDwdmUnframedPane(true);
    unframedTabF  = createDwdmUnframedPane(false);
    
    setupTabs();
  }

  private AbstractPane createDwdmTdmPane(TdmLineModel[] models)
  {
    String hdr = isSDH ? "SDH Thresholds" : "SONET Thresholds";

    return new DwdmTdmThresholdProvPane( hdr, getParentView(), models);
  }


  private AbstractPane createDwdmRmonPane()
  {
    return new RmonThresholdPane( "RMON Thresholds", getParentView(), _rmonModels );
  }


  private AbstractPane createDwdmUnframedPane( boolean unframed )
  {
    return NAProtectPane.createPane( getParentView(), unframed);
  }


  protected void refreshMyLines( Object o ) 
  {
    if( o instanceof RmonLineUpdate )
    {
      _rmonModels = ((RmonLineUpdate)o).getRmonModels();
      // On a non-combo card, an RMON update empties the TDM list, so setupTabs drops the TDM tab.
      if( !isCombo )
        _tdmModels  = new TdmLineModel[0];
    }
    else if( o instanceof DwdmLineUpdate )
    {
      DwdmModuleModel mod = (DwdmModuleModel) getUiModel();
      _tdmModels    = mod.getSonetLines();
      if( !isCombo )
        _rmonModels = new IRmonModel[0];
    }
    else
    {
      return;  // neither an RMON nor a DWDM line update so just exit
    }

    // The model arrays are updated before this check, so later tab setup still sees the latest
    // lines.
    if( !_inited )  // if not created yet there's no reason for a refresh
    {
      return;
    }

    // The selection is captured before setupTabs calls removeAll, which would clear it.
    AbstractPane selectedPane = (AbstractPane)subTabs.getSelectedComponent();
    setupTabs();

    if( selectedPane != null )
    {
      try
      {
        subTabs.setSelectedComponent( selectedPane );
      }
      catch( IllegalArgumentException ex )
      {
        // setSelectedComponent throws when the old pane is no longer a tab. The first tab is then
        // chosen, but only if any tab exists.
        if( subTabs.getComponentCount() != 0 )
          subTabs.setSelectedIndex( 0 );
      }
    }
  }


  private void setupTabs()
  {
    subTabs.removeAll();

    // A null or empty list hides its tab.
    if( _rmonModels != null && _rmonModels.length > 0 )
    {
      subTabs.add( "RMON Thresholds", rmonTab );
    }

    if( _tdmModels != null && _tdmModels.length > 0 )
    {
      String hdr = isSDH ? "SDH Thresholds" : "SONET Thresholds";
      subTabs.add(hdr, tdmTab );
    }

    
    int ct = subTabs.getComponentCount();
    
    // This fallback runs only when neither RMON nor TDM tab was added.
    if ( ct == 0 )
    {
    	try
		{
			// The length test comes first, so _trkModels[0] is read below only when at least one
			// trunk exists.
			if (_trkModels.length == 0 || ((DwdmModuleModel)getUiModel()).getEqType() == 293 )
	    	{
				((NAProtectPane)unframedTab).setText("Therefore, thresholds provisioning and performance monitoring is not applicable.","");
				subTabs.add((java.awt.Component)unframedTab);
	    	}
			else
			{
			    if ( _trkModels[0].getFramingType() == 5 )
			    {
			    	subTabs.add(unframedTabF);
			    }
			    else
			    {
			    	int drate = _trkModels[0].getDataRate();
			    
			    	// The listed data rates, or any descendant of equipment type 279, show the
			    	// unframed pane with its existing text. Otherwise, only not-applicable cards
			    	// get a tab, and all other cards are left with no tabs.
			    	if ( drate == 11 || 
			    		 drate == 17 || 
			    		 drate == 19 ||
			    		 drate == 27 ||
			    		 !((EntityModel)getUiModel()).getDescendantsOfEqType(279).isEmpty()
			    		)
			    	{
			    		subTabs.add((java.awt.Component)unframedTab);
			    	}
			    	else if (  isNotApplicable )
			    	{
			    		((NAProtectPane)unframedTab).setText("Therefore, thresholds provisioning and performance monitoring is not applicable.","");
			    		subTabs.add((java.awt.Component)unframedTab);
			    	}
				    
			    }
			}
		}
		catch( NoSuchInterface nsi )
		{
			// Errors are logged only, so subTabs may stay empty.
			nsi.printStackTrace();
			db.printStackTrace(nsi);
		}
		catch( WrongInterfaceType ex1 )
		{
			ex1.printStackTrace();
			db.printStackTrace(ex1);
		}
    }
  }
}
