/*
 * Streamable holder that wraps one dscp2COSInfo in a mutable value field, so it can be passed as
 * an out or inout argument; its read, write and type calls all delegate to dscp2COSInfoHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class dscp2COSInfoHolder implements Streamable
{

	public dscp2COSInfo value;

	
	public dscp2COSInfoHolder()
	{
	}
	

	public dscp2COSInfoHolder(dscp2COSInfo initial)
	{
		value=initial;
	}
	

	public TypeCode _type()
	{
		return dscp2COSInfoHelper.type();
	}
	

	public void _read(InputStream _in)
	{
		value=dscp2COSInfoHelper.read(_in);
	}
	

	public void _write(OutputStream _out)
	{
		dscp2COSInfoHelper.write(_out,value);
	}
	

}
