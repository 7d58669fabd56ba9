/*
 * Mutable value struct holding a voltage type and six int readings or limits, which
 * sPwrMonVoltageHelper marshals field by field in declaration order.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sPwrMonVoltage"
 */

public final class sPwrMonVoltage
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sPwrMonVoltage()
	{
	} // ctor

	/**
	 * Assigns every field as given with no checks, while the no-argument constructor instead
	 * leaves voltage_type null and all six ints at zero.
	 */
	public sPwrMonVoltage(eChassisVoltageType _voltage_type, int _ex_high_voltage, int _high_voltage, int _low_voltage, int _ex_low_voltage, int _high_limit, int _low_limit)
	{
		voltage_type = _voltage_type;
		ex_high_voltage = _ex_high_voltage;
		high_voltage = _high_voltage;
		low_voltage = _low_voltage;
		ex_low_voltage = _ex_low_voltage;
		high_limit = _high_limit;
		low_limit = _low_limit;
	} // ctor

	public eChassisVoltageType voltage_type;

	public int ex_high_voltage;

	public int high_voltage;

	public int low_voltage;

	public int ex_low_voltage;

	public int high_limit;

	public int low_limit;

} // class sPwrMonVoltage
