/*
 * Groups a nested sGeneralOpticsAttributes, an integer gainSetPoint, a controlMode of type
 * eOpticalAmplifierControlMode, and three integers: calibratedTilt, referenceTilt and
 * perChPowerReference. Object fields start null and integers start at 0, and the helper marshals
 * them in this declaration order.
 */
package sellatix.cms.idl.Optics;

public final class sOpticalLineAmplifierAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Optics.sGeneralOpticsAttributes general = null;
  public int gainSetPoint = (int)0;
  public sellatix.cms.idl.Optics.eOpticalAmplifierControlMode controlMode = null;
  public int calibratedTilt = (int)0;
  public int referenceTilt = (int)0;
  public int perChPowerReference = (int)0;

  public sOpticalLineAmplifierAttributes ()
  {
  } // ctor

  /**
   * Assigns every field directly, with no checks, in the same order the helper marshals them.
   */
  public sOpticalLineAmplifierAttributes (sellatix.cms.idl.Optics.sGeneralOpticsAttributes _general, int _gainSetPoint, sellatix.cms.idl.Optics.eOpticalAmplifierControlMode _controlMode, int _calibratedTilt, int _referenceTilt, int _perChPowerReference)
  {
    general = _general;
    gainSetPoint = _gainSetPoint;
    controlMode = _controlMode;
    calibratedTilt = _calibratedTilt;
    referenceTilt = _referenceTilt;
    perChPowerReference = _perChPowerReference;
  } // ctor

} // class sOpticalLineAmplifierAttributes
