/*
 * Represents a combo module that fetches per-module SONET path, Ethernet position, VT and CPP
 * attribute lists from remote references, and lists its port and line child models by equipment
 * type. Each public list getter boxes entityIndex, plus an STS position for VT data, and calls the
 * matching inner NonCachedValue wrapper's get. It then turns the remote IDL exceptions into the
 * model's own exception types. Port and line lookups choose CE_1000 or L1P port types from the
 * module's equipment type code: 229 selects CE_1000 and any other code selects L1P. The line
 * lookups read the interface model of each port found. The POS ports found this way also feed the
 * connection listing and the in-use check.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Epos.CPP;
import sellatix.cms.idl.Epos.sCppGrpAttributes;
import sellatix.cms.idl.Epos.sCppPortAttributes;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.EtherMedia.General;
import sellatix.cms.idl.EtherMedia.sEtherPosInfo;
import sellatix.cms.idl.EtherMedia.sEtherStsInfo;
import sellatix.cms.idl.EtherMedia.sEtherVtInfo;
import sellatix.cms.idl.EtherMedia.sSonetPathsPosChipInfo;
import sellatix.cms.idl.EtherMedia.sSonetPathsPosPortInfo;
import sellatix.cms.idl.OnsError.xProvisionError;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.UserException;

public class ML2ModuleModel extends IosModuleModel {
  /**
   * Wraps the remote per-module POS port list. getValue expects args to be the module index boxed
   * as an Integer, as the outer getter passes it, and any other type fails the cast with
   * ClassCastException.
   */
  class SonetPathsPosPortInfoList extends NonCachedValue {
    public SonetPathsPosPortInfoList(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    protected Object getValue(Object args) throws xNoSuchEquipment, xNotSupportedOnEquipment {
      return getEtherMediaRef().getSonetPathsPosPortInfoList(((Integer)args).intValue());
    }
    public Object outer() { return ML2ModuleModel.this; }
  }
  
  /**
   * Same pattern as the port list wrapper, but reads the per-module POS chip list; args must again
   * be the boxed module index.
   */
  class SonetPathsPosChipInfoList extends NonCachedValue {
    public SonetPathsPosChipInfoList(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    protected Object getValue(Object args) throws xNoSuchEquipment, xNotSupportedOnEquipment {
      return getEtherMediaRef().getSonetPathsPosChipInfoList(((Integer)args).intValue());
    }
  }

  class EtherPosInfoList extends NonCachedValue {
    public EtherPosInfoList(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    protected Object getValue(Object args) throws xNoSuchEquipment, xNotSupportedOnEquipment {
      return getEtherMediaRef().getEtherPosInfoList(((Integer)args).intValue());
    }
  }

  class EtherStsInfoList extends NonCachedValue {
    public EtherStsInfoList(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    protected Object getValue(Object args) throws xNoSuchEquipment, xNotSupportedOnEquipment {
      return getEtherMediaRef().getEtherStsInfoList(((Integer)args).intValue());
    }
  }

  /**
   * Unlike the other wrappers, this one takes a two-element Object array: the Integer module index
   * first, then a Short STS position, matching what getEtherVtInfoList(int) builds.
   */
  class EtherVtInfoList extends NonCachedValue {
    public EtherVtInfoList(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    protected Object getValue(Object args) throws xNoSuchEquipment, xNotSupportedOnEquipment {
      Object array[] = (Object[])args;
      return getEtherMediaRef().getEtherVtInfoList(
          ((Integer)array[0]).intValue(), ((Short)array[1]).shortValue());
    }
  }
  
  /**
   * Reads CPP port attributes through the CPP reference rather than EtherMedia, so its only
   * declared remote failure is xProvisionError.
   */
  class CPPPortAttributesList extends NonCachedValue {
    public CPPPortAttributesList(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    protected Object getValue(Object args) 
            throws xProvisionError {
       return getEtherCPPRef().getCPPPortAttributes(((Integer)args).intValue());
    }
  }
  
  class CPPGrpAttributesList extends NonCachedValue {
    public CPPGrpAttributesList(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    protected Object getValue(Object args) 
            throws xProvisionError {
       return getEtherCPPRef().getCPPGroupAttributes(((Integer)args).intValue());
    }
  }
  
  /**
   * One wrapper per remote list, each created in the constructor with a label naming the query;
   * the public getters reach remote data only through these.
   */
  private SonetPathsPosPortInfoList sonetPathsPosPortInfoList;
  private SonetPathsPosChipInfoList sonetPathsPosChipInfoList;
  private EtherPosInfoList etherPosInfoList;
  private EtherStsInfoList etherStsInfoList;
  private EtherVtInfoList etherVtInfoList;
  private CPPPortAttributesList cppPortAttributesList;
  private CPPGrpAttributesList cppGrpAttributesList;
  
  public ML2ModuleModel(NodeModelDelegate nd, int i, eEqType eqType, eClass ec, int capabilities) {
    super(nd, i, eqType, ec, capabilities, nd.getChildDebug(ML2ModuleModel.class));
    // The wrappers are built after super(...) returns and receive the same delegate the base model
    // was given, each with its own label string.
    sonetPathsPosPortInfoList = new SonetPathsPosPortInfoList(nd, "ML2ModuleModel::getSonetPathsPosPortInfoList");
    sonetPathsPosChipInfoList = new SonetPathsPosChipInfoList(nd, "ML2ModuleModel::getSonetPathsPosChipInfoList");
    etherPosInfoList = new EtherPosInfoList(nd, "ML2ModuleModel::getEtherPosInfoList");
    etherStsInfoList = new EtherStsInfoList(nd, "ML2ModuleModel::getEtherStsInfoList");
    etherVtInfoList = new EtherVtInfoList(nd, "ML2ModuleModel::getEtherVtInfoList");
    cppPortAttributesList = new CPPPortAttributesList(nd, "ML2ModuleModel::getCPPPortAttributesList");
    cppGrpAttributesList = new CPPGrpAttributesList(nd, "ML2ModuleModel::getCPPGrpAttributesList");
  }

  /**
   * The specific IDL exceptions are caught before UserException because, as CORBA user exceptions,
   * they are its subclasses, and the reverse order would not compile. Any other user exception
   * goes to NodeModelDelegate.doUnknown, and its result is thrown.
   */
  public sSonetPathsPosPortInfo[] getSonetPathsPosPortInfoList() throws NoSuchEquipment, UnsupportedOperation {
    try {
      return (sSonetPathsPosPortInfo[])sonetPathsPosPortInfoList.get(new Integer(entityIndex));
    } catch (xNoSuchEquipment e) {
      throw new NoSuchEquipment(e);    
    } catch (xNotSupportedOnEquipment e) {
      throw new UnsupportedOperation(e);
    } catch (UserException e) {
      throw NodeModelDelegate.doUnknown(db, "getSonetPathsPosPortList", e);
    }
  }

  public sSonetPathsPosChipInfo[] getSonetPathsPosChipInfoList() throws NoSuchEquipment, UnsupportedOperation {
    try {
      return (sSonetPathsPosChipInfo[])sonetPathsPosChipInfoList.get(new Integer(entityIndex));
    } catch (xNoSuchEquipment e) {
      throw new NoSuchEquipment(e);    
    } catch (xNotSupportedOnEquipment e) {
      throw new UnsupportedOperation(e);     
    } catch (UserException e) {
      throw NodeModelDelegate.doUnknown(db, "getSonetPathsPosChipList", e);
    }
  }

  public sEtherPosInfo[] getEtherPosInfoList() throws NoSuchEquipment, UnsupportedOperation {
    try {
      return (sEtherPosInfo[])etherPosInfoList.get(new Integer(entityIndex));
    } catch (xNoSuchEquipment e) {
      throw new NoSuchEquipment(e);    
    } catch (xNotSupportedOnEquipment e) { 
      throw new UnsupportedOperation(e);
    } catch (UserException e) {
      throw NodeModelDelegate.doUnknown(db, "getEtherPosInfoList", e);
    }
  }

  public sEtherStsInfo[] getEtherStsInfoList() throws NoSuchEquipment, UnsupportedOperation {
    try {
      return (sEtherStsInfo[])etherStsInfoList.get(new Integer(entityIndex));
    } catch (xNoSuchEquipment e) {
      throw new NoSuchEquipment(e);
    } catch (xNotSupportedOnEquipment e) {
      throw new UnsupportedOperation(e);
    } catch (UserException e) {
      throw NodeModelDelegate.doUnknown(db, "getEtherStsPosInfoList", e);
    }
  }

  /**
   * Packs entityIndex and the STS position into the array that EtherVtInfoList unpacks.
   * stsPosition is narrowed to short, so values outside -32768..32767 wrap; for example, 32768
   * becomes -32768.
   */
  public sEtherVtInfo[] getEtherVtInfoList(int stsPosition) throws NoSuchEquipment, UnsupportedOperation {
    try {
      Object array[] = new Object[2]; 
      array[0] = new Integer(entityIndex);
      array[1] = new Short((short)stsPosition);
      return (sEtherVtInfo[])etherVtInfoList.get(array);
    } catch (xNoSuchEquipment e) {
      throw new NoSuchEquipment(e);
    } catch (xNotSupportedOnEquipment e) {
      throw new UnsupportedOperation(e);
    } catch (UserException e) {
      throw NodeModelDelegate.doUnknown(db, "getEtherStsPosInfoList", e);
    }
  }
  
  /**
   * CPP lists map a provisioning failure to ProvisionError; any other user exception goes through
   * doUnknown.
   */
  public sCppPortAttributes[] getCPPPortAttributesList() throws ProvisionError {
        try {
            return (sCppPortAttributes[]) cppPortAttributesList.get(new Integer(entityIndex));
        } catch (xProvisionError e) {
            throw new ProvisionError(e);
        } catch (UserException e){
            throw NodeModelDelegate.doUnknown(db, "getCPPPortAttributesList", e);
        }
  }
  
  public sCppGrpAttributes[] getCPPGrpAttributesList() throws ProvisionError {
        try {
            return (sCppGrpAttributes[]) cppGrpAttributesList.get(new Integer(entityIndex));
        } catch (xProvisionError e) {
            throw new ProvisionError(e);
        } catch (UserException e){
            throw NodeModelDelegate.doUnknown(db, "getCPPPortAttributesList", e);
        }
  }

  /**
   * Picks children by port type: Ethernet types yield an ML2EtherPortModel[], POS types an
   * ML2PosPortModel[], and any other type all descendants of class type 7 as a PortModel[]. The
   * typed array given to toArray fixes the runtime array type, which is what lets
   * getEtherPortModels and getPosPortModels downcast the returned PortModel[].
   */
  protected PortModel[] getPortModels(eEqType portType) {
    if (db.on()) db.println("ML2ModuleModel::getPortModels " + portType);
    PortModel portModels[] = null;
    if (portType == eEqType.L1P_ETHER_PORT || portType == eEqType.CE_1000_ETHER_PORT) {
      ML2EtherPortModel m[] = 
          (ML2EtherPortModel[])getChildrenOfType(portType).toArray(new ML2EtherPortModel[0]);
      portModels = m;
    }
    else if (portType == eEqType.L1P_POS_PORT || portType == eEqType.CE_1000_POS_PORT) {
      ML2PosPortModel m[] = 
          (ML2PosPortModel[])getChildrenOfType(portType).toArray(new ML2PosPortModel[0]);
      portModels = m;
    }
    else {
      portModels = (PortModel[])getDescendantsOfClassType(7).toArray(new PortModel[0]);
    }
    
    if (db.on() && portModels == null)
      db.println("ML2ModuleModel::getPortModels, no ports found");
    
    // Callers receive an array in every case, empty when nothing was found, never null.
    return portModels == null ? new PortModel[0] : portModels;
  }
  
  public ML2EtherPortModel[] getEtherPortModels() {
    ML2EtherPortModel m[] = null;
    // Equipment type code 229 selects the CE_1000 Ethernet port type; every other code uses L1P.
    if (getEqType() == 229) {
      m = (ML2EtherPortModel[])getPortModels(eEqType.CE_1000_ETHER_PORT);
    }
    else {
      m = (ML2EtherPortModel[])getPortModels(eEqType.L1P_ETHER_PORT);
    }
    return m;
  }

  public ML2PosPortModel[] getPosPortModels() {
    ML2PosPortModel m[] = null;
    if (getEqType() == 229) {
      m = (ML2PosPortModel[])getPortModels(eEqType.CE_1000_POS_PORT);
    }
    else {
      m = (ML2PosPortModel[])getPortModels(eEqType.L1P_POS_PORT);
    }
    return m;
  }
  
  /**
   * Builds one line entry per port, in port order, from each port's interface model. The array's
   * element type matches the port type; for example, CE_1000_ETHER_PORT gives ML2GigELineModel[],
   * so each element cast must hold. Because the runtime array type is that narrower one, the
   * public getters can downcast the whole array, whereas a plain ML2LineModel[] would make those
   * array casts throw ClassCastException.
   */
  protected InterfaceModel[] getLineModels(eEqType portType) {
    PortModel pm[] = getPortModels(portType);
    ML2LineModel lm[] = null;
    int i;
    if (portType == eEqType.L1P_ETHER_PORT) {
      lm = new ML2FastELineModel[pm.length];
      for (i = 0; i < pm.length; i++) {
        lm[i] = (ML2FastELineModel)pm[i].getInterfaceModel();
      }
    }
    else if (portType == eEqType.CE_1000_ETHER_PORT) {
      lm = new ML2GigELineModel[pm.length];
      for (i = 0; i < pm.length; i++) {
        lm[i] = (ML2GigELineModel)pm[i].getInterfaceModel();
      }
    }
    else if (portType == eEqType.L1P_POS_PORT || portType == eEqType.CE_1000_POS_PORT) {
      lm = new ML2PosLineModel[pm.length];
      for (i = 0; i < pm.length; i++) {
        lm[i] = (ML2PosLineModel)pm[i].getInterfaceModel();
      }
    }
    else {
      lm = new ML2LineModel[pm.length];
      for (i = 0; i < pm.length; i++) {
        lm[i] = (ML2LineModel)pm[i].getInterfaceModel();
      }
    }
    return lm == null ? new InterfaceModel[0] : lm;
  }
  
  /**
   * Uses the same 229 test as getEtherPortModels, so a module's ports and lines come from the same
   * port type.
   */
  public ML2EtherLineModel[] getEtherLineModels() {
    ML2EtherLineModel lm[] = null;
    if (getEqType() == 229) {
      lm = (ML2EtherLineModel[])getLineModels(eEqType.CE_1000_ETHER_PORT);
    }
    else {
      lm = (ML2EtherLineModel[])getLineModels(eEqType.L1P_ETHER_PORT);
    }
    return lm;
  }
  
  public ML2PosLineModel[] getPosLineModels() {
    ML2PosLineModel lm[] = null;
    if (getEqType() == 229) {
      lm = (ML2PosLineModel[])getLineModels(eEqType.CE_1000_POS_PORT);
    }
    else {
      lm = (ML2PosLineModel[])getLineModels(eEqType.L1P_POS_PORT);
    }
    return lm;
  }
  
  /**
   * Concatenates the connection lists of the POS ports in port order, and ports whose list is null
   * add nothing. The result is a new LinkedList that may be empty but is never null.
   */
  public List getConnectionsList() {
    LinkedList connections = new LinkedList();
    ML2PosPortModel pm[] = getPosPortModels();
    if (pm != null) {
      for (int i = 0; i < pm.length; i++) {
        ML2PosPortModel pom = pm[i];
        List conList = pom.getConnectionsList();
        if (conList != null) {
          Iterator it = conList.iterator();
          while (it.hasNext()) {
            connections.add(it.next());
          }
        }
      }
    }
    return connections;
  }
  
  /**
   * Returns true as soon as any POS port reports at least one connection, without building the
   * combined list. Returns false when there are no POS ports or every list is null or empty.
   */
  public boolean isResourceInUse() {
    {
    ML2PosPortModel pm[] = getPosPortModels();
    if (pm != null) {
      for (int i = 0; i < pm.length; i++) {
        ML2PosPortModel pom = pm[i];
        List conList = pom.getConnectionsList();
        if (conList != null && conList.size() > 0) {
          return true;
        }
      }
    }
    return false;
  }
  }

  /**
   * Returns true only for the five equipment type codes listed; any other code returns false.
   */
  public boolean isInMapperMode() {
    int eqType = getEqType();
    switch (eqType) {
    case 163:
    case 187:
    case 229:
    case 283:
    case 284:
      return true;
    default:
      return false;
    }
  }
  
  /**
   * Fetches the reference from the node delegate's IOR repository on each call; this model stores
   * no reference of its own.
   */
  protected General getEtherMediaRef() {
    return getNodeModelDelegate().getIorRepository().getEtherMediaRef();
  }
  
  protected CPP getEtherCPPRef() {
    return getNodeModelDelegate().getIorRepository().getEtherCPPRef();
  }
  
  boolean isPortNumUnique(int pn) {
    return false;
  }
  
  /**
   * Path trace lines are the POS line models only.
   */
  public InterfaceModel[] getPathTraceLines() {
    return getPosLineModels();
  }

  public boolean isComboModule() {
    return true;
  }

  /**
   * Only codes 164 and 285 support IOS; 285 is also the only code for which supportsRPR, and
   * therefore isRPRMode, return true.
   */
  public boolean supportsIOS() {
    return getEqType() == 164 || getEqType() == 285;
  }

  /**
   * Mirrors supportsRPR exactly: RPR mode is reported whenever RPR is supported.
   */
  public boolean isRPRMode() {
    boolean isRPR = false;
    if (supportsRPR()) {
      isRPR = true;
    } 
    return isRPR;
  }

  public boolean supportsRPR() {
    boolean isCE_MR = false;
    if (getEqType() == 285) {
      isCE_MR = true;
    } 
    return isCE_MR;
  }
}
