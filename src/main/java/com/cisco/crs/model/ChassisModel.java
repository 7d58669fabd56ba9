/*
 * Models one chassis as an entity in the node's entity tree, holding a shelf id fixed at
 * construction. Shelf, rack, power-monitor, multishelf, alarm and delegate queries return fixed
 * defaults (null, zero, false or empty text), and their setters do nothing. Only the lookups do
 * real work over the tree: getEntity searches every descendant by entity index, getSlot scans
 * direct children by slot number, and getSlots gathers descendants of slot class type 2. For the
 * IFv interfaces, the parent is cast to the node model type.
 */
package com.cisco.crs.model;

import sellatix.cms.IPlatform;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSlotModel;
import sellatix.cms.idl.Equipment.eMultishelfLanConfig;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.IAlarmModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IConnectionModels;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEtherBridgeModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.ITermConnectionModel;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.InvalidOperation;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.OhConnectionModelsDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.PwrMonInvalidHi;
import sellatix.cms.model.PwrMonInvalidInc;
import sellatix.cms.model.PwrMonInvalidLo;
import sellatix.cms.model.PwrMonOrderError;
import sellatix.cms.model.PwrMonSavLimits;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.ShelfInfo;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.List;
import java.util.Observable;

public class ChassisModel extends EntityModel implements IChassisModel {
  private int shelfId;

  public ChassisModel(PlatformNodeModel nmd, String name, int index, int eqType, int shelfId) {
    super(nmd, null, name, index, eqType);
    // The shelf id is kept apart from the entity index given to the superclass; getShelfIndex
    // returns the index and getShelfId the id.
    this.shelfId = shelfId;
  }

  /**
   * The inventory flag is ignored; both overloads return the constructor's id.
   */
  public int getShelfId(boolean inventory) {
    return shelfId;
  }

  @Override
  public int getShelfId() {
    return shelfId;
  }

  public int getShelfIndex() { return getEntityIndex(); }

  /**
   * Does nothing, so the constructor's id never changes and no ProvisionError is thrown here.
   */
  public void setShelfId(int id) throws ProvisionError {}

  public ShelfInfo getShelfInfo() {
    return null;
  }

  public String getShelfTypeName() { return "CRS"; }
  
  /**
   * Get eqType for this chassis.
   */
  public int getShelfType() { return super.getEqType(); }

  /**
   * Rack placement is fixed at zero with an empty location string.
   */
  public short getRackNumber() { return 0; }
  public short getRackPosition() { return 0; }
  public String getRackLocation() { return ""; }
  public short getRUOccupied() { return 0; }

  public SynchronizationModel getSyncModel() { return null; }

  public boolean isPowerMonitorSupported() { return false; }

  public sPwrMonVoltage getPowerMonitor() { return null; }

  /**
   * The power-monitor, multishelf and unprovision methods through unprovision accept their
   * arguments and do nothing, so none of their declared exceptions is thrown.
   */
  public void setPowerMonitor(sPwrMonVoltage pwrMon) throws AbstractCmsIOException,
      PwrMonOrderError, PwrMonInvalidHi, PwrMonInvalidLo, PwrMonInvalidInc,
      PwrMonSavLimits, NotSupportedOnEquipment, InvalidOperation { }

  public void enableMultishelfAsNc(eMultishelfLanConfig ethConfig,
      short pathID, short ncId) throws ProvisionError, NotSupportedOnEquipment {
  }

  public void setEthConfig(eMultishelfLanConfig ethConfig, short slotID,
      short portID) throws ProvisionError {
  }

  public void enableMultishelfAsSc(short ctrlMode) throws ProvisionError,
      NotSupportedOnEquipment, InvalidData {
  }

  public void disableMultishelf() throws ProvisionError, ResourceInUse,
      NotSupportedOnEquipment {
  }

  public void unprovision() throws ProvisionError, ResourceInUse {
  }

  public IAlarmStore getShelfAlarmStore() {
    return null;
  }

  public IEventStore getShelfEventStore() {
    return null;
  }

  /**
   * Returns null rather than a debug channel, so callers must not use the result unchecked.
   */
  @Override
  public SDebug getChildDebug(Class cls) { return null; }

  /**
   * The delegates, dispatcher, alarm model, stores, connection models, platform and protocol
   * objects below all return null, and callers must handle that.
   */
  public NodeModelDelegate getNodeModelDelegate() { return null; }

  public ElementModelsDelegate getElementModels() { return null; }

  public OhConnectionModelsDelegate getOhConnectionModels() { return null; }

  public EventDispatcher getDispatcher() { return null; }

  public IAlarmModel getAlarmModel() { return null; }

  public List getProvAlarmEntities() { return null; }
  public List getCardsProvAlarmEntities() { return null; }
  public List getMultiShelfProvAlarmEntities() { return null; }

  public Observable[] getProvAlarmObservables() { return null; }
  public Observable[] getMultiShelfProvAlarmObservables() { return null; }

  public Boolean getSuppressAlarmsFlag() { return null; }

  /**
   * The TCC2P and CAP2 card checks are false for every chassis.
   */
  public boolean hasActiveTCC2P() { return false; }
  public boolean hasStandbyTCC2P() { return false; }
  public boolean hasCAP2() { return false; }

  public sellatix.cms.model.EntityTableModel getEntityTableModel() { return null; }

  public ITermConnectionModel getSdccTermConnectionModel() { return null; }
  public ITermConnectionModel getLdccTermConnectionModel() { return null; }
  public ITermConnectionModel getGccTermConnectionModel() { return null; }
  public ITermConnectionModel getOscTermConnectionModel() { return null; }

  public IConnectionModels getConnectionModels() { return null; }

  public IPlatform getPlatform() { return null; }

  public ITdmProtocolType getTdmProtocolTypeObj() { return null; }

  public TDMTerminology getTDMTerminology() { return null; }

  public IEtherBridgeModel getEtherBridgeModel() { return null; }

  public boolean isMultishelf() { return false; }

  @Override
  public int getGenericClass() { return 0; }

  public IEntityModel getEntity(int entityIndex)
      throws AbstractCmsNoSuchEntityException {
    // Walks all descendants, not only direct children, and returns the first whose entity index
    // matches; with no match it throws instead of returning null. Example: if no descendant has
    // index 7, asking for 7 throws CmsNoSuchEntityException.
    for (EntityModel em : this.getAllChildrenRecur()) {
      if (em.getEntityIndex() == entityIndex) {
        return em;
      }
    }
    throw new CmsNoSuchEntityException("The entity model does not exist for index "+entityIndex+".");
  }

  public SlotModel getSlot(int slot) {
    // Checks direct children only and compares slot numbers, not entity indexes, returning null
    // when none match. The unchecked cast means a child that is not an IEntityModel throws
    // ClassCastException.
    for (IEntityModel child : (List<IEntityModel>) getChildren()) {
      if ((child instanceof SlotModel) && (child.getSlot() == slot)) return (SlotModel)child;
    }
    return null;
  }

  /**
   * Searches descendants at any depth, whereas getSlot looks only at direct children, so the two
   * can disagree if slots sit deeper in the tree.
   */
  public List<SlotModel> getSlots() {
    // 2 is the slot class type
    return getDescendantsOfClassType(2);
  }

  @Override
  public String toString() { return "Chassis["+toShortString()+"]"; }

  public int getSide() { return 0; }

  public IChassisModel getChassisModel() { return this; }
  
  /**
   * Casts the parent, so a parent of another type throws ClassCastException and a null parent
   * gives null.
   */
  @Override
  public IFvNodeModel getIFVNodeModel() { return ((IFvNodeModel)getParent()); }
  
  /**
   * Unlike getSlot, no instanceof filtering is done; the child list is returned as it stands under
   * the unchecked cast.
   */
  @SuppressWarnings("unchecked")
  public List<IFvSlotModel> getListOfSlots() { return getChildren(); }

  public IFvEntityModel getParentModel() { return getParent(); }
}
