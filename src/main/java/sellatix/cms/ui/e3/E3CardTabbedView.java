/*
 * Card view for an E3 module that builds its maintenance, performance and provisioning tabs from
 * the card's line models. The constructor caches the lines before showTabs(), and the maintenance
 * and performance getters wrap a line pane in a ProtCardDualPane. The static getE3MaintPane builds
 * the same maintenance layout for any caller's view, module and lines.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13PmPane;
import sellatix.cms.ui.event.IEventPanelController;

public class E3CardTabbedView extends CardTabbedView
{
    //-------------------------------------------------------------
    private Ds123LineModel[] lineModels = null;
    
    //-------------------------------------------------------------
    public E3CardTabbedView( Ds123ModuleModel cardModel, 
    					IEventPanelController eventPanelController,
                        IUiToolkit uiToolkit )
    {
        super( cardModel, eventPanelController, uiToolkit ) ;
		// The cast throws ClassCastException unless getLineModels() returns an array whose runtime
		// type is Ds123LineModel[]. It runs before showTabs() so that any tab getter reached from
		// there sees the lines.
		lineModels = 
			( Ds123LineModel[] )cardModel.getLineModels();
        showTabs();
    }


	//----------------------------------------------------------------
	// Tabs
	
	//-------------------------------------------------------------
	public Pane getMaintenanceTab() {
		// Maintenance is a CardMaintenancePane with one Loopback sub-tab, which holds the E3 line
		// maintenance pane inside a ProtCardDualPane.
		Pane linePane = new ProtCardDualPane( this, 
		    				( ModuleModel ) getUiModel(), 
                            new E3LineMaintenancePane( "Maintainence", 
                            							this, lineModels ) );
        CardMaintenancePane panel = new CardMaintenancePane( "Maintenance", 
                                                    this, lineModels ) ;
        panel.addSubTab( "Loopback", linePane ) ;
        return panel;
	}
	
	//----------------------------------------------------------
	static public Pane getE3MaintPane( TabbedView parentView, 
							ModuleModel model, Ds123LineModel[] lines ) {
		if( db.on() ) {
			db.info( "getDs1MaintPane() : " + model + ": "
					+ "new Ds1LineMaintenancePane on CardMaintenancePane" ) ;
		}
		
		E3LineMaintenancePane e3lineMaint = null;
		// Same structure as getMaintenanceTab, but the inner line pane is named Loopback and every
		// part uses the given view and model instead of this view.
		e3lineMaint = new E3LineMaintenancePane( 
                            "Loopback", parentView, lines );
                            	

		
		Pane linePane = new ProtCardDualPane( 
								parentView, model, e3lineMaint ) ;
								
        CardMaintenancePane cardPane = 
        	new CardMaintenancePane( "Maintenance", parentView, lines ) ;
        cardPane.addSubTab( "Loopback", linePane ) ;
        
        return cardPane;
	}
	
	//----------------------------------------------------------
	public Pane getPerformanceTab() {
        return new ProtCardDualPane( this, ( ModuleModel ) getUiModel(), 
    					new E13PmPane( "Performance", this, lineModels ) ) ;
	}
	
	//----------------------------------------------------------
	public Pane getProvTab() {
		return new E3ProvPane( "E3Prov", this, lineModels );	
	}
}
