/*
 * Holds three float laser readings, each paired with a boolean telling whether that reading is
 * valid. The no-argument constructor leaves every reading 0.0 and every flag false.
 */
package sellatix.cms.idl.SonetMedia;

public final class sLaserParams implements org.omg.CORBA.portable.IDLEntity
{
	public float biasCurrent;
	public boolean biasCurrentValid;
	public float txPower;
	public boolean txPowerValid;
	public float rxPower;
	public boolean rxPowerValid;
	public sLaserParams ()
	{
	}
	public sLaserParams (float _biasCurrent, boolean _biasCurrentValid, float _txPower, boolean _txPowerValid, float _rxPower, boolean _rxPowerValid)
	{
		biasCurrent = _biasCurrent;
		biasCurrentValid = _biasCurrentValid;
		txPower = _txPower;
		txPowerValid = _txPowerValid;
		rxPower = _rxPower;
		rxPowerValid = _rxPowerValid;
	}
}
