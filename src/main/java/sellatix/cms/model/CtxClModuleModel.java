/*
 * Models a CtxCl module as a node in an entity tree, answering which ports, lines, environment
 * alarm and control points and slots it holds by filtering its descendants or children by
 * equipment type. Line lookups go through getPortModels, which builds a typed port array, and then
 * getLineModels, which takes each port's interface model. The typed getters such as getDs1Lines
 * cast those arrays, so the runtime array types built here must match what they expect. It also
 * maps circuit paths to ports and reports fixed feature flags.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Module model for CtxCl Modules. */
public class CtxClModuleModel extends AbstractCtxModuleModel
implements IDs1Timing, IDs1Retiming{

  public CtxClModuleModel(NodeModelDelegate nodeDel, int vMajor,
		   eEqType myType, eClass myClass, int positionInParent){
    super(nodeDel, vMajor, myType, myClass, positionInParent);
  } //constructor

  //REDEFINE PARENT ABSTRACT METHODS
  //return lines of requested type
  protected InterfaceModel[] getLineModels(eEqType childPortType){
    InterfaceModel[] lms = null;
    // A null type is passed to the parent's line lookup unchanged; any type the switch does not
    // list yields an empty array after a log message.
    if( childPortType == null ) lms = super.getLineModels(childPortType);
    else{   //find line models that correspond to the given port type 
      PortModel[] pm = getPortModels(childPortType);
      if(db.on()) db.println("Found "+pm.length+" ports");
      switch(childPortType.value()) {
      // Tdm port types
      case 28:
      case 29:
      case 31:
        if(db.on()) db.println("Finding lines for Tdm ports...");
        // The array is created with the concrete line class so that getEc1Lines can cast the
        // result to TdmLineModel[]; a plain InterfaceModel[] would fail that cast.
        TdmLineModel[] tlm = new TdmLineModel[pm.length];
        for(int i=0; i<pm.length; i++){
          // Each port must carry an interface model of the line class for its group, otherwise
          // this cast throws ClassCastException.
          tlm[i] = (TdmLineModel) pm[i].getInterfaceModel();
        }
        lms = tlm;
        break;
      // Ds123 port types
      case 32:
      case 34:
        if(db.on()) db.println("Finding lines for Ds123 ports...");
        // Created as Ds123LineModel[] for the same reason, so that getDs1Lines and getDs3Lines can
        // cast the returned array.
        Ds123LineModel[] dlm = new Ds123LineModel[pm.length];
        for(int i=0; i<pm.length; i++){
          dlm[i] = (Ds123LineModel) pm[i].getInterfaceModel();
        }
        lms = dlm;
        break;
      default:
        db.println("Could not get lines for CTX Card!");
        if(db.on()) {
	  Exception ex = new Exception();
	  SDebug.printStackTrace(ex);
	}
        break;
      }//end switch
    } //end if
    return ( lms == null ? new InterfaceModel[0] : lms);
  }//end getLineModels method

  //return ports of request type
  protected PortModel[] getPortModels(eEqType childPortType){
    PortModel[] pm = null;
    if( childPortType == null ) pm = super.getPortModels(childPortType);
    else{ //get children on request port type
      // Collects all descendants of the requested type, not only direct children.
      List portList = getDescendantsOfType(childPortType);
        switch(childPortType.value()){
          // Tdm port types
          case 28:
          case 29:
          case 31:
            pm = new TdmPortModel[portList.size()];
            // toArray with a typed array keeps the TdmPortModel[] runtime type that getLineModels
            // relies on; a descendant of another class would make it throw ArrayStoreException.
            pm = (TdmPortModel[]) portList.toArray(pm);
            break;
          // Ds123 port types
          case 32:
          case 34:
            pm = new Ds123PortModel[portList.size()];
            pm = (Ds123PortModel[]) portList.toArray(pm);
            break;
          default:
            db.println("Could not get ports for CTX Card!");
            if(db.on()) {
	      Exception ex = new Exception();
	      SDebug.printStackTrace(ex);
	    }
            break;
      }//end switch  
    }  //end if
    // Returns an empty array rather than null, so callers can loop over pm.length without a null
    // check.
    return (pm == null ? new PortModel[0] : pm);
  } //end getPortModels method
  
  public Ds123LineModel[] getDs1Lines(){
    Ds123LineModel[] dlm = (Ds123LineModel[]) getLineModels(eEqType.DS1_VT_MAPPED);
    return dlm;
  }
  
  public Ds123LineModel[] getDs3Lines(){
    Ds123LineModel[] dlm = (Ds123LineModel[]) getLineModels(eEqType.DS3);
    return dlm;
  }
  
  public EnvAlarmModel[] getAlarmInput() {
    List list = getEnvModels(eEqType.ENVIRONMENT_ALARM);
    EnvAlarmModel[] eaArr = new EnvAlarmModel[list.size()];
    return (EnvAlarmModel[]) list.toArray(eaArr);
  }// end Alarm Input method
  
  public EnvControlModel[] getControlOutput() {
    List list = getEnvModels(eEqType.ENVIRONMENT_CONTROL);
    EnvControlModel[] contArr = new EnvControlModel[list.size()];
    return (EnvControlModel[]) list.toArray(contArr);
  }// end Control Output method
  
  public TdmLineModel[] getEc1Lines(){
    TdmLineModel[] dlm = (TdmLineModel[]) getLineModels(eEqType.EC1_PORT);
    return dlm;
  }

  private List getEnvModels(eEqType myType) {
    List list = getDescendantsOfType(myType);
    return list;
  } //end Environment Models method
  
  //get ports in a group using super, except for high order circuits on eq type 34
  public List getPortsInGroup(IPortModel myLine, int circuitType, int group){
    List list = null;
    boolean isLowOrder =  CircuitType.getCircuitType(circuitType).isLoCircuitType();
    int eqType = myLine.getEqType();
    // A high-order circuit on eq type 34 takes every descendant of that eq type and ignores the
    // group argument; all other cases use the parent's grouping.
    if(!isLowOrder && eqType == 34)
      list = getDescendantsOfEqType(eqType);
    else
      list = super.getPortsInGroup(myLine, circuitType, group);
    // A null from either lookup becomes an empty list.
    return ( list == null ? new ArrayList() : list);
  }

  //check for unique port number
  boolean isPortNumUnique(int pn){
    // Only 28 and 29 count as unique; every other value, including the Ds123 port types, returns
    // false.
    switch(pn){
      case 28:
      case 29:
        return true;
      default: return false;
    } //end switch
  } //end isPortNumUnique method

  protected IPortModel getPortModelForHoPath(IEntityModel p, IHoNum hoNum){
    // For high-order paths the entity itself is taken as the port; hoNum is not used.
    return (IPortModel)p;
  }

  protected IPortModel getPortModelForLoPath(IEntityModel p, IHoNum hoNum, ILoNum loNum){
    // The low-order port is found by the flat number of loNum among DS1_VT_MAPPED ports; p and
    // hoNum are not used.
    return getPortByNumberAndType(eEqType.DS1_VT_MAPPED,
                        new int[]{ loNum.getIdlFlatNum() });
  }
    
  //check for combo module
  public boolean isComboModule(){
    return true;
  }
  
  public BbeSlot getBbeSlot() throws CmsNoSuchEntityException {
    
    return (BbeSlot)getSlot(eEqType.BBE_SLOT);    
  }
  
  public WbeSlot getWbeSlot() throws CmsNoSuchEntityException {
    
    return (WbeSlot)getSlot(eEqType.WBE_SLOT);    
  }
  
  private EntityContainer getSlot(eEqType slotType) throws CmsNoSuchEntityException {
    
    List slotList = getChildrenOfType(slotType);
    // Exactly one child slot of the type is required; zero or several are logged and raise
    // CmsNoSuchEntityException, so callers never get an ambiguous slot.
    if (slotList.size() != 1) {
      db.println("Found " + slotList.size() + " Slots!");
      throw new CmsNoSuchEntityException("The wrong number of slots was returned.");
    }
    // The public getters cast this to BbeSlot or WbeSlot, so the single child must be of that
    // class.
    return (EntityContainer)slotList.get(0);
  }
  
  
  //supported on all ports except optical Tdm ports
  public boolean supportsTermLoopbackAis(IPortModel port) {
    // True for any port that is not a TdmPortModel, and for Tdm ports only when they are not
    // optical.
    return ((!(port instanceof TdmPortModel))
      || (!((TdmPortModel)port).isOptical()));
  } // end supportsTermLoopbackAis
  
  public PathTraceInfo[] getJ1PathTraceInfo() throws CTCUserException {

   List traceList = new ArrayList();

   // Results are concatenated in the order DS1, DS3, EC1, then optical lines, so positions in the
   // returned array follow that grouping.
   traceList.addAll(Arrays.asList(getJ1PathTraceInfo(getDs1Lines())));
   traceList.addAll(Arrays.asList(getJ1PathTraceInfo(getDs3Lines())));
   traceList.addAll(Arrays.asList(getJ1PathTraceInfo(getEc1Lines())));
   traceList.addAll(Arrays.asList(getJ1PathTraceInfo(getOpticalLines())));

   return (PathTraceInfo[] )traceList.toArray(new PathTraceInfo[traceList.size()]);
  }
  
  //CTX Cl features
  public boolean supportsDs1Timing(){
    return true;
  }
  
  public boolean supportsDs1Retiming(){
    return true;
  }
  
  public boolean supportsPhysicalAlarm() {
    return true;
  } //end supportsPhysicalAlarm method  
  
  public boolean allowsMediumTypeProvisioning() {
    return false;
  } //end allowsMediumTypeProvisioning method
  
}
