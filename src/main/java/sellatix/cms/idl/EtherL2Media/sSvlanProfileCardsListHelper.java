/*
 * Marshals an int array as an aliased unbounded sequence whose elements use the tIndex TypeCode.
 * write emits the element count and then the values as unsigned longs, and read takes the count
 * and fills a new array of that size. insert and extract carry the same encoding into and out of
 * an Any.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfileCardsListHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, int[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(sellatix.cms.idl.EtherL2Media.sSvlanProfileCardsListHelper.id(),"sSvlanProfileCardsList",orb.create_sequence_tc(0,sellatix.cms.idl.Equipment.tIndexHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:EtherL2Media/sSvlanProfileCardsList:1.0";
	}

	public static int[] read(org.omg.CORBA.portable.InputStream _in)
	{
		// If available() reports a positive byte count below len, read throws MARSHAL; for
		// example, len 500 with 40 bytes left is refused. A count of zero or an IOException skips
		// this check.
		int len=_in.read_long();
		// reject lengths larger than the remaining stream data
		try{
			int _av=_in.available();
			if(_av>0 && len > _av)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _av + " available and trying to assign " + len);
		}catch(java.io.IOException ex){}
		int[] s = new int[len];
		_in.read_ulong_array(s,0,s.length);
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, int[] s)
	{
		_out.write_long(s.length);
		_out.write_ulong_array(s,0,s.length);
	}
}
