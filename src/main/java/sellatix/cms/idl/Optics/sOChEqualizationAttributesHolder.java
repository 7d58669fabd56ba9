/*
 * Wraps one sOChEqualizationAttributes in a mutable Streamable so the value can travel through out
 * and inout parameters. _type, _read and _write all delegate to sOChEqualizationAttributesHelper,
 * and value starts null unless passed to the constructor.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sOChEqualizationAttributesHolder
	implements Streamable
{
	public sOChEqualizationAttributes value;
	public sOChEqualizationAttributesHolder ()
	{
	}
	public sOChEqualizationAttributesHolder (sOChEqualizationAttributes initial)
	{
		value = initial;
	}
	public TypeCode _type()
	{
		return sOChEqualizationAttributesHelper.type();
	}
	public void _read (InputStream i)
	{
		value = sOChEqualizationAttributesHelper.read(i);
	}
	public void _write (OutputStream o)
	{
		sOChEqualizationAttributesHelper.write(o,value);
	}
}
