/*
 * Record pairing a macAddrFilterMode flag with an array of sEtherMacAddr entries; its helper
 * marshals the flag first, then the table.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sMacInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean macAddrFilterMode = false;
  /**
   * On the wire this array follows tMacAddrFilterListHelper's encoding, not that of a plain
   * sEtherMacAddr list.
   */
  public sellatix.cms.idl.Common.sEtherMacAddr[] macAddrFilterTable = null;

  public sMacInfo ()
  {
  } // ctor

  public sMacInfo (boolean _macAddrFilterMode, sellatix.cms.idl.Common.sEtherMacAddr[] _macAddrFilterTable)
  {
    macAddrFilterMode = _macAddrFilterMode;
    macAddrFilterTable = _macAddrFilterTable;
  } // ctor

} // class sMacInfo
