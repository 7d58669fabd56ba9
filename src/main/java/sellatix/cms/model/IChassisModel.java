package sellatix.cms.model;

import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.idl.Equipment.eMultishelfLanConfig;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.util.SDebug;

import java.util.List;
import java.util.Observable;

/**
 * Chassis model combining shelf identity, power monitor, multishelf LAN setup and shelf-level
 * alarm and event access.
 */
public interface IChassisModel extends EleNodeShelfModel, IEntityModel, IFvChassisModel, IShelfViewModel {
  /**
     Returns the Shelf Id of the chassis.
     <P>
     If the shelf id is not known it is fetched from the equipment
     @param fetch If true the shelf id will be fetched from equipment.
     @return The shelf id
   */
  public int getShelfId(boolean fetch);

  /**
     Returns the ether bridge model of the node this chassis is in.
   */
  public IEtherBridgeModel getEtherBridgeModel();

  /**
     Returns the manufacturing entities of the chassis.
   */
  public List getMfgEntities();

  /**
     Sets the shelf ID for the chassis.
     @param id Shelf id
   */
  public void setShelfId(int id) throws ProvisionError;

  /**
   *	Gets the synchronization model for this shelf.
   */
  public SynchronizationModel getSyncModel();

  /*
  ** This 'if' determines whether the 'power monitor' options shall
  *	be enabled (if the equipment supports it). The following functions
  *	are only valid if this function returns true.
  *
  *	@return true 	-	if the power monitor options must be enabled.
  *			false	-	if the power monitor options must be
  *					disabled&greyed out.
  */
  public boolean isPowerMonitorSupported();

  /**
  ** Returns the current power monitor settings for this node.
  *
  *	@return	Voltage - low/high bounds, increment.
  */
  public sPwrMonVoltage getPowerMonitor();

  /**
  ** Sets up a power monitor for this node.
  *
  *	@param		v	-	Voltage - low/high bounds, increment.
  *
  */
  public void setPowerMonitor(
          sPwrMonVoltage v) throws
  AbstractCmsIOException, PwrMonOrderError, PwrMonInvalidHi, PwrMonInvalidLo,
          PwrMonInvalidInc, PwrMonSavLimits, NotSupportedOnEquipment, InvalidOperation;

  /**
   * Makes this shelf the node controller; tcpMode, vlanId and lsmRole describe the multishelf LAN
   * it serves.
   */
  public void enableMultishelfAsNc(
          eMultishelfLanConfig tcpMode,
          short vlanId, short lsmRole) throws ProvisionError, NotSupportedOnEquipment;

  public void setEthConfig(eMultishelfLanConfig mode, short vlanId, short lsmRole) throws
  ProvisionError, ResourceInUse;

  /**
   * Makes this shelf a subtending shelf under the given shelf id.
   */
  public void enableMultishelfAsSc(short scShelfId) throws
  ProvisionError, NotSupportedOnEquipment, InvalidData;

  /**
   * Fails with ResourceInUse while the multishelf configuration is still referenced.
   */
  public void disableMultishelf() throws ProvisionError, ResourceInUse, NotSupportedOnEquipment;

  public IAlarmStore getShelfAlarmStore();

  public IEventStore getShelfEventStore();

  public SDebug getChildDebug(Class child);

  public ElementModelsDelegate getElementModels();
  
  public OhConnectionModelsDelegate getOhConnectionModels();

  public EventDispatcher getDispatcher();

  public IAlarmModel getAlarmModel();

  public List getProvAlarmEntities();

  public List getCardsProvAlarmEntities();

  public List getMultiShelfProvAlarmEntities();

  public Observable[] getProvAlarmObservables();

  public Observable[] getMultiShelfProvAlarmObservables();

  public String getAlarmProfileName();

  /**
   * Boxed so that callers can tell an unknown flag from an explicit false.
   */
  public Boolean getSuppressAlarmsFlag();

  public void setAlarmProfileName(String profileName) throws InvalidUpperBound;

  public void setSuppressAlarms(boolean option);

  public boolean hasActiveTCC2P();

  public boolean hasStandbyTCC2P();

  public boolean hasCAP2();
}
