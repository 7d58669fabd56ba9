package sellatix.cms.idl.Optics;

//****************************************************************************
//  Raman Amplifier
//****************************************************************************
// Raman amplifier parameters: pump ratio, setup state and quality,
// insertion loss after fibre crossing and restore-after-FC result,
// each with its timestamp where applicable.
public final class sRamanParams implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Typed on the wire as tOpticalPower and marshalled as a signed 32-bit long.
   */
  public int ratio = (int)0;
  /**
   * The enum members default to null and must be set before marshalling.
   */
  public sellatix.cms.idl.Optics.eRamanSetupState status = null;
  public sellatix.cms.idl.Optics.eRamanQualitySetupResult quality = null;
  /**
   * Timestamps are plain signed 32-bit longs, with no alias type.
   */
  public int setupTimeStamp = (int)0;
  /**
   * Marshalled through the tInsertionLoss alias, which is a signed long.
   */
  public int insertionLossAfterFC = (int)0;
  public sellatix.cms.idl.Optics.eRamanRestoreFCResult restoreFCResult = null;
  public int restoreFCTimeStamp = (int)0;

  public sRamanParams ()
  {
  } // ctor

  public sRamanParams (int _ratio, sellatix.cms.idl.Optics.eRamanSetupState _status, sellatix.cms.idl.Optics.eRamanQualitySetupResult _quality, int _setupTimeStamp, int _insertionLossAfterFC, sellatix.cms.idl.Optics.eRamanRestoreFCResult _restoreFCResult, int _restoreFCTimeStamp)
  {
    ratio = _ratio;
    status = _status;
    quality = _quality;
    setupTimeStamp = _setupTimeStamp;
    insertionLossAfterFC = _insertionLossAfterFC;
    restoreFCResult = _restoreFCResult;
    restoreFCTimeStamp = _restoreFCTimeStamp;
  } // ctor

} // class sRamanParams
