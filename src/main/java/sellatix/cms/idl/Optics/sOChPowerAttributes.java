/*
 * Data carrier for one wavelength's power reading and time stamp. sOChPowerAttributesHelper
 * encodes the three fields in declared order, and lambdaId stays null until it is set or read.
 */
package sellatix.cms.idl.Optics;

public final class sOChPowerAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eWavelength lambdaId = null;
  public int power = (int)0;
  public int timeStamp = (int)0;

  public sOChPowerAttributes ()
  {
  } // ctor

  public sOChPowerAttributes (sellatix.cms.idl.Common.eWavelength _lambdaId, int _power, int _timeStamp)
  {
    lambdaId = _lambdaId;
    power = _power;
    timeStamp = _timeStamp;
  } // ctor

} // class sOChPowerAttributes
