/*
 * Data record of fourteen fields: an integer eqType, nine strings such as part number, serial
 * number and firmware version, and four single-character version and compatibility fields.
 * sMfgDataHelper marshals all fourteen in declaration order.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sMfgData:1.0
//

public final class sMfgData implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Unlike the eEqType enum in sEntity, eqType here is a plain integer, carried unsigned on the
   * wire.
   */
  public int eqType = (int)0;
  public String partNumber = null;
  public String revision = null;
  public String serialNumber = null;
  public String cleiCode = null;
  public String name = null;
  public String applicationFileName = null;
  public String extraInfo = null;
  public String firmwareVersion = null;
  public String userCode = null;
  /**
   * The last four fields are chars, each marshalled as one CORBA char.
   */
  public char idPromVersion = (char)0;
  public char compatibilityByte = (char)0;
  public char hwMajorVersion = (char)0;
  public char hwMinorVersion = (char)0;

  public sMfgData ()
  {
  }

  public sMfgData (int _eqType, String _partNumber, String _revision, String _serialNumber, String _cleiCode, String _name, String _applicationFileName, String _extraInfo, String _firmwareVersion, String _userCode, char _idPromVersion, char _compatibilityByte, char _hwMajorVersion, char _hwMinorVersion)
  {
    eqType = _eqType;
    partNumber = _partNumber;
    revision = _revision;
    serialNumber = _serialNumber;
    cleiCode = _cleiCode;
    name = _name;
    applicationFileName = _applicationFileName;
    extraInfo = _extraInfo;
    firmwareVersion = _firmwareVersion;
    userCode = _userCode;
    idPromVersion = _idPromVersion;
    compatibilityByte = _compatibilityByte;
    hwMajorVersion = _hwMajorVersion;
    hwMinorVersion = _hwMinorVersion;
  }

}
