/*
 * Holds an sApcEstimationInfo array as a Streamable for out and inout parameters. Type, read and
 * write are delegated to sApcEstimationInfoListHelper, and reading replaces the array reference.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;

public final class sApcEstimationInfoListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public sApcEstimationInfo[] value;
	public sApcEstimationInfoListHolder ()
	{
	}
	public sApcEstimationInfoListHolder (sApcEstimationInfo[] initial)
	{
		value = initial;
	}
	public TypeCode _type()
	{
		return sApcEstimationInfoListHelper.type();
	}
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = sApcEstimationInfoListHelper.read(i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		sApcEstimationInfoListHelper.write(o,value);
	}
}
