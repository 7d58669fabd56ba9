/*
 * Serializes the Common package's sTime struct under this package's repository id, and describes
 * its layout to the ORB. write sends six short fields (second, minute, hour, day, month, year) and
 * then the dstInEffect boolean. read fills a new sTime in exactly that order, so the field
 * sequence in read, write and the TypeCode members must stay aligned. insert and extract pass Any
 * values through read and write, and type() builds the struct TypeCode on first use and caches it.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sTime;

/**
 * Generated from IDL definition of type "sTime"
 */

public final class sTimeHelper
{

	public static void insert(org.omg.CORBA.Any a, sTime s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sTime extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/** Typecode for sTime */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String uri = id();
			String name = "sTime";
			// The seven member entries mirror the seven stream calls in read and write. Each
			// primitive kind chosen here is what Any and type-checking code see for that field, so
			// it has to stay consistent with the matching read_ and write_ call.
			org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[7];
			members[0] = new org.omg.CORBA.StructMember(
				"second",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),
				null);
			members[1] = new org.omg.CORBA.StructMember(
				"minute",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),
				null);
			members[2] = new org.omg.CORBA.StructMember(
				"hour",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),
				null);
			members[3] = new org.omg.CORBA.StructMember(
				"day",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),
				null);
			members[4] = new org.omg.CORBA.StructMember(
				"month",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),
				null);
			members[5] = new org.omg.CORBA.StructMember(
				"year",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(2)),
				null);
			members[6] = new org.omg.CORBA.StructMember(
				"dstInEffect",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),
				null);
			_type = orb.create_struct_tc(uri, name, members );
		}
		return _type;
	}

	/** RepositoryID for sTime */
	public static String id()
	{
		return "IDL:Node/sTime:1.0";
	}

	/** Extract sTime from a stream */
	public static sTime read(org.omg.CORBA.portable.InputStream is)
	{
		// A fresh struct is built and then overwritten field by field. Nothing checks ranges, so
		// for example an hour of 99 passes through unchanged.
		sTime _s = new sTime();
		_s.second = is.read_short();
		_s.minute = is.read_short();
		_s.hour = is.read_short();
		_s.day = is.read_short();
		_s.month = is.read_short();
		_s.year = is.read_short();
		_s.dstInEffect = is.read_boolean();
		return _s;
	}

	/** Write sTime into a stream */
	public static void write(org.omg.CORBA.portable.OutputStream _out, sTime _s)
	{
		_out.write_short(_s.second);
		_out.write_short(_s.minute);
		_out.write_short(_s.hour);
		_out.write_short(_s.day);
		_out.write_short(_s.month);
		_out.write_short(_s.year);
		_out.write_boolean(_s.dstInEffect);
	}
}
