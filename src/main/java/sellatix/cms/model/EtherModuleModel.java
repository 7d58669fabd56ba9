/*
 * Models an Ethernet card by adding four value holders to the generic module model, each calling
 * the node's MSTBridge. One is a cached card admin info record that holds the card mode; the other
 * three read, clear and delete learned MAC addresses for a bridge index without caching. init
 * registers for ObjectEtherBridge change events with the node dispatcher before the superclass
 * initializes, and dispose removes that registration. Each such change refreshes the admin info
 * and notifies observers with CHANGED. The card mode then decides where getConnectionsList gets
 * its connections: stitched Ether connections, each port's own list, or the pool for this card's
 * index.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.MSTBridge;
import sellatix.cms.idl.Epos.eCardMode;
import sellatix.cms.idl.Epos.sEtherCardAdminInfo;
import sellatix.cms.idl.Epos.sLearnedAddress;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.UserException;

public class EtherModuleModel extends ModuleModel {
  private EtherCardAdminInfo etherCardAdminInfo;
  private LearnedAddrList    learnedAddrList;
  private ClearLearnedAddr   clearLearnedAddr;
  private DeleteLearnedAddrList deleteLearnedAddrList;

  // INNER CLASS
  class EtherCardAdminInfo extends CachedValue {

    public EtherCardAdminInfo(NodeModelDelegate nmd, String memberName) {
      super(nmd, memberName);
    }

    /**
     * A node that throws BAD_OPERATION yields null, which getEtherCardMode reports as a
     * BAD_OPERATION.
     */
    protected Object getValue() throws UserException {
      sEtherCardAdminInfo ret = null;
      try {
        ret = getEtherBridgeRef()
                               .getEtherCardAdminInfo(getEntityIndex());
      }
      // For now if we get a BAD_OPERATION then print an error and move on
      catch(BAD_OPERATION e) {
        db.println("This node does not support retrieval of Ethernet Card Admin Info\n  (older software version)");
        SDebug.printStackTrace(e);
      }
      return ret;
    }

    protected void setValue(Object value) throws UserException {
      // For now if we get a BAD_OPERATION then print and move on
      try {
        // A BAD_OPERATION on write is logged and dropped, so setEtherCardMode returns normally
        // even though the node rejected the call.
        getEtherBridgeRef()
                             .setEtherCardAdminInfo(getEntityIndex(),
                                              (sEtherCardAdminInfo)value);
      }
      catch(BAD_OPERATION e) {
        db.println("This node does not support setting of Ethernet Card Admin Info\n  (older software version)");
        SDebug.printStackTrace(e);
      }
    }

    public Object outer() {return EtherModuleModel.this;}
  }

  // INNER CLASS
  class LearnedAddrList extends NonCachedValue {
    public LearnedAddrList(NodeModelDelegate nmd, String memberName) {
      super(nmd, memberName);
    }

    /**
     * The Integer key is the bridge index supplied by getLearnedAddressList, which is the card's
     * entity index.
     */
    protected Object getValue(Object indexObject)
    throws UserException {
      return getEtherBridgeRef()
                 .getLearnedAddressList((Integer)indexObject);
    }

    public Object outer() {return EtherModuleModel.this;}
  }

  // INNER CLASS
  class ClearLearnedAddr extends NonCachedValue {
    public ClearLearnedAddr(NodeModelDelegate nmd, String memberName) {
      super(nmd, memberName);
    }

    protected void setValue(Object indexObject)
    throws UserException {
        getEtherBridgeRef()
                    .clearAllLearnedAddresses((Integer)indexObject);
    }

    public Object outer() {return EtherModuleModel.this;}
  }

  // INNER CLASS
  class DeleteLearnedAddrList extends NonCachedValue {
    public DeleteLearnedAddrList(NodeModelDelegate nmd,
                                 String memberName) {
      super(nmd, memberName);
    }

    protected void setValue(Object delObj)
    throws UserException {
      // Expects the five-slot array built by deleteLearnedAddressList: bridge index, address list,
      // then the deleteAll, deleteVlan and deletePort flags, in that order.
      Object[] deleteObjArray = (Object[])delObj;
      getEtherBridgeRef()
                 .deleteLearnedAddressList ((Integer)deleteObjArray[0],
                      (sLearnedAddress[])deleteObjArray[1],
                      ((Boolean)deleteObjArray[2]).booleanValue(),
                      ((Boolean)deleteObjArray[3]).booleanValue(),
                      ((Boolean)deleteObjArray[4]).booleanValue());
    }

    public Object outer() {return EtherModuleModel.this;}
  }

  public EtherModuleModel(NodeModelDelegate nmd, int idx, eEqType type, 
                                eClass cls, int slotNum) {
    super(nmd, idx, type, cls, slotNum, nmd.getChildDebug(EtherModuleModel.class));
    this.etherCardAdminInfo  = new EtherCardAdminInfo(nmd, "EtherModuleModel::EtherCardAdminInfo");
    this.learnedAddrList     = new LearnedAddrList(nmd, "EtherModuleModel::getLearnedAddressList");
    this.clearLearnedAddr    = new ClearLearnedAddr(nmd, "EtherModuleModel::clearLearnedAddress");
    this.deleteLearnedAddrList = new DeleteLearnedAddrList(nmd, "EtherModuleModel::deleteLearnedAddrList");
  }

  /**
   * Refreshes the cached admin info, marks the model changed, then notifies observers with
   * CHANGED.
   */
  protected void updateEther() {
    etherCardAdminInfo.update();
    setChanged();
    notifyObservers(ModelUpdateType.CHANGED);
  }

  /**
   * Subscribe for call-backs only after all the children objects have
   * been initialized which happens after init() is called on us.
   */
  public void init() {
    // The dispatcher may be null, in which case no callbacks are registered; dispose checks the
    // same field before unregistering.
    dispatcher = getNodeModelDelegate().getDispatcher();

    if (dispatcher != null)
       dispatcher.addObserver(ObjectType.ObjectEtherBridge, getEntityIndex(), this);

    super.init();
  }

  /**
   * Added messages are ignored by this model.
   */
  protected void addedReceived(CmsObservable obs, ObjectMessageInfo messageInfo) {}

  protected void changedReceived(CmsObservable obs, ObjectMessageInfo messageInfo) {
    // Only ObjectEtherBridge changes refresh the card admin info; every other change message is
    // handled by the superclass.
    if (messageInfo.getObjectType() == ObjectType.ObjectEtherBridge.value())
       updateEther();
    else
       super.changedReceived(obs, messageInfo);
  }


  public eCardMode getEtherCardMode() throws xNoSuchEquipment {
    try {
      sEtherCardAdminInfo info = (sEtherCardAdminInfo)etherCardAdminInfo.get();
      // A null record means the node threw BAD_OPERATION on read. It is raised again as an
      // unchecked BAD_OPERATION, which the UserException clause below does not catch.
      if (info == null)
        throw new BAD_OPERATION("This node does not support retrieval of Ethernet Card Admin Info");
      return info.cardMode;
    }
    catch (xNoSuchEquipment e) {
      throw e;
    }
    catch (UserException userException) {
      throw NodeModelDelegate.doUnknown(db, "getEtherCardMode", userException);
    }
  }

  public void setEtherCardMode(eCardMode cardMode)
  throws xNoSuchEquipment, xInUse {
    try {
      // xNoSuchEquipment and xInUse reach the caller unchanged; other user exceptions go through
      // doUnknown.
      etherCardAdminInfo.set(new sEtherCardAdminInfo(cardMode));
    }
    catch (xNoSuchEquipment e) {
      throw e;
    }
    catch (xInUse e1) {
      throw e1;
    }
    catch (UserException userException) {
      throw NodeModelDelegate.doUnknown(db, "setEtherCardMode", userException);
    }
  }

  public sLearnedAddress[] getLearnedAddressList()
  throws xNoSuchEquipment {
    try {
        // The card's entity index serves as the bridge index for the lookup.
        return (sLearnedAddress [])
                    learnedAddrList.get(new Integer(entityIndex));
    }
    catch (xNoSuchEquipment e) {
      throw e;
    }
    catch (UserException userException) {
      throw NodeModelDelegate.doUnknown(db, "getLearnedAddressList", userException);
    }
  }

  public void clearLearnedAddress()
  throws xNoSuchEquipment {
    try {
        clearLearnedAddr.set(new Integer(entityIndex));
    }
    catch (xNoSuchEquipment e) {
      throw e;
    }
    catch (UserException userException) {
      throw NodeModelDelegate.doUnknown(db, "clearLearnedAddress", userException);
    }
  }

  public void deleteLearnedAddressList(sLearnedAddress[] deleteList,
                                       boolean deleteAll,
                                       boolean deleteVlan,
                                       boolean deletePort)
  throws xNoSuchEquipment {
    // Slot order must match the order DeleteLearnedAddrList.setValue reads them in.
    Object[] deleteObj = new Object[5];
    
    // With deletePort, the bridge index is the first entry's ifIndex rounded down to a multiple of
    // 0x1000. For ifIndex 0x2005, 0x2005/0x1000 is 2, and 2*0x1000 gives 0x2000. This needs
    // deleteList to hold at least one element. Without deletePort, the card's entity index is
    // used.
    if(deletePort)
        deleteObj[0] = new Integer((((deleteList[0].ifIndex)/0x1000) * 0x1000));
    else
        deleteObj[0] = new Integer(entityIndex);
        
    deleteObj[1] = deleteList;
    deleteObj[2] = new Boolean(deleteAll);
    deleteObj[3] = new Boolean(deleteVlan);
    deleteObj[4] = new Boolean(deletePort);
    
    try {
        deleteLearnedAddrList.set(deleteObj);
    }
    catch (xNoSuchEquipment e) {
      throw e;
    }
    catch (UserException userException) {
      throw NodeModelDelegate.doUnknown(db, "deleteLearnedAddressList", userException);
    }
  }

  /**
   * This method is called so we can remove ourselves from the
   * callback architecture that is a part of the CMS (we register in init()
   * to receive callbacks if, and only if, we are asked to remove ourselves
   * from the callback architecture does this method then get called.
   */
  public void dispose() {
    if (dispatcher != null)
       dispatcher.deleteObserver(ObjectType.ObjectEtherBridge, getEntityIndex(), this);

    super.dispose();
  }

  /**
   * Clean up and remove from the ObjectRegistry.
   */
  public void destroy() {
    super.destroy();
  }

  protected InterfaceModel[] getLineModels(eEqType pt) {
    // Each port's interface model is cast to EtherLineModel, so every port returned must carry
    // one.
    PortModel[] ports = getPortModels(pt);

    EtherLineModel[] lines = new EtherLineModel[ports.length];

    for(int i=0;i<ports.length;i++)
      lines[i] = (EtherLineModel)(ports[i]).getInterfaceModel();

    return lines;
  }

  protected PortModel[] getPortModels(eEqType pt) {
    EtherPortModel[] emf = null;

    // A non-null type selects direct children of that equipment type; null selects descendants of
    // class type 7 instead.
    if(pt != null)
      emf = (EtherPortModel[])getChildrenOfType(pt)
                                 .toArray(new EtherPortModel[0]);
    else
      emf = (EtherPortModel[])getDescendantsOfClassType(7)
                                 .toArray(new EtherPortModel[0]);

    return (emf == null)?new EtherPortModel[0]:emf;
  }

  /**
   * Returns connections on the card
   */
  public List getConnectionsList() {
      List conns = new ArrayList();

      try {
        // A null card admin info makes getEtherCardMode throw BAD_OPERATION, which is not caught
        // here and reaches the caller.
        eCardMode cardMode = getEtherCardMode();
        // Multi-card switch mode takes the stitched Ether connections from the node's connection
        // models.
        if(cardMode == eCardMode.MULTI_CARD_SWITCH) {
          conns = ((ConnectionModelsDelegate)getNodeModelDelegate()
                     .getConnectionModels()).getEtherStitchedConnections();
        }
        else if(cardMode == eCardMode.LINEAR_NO_SWITCH) {
          // Linear no-switch mode gathers the connections of every port on the card into one list.
          EtherPortModel[] ports = (EtherPortModel[])getPortModels();
          for(int i = 0; i < ports.length; i++) {
            conns.addAll(ports[i].getConnectionsList());
          }
        }
        else {
          // Any other mode uses the pool registered under the card's entity index; with no pool,
          // the list stays empty.
          PoolModel pool = (PoolModel)getNodeModelDelegate()
                             .getPoolModels().getPoolModel(getEntityIndex());

          if (pool != null) {
              conns = pool.getConnectionsList();
          }
        }
      }
      catch(xNoSuchEquipment e) {
          // The failure is logged, and the list is returned as it stands, which is empty when the
          // card mode lookup failed.
          db.println("Error in getConnectionsList!");
          if (db.on)
              SDebug.printStackTrace(e);
      }
      return conns;
  }

  /**
   * Returns a string representing this object.
   */
  public String toString() {
    return "Ether" + super.toString();
  }

  public boolean supportsClearPM() {
      // Clearing performance monitoring data is reported as unsupported for this card.
      return false;
  }

  /**
   * Looked up through the node's IOR repository on each call instead of being stored.
   */
  private MSTBridge getEtherBridgeRef() {
      return getNodeModelDelegate().getIorRepository().getEtherBridgeRef();
  }

}
