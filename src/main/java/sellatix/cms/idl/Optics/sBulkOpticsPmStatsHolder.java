/*
 * Wraps one sBulkOpticsPmStats in a Streamable for out and inout arguments. _read and _write
 * delegate to sBulkOpticsPmStatsHelper, so the fixed 33 and 2 array sizes apply here too.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sBulkOpticsPmStatsHolder
	implements Streamable
{
	public sBulkOpticsPmStats value;
	public sBulkOpticsPmStatsHolder ()
	{
	}
	public sBulkOpticsPmStatsHolder (sBulkOpticsPmStats initial)
	{
		value = initial;
	}
	public TypeCode _type()
	{
		return sBulkOpticsPmStatsHelper.type();
	}
	public void _read (InputStream i)
	{
		value = sBulkOpticsPmStatsHelper.read(i);
	}
	public void _write (OutputStream o)
	{
		sBulkOpticsPmStatsHelper.write(o,value);
	}
}
