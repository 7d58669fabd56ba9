package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

import java.util.List;

/** Module model for CtxMa Modules. */
public class CtxMaModuleModel extends AbstractCtxModuleModel {

  public CtxMaModuleModel(NodeModelDelegate nodeDel, int vMajor, 
		   eEqType myType, eClass myClass, int positionInParent){
    super(nodeDel, vMajor, myType, myClass, positionInParent);
  } //constructor

  //REDEFINE PARENT ABSTRACT METHODS
  //return lines of requested type
  protected InterfaceModel[] getLineModels(eEqType childPortType){
    PortModel[] pm = getPortModels(childPortType);
    // Every port must have a TdmLineModel interface, or the cast throws.
    TdmLineModel[] tlm = new TdmLineModel[pm.length];
    for(int i=0; i<pm.length; i++){
      tlm[i] = (TdmLineModel) pm[i].getInterfaceModel();
    }
    return tlm;
  }//end getLineModels method

  //return ports of request type
  protected PortModel[] getPortModels(eEqType childPortType){
    PortModel[] pm = null;
    if(childPortType != null){
      List tpList = getChildrenOfType(childPortType);
      pm = new TdmPortModel[tpList.size()];
      pm = (TdmPortModel[]) tpList.toArray(pm);
    } //end if
    else{ //no eEqType given, so get all descendants of class type 7
      List tpList = getDescendantsOfClassType(7);
      pm = new TdmPortModel[tpList.size()];
      pm = (TdmPortModel[]) tpList.toArray(pm);
    }
    return pm;
  } //end getPortModels method
  
  public boolean supportsVtIppm() {return true;}
  
  public boolean supportsAutoTrace() {return true;}
  
  public boolean supportsPhysicalAlarm() {
    return true;
  } //end supportsPhysicalAlarm method

  public boolean supportsTermLoopbackAis(IPortModel port) {
    return true;
  } // end supportsTermLoopbackAis
  
}
