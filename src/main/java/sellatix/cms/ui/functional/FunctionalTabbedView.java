package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFVSelectedPowerModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.INodeOpticsTopologyModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.MainTabbedView;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.event.NodeAlarmPane;
import sellatix.cms.ui.event.NodeHistoryPane;
import sellatix.cms.ui.event.ShelfAlarmPane;
import sellatix.util.EID;
import sellatix.util.IFvDebug;
import sellatix.util.gui.IFunctionalView;
import sellatix.util.view.fv.helper.FunctDebug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The tabbed view that displays the side and chassis/node information panes
 */
public class FunctionalTabbedView extends MainTabbedView implements ITabName, IFunctionalView {

    /** the event panel controller */
    private IEventPanelController myController;

    /** the guest pane factory */
    private IGuestPaneFactory gpf;

    /** the alarm pane */
    private Pane alarmPane;

    /**
     * The side shown by this view
     */
    private IFvSideModel sideModel;

    /**
     * Debug channel; output appears only when db.on() is true.
     */
    protected IFvDebug db = FunctDebug.instance()
            .addChild("FunctionalTabbedView", "Dump the info related to TabView");

    ViewManagerDelegate vm; // viewManagerDelegate

    private int activeCircuitId;

    private FunctionalCircuitPath circuitPath;

    private Pane circuitPane;

    /**
     * Constructor
     *
     * @param nodeModel the node model
     * @param delegate the view manager delegate
     */
    public FunctionalTabbedView(INodeModel nodeModel, ViewManagerDelegate delegate, IFvSideModel fvSideModel) {
        super(nodeModel);
        init(delegate, fvSideModel);
    }

    public FunctionalTabbedView(IChassisModel chassisModel, ViewManagerDelegate delegate, IFvSideModel fvSideModel) {
        super(chassisModel);
        init(delegate, fvSideModel);
    }

    /**
     * The circuit path is registered with the shared view manager, so the most recently built tab
     * view takes over path drawing.
     */
    private void init(ViewManagerDelegate delegate, IFvSideModel fvSideModel) {
        vm = delegate;
        gpf = delegate.getToolKit();
        sideModel = fvSideModel;

        showing = true;
        circuitPath = new FunctionalCircuitPath(vm, sideModel);
        vm.setFunctionalCircuitPath(circuitPath);
        myController = delegate.getEventPanelController();

        // The alarm pane shows the alarms of the whole shelf/node
        // or of one side only
        int index = 0;
        if (null != fvSideModel) {
            index = fvSideModel.getId();
        }
        // Offset 0 means all sides; any other value is mapped to a side via
        // DwdmSide.getSideFromOffset.
        alarmPane = getAlarmTab(index);

        addTab("Alarms", alarmPane);
        circuitPane = getCircuitTab();
        addTab("Circuits", circuitPane);
    }

    /**
     * Creates the alarm tab pane
     * for the given side offset (0 for all sides)
     *
     * @return a pane
     */
    public Pane getAlarmTab(int aAid) {
        Pane tmpPane = null;
        NodeModelDelegate nm = (NodeModelDelegate) uiModel.getNodeModel();
        ElementAlarmStore nodeStore = (ElementAlarmStore) nm.getElementAlarmStore();

        // Single-shelf views were built from a chassis, so uiModel can be cast to ChassisModel
        // here.
        if (!nm.isMultishelf()) {
            ChassisModel chassis = (ChassisModel) uiModel;

            ElementAlarmStore store = (ElementAlarmStore) chassis.getShelfAlarmStore();
            if (aAid == 0)
                tmpPane = new ShelfAlarmPane("Alarms", nm, this, store, myController);
            else
                tmpPane = new ShelfAlarmPane("Alarms", nm, this, store.getSideAlarmStore(DwdmSide.getSideFromOffset(aAid)), myController);
        } else {
            ElementAlarmStore store = (ElementAlarmStore) nm.getElementAlarmStore();
            if (aAid == 0)
                tmpPane = new NodeAlarmPane("Alarms", nm, this, store, myController);
            else
                tmpPane = new NodeAlarmPane("Alarms", nm, this, store.getSideAlarmStore(DwdmSide.getSideFromOffset(aAid)), myController);
        }
        return tmpPane;
    }

    /**
     * Creates the event tab pane
     *
     * @return a pane
     */
    public Pane getEventTab() {
        // Assumes uiModel is a ChassisModel; a multishelf view would fail this cast.
        ElementEventStore store = (ElementEventStore) ((ChassisModel) uiModel).getShelfEventStore();
        return new NodeHistoryPane("History", this, store, myController);
    }

    /**
     * Returns the circuit tab pane from the guest pane factory
     */
    public Pane getCircuitTab() {
        // Pane 15 is taken from the guest pane factory as the circuit tab.
        return (Pane) gpf.getGuestPane(15, this);
    }

    /**
     * Destroy this view
     */
    public void destroy() {
        myController = null;
        gpf = null;
        // The panes are destroyed before the superclass, while their fields are still set.
        circuitPane.destroy();
        alarmPane.destroy();
        super.destroy();
    }

    /**
     * Does nothing in this view
     *
     * @param tview
     * @param e
     * @param eid
     */
    public void displayErrorDialog(TabbedView tview, Exception e, EID eid) {
        return;
    }

    /** Accessors */

    public IEventPanelController getMyController() {
        return myController;
    }

    /**
     * Method defined inside the TabbedView class as abstract, ITabName, IFunctionalView.
     * @return returns null
     */
    public Pane getAlarmTab() {
        return null;
    }

    public IFvSideModel getSide() {
        return sideModel;
    }

    /**
     * we are pointing to selected source and destination in
     * functional card view using following method.
     * @param powerModel IFVSelectedPowerModel
     * @param channelIndex active circuit id
     */
    public void createDwdmPath(IFVSelectedPowerModel powerModel, int channelIndex) {
        if (powerModel.getCircuitModel() == null) return;

        // Keyed by entity index, so an entity in both IN and OUT lists is added only once.
        HashMap<Integer, IEntityModel> sourceInModel = new HashMap<Integer, IEntityModel>();
        IEntityModel entity = null;
        int wavelength = powerModel.getLambda();

        // Add list of "IN" entity to HashMap
        LinkedList inList = powerModel.getPathIn();

        // An empty IN list adds nothing; circuit types 15 and 14 can still add OUT entities.
        if (inList.size() > 0) {
            if (inList == null) {
                return;
            }

            for (int i = 0; i < inList.size(); i++) {
                entity = (IEntityModel) inList.get(i);
                if (!sourceInModel.containsKey(entity.getIndex())) {
                    sourceInModel.put(entity.getIndex(), entity);
                }
            }
        }

        // The OUT path is merged only for circuit types 15 and 14.
        int circuitType = powerModel.getCircuitType();

        /* The "OUT" path is only added for circuit types 15 and 14 */
        if (circuitType == 15 ||
                circuitType == 14) {

            // Add list of "OUT" entity to HashMap
            LinkedList outList = powerModel.getPathOut();

            if (outList.size() > 0) {
                if (outList == null) return;

                for (int i = 0; i < outList.size(); i++) {
                    entity = (IEntityModel) outList.get(i);
                    if (!sourceInModel.containsKey(entity.getIndex())) {
                        sourceInModel.put(entity.getIndex(), entity);
                    }
                }
            }
        }

        Collection entityCollection = sourceInModel.values();
        Iterator elementEntityColl = entityCollection.iterator();

        while (elementEntityColl.hasNext()) {
            entity = (IEntityModel) elementEntityColl.next();
            // Only ports add path elements; other entities are skipped.
            if (entity instanceof IPortModel) {
                IPortModel portModel = (IPortModel) entity;
                INodeOpticsTopologyModel nodeModelDelegate = null;
                InterfaceModel ifaceModel = null;
                InterfaceModel iface2 = (InterfaceModel) portModel.getInterfaceModel();
                if (iface2 instanceof DwdmTrkLineModel ||
                        iface2 instanceof OpticsChannelModel) {
                    ifaceModel = iface2;
                } else if (iface2 instanceof OpticsLineModel ||
                        iface2 instanceof OpticsAmplifiedLineModel) {
                    ifaceModel = iface2;
                    /* Find the proper DwdmTrkLine or OpticsChannel according lambda value */
                    InterfaceModel[] ichannels = ((InterfaceModel) portModel.getInterfaceModel()).getHigherLayerModels();
                    for (int i = 0; i < ichannels.length; i++) {
                        AbstractOpticsLineModel model = null;
                        try {
                            model = (AbstractOpticsLineModel) ichannels[i];
                            int change = -1;
                            change = model.getActualWaveLength();
                            if (change == wavelength) {
                                ifaceModel = ichannels[i];
                            }
                        } catch (WrongInterfaceType e) {
                            e.printStackTrace();
                        } catch (NoSuchInterface e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    continue;
                }

                // Add the circuit path element to the path
                nodeModelDelegate = uiModel.getNodeModel().getINodeOpticsTopologyModel();
                if (db.on()) db.println("Adding circuit path elements associated w/ port: " + entity);
                circuitPath
                        .addPath(nodeModelDelegate.getAllOchListFromPort(ifaceModel.getIndex())
                                , circuitType, wavelength);

            }
        }

        // Painted once after all ports are added. The channel is cached so deleteDwdmPath clears
        // only the circuit that is shown.
        circuitPath.paint();
        activeCircuitId = channelIndex; // cache the last circuit
    }

    /**
     * Deletes all of the existing DWDM Path for a circuit
     * @param channelIndex int
     */
    public void deleteDwdmPath(int channelIndex) {
        // Requests for any channel other than the last one painted are ignored.
        if (activeCircuitId == channelIndex)
            vm.getCircuitsPathManager().clearActiveCircuit();
    }

    /**
     * Deletes every possible DWDM path
     */
    public void deleteAllDwdmPath() {
        vm.getCircuitsPathManager().clearActiveCircuit();
    }
}
