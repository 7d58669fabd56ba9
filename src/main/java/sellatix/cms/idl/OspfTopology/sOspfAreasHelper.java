/*
 * Marshals the sOspfAreas struct, whose only member is a sequence of unsigned 32-bit area ids, as
 * a length prefix followed by the elements. type() builds and caches the struct TypeCode on first
 * call. insert and extract use write and read to move a value through a CORBA Any, and the stub's
 * areas() reply is decoded by read.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfAreasHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String _type_name = "sOspfAreas";
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[1];
			_members[0] = new org.omg.CORBA.StructMember ("ospfAreaList", org.omg.CORBA.ORB.init ().create_sequence_tc(0,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_ulong))), null);
			_type = orb.create_struct_tc (id(), _type_name, _members);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OspfTopology.sOspfAreas value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,value);
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.OspfTopology.sOspfAreas extract (org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id() { return "IDL:OspfTopology/sOspfAreas:1.0"; }
	public static sellatix.cms.idl.OspfTopology.sOspfAreas read (org.omg.CORBA.portable.InputStream istream)
	{
		sellatix.cms.idl.OspfTopology.sOspfAreas value = new sellatix.cms.idl.OspfTopology.sOspfAreas();
		// read ospfAreaList
		int _ospfAreaList_len0 = istream.read_long();
		// Rejects a count larger than the bytes left: 1000 ids against 40 available bytes throws
		// MARSHAL. When available() reports 0 or throws IOException, the check is skipped and the
		// count is used as read.
		try
		{
			int avail = istream.available ();
			if (avail > 0 && _ospfAreaList_len0 > avail)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + avail + " available and trying to assign " + _ospfAreaList_len0);
		}
		catch (java.io.IOException e)
		{
		}
		// A count of zero yields an empty array; ids above 2147483647 read back as negative ints.
		value.ospfAreaList = new int[_ospfAreaList_len0];
		istream.read_ulong_array(value.ospfAreaList, 0, value.ospfAreaList.length);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OspfTopology.sOspfAreas value)
	{
		// write ospfAreaList
		ostream.write_long(value.ospfAreaList.length);
		// ospfAreaList must be non-null, and the count written above must equal the number of
		// elements that follow.
		ostream.write_ulong_array(value.ospfAreaList, 0, value.ospfAreaList.length);
	}

}
