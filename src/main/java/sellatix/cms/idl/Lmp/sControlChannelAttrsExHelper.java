/*
 * Marshals sControlChannelAttrsEx for CORBA. write emits the eleven members in a fixed order, read
 * builds a new struct by consuming them in the same order, and type describes that layout as a
 * struct TypeCode. insert and extract move a value into and out of an Any by running write and
 * read against the Any's own streams. The TypeCode is built on first use and cached in a static
 * field for later calls.
 */
package sellatix.cms.idl.Lmp;

import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.sIpAddrHelper;
import sellatix.cms.idl.If.tIndexHelper;
import sellatix.cms.idl.Node.eProductIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sControlChannelAttrsExHelper
{
	private static TypeCode _type = null;

	public static void insert(Any any, sControlChannelAttrsEx val)
	{
		// The value is written to a scratch stream taken from the Any, then read back into the Any
		// under this TypeCode, so the Any holds a marshalled copy rather than the object itself.
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static sControlChannelAttrsEx extract(Any any)
	{
		// Reads straight from the Any's stream without checking its TypeCode against type().
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (_type == null) {
			ORB orb;

			orb = ORB.init();
			// Member names and order here must track write and read; the six short members each
			// use a primitive TypeCode fetched from the default ORB.
			_type = orb.create_struct_tc(id(),
			    "sControlChannelAttrsEx",
				new StructMember[] {
					new StructMember(
						"admin_status",
						eAdminStateHelper.type(),
						null
					),
					new StructMember(
						"ifIndex",
						tIndexHelper.type(),
						null
					),
					new StructMember(
						"remote_ne",
						sIpAddrHelper.type(),
						null
					),
					new StructMember(
						"remote_ip",
						sIpAddrHelper.type(),
						null
					),
					new StructMember(
					    "requested_hello",
						ORB.init().get_primitive_tc(TCKind.from_int(2)),
						null
					),
					new StructMember(
					    "hello_min",
						ORB.init().get_primitive_tc(TCKind.from_int(2)),
						null
					),
					new StructMember(
					    "hello_max",
						ORB.init().get_primitive_tc(TCKind.from_int(2)),
						null
					),
					new StructMember(
					    "requested_hello_dead",
						ORB.init().get_primitive_tc(TCKind.from_int(2)),
						null
					),
					new StructMember(
					    "hello_dead_min",
						ORB.init().get_primitive_tc(TCKind.from_int(2)),
						null
					),
					new StructMember(
					    "hello_dead_max",
						ORB.init().get_primitive_tc(TCKind.from_int(2)),
						null
					),
					new StructMember(
						"neType",
						eProductIdHelper.type(),
						null
					),
				}
			);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:Lmp/sControlChannelAttrsEx:1.0";
	}

	public static sControlChannelAttrsEx read(InputStream istream)
	{
		sControlChannelAttrsEx value = new sControlChannelAttrsEx();
		value.admin_status = eAdminStateHelper.read(istream);
		// The index travels as an unsigned long but lands in a signed int.
		value.ifIndex = istream.read_ulong();
		value.remote_ne = sIpAddrHelper.read(istream);
		value.remote_ip = sIpAddrHelper.read(istream);
		value.requested_hello = istream.read_short();
		value.hello_min = istream.read_short();
		value.hello_max = istream.read_short();
		value.requested_hello_dead = istream.read_short();
		value.hello_dead_min = istream.read_short();
		value.hello_dead_max = istream.read_short();
		value.neType = eProductIdHelper.read(istream);
		return value;
	}

	public static void write(
		OutputStream ostream,
		sControlChannelAttrsEx value
	)
	{
		// Order must mirror read exactly: swapping, say, hello_min and hello_max here would make
		// the reader assign each value to the other's field.
		eAdminStateHelper.write(ostream, value.admin_status);
		ostream.write_ulong(value.ifIndex);
		sIpAddrHelper.write(ostream, value.remote_ne);
		sIpAddrHelper.write(ostream, value.remote_ip);
		ostream.write_short(value.requested_hello);
		ostream.write_short(value.hello_min);
		ostream.write_short(value.hello_max);
		ostream.write_short(value.requested_hello_dead);
		ostream.write_short(value.hello_dead_min);
		ostream.write_short(value.hello_dead_max);
		eProductIdHelper.write(ostream, value.neType);
	}

} // class sControlChannelAttrsExHelper
