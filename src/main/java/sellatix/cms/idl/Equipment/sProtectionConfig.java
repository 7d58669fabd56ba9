/*
 * Holds a protection setup: a name, a protection type, a revertive-behaviour struct, one
 * protecting module index and an array of main module indices, with object fields null and
 * protectModule 0 after the no-argument constructor.
 */
package sellatix.cms.idl.Equipment;

public final class sProtectionConfig implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public sellatix.cms.idl.Equipment.eProtectionType protectType = null;
  public sellatix.cms.idl.Common.sRevertiveBehavior reversion = null;
  public int protectModule = (int)0;
  public int mainModules[] = null;

  public sProtectionConfig ()
  {
  } // ctor

  public sProtectionConfig (String _name, sellatix.cms.idl.Equipment.eProtectionType _protectType, sellatix.cms.idl.Common.sRevertiveBehavior _reversion, int _protectModule, int[] _mainModules)
  {
    name = _name;
    protectType = _protectType;
    reversion = _reversion;
    protectModule = _protectModule;
    // Keeps the caller's array reference as given.
    mainModules = _mainModules;
  } // ctor

} // class sProtectionConfig
