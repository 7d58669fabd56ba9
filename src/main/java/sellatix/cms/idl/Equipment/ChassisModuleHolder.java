/*
 * Carries one ChassisModule reference in a public value field so it can be passed as an out or
 * inout argument; reading and writing go through ChassisModuleHelper.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ChassisModuleHolder implements Streamable
{
	public ChassisModule value;

	public ChassisModuleHolder()
	{
	}

	public ChassisModuleHolder(ChassisModule initialValue)
	{
		value = initialValue;
	}

	public TypeCode _type()
	{
		return ChassisModuleHelper.type();
	}

	public void _read(InputStream i)
	{
		value = ChassisModuleHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ChassisModuleHelper.write(o, value);
	}

}
