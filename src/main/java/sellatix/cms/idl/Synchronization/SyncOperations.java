/*
 * Declares the operations that Sync inherits along with org.omg.CORBA.Object. Almost every method
 * takes a leading int req0. Each method lists which user exceptions from the If, Equipment,
 * OnsError, Node and Synchronization packages it may raise.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/Sync:1.0
//

public interface SyncOperations 
{
  /**
   * Takes a whole sSyncConfig for one int. getConfig returns the same struct type for one int, so
   * the two exchange one record shape.
   */
  void setConfig (int req0, sellatix.cms.idl.Synchronization.sSyncConfig req1) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xSyncProvBusy, sellatix.cms.idl.Synchronization.xInvalidQuality, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Synchronization.sRefSwitchStatus getManualSwitchStatus (int req0, sellatix.cms.idl.Synchronization.eRef req1) throws sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Unlike setConfig, this has no leading int argument. It still declares xNoSuchEquipment.
   */
  void setDefaultConfig (sellatix.cms.idl.Synchronization.sSyncConfig req0) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.Synchronization.xInvalidQuality, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Synchronization.sDemandData[] getSyncOnDemandReport (int req0) throws sellatix.cms.idl.Equipment.xNoSuchEquipment;
  int getActiveRefSource (int req0, sellatix.cms.idl.Synchronization.eRef req1) throws sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * req2 is an int array paired with the eRef in req1. getRefSources returns an sInfo array for
   * the same (int, eRef) pair.
   */
  void setRefSources (int req0, sellatix.cms.idl.Synchronization.eRef req1, int[] req2) throws sellatix.cms.idl.Synchronization.xBadReference, sellatix.cms.idl.Synchronization.xSyncSourceAlreadyDefinedForSlot, sellatix.cms.idl.If.xSyncProvBusy, sellatix.cms.idl.Synchronization.xInvalidClockSource, sellatix.cms.idl.Synchronization.xSyncProvError, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * Has the same exceptions and argument layout as switchRefSource, except the third argument is a
   * TL1_MAIN_SYNC_SW enum instead of an int. That enum travels as a CORBA long in the range 0 to
   * 3.
   */
  void tl1SwitchRefSource (int req0, sellatix.cms.idl.Synchronization.eRef req1, sellatix.cms.idl.Synchronization.TL1_MAIN_SYNC_SW req2, sellatix.cms.idl.Synchronization.eManSwitchType req3) throws sellatix.cms.idl.Synchronization.xBadReference, sellatix.cms.idl.Synchronization.xBusy, sellatix.cms.idl.Synchronization.xInvalidClockSource, sellatix.cms.idl.Synchronization.xBadQuality, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.If.sLineSyncConfig getSonetConfig (int req0) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  void setTimingSystem (int req0, sellatix.cms.idl.Synchronization.eTimingSystem req1) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.OnsError.xProvisionError;
  void switchRefSource (int req0, sellatix.cms.idl.Synchronization.eRef req1, int req2, sellatix.cms.idl.Synchronization.eManSwitchType req3) throws sellatix.cms.idl.Synchronization.xBadReference, sellatix.cms.idl.Synchronization.xBusy, sellatix.cms.idl.Synchronization.xInvalidClockSource, sellatix.cms.idl.Synchronization.xBadQuality, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  int getStatus (int req0) throws sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Has the longest throws list in the interface, eleven types. It is one of only two methods,
   * with setDefaultBitsConfig, that declare Node.xStandbyTccNotReady.
   */
  void setBitsConfig (int req0, sellatix.cms.idl.Synchronization.eBits req1, sellatix.cms.idl.Synchronization.sBitsConfig req2) throws sellatix.cms.idl.Synchronization.xBusy, sellatix.cms.idl.Synchronization.xInvalidClockSource, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Synchronization.xInvalidQuality, sellatix.cms.idl.If.xSyncProvBusy, sellatix.cms.idl.Synchronization.xSyncProvError, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface, sellatix.cms.idl.Node.xStandbyTccNotReady;
  sellatix.cms.idl.Synchronization.sInfo getCurrentQuality (int req0) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Synchronization.sSyncConfig getConfig (int req0) throws sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Synchronization.sInfo[] getRefSources (int req0, sellatix.cms.idl.Synchronization.eRef req1) throws sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.If.xNoSuchInterface;
  int getRefIndex (int req0, sellatix.cms.idl.Synchronization.eRef req1) throws sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * The only method declaring xNoSwitchCommandActive. It takes the same (int, eRef) pair as
   * switchRefSource and tl1SwitchRefSource.
   */
  void releaseRefSource (int req0, sellatix.cms.idl.Synchronization.eRef req1) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Synchronization.xNoSwitchCommandActive, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setDefaultBitsConfig (sellatix.cms.idl.Synchronization.eBits req0, sellatix.cms.idl.Synchronization.sBitsConfig req1) throws sellatix.cms.idl.Synchronization.xBusy, sellatix.cms.idl.Synchronization.xInvalidClockSource, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Synchronization.xInvalidQuality, sellatix.cms.idl.Synchronization.xSyncProvError, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.If.xNoSuchInterface, sellatix.cms.idl.Node.xStandbyTccNotReady;
  int getBitsIndex (int req0, sellatix.cms.idl.Synchronization.eBits req1) throws sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Returns the eTimingSystem type that setTimingSystem accepts for one int. The getter declares
   * only xNoSuchEquipment, while the setter declares xConfigError and xProvisionError.
   */
  sellatix.cms.idl.Synchronization.eTimingSystem getTimingSystem (int req0) throws sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sellatix.cms.idl.Synchronization.sBitsConfig getBitsConfig (int req0, sellatix.cms.idl.Synchronization.eBits req1) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.If.xNoSuchInterface;
  /**
   * Uses the same If.sLineSyncConfig type as getSonetConfig. Both declare xUnsupportedOperation
   * and xNoSuchInterface; only the setter adds busy, quality and provisioning exceptions.
   */
  void setSonetConfig (int req0, sellatix.cms.idl.If.sLineSyncConfig req1) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xSyncProvBusy, sellatix.cms.idl.Synchronization.xInvalidQuality, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
}
