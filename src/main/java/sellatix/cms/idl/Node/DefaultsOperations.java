/*
 * Declares the operations of the Defaults remote interface, implemented by Defaults references and
 * by the server classes DefaultsPOA and DefaultsPOATie. Most are boolean get/set pairs. Client
 * defaults are string name/value entries, read one at a time or all at once as an sNamesWithType
 * array.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sNamesWithType;

public interface DefaultsOperations 
{
  boolean getRaiseConditionOnEmptySlot ();
  void setRaiseConditionOnEmptySlot (boolean value) throws sellatix.cms.idl.Node.xInvalidOperation;
  boolean getAutoPM ();
  void setAutoPM (boolean value);
  boolean getDefaultForceToOssDsbldStateChange ();
  void setDefaultForceToOosDsbldStateChange (boolean value);
  boolean getShowLoopbackAlarmsOnPortsUndergoingMaintenance ();
  void setShowLoopbackAlarmsOnPortsUndergoingMaintenance (boolean value);
  boolean getAllowDelayedUpgrades ();
  void setAllowDelayedUpgrades (boolean value);
  boolean getDefaultDelayedUpgrades ();
  void setDefaultDelayedUpgrades (boolean value);
  sNamesWithType[] getClientDefaults ();
  void setClientDefault (String name, String value) throws sellatix.cms.idl.OnsError.xProvisionError;
  String getClientDefault (String name) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Node.xNoSuchDefault;
  void removeClientDefault (String name) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Node.xNoSuchDefault;
  void setDefaultCircuitAdminState (eAdminState state) throws sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.Node.xInvalidOperation;
  eAdminState getDefaultCircuitAdminState () throws sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.Node.xInvalidOperation;

  /**
   *  Allow OverOnePlusOne UPSR
   */
  boolean allowUpsrOverOnePlusOne ();
  /**
   * Setter half of an IDL attribute; DefaultsPOA receives it as _set_allowUpsrOverOnePlusOne and
   * receives the getter above as _get_allowUpsrOverOnePlusOne.
   */
  void allowUpsrOverOnePlusOne (boolean allowUpsrOverOnePlusOne);
} // interface DefaultsOperations
