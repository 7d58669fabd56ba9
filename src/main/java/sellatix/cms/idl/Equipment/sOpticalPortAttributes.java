/*
 * Data record of five enums from the Common package, three unsigned 16-bit numbers and an
 * eOchncRole enum. sOpticalPortAttributesHelper encodes the fields in exactly the declared order,
 * and sOpticalPortAttributesHolder wraps an instance for out parameters.
 */
package sellatix.cms.idl.Equipment;

final public class sOpticalPortAttributes implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The five enum fields and ochncRole start null, while the three number fields start at 0.
   */
  public sellatix.cms.idl.Common.eWavelength wavelength = null;
  public sellatix.cms.idl.Common.eOpticalPortType opticalPortType = null;
  public sellatix.cms.idl.Common.eOpticalDirection opticalPortDirection = null;
  public sellatix.cms.idl.Common.eBandOpticalType band = null;
  public sellatix.cms.idl.Common.eBandGridOpticalType grid = null;
  /**
   * Sent as unsigned shorts but held in signed Java shorts, so wire values above 32767 read back
   * negative.
   */
  public short mpoNumber = (short)0;
  public short posInMpo = (short)0;
  public short optPortTypeSeqNum = (short)0;
  public sellatix.cms.idl.Equipment.eOchncRole ochncRole = null;

  public sOpticalPortAttributes ()
  {
  } // ctor

  public sOpticalPortAttributes (sellatix.cms.idl.Common.eWavelength _wavelength, sellatix.cms.idl.Common.eOpticalPortType _opticalPortType, sellatix.cms.idl.Common.eOpticalDirection _opticalPortDirection, sellatix.cms.idl.Common.eBandOpticalType _band, sellatix.cms.idl.Common.eBandGridOpticalType _grid, short _mpoNumber, short _posInMpo, short _optPortTypeSeqNum, sellatix.cms.idl.Equipment.eOchncRole _ochncRole)
  {
    wavelength = _wavelength;
    opticalPortType = _opticalPortType;
    opticalPortDirection = _opticalPortDirection;
    band = _band;
    grid = _grid;
    mpoNumber = _mpoNumber;
    posInMpo = _posInMpo;
    optPortTypeSeqNum = _optPortTypeSeqNum;
    ochncRole = _ochncRole;
  } // ctor

} // class sOpticalPortAttributes
