/*
 * Plain data record for one set of equipment manufacturing data: a numeric equipment type, ten
 * strings, four single-character version values, then seven more strings. It has no behavior of
 * its own. sMfgData_2_01Helper reads and writes its public fields in exactly the declared order,
 * and sMfgData_2_01Holder wraps an instance for out parameters.
 */
package sellatix.cms.idl.Equipment;

final public class sMfgData_2_01 implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Travels on the wire as an unsigned 32-bit value held in a signed Java int, so a wire value of
   * 4294967295 appears here as -1.
   */
  public int eqType = (int)0;
  /**
   * Strings start as empty strings rather than null, so a default-built record already has a value
   * in every string member.
   */
  public String partNumber = "";
  public String revision = "";
  public String serialNumber = "";
  public String cleiCode = "";
  public String name = "";
  public String applicationFileName = "";
  public String extraInfo = "";
  public String firmwareVersion = "";
  public String userCode = "";
  public char idPromVersion = (char)0;
  public char compatibilityByte = (char)0;
  public char hwMajorVersion = (char)0;
  public char hwMinorVersion = (char)0;
  public String pcbPartNumber = "";
  public String rmaNumber = "";
  public String rmaFailureCode = "";
  public String rmaHistory = "";
  public String manufTestData = "";
  public String productId = "";
  public String versionId = "";

  public sMfgData_2_01 ()
  {
  } // ctor

  /**
   * Copies each argument into the field of the same name with no checks, so arguments must follow
   * the declared field order.
   */
  public sMfgData_2_01 (int _eqType, String _partNumber, String _revision, String _serialNumber, String _cleiCode, String _name, String _applicationFileName, String _extraInfo, String _firmwareVersion, String _userCode, char _idPromVersion, char _compatibilityByte, char _hwMajorVersion, char _hwMinorVersion, String _pcbPartNumber, String _rmaNumber, String _rmaFailureCode, String _rmaHistory, String _manufTestData, String _productId, String _versionId)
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
    pcbPartNumber = _pcbPartNumber;
    rmaNumber = _rmaNumber;
    rmaFailureCode = _rmaFailureCode;
    rmaHistory = _rmaHistory;
    manufTestData = _manufTestData;
    productId = _productId;
    versionId = _versionId;
  } // ctor

} // class sMfgData_2_01
