/*
 * Marshals sOspfLSA, a struct of node id, node address, area-border flag and a sequence of
 * sOspfAdv entries, with read and write using that same field order. The address and each
 * advertisement are delegated to their own Helpers, and these records are in turn nested inside
 * sOspfLSTopology's lsaList. type() lazily builds the struct TypeCode from the member TypeCodes
 * those Helpers supply.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfLSAHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String _type_name = "sOspfLSA";
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[4];
			// Member order here must match the order read and write use on the stream.
			_members[0] = new org.omg.CORBA.StructMember ("nodeId", sellatix.cms.idl.Common.tNodeIdHelper.type(), null);
			_members[1] = new org.omg.CORBA.StructMember ("nodeIp", sellatix.cms.idl.Common.sIpAddrHelper.type(), null);
			_members[2] = new org.omg.CORBA.StructMember ("areaBorderRouter", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_boolean)), null);
			_members[3] = new org.omg.CORBA.StructMember ("advList", org.omg.CORBA.ORB.init ().create_sequence_tc(0,sellatix.cms.idl.OspfTopology.sOspfAdvHelper.type()), null);
			_type = orb.create_struct_tc (id(), _type_name, _members);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OspfTopology.sOspfLSA value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,value);
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.OspfTopology.sOspfLSA extract (org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id() { return "IDL:OspfTopology/sOspfLSA:1.0"; }
	public static sellatix.cms.idl.OspfTopology.sOspfLSA read (org.omg.CORBA.portable.InputStream istream)
	{
		sellatix.cms.idl.OspfTopology.sOspfLSA value = new sellatix.cms.idl.OspfTopology.sOspfLSA();
		// nodeId is carried as an unsigned 32-bit value, so ids above 2147483647 are negative in
		// Java.
		value.nodeId = istream.read_ulong();
		value.nodeIp = sellatix.cms.idl.Common.sIpAddrHelper.read(istream);
		value.areaBorderRouter = istream.read_boolean();
		// read advList
		int _advList_len0 = istream.read_long();
		try
		{
			// Compares the advertisement count against the remaining bytes; the check is skipped
			// when available() returns 0 or throws.
			int avail = istream.available ();
			if (avail > 0 && _advList_len0 > avail)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + avail + " available and trying to assign " + _advList_len0);
		}
		catch (java.io.IOException e)
		{
		}
		value.advList = new sellatix.cms.idl.OspfTopology.sOspfAdv[_advList_len0];
		// Advertisements are decoded back to back in sequence order, each consuming exactly what
		// sOspfAdvHelper.read takes.
		for (int _i0 = 0;_i0 < value.advList.length; ++_i0)
		{
			value.advList[_i0] = sellatix.cms.idl.OspfTopology.sOspfAdvHelper.read(istream);
		}
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OspfTopology.sOspfLSA value)
	{
		// Fields go out in the same order read consumes them; nodeIp and advList must be non-null.
		ostream.write_ulong(value.nodeId);
		sellatix.cms.idl.Common.sIpAddrHelper.write(ostream, value.nodeIp);
		ostream.write_boolean(value.areaBorderRouter);
		// write advList
		ostream.write_long(value.advList.length);
		// The count is written first so read can size the array before decoding each entry.
		for (int _i0=0;_i0<value.advList.length;++_i0)
		{
			sellatix.cms.idl.OspfTopology.sOspfAdvHelper.write(ostream, value.advList[_i0]);
		}
	}

}
