/*
 * Card view for DS3I modules that builds its maintenance, performance and provisioning tabs from
 * the module's DS3 line models. The constructor stores the node's TDM terminology and the line
 * models before it calls showTabs, so both fields are set by the time any tab is shown. The same
 * lineModels array is handed to every tab, and the terminology decides which performance pane is
 * used.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.ds3e.Ds3ePerformancePane;
import sellatix.cms.ui.e13.E13PmPane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;

public class Ds3iCardTabbedView extends CardTabbedView
{
   private Ds123LineModel[] lineModels = null;
   private TDMTerminology terms = null;

   public Ds3iCardTabbedView( Ds123ModuleModel mdlDmMdle , 
         IEventPanelController epcController,
         IUiToolkit uiTk )
   {
      super( mdlDmMdle , epcController, uiTk );
      terms = ((ModuleModel)getUiModel()).getNodeModel().getTDMTerminology();

      // The cast needs getLineModels to return a Ds123LineModel array; an array of any other type
      // throws ClassCastException here.
      lineModels = (Ds123LineModel[])mdlDmMdle.getLineModels();
      showTabs();
   }


    public Pane getMaintenanceTab()
    {
        // The line loopback pane is wrapped in a ProtCardDualPane and then added as the "Loopback"
        // sub tab of the card maintenance pane. Both panes use the same lineModels.
        ProtCardDualPane pdPane0 = 
                          new ProtCardDualPane( this, 
                                                    (ModuleModel)getUiModel(), 
                                                    new Ds3iLineMaintenancePane( "Maintainence", 
                                                                this, 
                                                                lineModels ) );
        CardMaintenancePane pane = 
                                   new CardMaintenancePane( "Maintenance", 
                                                            this, 
                                                            lineModels );
        pane.addSubTab( "Loopback", pdPane0 );                                                    
        return ( pane);
    }
    
    /**
     * Get the performance tab
     */
    public Pane getPerformanceTab()
    {
        // SONET terminology selects the DS3 performance pane. Any other terminology, including
        // null because instanceof is false for null, falls through to the E13 PM pane.
        if ( terms instanceof SONETTDMTerminology )
            return (new ProtCardDualPane(this, 
                    (ModuleModel)getUiModel(),
                    new Ds3ePerformancePane("Performance", this, lineModels)));
        else                
            return (new ProtCardDualPane(this, 
                (ModuleModel)getUiModel(),
                new E13PmPane("Performance", this, lineModels)));
    }


    /**
     * Returns the provisioning pane
     */
    public Pane getProvTab()
    {
        return (new Ds3iProvPane("Ds3iProv", this, lineModels));
    }
    
}
