/*
 * Exposes a module's DS1 and DS3 line models, its environment alarm inputs and control outputs,
 * and the circuit connections on its lines. getPortModels selects ports either by an exact port
 * type or, when the type is null, by all descendants of class type 7. getLineModels turns those
 * ports into line models. getConnectionsList combines the connections of the DS3 lines first and
 * then the DS1 lines, unless the module is a protect module.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.LinkedList;
import java.util.List;

public class XtcModuleModel extends ModuleModel implements IModuleModel {
    public XtcModuleModel(NodeModelDelegate nd, int topParentId, eEqType eqType, eClass eqClass, int pos){
        super(nd, topParentId, eqType, eqClass, pos);
    }
    /**
     * Each port's interface model is cast to Ds123LineModel, so a port carrying any other model
     * type throws ClassCastException. The result has one entry per port, in port order.
     */
    protected InterfaceModel[] getLineModels(eEqType portType){
        PortModel [] portModels = getPortModels(portType);
        Ds123LineModel [] ds123Models = new Ds123LineModel[portModels.length];
        
        for(int i = 0; i < portModels.length; i++){
            ds123Models[i] = (Ds123LineModel)portModels[i].getInterfaceModel();
        }
        
        return (InterfaceModel[])ds123Models;
    }
    protected PortModel [] getPortModels(eEqType etPortType) {
        Ds123PortModel [] ports = etPortType==null ? 
            (Ds123PortModel [])getDescendantsOfClassType(7).toArray(new Ds123PortModel [0]) : 
            (Ds123PortModel [])getChildrenOfType(etPortType).toArray(new Ds123PortModel [0]);
        
        return ports==null ? new Ds123PortModel[0] : ports;
    }
    public Ds123LineModel [] getDs1Lines(){
        return (Ds123LineModel [])getLineModels(eEqType.DS1_VT_MAPPED);
    }
    
    public Ds123LineModel [] getDs3Lines(){
        return (Ds123LineModel [])getLineModels(eEqType.DS3);    
    }
    
    public EnvAlarmModel[] getAlarmInput(){
        List alarms = getEnvModels(eEqType.ENVIRONMENT_ALARM);
        return (EnvAlarmModel[])alarms.toArray(new EnvAlarmModel[alarms.size()]);
    }
    public EnvControlModel[] getControlOutput(){
        List outputs = getEnvModels(eEqType.ENVIRONMENT_CONTROL);
        return (EnvControlModel[])outputs.toArray(new EnvControlModel[outputs.size()]);
    }
    public List getConnectionsList() {
         List list = new LinkedList();
         // A protect module returns the connections of the module it protects rather than its own.
         // If the group has no protected module, the empty list is returned.
         if(isProtectModule()){
             ProtectionGroupModel group = getProtectionGroupModel();
             XtcModuleModel module = (XtcModuleModel)group.getProtectedModuleModel();
             
             if(module != null)
                 return module.getConnectionsList();
         }else{
             addConnectionList(list, getDs3Lines());
             addConnectionList(list, getDs1Lines());
         } 
         return list;
    }
    /**
     * A line whose getConnectionsList throws IllegalArgumentException is skipped, so one failing
     * line does not lose the connections of the others.
     */
    private static void addConnectionList(List list, Ds123LineModel[] lines){
        for(int i = 0; i < lines.length; i++){
            try{ 
               list.addAll(lines[i].getConnectionsList()); 
            }catch(IllegalArgumentException iae){}
        }
    }
    protected List getEnvModels(eEqType eqType){
        return getDescendantsOfType(eqType);
    }
    boolean isPortNumUnique(int port_number){
        return false;
    }
    /**
     * Low-order circuits use the superclass grouping. Otherwise, a reference port of eq type 34
     * puts every descendant of that eq type in the group.
     */
    public List getPortsInGroup(IPortModel refPort, int circuitType, int loClientType) {
        CircuitType circType = CircuitType.getCircuitType(circuitType);
        if(circType.isLoCircuitType()){
            return super.getPortsInGroup(refPort, circuitType, loClientType);
        }
        else if(refPort.getEqType() == 34){
            return getDescendantsOfEqType(34);
        }
        else
            return super.getPortsInGroup(refPort, circuitType, loClientType);
    }
    boolean supportXC() {
        return true;
    }
    public String toString() {
        return "Xtc" + super.toString();
    }

    public boolean mustTheBoardAlwaysSendAISVOnDefects(){return false;}
    
    /**
     * For a high-order path, the high-order entity itself is the port.
     */
    protected IPortModel getPortModelForHoPath(IEntityModel high_order_model, IHoNum ho_num){
        return (IPortModel)high_order_model;
    }
    /**
     * The DS1 port is looked up by the low-order flat number alone; the high-order arguments play
     * no part.
     */
    protected IPortModel getPortModelForLoPath(IEntityModel high_order_model, IHoNum ho_num, 
        ILoNum lo_num){
        return getPortByNumberAndType(eEqType.DS1_VT_MAPPED, new int[]{lo_num.getIdlFlatNum()});
    }
    
    /**
     * Only the first line is checked. A null or empty array gives false.
     */
    public boolean supportsJ1PathTrace(InterfaceModel[] lines){
        return lines != null && lines.length > 0 && (lines[0] instanceof Ds1LineModel);
    }
    public InterfaceModel[] getPathTraceLines(){
        return getLineModels(eEqType.DS1_VT_MAPPED);
    }   
    public boolean isComboModule() {
        return true;
    }
    
}
