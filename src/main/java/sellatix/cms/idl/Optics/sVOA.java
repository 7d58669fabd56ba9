package sellatix.cms.idl.Optics;

//****************************************************************************
//  Variable Optical Attenuator (VOA)
//****************************************************************************
// VOA control parameters: control mode, calibration and reference
// attenuation and power values, and the force enable flag and status.
public final class sVOA implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The enum members default to null and must be set before marshalling.
   */
  public sellatix.cms.idl.Optics.eVOAControlMode mode = null;
  /**
   * Attenuation values use the tVOA_Attenuation alias, and power values use tOpticalPower. Both
   * are signed 32-bit.
   */
  public int calibrationAttenuation = (int)0;
  public int referenceAttenuation = (int)0;
  public int calibrationPower = (int)0;
  public int referencePower = (int)0;
  /**
   * Marshalled as an IDL boolean, a single octet on the wire.
   */
  public boolean forceEnable = false;
  public sellatix.cms.idl.Optics.eVOAForceStatus forceStatus = null;

  public sVOA ()
  {
  } // ctor

  public sVOA (sellatix.cms.idl.Optics.eVOAControlMode _mode, int _calibrationAttenuation, int _referenceAttenuation, int _calibrationPower, int _referencePower, boolean _forceEnable, sellatix.cms.idl.Optics.eVOAForceStatus _forceStatus)
  {
    mode = _mode;
    calibrationAttenuation = _calibrationAttenuation;
    referenceAttenuation = _referenceAttenuation;
    calibrationPower = _calibrationPower;
    referencePower = _referencePower;
    forceEnable = _forceEnable;
    forceStatus = _forceStatus;
  } // ctor

} // class sVOA
