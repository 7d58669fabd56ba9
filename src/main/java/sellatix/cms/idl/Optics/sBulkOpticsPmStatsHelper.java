/*
 * Marshals sBulkOpticsPmStats to and from CORBA streams and Any values. Unlike the list helpers,
 * the two arrays are fixed-size IDL arrays, so no length is written. The reader always builds 33
 * and 2 entries, and the writer must emit exactly that many. The TypeCode records those sizes and
 * is built once and cached.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.If.tIndexHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBulkOpticsPmStatsHelper
{
	private static TypeCode _type = null;
	public static TypeCode type()
	{
		if (_type == null)
		{
			ORB orb = ORB.init();
			_type = orb.create_struct_tc(
				id(),
				"sBulkOpticsPmStats",
				new StructMember[]	{
					new StructMember("ifIndex", tIndexHelper.type(), null),
					new StructMember("pm15min", orb.create_array_tc(33, sOpticsPmStatsHelper.type()), null),
					new StructMember("pm1day", orb.create_array_tc(2, sOpticsPmStatsHelper.type()), null)});
		}
		return _type;
	}
	public static void insert(Any a,sBulkOpticsPmStats s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		a.read_value(out.create_input_stream(), type());
	}
	public static sBulkOpticsPmStats extract(Any a)
	{
		return read(a.create_input_stream());
	}
	public static String id()
	{
		return "IDL:Optics/sBulkOpticsPmStats:1.0";
	}
	public static sBulkOpticsPmStats read(InputStream istream)
	{
		sBulkOpticsPmStats value = new sBulkOpticsPmStats();
		value.ifIndex = istream.read_ulong();
		value.pm15min = new sOpticsPmStats[33];
		for (int i = 0; i < 33; i++)
			value.pm15min[i] = sOpticsPmStatsHelper.read(istream);
		value.pm1day = new sOpticsPmStats[2];
		for (int i = 0; i < 2; i++)
			value.pm1day[i] = sOpticsPmStatsHelper.read(istream);
		return value;
	}
	public static void write(OutputStream ostream,sBulkOpticsPmStats value)
	{
		ostream.write_ulong(value.ifIndex);
		// A shorter array throws MARSHAL after ifIndex has already been written. A longer one is
		// accepted, but only its first 33 entries are sent.
		if (value.pm15min.length < 33)
			throw new org.omg.CORBA.MARSHAL("Incorrect array size " + value.pm15min.length + ", expecting 33");
		for (int i = 0; i < 33; i++)
			sOpticsPmStatsHelper.write(ostream,value.pm15min[i]);
		if (value.pm1day.length < 2)
			throw new org.omg.CORBA.MARSHAL("Incorrect array size " + value.pm1day.length + ", expecting 2");
		for (int i = 0; i < 2; i++)
			sOpticsPmStatsHelper.write(ostream,value.pm1day[i]);
	}
}
