/*
 * Marshals sControlChannelRespEx. write emits the nested attrs struct first through
 * sControlChannelAttrsExHelper, then the ids, state and two shorts, and read consumes them in that
 * order into a new object. type builds the matching struct TypeCode once, embedding the attrs
 * TypeCode, and caches it; insert and extract route Any values through write and read.
 */
package sellatix.cms.idl.Lmp;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sControlChannelRespExHelper
{
	private static TypeCode _type = null;

	public static void insert(Any any, sControlChannelRespEx val)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static sControlChannelRespEx extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (_type == null) {
			ORB orb;

			orb = ORB.init();
			// The attrs member reuses sControlChannelAttrsExHelper.type(), so that TypeCode is
			// built first if it is not cached yet.
			_type = orb.create_struct_tc(
			    id(),
			    "sControlChannelRespEx",
				new StructMember[] {
					new StructMember(
					    "attrs",
						sControlChannelAttrsExHelper.type(),
						null
					),
					new StructMember(
					    "local_id",
						tControlChannelIndexHelper.type(),
						null
					),
					new StructMember(
					    "operational_status",
						eControlChannelOperationalStateHelper.type(),
						null
					),
					new StructMember(
					    "remote_id",
						tControlChannelIndexHelper.type(),
						null
					),
					new StructMember(
					    "actual_hello",
						ORB.init().get_primitive_tc(TCKind.from_int(2)),
						null
					),
					new StructMember(
					    "actual_hello_dead",
						ORB.init().get_primitive_tc(TCKind.from_int(2)),
						null
					),
				}
			);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:Lmp/sControlChannelRespEx:1.0";
	}

	public static sControlChannelRespEx read(InputStream istream)
	{
		sControlChannelRespEx value = new sControlChannelRespEx();
		// The whole nested struct must be consumed before local_id, since its eleven members sit
		// inline in the stream with no length prefix.
		value.attrs = sControlChannelAttrsExHelper.read(istream);
		value.local_id = istream.read_ulong();
		value.operational_status = 
			eControlChannelOperationalStateHelper.read(istream);
		value.remote_id = istream.read_ulong();
		value.actual_hello = istream.read_short();
		value.actual_hello_dead = istream.read_short();
		return value;
	}

	public static void write(
		OutputStream ostream,
		sControlChannelRespEx value
	)
	{
		// A null attrs fails inside sControlChannelAttrsExHelper.write, which reads its fields
		// directly, before anything after it is written.
		sControlChannelAttrsExHelper.write(ostream, value.attrs);
		ostream.write_ulong(value.local_id);
		eControlChannelOperationalStateHelper.write(
			ostream,
			value.operational_status
		);
		// remote_id uses the same unsigned long encoding as local_id.
		ostream.write_ulong(value.remote_id);
		ostream.write_short(value.actual_hello);
		ostream.write_short(value.actual_hello_dead);
	}

} // class sControlChannelRespExHelper
