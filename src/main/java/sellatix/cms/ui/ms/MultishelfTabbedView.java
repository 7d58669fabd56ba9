/*
 * Main tabbed view for a multishelf node, with seven tabs added in a fixed order by the
 * constructor. The constructor stores the event controller, guest pane factory and node platform
 * before any addTab call, because the tab builders read those fields. Alarm, condition and history
 * panes are built from the node model delegate and its stores. The circuit tab comes from the
 * guest pane factory, and the platform supplies the provisioning and maintenance panes.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.IPlatform;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.MainTabbedView;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.event.NodeAlarmPane;
import sellatix.cms.ui.event.NodeConditionsPane;
import sellatix.cms.ui.event.NodeHistoryPane;
import sellatix.cms.ui.shelf.ShelfInventoryPane;
import sellatix.util.EID;

public class MultishelfTabbedView extends MainTabbedView implements ITabName {
    private IEventPanelController   myController;
    private IGuestPaneFactory gpf;
    private IPlatform pci;

    @Override
    public void destroy(){
        myController = null;
        gpf = null;
        super.destroy();
     }
    public Pane getAlarmTab(){
    	// Each call builds a new pane. The node model must be a NodeModelDelegate whose alarm
    	// store is an ElementAlarmStore, or the casts throw ClassCastException.
    	NodeModelDelegate ndm = (NodeModelDelegate)uiModel.getNodeModel(); 
        return (new NodeAlarmPane("Alarms", ndm, this, (ElementAlarmStore)ndm.getElementAlarmStore(), myController));
    }
    
    public Pane getConditionsTab(){
        return (new NodeConditionsPane("Conditions",(NodeModelDelegate)uiModel.getNodeModel(), this, myController));
    }
    
    public Pane getEventTab(){
        // The event store must be an ElementEventStore for this cast to succeed.
        ElementEventStore ees = (ElementEventStore)(((NodeModelDelegate)uiModel.getNodeModel()).getElementEventStore());
        return (new NodeHistoryPane("History",this,ees,myController));
    }
    
    public Pane getCircuitTab(){
        // guest pane 1: the circuit view
        return ((Pane)gpf.getGuestPane(1, this));
    }
    
    public void displayErrorDialog(TabbedView vw, Exception ex, EID eid) {
    }
    
    public IEventPanelController getMyController(){
    
        return myController;
    }
    
    public IGuestPaneFactory getGuestPaneFactory(){
    
        return gpf;
    }
    
    public MultishelfTabbedView(NodeModelDelegate nm, IEventPanelController c, IGuestPaneFactory pgf){
    	super(nm);
        myController   = c;
        gpf            = pgf;
        // Read before the tabs are added, since getProvisioningTab and getMaintenanceTab use it.
        pci            = nm.getPlatform();
        addTab("Alarms", getAlarmTab());
        addTab("Conditions", getConditionsTab());
        addTab("History", getEventTab());
    	addTab("Circuits", getCircuitTab());
    	addTab("Provisioning", getProvisioningTab());
    	addTab("Inventory", getInventoryTab());
    	addTab("Maintenance", getMaintenanceTab());
    }
    
    public Pane getProvisioningTab() {
    	return pci.getShelfProvPane("Provisioning", this, gpf);
    }
    
    public Pane getInventoryTab() {
    	return new ShelfInventoryPane("Inventory",this);
    }

    public Pane getMaintenanceTab() {
    	return pci.getShelfMaintenancePane("Maintenance", this);
    }
    
}
