/*
 * Plain data struct for one target address entry, with public fields and a full constructor that
 * assigns all seven fields; sSnmpV3TargetAddressHelper reads and writes it.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetAddress implements org.omg.CORBA.portable.IDLEntity
{
  public String targetName = null;
  public sellatix.cms.idl.Common.sIpAddr ipAddress = null;
  /**
   * Sent as an unsigned 16-bit value, so numbers above 32767 appear negative here; 50000 is held
   * as -15536.
   */
  public short udpSocketNumber;
  public int timeout;
  public int retryCount;
  /**
   * Defaults to an empty string, while the other string fields default to null.
   */
  public String tagList = "";
  public String targetAddrParams = null;

  public sSnmpV3TargetAddress ()
  {
  } // ctor

  public sSnmpV3TargetAddress (String _targetName, sellatix.cms.idl.Common.sIpAddr _ipAddress, short _udpSocketNumber, int _timeout, int _retryCount, String _tagList, String _targetAddrParams)
  {
    targetName = _targetName;
    ipAddress = _ipAddress;
    udpSocketNumber = _udpSocketNumber;
    timeout = _timeout;
    retryCount = _retryCount;
    tagList = _tagList;
    targetAddrParams = _targetAddrParams;
  } // ctor

} // class sSnmpV3TargetAddress
