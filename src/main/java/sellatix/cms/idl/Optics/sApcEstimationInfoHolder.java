/*
 * Wraps one sApcEstimationInfo in a mutable Streamable so it can be passed as an out or inout
 * argument. Each stream call delegates to sApcEstimationInfoHelper, and value stays null until it
 * is set or read.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sApcEstimationInfoHolder
	implements Streamable
{
	public sApcEstimationInfo value;
	public sApcEstimationInfoHolder ()
	{
	}
	public sApcEstimationInfoHolder (sApcEstimationInfo initial)
	{
		value = initial;
	}
	public TypeCode _type()
	{
		return sApcEstimationInfoHelper.type();
	}
	public void _read (InputStream i)
	{
		value = sApcEstimationInfoHelper.read(i);
	}
	public void _write (OutputStream o)
	{
		sApcEstimationInfoHelper.write(o,value);
	}
}
