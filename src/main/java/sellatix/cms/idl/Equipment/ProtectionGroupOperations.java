/*
 * Declares the protection-group calls that both the dispatch skeleton and the tie implement: name
 * read and write, reversion settings, module lists and membership changes, and deletion, each with
 * the checked exceptions it may raise.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.OnsError.xProvisionError;

public interface ProtectionGroupOperations
{
  String name();
  void name(String arg);
  sRevertiveBehavior getReversion();
  void setReversion(sRevertiveBehavior behavior) throws xBusy, xProvisionError, xNotSupportedOnEquipment;
  eProtectionType protectType();
  int[] mainModules();
  int protectedModule();
  int protectModule();
  void addModule(int i, boolean addToSecondaryModules) throws xBusy, xMissingEquipment, xInUse, xProvisionError;
  void removeModule(int i, boolean removeFromSecondaryModules) throws xBusy, xInUse, xProvisionError;
  void delete(boolean force) throws xBusy, xInUse, xProvisionError;
}
