/*
 * Models an ASAP module as a pluggable carrier and collects its ports and lines by equipment type
 * from its descendants: TDM ports (OC3, OC12, OC48 and OC192), Ethernet ports and POS ports. Each
 * line array is built from the matching port array by asking every port for its line or interface
 * model, so line i belongs to port i. Path-trace lines join the TDM and POS lines. The module also
 * lists PIM slots free for a new module, takes ALS support from the platform and decides whether
 * port editing is allowed on a PPM.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AsapModuleModel extends PluggableCarrierModel {

    public AsapModuleModel(NodeModelDelegate nodeModel,int index,
            eEqType eqType,eClass eClass,int highestSlotNum) {
        this(nodeModel,index,eqType,eClass,highestSlotNum,
             nodeModel.getChildDebug(AsapModuleModel.class));
    }

    public AsapModuleModel(NodeModelDelegate nodeModel,int index,eEqType eqType,
            eClass eClass,int highestSlotNum,SDebug db) {
        super(nodeModel,index,eqType,eClass,highestSlotNum,db);
    }

    /**
     * 
     * Return the tdm lines configured in the module
     * 
     * @see sellatix.cms.model.PluggableCarrierModel#getLineInterfaces()
     */
    
    public InterfaceModel[] getLineInterfaces() {
        // Only TDM lines count as line interfaces here; Ethernet and POS lines are left out.
        return getTdmLines();
    }

    public TdmLineModel[] getTdmLines() {
        return getAllTdmLines();
    }

    /**
     * Has one entry per Ethernet port, and each port's interface model is cast to
     * AsapEtherLineModel; a port with no interface model leaves a null entry.
     */
    public AsapEtherLineModel[] getEtherLineModels(){
        AsapEtherPortModel etherPortModels[] = getEtherPortModels();
        AsapEtherLineModel models[] = new AsapEtherLineModel[etherPortModels.length];

        for (int i = 0; i < etherPortModels.length; i++) {
            models[i] = (AsapEtherLineModel)etherPortModels[i].getInterfaceModel();
        }
        db.fine("Returning " + models.length + " EtherLineModels");
        return models;
    }

    public AsapEtherPortModel[] getEtherPortModels(){
        List etherPortModelsList = getAllEtherPortModels();
        // Passing a zero-length typed array makes toArray return an AsapEtherPortModel[]; an
        // element of any other type would raise ArrayStoreException.
        return (AsapEtherPortModel[])etherPortModelsList.toArray(new AsapEtherPortModel[0]);
    }

    public TdmPortModel[] getTdmPorts() {
        return getAllTdmPorts();
    }

    public AsapPosPortModel[] getPosPortModels(){
        List posPortModelsList = getAllPosPortModels();
        return (AsapPosPortModel[])posPortModelsList.toArray(new AsapPosPortModel[0]);
    }

    public AsapPosLineModel[] getPosLineModels(){
        AsapPosPortModel posPortModels[] = getPosPortModels();
        AsapPosLineModel models[] = new AsapPosLineModel[posPortModels.length];

        for (int i = 0; i < posPortModels.length; i++) {
            models[i] = (AsapPosLineModel)posPortModels[i].getInterfaceModel();
            // Add the log of the expanded POS interfaces
            db.fine("getting line "+models[i]);
        }
        return models;
    }

    /**
     * On any exception it logs and returns what it has: null if the failure came before the array
     * was allocated, otherwise a partly filled array with null entries after the failure point.
     */
    protected TdmLineModel[] getAllTdmLines() {

        TdmLineModel[] lineModels = null;
        TdmPortModel tdmPorts[] = null;

        try {
            tdmPorts = getAllTdmPorts();
            lineModels = new TdmLineModel[tdmPorts.length];
            for (int i = 0; i < tdmPorts.length; i++) {
                lineModels[i] = tdmPorts[i].getTdmLineModel();
            }

        } catch(Exception e) {
            db.println("Error in getting ASAP TDM line interfaces" + e);
            SDebug.printStackTrace(e);
        }

        return lineModels;
    }

    /**
     * Handles errors the same way as getAllTdmLines, but draws on a single equipment type.
     */
    protected TdmLineModel[] getTdmLinesOfType(eEqType type) {

        TdmLineModel[] lineModels = null;
        TdmPortModel tdmPort[] = null;

        try {
            List tdmPortList = getTdmPortsOfType(type);
            tdmPort = (TdmPortModel[])tdmPortList.toArray(new TdmPortModel[0]);
            lineModels = new TdmLineModel[tdmPort.length];
            for (int i = 0; i < tdmPort.length; i++) {
                lineModels[i] = tdmPort[i].getTdmLineModel();
            }
        }
        catch (Exception e) {
            db.println("Error in getting interface lines" + e);
            SDebug.printStackTrace(e);
        }
        return lineModels;
    }

    protected TdmPortModel[] getAllTdmPorts() {
        // The TreeSet sorts ports by the entity comparator and drops any two that compare equal,
        // so a port returned under more than one type appears only once.
        final Set ports = new TreeSet<EntityModel>(new EntityModel.EntityModelComparator());
        
        ports.addAll(getTdmPortsOfType(eEqType.OC3_PORT)); 
        ports.addAll(getTdmPortsOfType(eEqType.OC12_PORT));
        ports.addAll(getTdmPortsOfType(eEqType.OC48_PORT));
        ports.addAll(getTdmPortsOfType(eEqType.OC192_PORT));
        if (db.on()) db.println("Total number of ASAP TDM ports " + ports.size());
        return (TdmPortModel[])ports.toArray(new TdmPortModel[ports.size()]);
    }

    protected List getTdmPortsOfType(eEqType portType){
        List tdmPorts = getDescendantsOfType(portType);
        // portType.value() logs the numeric value of the equipment type.
        if (db.on()) db.println("Number of TDM ports of eqType= " + portType.value() + ", num= " + tdmPorts.size());
        return tdmPorts;
    }

    protected List getAllEtherPortModels(){
        return getDescendantsOfType(eEqType.L1P_ETHER_PORT);
    }

    protected List getAllPosPortModels() {
        return getDescendantsOfType(eEqType.L1P_POS_PORT);
    }

    /**
     * 
     * Overriden to add the Ethernet POS interfaces
     * 
     */

    public InterfaceModel[] getPathTraceLines() {
        // TDM lines come first, then POS lines; with 4 TDM and 2 POS lines the result has 6
        // entries, with POS at indexes 4 and 5.
        ArrayList lines = new ArrayList();
        lines.addAll(Arrays.asList(getTdmLines()));    
        lines.addAll(Arrays.asList(getPosLineModels()));
        return (InterfaceModel[])lines.toArray(new InterfaceModel[0]);
    }
    
    public boolean supportsAls() {
        return ((NodeModelDelegate)getNodeModel()).getPlatform().is600SDH();
    }
    
    /**
     * 
     * Returns the list of the available pim slots for insert a new module.
     * Available PIM slots is an slot with PIM Deleted state or an slot with
     * no PIM inserted.
     * 
     * @return List of available pim slots.
     */
  
    public List getAvailablePimSlots() {
        List listOfFreePimSlots = new ArrayList();       
        PluggableSlotModel pimSlots[] =  getPimSlots();
        
        for (int i = 0; i < pimSlots.length; i++) {
            // A slot with no child holds no PIM, so it counts as free.
            if(pimSlots[i].getChildren().isEmpty()){
                // No PIM model yet so, this is an slot for set.
                listOfFreePimSlots.add(pimSlots[i]);
            }else{
                // Only the slot's first child is examined, and it is cast to PimModel.
                PimModel pim = (PimModel) pimSlots[i].getChildren().get(0);
                // A slot holding a deleted PIM counts as free only while this module itself is not
                // deleted.
                if (pim.getState() == eEqState.DELETED && this.getState() != eEqState.DELETED){
                    listOfFreePimSlots.add(pimSlots[i]);
                }
            }
        }
        return listOfFreePimSlots;
    }
    
    /**
     * 
     * Returns the slot number of all available pim slots.
     * 
     * @return Array with the slot numbers.
     */
    
    public int[] getAvailablePimSlotNumbers() {
    	List availablePimSlots = getAvailablePimSlots();
    	int slotNumbers[] = new int[availablePimSlots.size()];
    	
    	for (int i = 0; i < availablePimSlots.size(); i++) {
            PluggableSlotModel slot = (PluggableSlotModel) availablePimSlots.get(i);
            // Takes the first hierarchy number of each free slot as its slot number, in the order
            // getAvailablePimSlots returned the slots.
            slotNumbers[i] = slot.getHierarchyNums()[0];
        }
        
        return slotNumbers;
    }

    /**
     * Port editing on a PPM is allowed unless its grandparent has eq type 250
     */

    boolean allowsPortEditing(PpmModel ppm) {
        // Only a grandparent eq type of exactly 250 blocks editing; any other value allows it.
        return ppm.getParent().getParent().getEqType() != 250;
    }

    public String toString() {
        return "Asap" + super.toString();
    }
}
