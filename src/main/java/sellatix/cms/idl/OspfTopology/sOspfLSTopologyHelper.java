/*
 * Marshals sOspfLSTopology, a struct wrapping one sequence of sOspfLSA records, as a signed 32-bit
 * count followed by each record encoded by sOspfLSAHelper. The stub's topology, topology_2_3 and
 * areaTopology replies are all decoded through read here. type() caches a struct TypeCode whose
 * single member is a sequence of the sOspfLSA TypeCode.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfLSTopologyHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String _type_name = "sOspfLSTopology";
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[1];
			_members[0] = new org.omg.CORBA.StructMember ("lsaList", org.omg.CORBA.ORB.init ().create_sequence_tc(0,sellatix.cms.idl.OspfTopology.sOspfLSAHelper.type()), null);
			_type = orb.create_struct_tc (id(), _type_name, _members);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OspfTopology.sOspfLSTopology value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,value);
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.OspfTopology.sOspfLSTopology extract (org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id() { return "IDL:OspfTopology/sOspfLSTopology:1.0"; }
	public static sellatix.cms.idl.OspfTopology.sOspfLSTopology read (org.omg.CORBA.portable.InputStream istream)
	{
		sellatix.cms.idl.OspfTopology.sOspfLSTopology value = new sellatix.cms.idl.OspfTopology.sOspfLSTopology();
		// read lsaList
		int _lsaList_len0 = istream.read_long();
		try
		{
			// A count above the remaining bytes throws MARSHAL: 500 records against 120 available
			// bytes fails. The check is skipped when available() is 0 or throws.
			int avail = istream.available ();
			if (avail > 0 && _lsaList_len0 > avail)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + avail + " available and trying to assign " + _lsaList_len0);
		}
		catch (java.io.IOException e)
		{
		}
		// A count of zero yields an empty lsaList and the loop below does not run.
		value.lsaList = new sellatix.cms.idl.OspfTopology.sOspfLSA[_lsaList_len0];
		for (int _i0 = 0;_i0 < value.lsaList.length; ++_i0)
		{
			value.lsaList[_i0] = sellatix.cms.idl.OspfTopology.sOspfLSAHelper.read(istream);
		}
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OspfTopology.sOspfLSTopology value)
	{
		// write lsaList
		ostream.write_long(value.lsaList.length);
		// Records are written in array order, which read restores exactly.
		for (int _i0=0;_i0<value.lsaList.length;++_i0)
		{
			sellatix.cms.idl.OspfTopology.sOspfLSAHelper.write(ostream, value.lsaList[_i0]);
		}
	}

}
