/*
 * Marshals an array of sVlanProfileMapping values as an aliased unbounded sequence, using
 * sVlanProfileMappingHelper for every element. write sends the count followed by each element.
 * read takes the count, allocates the array and decodes that many elements in order. insert and
 * extract wrap the same encoding in an Any, and type() builds the alias TypeCode on its first call
 * and caches it in _type.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfileMappingListHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(sellatix.cms.idl.EtherL2Media.sSvlanProfileMappingListHelper.id(),"sSvlanProfileMappingList",orb.create_sequence_tc(0,sellatix.cms.idl.EtherL2Media.sVlanProfileMappingHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:EtherL2Media/sSvlanProfileMappingList:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] read(org.omg.CORBA.portable.InputStream _in)
	{
		// A length larger than a positive available() count throws MARSHAL, so 1000 claimed
		// elements with 64 bytes left are refused before allocation. A zero count or an
		// IOException lets the length through.
		int len=_in.read_long();
		// reject lengths larger than the remaining stream data
		try{
			int _av=_in.available();
			if(_av>0 && len > _av)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _av + " available and trying to assign " + len);
		}catch(java.io.IOException ex){}
		sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] s = new sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[len];
		for(int i=0;i<s.length;i++)
			s[i]=sellatix.cms.idl.EtherL2Media.sVlanProfileMappingHelper.read(_in);
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] s)
	{
		// The count must come before the elements because read sizes its array from it.
		_out.write_long(s.length);
		for(int i=0;i<s.length;i++)
			sellatix.cms.idl.EtherL2Media.sVlanProfileMappingHelper.write(_out,s[i]);
	}
}
