/*
 * Holds one configuration record of fourteen public fields: mostly enumeration values from this
 * and other packages, plus the syncMessageIn flag. The fields form a set of input-side settings
 * and a parallel BitsOut set. The class carries no logic of its own. sBitsConfigHelper writes and
 * reads the fields in declaration order, so a record read back has its values in the same fields.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/sBitsConfig:1.0
//

public final class sBitsConfig implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * After the no-argument constructor, every enum field starts out null. A record needs them
   * assigned before it goes to sBitsConfigHelper.write, which passes each field to its type's
   * helper.
   */
  public sellatix.cms.idl.Synchronization.eBitsFacility facilityType = null;
  public sellatix.cms.idl.Common.eAdminState adminState = null;
  public sellatix.cms.idl.Ds123Media.eLineCoding coding = null;
  public sellatix.cms.idl.Ds123Media.eLineType framing = null;
  public boolean syncMessageIn = false;
  public sellatix.cms.idl.Common.eQualityLevel assumedQuality = null;
  public sellatix.cms.idl.Synchronization.eBitsFacility facilityTypeBitsOut = null;
  public sellatix.cms.idl.Common.eAdminState adminStateBitsOut = null;
  public sellatix.cms.idl.Ds123Media.eLineCoding codingBitsOut = null;
  public sellatix.cms.idl.Ds123Media.eLineType framingBitsOut = null;
  public sellatix.cms.idl.Common.eQualityLevel aisThreshold = null;
  public sellatix.cms.idl.Synchronization.eBitsLBO bitsLBO = null;
  public sellatix.cms.idl.Ds123Media.eSaBit saBit = null;
  public sellatix.cms.idl.Synchronization.eCableType cableSelection = null;

  /**
   * Used by sBitsConfigHelper.read, which fills every field from the stream right after
   * construction.
   */
  public sBitsConfig ()
  {
  }

  /**
   * Assigns all fourteen fields from the arguments in declaration order; no argument is checked
   * for null.
   */
  public sBitsConfig (sellatix.cms.idl.Synchronization.eBitsFacility _facilityType, sellatix.cms.idl.Common.eAdminState _adminState, sellatix.cms.idl.Ds123Media.eLineCoding _coding, sellatix.cms.idl.Ds123Media.eLineType _framing, boolean _syncMessageIn, sellatix.cms.idl.Common.eQualityLevel _assumedQuality, sellatix.cms.idl.Synchronization.eBitsFacility _facilityTypeBitsOut, sellatix.cms.idl.Common.eAdminState _adminStateBitsOut, sellatix.cms.idl.Ds123Media.eLineCoding _codingBitsOut, sellatix.cms.idl.Ds123Media.eLineType _framingBitsOut, sellatix.cms.idl.Common.eQualityLevel _aisThreshold, sellatix.cms.idl.Synchronization.eBitsLBO _bitsLBO, sellatix.cms.idl.Ds123Media.eSaBit _saBit, sellatix.cms.idl.Synchronization.eCableType _cableSelection)
  {
    facilityType = _facilityType;
    adminState = _adminState;
    coding = _coding;
    framing = _framing;
    syncMessageIn = _syncMessageIn;
    assumedQuality = _assumedQuality;
    facilityTypeBitsOut = _facilityTypeBitsOut;
    adminStateBitsOut = _adminStateBitsOut;
    codingBitsOut = _codingBitsOut;
    framingBitsOut = _framingBitsOut;
    aisThreshold = _aisThreshold;
    bitsLBO = _bitsLBO;
    saBit = _saBit;
    cableSelection = _cableSelection;
  }

}
