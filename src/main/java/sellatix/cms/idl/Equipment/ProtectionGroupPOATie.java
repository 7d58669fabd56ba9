/*
 * Implements the protection-group skeleton by forwarding every operation, including the name
 * attribute's getter and setter, to a ProtectionGroupOperations delegate, with an optional POA
 * that overrides where the servant is activated by default.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.PortableServer.POA;

public class ProtectionGroupPOATie extends ProtectionGroupPOA
{
/**
 * Must be non-null before requests arrive, since each method dereferences it without a check.
 */
private ProtectionGroupOperations _delegate;

  private POA _poa;
  public ProtectionGroupPOATie(ProtectionGroupOperations delegate)
  {
    _delegate = delegate;
  }
  public ProtectionGroupPOATie(ProtectionGroupOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public sellatix.cms.idl.Equipment.ProtectionGroup _this()
  {
    return sellatix.cms.idl.Equipment.ProtectionGroupHelper.narrow(_this_object());
  }
  public sellatix.cms.idl.Equipment.ProtectionGroup _this(org.omg.CORBA.ORB orb)
  {
    return sellatix.cms.idl.Equipment.ProtectionGroupHelper.narrow(_this_object(orb));
  }
  public ProtectionGroupOperations _delegate() {
    return _delegate;
  }
  public void _delegate(ProtectionGroupOperations delegate) {
    _delegate = delegate;
  }
  /**
   * The constructor-supplied POA wins; without one the ORB's root POA from the Servant default is
   * used.
   */
  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    return super._default_POA();
  }
@Override
  public void delete(boolean force) throws xBusy, xInUse, xProvisionError
  {
_delegate.delete(force);
  }
  public String name()
  {
return _delegate.name();
  }
  public void name(String arg)
  {
_delegate.name(arg);
  }
@Override
  public int protectedModule()
  {
return _delegate.protectedModule();
  }
@Override
  public int protectModule()
  {
return _delegate.protectModule();
  }
@Override
  public void setReversion(sRevertiveBehavior reversion) throws xBusy, xProvisionError, xNotSupportedOnEquipment
  {
_delegate.setReversion(reversion);
  }
@Override
  public eProtectionType protectType()
  {
return _delegate.protectType();
  }
/**
 * The parameter named slot is the interface's module number i, passed through unchanged.
 */
@Override
  public void removeModule(int slot, boolean removeFromSecondaryModules) throws xBusy, xInUse, xProvisionError
  {
_delegate.removeModule(slot, removeFromSecondaryModules);
  }
@Override
  public void addModule(int slot, boolean addToSecondaryModules) throws xBusy, xMissingEquipment, xInUse, xProvisionError
  {
_delegate.addModule(slot, addToSecondaryModules);
  }
@Override
  public sRevertiveBehavior getReversion()
  {
return _delegate.getReversion();
  }
@Override
  public int[] mainModules()
  {
return _delegate.mainModules();
  }
}
