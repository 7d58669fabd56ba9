package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sVoltageInfo"
 */

public final class sVoltageInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	/**
	 * Both fields default to 0.
	 */
	public sVoltageInfo()
	{
	} // ctor

	/**
	 * Stores idx and mV as given, with no range checks.
	 */
	public sVoltageInfo(int _idx, int _mV)
	{
		idx = _idx;
		mV = _mV;
	} // ctor

	/**
	 * Member is of type long
	 */
	public int idx;

	/**
	 * Member is of type long
	 */
	public int mV;

} // class sVoltageInfo
