/*
 * Marshals sDataLinkAttrsEx. write sends the enum type, three unsigned longs, a boolean and a
 * final unsigned long, and read consumes them in the same order into a new struct. type caches a
 * struct TypeCode naming each member, and insert and extract pass Any values through write and
 * read.
 */
package sellatix.cms.idl.Lmp;

import sellatix.cms.idl.If.tIndexHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sDataLinkAttrsExHelper
{
	private static TypeCode _type = null;

	public static void insert(Any any, sDataLinkAttrsEx val)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static sDataLinkAttrsEx extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (_type == null) {
			ORB orb;

			orb = ORB.init();
			// remote_crsPort is described with tDataLinkIndexHelper.type(), the same alias as
			// remote_id, and isRemoteCrs with a primitive TypeCode from the default ORB.
			_type = orb.create_struct_tc(
			    id(),
			    "sDataLinkAttrsEx",
				new StructMember[] {
					new StructMember(
						"type",
						eDataLinkTypeHelper.type(),
						null
					),
					new StructMember(
					    "te_link_id",
						tTELinkIndexHelper.type(),
						null
					),
					new StructMember(
						"tIndex",
						tIndexHelper.type(),
						null
					),
					new StructMember(
					    "remote_id",
						tDataLinkIndexHelper.type(),
						null
					),
					new StructMember(
					    "isRemoteCrs",
						ORB.init().get_primitive_tc(TCKind.from_int(8)),
						null
					),
					new StructMember(
					    "remote_crsPort",
						tDataLinkIndexHelper.type(),
						null
					),
				}
			);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:Lmp/sDataLinkAttrsEx:1.0";
	}

	public static sDataLinkAttrsEx read(InputStream istream)
	{
		sDataLinkAttrsEx value = new sDataLinkAttrsEx();
		value.type = eDataLinkTypeHelper.read(istream);
		value.te_link_id = istream.read_ulong();
		value.tIndex = istream.read_ulong();
		value.remote_id = istream.read_ulong();
		// Read order must match write; reading a boolean where an unsigned long is expected would
		// shift every later field.
		value.isRemoteCrs = istream.read_boolean();
		value.remote_crsPort = istream.read_ulong();
		return value;
	}

	public static void write(
		OutputStream ostream,
		sDataLinkAttrsEx value
	)
	{
	    eDataLinkTypeHelper.write(ostream, value.type);
	    ostream.write_ulong(value.te_link_id);
	    ostream.write_ulong(value.tIndex);
	    ostream.write_ulong(value.remote_id);
	    // isRemoteCrs goes out as a single octet, so reading it as anything wider would misalign
	    // remote_crsPort.
	    ostream.write_boolean(value.isRemoteCrs);
	    ostream.write_ulong(value.remote_crsPort);
	}

} // class sDataLinkAttrsExHelper
