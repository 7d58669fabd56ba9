/*
 * Models a pluggable module in the node's entity tree and reaches the remote PluggableModule
 * reference through the node delegate's IOR repository. Two NonCachedValue inner helpers wrap the
 * remote calls for listing port types and changing a port's type. The public methods pack their
 * arguments into an Integer or an Object[], call get or set on a helper, and turn CORBA
 * UserExceptions into model exceptions. Port provisioning and port-type lookup are passed to the
 * entity table model, while the descendant and contained-port queries adjust the inherited port
 * lists.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.PluggableModule;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;

import org.omg.CORBA.UserException;

public class PpmModel extends PluggableModel implements IPpmModel, IPortContainer {

  /**
   * Both helpers are built once in the constructor, each with the parent delegate and its own
   * identifying string.
   */
  protected GetAllPPMPortTypeList getAllPPMPortTypeList;
  protected ChangePPMPortType changePPMPortType;
  
  class GetAllPPMPortTypeList extends NonCachedValue {
    public GetAllPPMPortTypeList(NodeModelDelegate nmd, String id) {
      super(nmd, id);
    }
    /**
     * Expects arg to be an Integer ppm index and sends it along with this module's entityIndex;
     * any other argument type fails with ClassCastException.
     */
    @Override
    protected Object getValue(Object arg) throws xWrongEquipmentType, xNoSuchEquipment {
      int ppmIndex = ((Integer) arg).intValue();
      return getPluggableModuleRef().getAllPPMPortTypeList(entityIndex, ppmIndex);
    }
  }
  class ChangePPMPortType extends NonCachedValue {
    public ChangePPMPortType(NodeModelDelegate nmd, String id) {
      super(nmd, id);
    }
    /**
     * Expects an Object[] of {Integer port index, eEqType}, so its order must match the packing
     * done in changePPMPortType.
     */
    @Override
    protected void setValue(Object arg)
            throws xInUse, xProvisionError, xWrongEquipmentType , xNoSuchEquipment {
      Object args[] = (Object[]) arg;
      int portIndex = ((Integer) args[0]).intValue();
      eEqType portType = (eEqType) args[1];
      getPluggableModuleRef().changePPMPortType(entityIndex, portIndex, portType);
    }
  }
  
  public PpmModel(NodeModelDelegate parentDelegate, 
         int entityIdx, eEqType eqType, eClass entityClass,
         int positionInParent) {
    super(parentDelegate, entityIdx, eqType, entityClass, positionInParent,
          parentDelegate.getChildDebug(PpmModel.class));
    // Also stores entityIdx in the inherited index field, so index and entityIndex hold the same
    // value.
    index = entityIdx;
    getAllPPMPortTypeList = new GetAllPPMPortTypeList(parentDelegate,
                              "PpmModel.getAllPPMPortTypeList");
    changePPMPortType = new ChangePPMPortType(parentDelegate,
                              "PpmModel.changePPMPortType");
  }

  /**
   * The reference is fetched from the repository on every call rather than kept, so each remote
   * call uses whatever the repository returns at that moment.
   */
  private PluggableModule getPluggableModuleRef() {
    return getNodeModelDelegate().getIorRepository().getPluggableModuleRef();
  }

  public eEqType[] getAllPPMPortTypeList(int ppmIndex) {
    try {
      return (eEqType[]) getAllPPMPortTypeList.get(new Integer(ppmIndex));
    } catch (UserException e) {
      throw doUnknown("getAllPPMPortTypeList", e);
    }
  }
  
  /**
   * Sends the port's entity index as the port index. The specific xProvisionError and xInUse
   * catches must come before UserException, which Java requires for subclasses; the provision
   * error carries the platform of the port's own delegate.
   */
  public void changePPMPortType(PortModel pm, eEqType type)
        throws EMCProvisionError, ResourceInUse {
    try {
      Object[] args = new Object[2];
      args[0] = new Integer(pm.getEntityIndex());
      args[1] = type;
      changePPMPortType.set(args);
    }
    catch(xProvisionError e) {
      throw new EMCProvisionError(e,"port", pm.getNodeModelDelegate().getPlatform());
    }
    catch(xInUse e) {
      throw new ResourceInUse(e);
    }
    catch(UserException e) {
      throw doUnknown("changePPMPortType", e);
    }
  }
  
  /**
   * This module is passed as the container, so the entity table model decides where the port is
   * created.
   */
  public void provisionPort(int portIndex, eEqType ePortType)
      throws ProvisionError, ResourceInUse {
    getNodeModelDelegate().getEntityTableModel().provisionPort(this, portIndex, ePortType);
  }

  /**
   * When the port's module is a DwdmModuleModel with a pluggable trunk and the port type is not
   * 280, the port actually unprovisioned is swapped for the port of its interface's first lower
   * layer, but only if that layer is a DwdmTrkLineModel. Lookup failures are swallowed, and the
   * original port is used.
   */
  public void unprovisionPort(PortModel pm)
      throws ResourceInUse, ProvisionError {
      if(pm.getModuleModel_2() instanceof DwdmModuleModel){
         DwdmModuleModel dwdmModuleModel = (DwdmModuleModel)pm.getModuleModel_2();
         try{
            if(dwdmModuleModel.hasPluggableTrunk() && pm.getEqType() != 280)
               {
                  InterfaceModel im = (InterfaceModel)pm.getInterfaceModel();
                  if (im!=null){          
                     InterfaceModel baseLayerModel = im.getFirstLowerLayerModels();
                     InterfaceModel firstLowerLayerModel = null;
                     if ( baseLayerModel!=null)
                        {
                           firstLowerLayerModel = baseLayerModel;
                        }
                     if (firstLowerLayerModel!=null && firstLowerLayerModel instanceof DwdmTrkLineModel)
                        {
                           pm = firstLowerLayerModel.getPortModel();
                        }                  
                  }
               }
         }catch(AbstractCmsNoSuchEntityException ncee){
         }catch(CmsObjectNotExistException cone){
         }
      }
    getNodeModelDelegate().getEntityTableModel().unprovisionPort(pm);
  }
  
  /**
   * Only equipment type 150 yields one port; every other type yields 0.
   */
  public int getMaxPorts() {
    int result = 0;
    int etyp = getEqType();
    switch (etyp) {
      case 150:
        result = 1;
    }
    return result;
  }

  @Override
  public boolean allowsPortCreation() {
    return !isDeleted();
  }

  @Override
  public boolean allowsPortDeletion() {
    return true;
  }

  @Override
  public boolean allowsPortEditing() {
    // Editing is decided by the containing module; a module model that is not a ModuleModel fails
    // the cast.
    return ((ModuleModel) getModuleModel_2()).allowsPortEditing(this);
  }

  public List getAvailablePortNumbers() {
    return AbstractPortContainer.getAvailPortNumbers(this);
  }
 
  /**
   * A null type list means the port supports nothing. Otherwise it scans linearly by int value:
   * for types valued {5, 9} and portType 9, the match comes at i=1 and the result is true.
   */
  public boolean supportPortType(int portNumber, int portType) throws ProvisionError {
    eEqType[] types = getPortTypeList(portNumber);
    if (types == null) {
      return false;
    }      
    if (db.on()) {  
      db.fine("Supported port types: " + Arrays.asList(types));
    }
    for (int i = 0; i < types.length; i++) {
      if (types[i].value()==portType) {
        return true;
      }
    }
    return false;
  }

  public void changePortType(IPortModel p, int type) 
          throws EMCProvisionError, ResourceInUse {
    changePPMPortType((PortModel) p, eEqType.from_int(type));
  }

  /**
   * Starts from the inherited list and appends to it, so the list returned by super must accept
   * additions.
   */
  @Override
  public List getDescendantsOfType(eClass c) {
    List all = super.getDescendantsOfType(c);
    IModuleModel mod = getModuleModel_2();
    IEntityModel container = null;
    // Any failure to read the parent leaves container null, which sends control to the early
    // return with the unchanged inherited list.
    try {
      container = getParent();
    } catch(Exception cone) {
      if(db.on())
        SDebug.printStackTrace(cone);
    }
    if(mod==null || container==null) {
      if(db.on())
        db.println("Misaligned ETM for "+this+"ModuleModel: "+mod+ " Parent: "+container+" for "+this);
      return all;
    }
    int pos = container.getPositionInParent();
    // The extra ports are added only for PORT queries on a module of type 273 whose parent sits in
    // one of the two interlink slots. Only InterlinkPortModel ports at that same position are
    // added; for example, a parent at ILK_FIRST_SLOT_NUM picks up the interlink port positioned
    // there.
    if(c==eClass.PORT &&
        mod.getEqType()==273) {
      // Add the Ilk ports
      if(pos==InterlinkPortModel.ILK_FIRST_SLOT_NUM ||
         pos==InterlinkPortModel.ILK_SECOND_SLOT_NUM) {
        PortModel[] dp = ((DwdmModuleModel)mod).getPortModels();
        for(int i=0; i<dp.length; i++) {
          if(dp[i] instanceof InterlinkPortModel) {
            if(pos==dp[i].getPositionInParent()) {
              InterlinkPortModel ilk = (InterlinkPortModel) dp[i];
              if(db.on()) db.println("getDescendantsOfType, adding Ilk dummy port "+pos+" "+ ilk);
              all.add(ilk);
            }
          }
        }
      }
    }
    return all;
  }

  /** Return the contained ports, leaving out ports of certain types
   * and ports whose interface model cannot be read.
   */
  public List getContainedPorts() {
    // Starting with an empty list means a missing object gives an empty result rather than null.
    List ports = new ArrayList();
    try {
      ports = getDescendantsOfClassType(7);
    } catch (CmsObjectNotExistException e1) {
      if (db.on()) {
        db.println("Caught object not exist exception");
      }
    }
    Iterator iter = null;
    // Removal goes through the iterator so ports can be dropped during the walk; the list from
    // getDescendantsOfClassType is changed in place and must support remove.
    for (iter = ports.iterator(); iter.hasNext();) {
      PortModel port = (PortModel) iter.next();
      try { 
        // do not display ports of these types
        if(port.getEqType()==165 ||
           port.getEqType()==186 ||
           port.getEqType()==34 ||
           port.getEqType()==68 ||
           port.getEqType()==32 ||
           port.getEqType()==69 ||
           port.getEqType()==123 ) {
          iter.remove();
          continue;
        }
        // The return value is ignored, and only whether the call throws matters.
        port.getInterfaceModel();
      } catch(Exception e) {
        iter.remove();
      }
    }
    return ports;
  }
  
  /**
   * Looks two levels up and returns null when the grandparent is not a PimModel or either lookup
   * fails.
   */
  public PimModel getPimModel() {
    PimModel pim = null;
    try {
      IEntityModel parent = getParent().getParent();
      if (parent instanceof PimModel)
        pim = (PimModel) parent;
    } catch (CmsObjectNotExistException e) {
      db.println("Caught ObjectNotExist in getPimModel");
      if (db.on())
        SDebug.printStackTrace(e);
    }
    return pim;
  }
  
  public eEqType[] getPortTypeList(int portIdx) 
               throws ProvisionError {
    String id = null;
    // The port index is paired with this module's entity index, so the list is specific to this
    // module.
    return getNodeModelDelegate().getEntityTableModel().getPortTypeList(getEntityIndex(), portIdx);
  }

  /**
   * The soft, hard and general reset checks all report false, while needNotify reports true.
   */
  @Override
  public boolean isSoftResettable() {
    return false;
  }

  @Override
  public boolean isHardResettable() {
    return false;
  }

    @Override
    public boolean isResettable() {
	return false;
    }

    @Override
    protected boolean needNotify() {
	return true;
    }

    /**
     * Both sendUpdate overrides pass straight to the superclass without changing arguments.
     */
    @Override
    protected void sendUpdate(Object object, Object object1, int i)
    {
            super.sendUpdate(object, object1, i);
    }

    @Override
    protected void sendUpdate(Observer observer, Object obj, int i){
           super.sendUpdate(observer, obj, i);         
    }
}
