/*
 * Builds the functional view's tabbed panel. It holds a circuits view from the toolkit, the
 * Optical Power pane, and an Alarms pane backed by the shared filtered alarm store. A
 * selected-circuit pane is added as a fourth tab only while a circuit is chosen. The alarm and
 * power tables are registered with the dialog for export, and the selected pane's tables join or
 * leave that export list as its tab opens or closes. Painting a circuit path is delegated to the
 * path, balloon and circuit-model singletons.
 */
package com.cisco.fv.circuit;

import sellatix.cms.fv.IFVSelectedPowerModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.NetworkModel;
import sellatix.cms.ui.AbstractLeavePageException;
import sellatix.cms.ui.AbstractTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.NetworkViewController;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.circuits.FVCircuitsTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.network.NetworkTabbedView;
import sellatix.util.EID;
import sellatix.util.SDebug;
import sellatix.util.gui.IFunctionalView;

import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.alarms.FVNetworkAlarmPane;
import com.cisco.fv.alarms.FvNetworkAlarmStore;
import com.cisco.fv.circuit.model.FvCircuitModels;
import com.cisco.fv.grapher.circuit.FvNetworkCircuitPath;
import com.cisco.fv.gui.FunctionalNetworkDialog;
import com.cisco.fv.power.PowerBallon;
import com.cisco.fv.power.SpanLossBalloon;

import java.awt.Dimension;

/**
 * This class represent the UI Tab Panel
 * the structure this class is the following
 * FVNetworkCircuitPanel
 *        FVCircuitsTabbedView
 *        FVNetOpticalPowerPane
 *        Alarms-Pane
 *        Selected circuit pane (when a circuit is selected)
 */
public class FVNetworkCircuitPanel extends AbstractTabbedView implements IFunctionalView{
    /**
     * Index of the selected-circuit tab, after Circuits, Optical Power and Alarms; a tab count
     * above this means that tab is open.
     */
    private static final int SelectedCircuit = 3;
    private FVCircuitsTabbedView circuitTabPane;
    private FVSelectedCircuitPane selectedPane;
    private FVNetOpticalPowerPane powerPane;
    private SDebug db = new SDebug("FVNetworkCircuitPanel");
    private FVNetworkAlarmPane networkAlarmPane;
    private FunctionalNetworkDialog frameDialog;

    public FVNetworkCircuitPanel(IUiToolkit toolkit, FunctionalNetworkDialog functionalNetworkDialog) {
        super(NetworkModel.instance());
        // The toolkit's pane is cast directly, so the toolkit must return an FVCircuitsTabbedView
        // for this id.
        circuitTabPane = (FVCircuitsTabbedView)toolkit.getGuestPane(15, this);
        FunctViewManagerDelegate.getInstance().addCircuitPane(circuitTabPane);
        addTab("Circuits", circuitTabPane);
        powerPane = new FVNetOpticalPowerPane(this);
        addTab("Optical Power", powerPane);
        // alarm tab backed by the filtered alarm store
        getAlarmTab();
        // getAlarmTab must run first because it creates networkAlarmPane and attaches it to the
        // shared store as its filter.
        addTab("Alarms", networkAlarmPane);
        frameDialog = functionalNetworkDialog;
        frameDialog.addTableToExport(networkAlarmPane.getTable());
        frameDialog.addTableToExport(powerPane.getTable());
        /** Selected Pane - added as a tab when a circuit is selected */
        selectedPane = new FVSelectedCircuitPane(this);
    }

    public void displayErrorDialog(TabbedView tabbedview, Exception exception,
            EID eid) {
    }

    public void createDwdmPath(IFVSelectedPowerModel selectedCircuit, int segmentId) {
        FvNetworkCircuitPath.getInstance().paintCircuit(selectedCircuit, segmentId);
        PowerBallon.getInstance().setForCircuit(true);
        SpanLossBalloon.getInstance().setForCircuit(true);
    }

    public void deleteAllDwdmPath() {
        FvCircuitModels.getInstance().deleteCircuits(true);
    }

    public void deleteDwdmPath(int segmentId) {
    }

    /**
     * A null side makes FVCircuitDataSource skip its side filter when it is built for this view.
     */
    public IFvSideModel getSide() {
        return null;
    }

    /** getSelectedPane  used for control circuit selection */
    public FVSelectedCircuitPane getSelectedPane() {
        return selectedPane;
    }

    /** setSelectedCircuitTabVisible - used to show or hide the selectedPane TABS 
     * with the right name*/
    public void setSelectedCircuitTabVisible(boolean selected, String circuitName) {
        String newName = "Circuit: " + circuitName;
        // If the tab is open, a hide removes it along with its export tables, and a show only
        // renames it. If it is closed, only a show adds it and registers its tables; a hide does
        // nothing.
        if(getTabCount() > SelectedCircuit){
            if(!selected)
            { 
                frameDialog.removeTableToExport(selectedPane.getTables());
                removeTab(getTitleAt(SelectedCircuit));
            }else{ // set the name
                // Renames every tab whose title contains the prefix; for example, 'Circuit: A'
                // becomes 'Circuit: B'.
                for (int i = 0; i < getTabCount(); i++) {
                    if(getTitleAt(i).contains("Circuit: ")){
                        setTitleAt(i, newName);
                    }
                }
                frameDialog.setExportableTitle(newName + " ");
            }
            try {
                setShowing(true);
            } catch (AbstractLeavePageException e) {
                if(db.on()) db.println("Error in showing Selected Circuit Pane");
            } catch (Exception e1) {
                if(db.on()) db.println("Error in showing Selected Circuit Pane");
            }
        }
        else{ // tab is not open
            if(selected)
            {
                frameDialog.addTableToExport(selectedPane.getTables());
                frameDialog.setExportableTitle(newName + " ");
                addTab(newName, selectedPane);
            }
        }
    }

    public void getAlarmTab(){
        IEventPanelController panelController = ((NetworkTabbedView) NetworkViewController.instance().getTabbedView()).getEventController();
        FvNetworkAlarmStore nFvStore = FunctViewManagerDelegate.getAlarmStore();
   
       
        networkAlarmPane = new FVNetworkAlarmPane("Alarms", this, nFvStore, panelController);
        // Attaching the pane switches the store's row count from the unfiltered source to the
        // filtered list.
        nFvStore.addFilterPane(networkAlarmPane);
    }
    
    public FVNetOpticalPowerPane getPowerPane(){
        return powerPane;
    }
    
    public Dimension getMinimumSize() { return new Dimension(50, 200); }
    
    /**
     * The selected pane is destroyed even if its tab was never opened; the power pane's destroy
     * does nothing.
     */
    public void destroy() {
        super.destroy();
        selectedPane.destroy();
        powerPane.destroy();
    }

}
