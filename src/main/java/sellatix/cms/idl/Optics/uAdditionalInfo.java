/*
 * Holds one of four variants chosen by an eOpticsProvisioningError discriminator: an sRange for
 * VALUE_OUT_OF_RANGE, a second sRange for THR_ADJUST_FAILED, an int for
 * POWER_CALIBRATION_NOT_ALLOWED, or a String shared by twelve other codes. Each setter stores its
 * value and switches the discriminator to its own branch. Each getter throws BAD_OPERATION unless
 * the discriminator selects that branch. Fields of earlier branches are not cleared; they are only
 * hidden behind the getter checks.
 */
package sellatix.cms.idl.Optics;

public final class uAdditionalInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Null until a setter runs, so on a freshly constructed instance discriminator() returns null
   * and every branch getter throws BAD_OPERATION.
   */
  private sellatix.cms.idl.Optics.eOpticsProvisioningError discriminator;
  private sellatix.cms.idl.Optics.sRange range;
  private sellatix.cms.idl.Optics.sRange ThRange;
  private int provisionedCircuits;
  private String message;

/**
 * Leaves every field at its default; a setter must run before any branch can be read.
 */
public uAdditionalInfo ()
  {
  } // ctor

  public sellatix.cms.idl.Optics.eOpticsProvisioningError discriminator ()
  {
    return discriminator;
  } // discriminator

  public sellatix.cms.idl.Optics.sRange range ()
  {
    // For example, after range(r) and then provisionedCircuits(5), the discriminator is
    // POWER_CALIBRATION_NOT_ALLOWED, so this throws even though the range field still holds r.
    if (discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.VALUE_OUT_OF_RANGE)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return range;
  } // range

  public void range (sellatix.cms.idl.Optics.sRange _x)
  {
    // The discriminator is reassigned before the value is stored, which switches away from
    // whichever branch was active before.
    discriminator = sellatix.cms.idl.Optics.eOpticsProvisioningError.VALUE_OUT_OF_RANGE;
    range = _x;
  } // range

  public sellatix.cms.idl.Optics.sRange ThRange ()
  {
    if (discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.THR_ADJUST_FAILED)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return ThRange;
  } // ThRange

  public void ThRange (sellatix.cms.idl.Optics.sRange _x)
  {
    // ThRange shares the sRange type with range but is a separate field and branch, so range()
    // throws after this call.
    discriminator = sellatix.cms.idl.Optics.eOpticsProvisioningError.THR_ADJUST_FAILED;
    ThRange = _x;
  } // ThRange

  public int provisionedCircuits ()
  {
    // The count is only readable while the discriminator is POWER_CALIBRATION_NOT_ALLOWED.
    if (discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.POWER_CALIBRATION_NOT_ALLOWED)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return provisionedCircuits;
  } // provisionedCircuits

  public void provisionedCircuits (int _x)
  {
    discriminator = sellatix.cms.idl.Optics.eOpticsProvisioningError.POWER_CALIBRATION_NOT_ALLOWED;
    provisionedCircuits = _x;
  } // provisionedCircuits

  public String message ()
  {
    // Twelve codes share this string branch, and any one of them makes the accessor valid.
    if (discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.ATTR_IS_READONLY && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.ATTR_IS_UNSUPPORTED && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.VALUE_INCOMPATIBLE && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.FAIL_CROSS_DEGRADE && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.LOW_GREATER_THAN_HIGH && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.INVALID_LAMBDA && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.INVALID_INTERNALPOINT && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.INVALID_BOUNDARY && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.FAC_UNKOWN_SIDE && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.FAC_BELONG_DIFF_SIDE && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.FAC_MUST_DIFF_SIDE && discriminator != sellatix.cms.idl.Optics.eOpticsProvisioningError.GAIN_VALUE_OUT_OF_RANGE)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return message;
  } // message

  public void message (String _x)
  {
    // Always tags the string with ATTR_IS_READONLY; recording any of the other eleven message
    // codes needs the two-argument overload.
    discriminator = sellatix.cms.idl.Optics.eOpticsProvisioningError.ATTR_IS_READONLY;
    message = _x;
  } // message

  /**
   * _disc must be one of the twelve message codes.
   */
  public void message (sellatix.cms.idl.Optics.eOpticsProvisioningError _disc, String _x)
  {
    // The check runs before any assignment, so a rejected code leaves the previous discriminator
    // and value in place.
    if (_disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.ATTR_IS_READONLY && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.ATTR_IS_UNSUPPORTED && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.VALUE_INCOMPATIBLE && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.FAIL_CROSS_DEGRADE && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.LOW_GREATER_THAN_HIGH && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.INVALID_LAMBDA && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.INVALID_INTERNALPOINT && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.INVALID_BOUNDARY && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.FAC_UNKOWN_SIDE && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.FAC_BELONG_DIFF_SIDE && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.FAC_MUST_DIFF_SIDE && _disc != sellatix.cms.idl.Optics.eOpticsProvisioningError.GAIN_VALUE_OUT_OF_RANGE)
      throw new org.omg.CORBA.BAD_OPERATION ();
    discriminator = _disc;
    message = _x;
  } // message

} // class uAdditionalInfo
