/*
 * Marshals an sSvlanProfile array as an aliased unbounded sequence of sSvlanProfile structs. write
 * sends the element count and then each element through sSvlanProfileHelper. read takes the count,
 * allocates an array of that size and decodes the elements in the same order. insert and extract
 * carry this encoding into and out of an Any, and type() caches the alias TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfileListHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.EtherL2Media.sSvlanProfile[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.sSvlanProfile[] extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(sellatix.cms.idl.EtherL2Media.sSvlanProfileListHelper.id(),"sSvlanProfileList",orb.create_sequence_tc(0,sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:EtherL2Media/sSvlanProfileList:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.sSvlanProfile[] read(org.omg.CORBA.portable.InputStream _in)
	{
		// The count is checked against available() only when that reports more than zero bytes;
		// for example, len 300 with 50 bytes left throws MARSHAL. An IOException from available()
		// is ignored, and reading goes on.
		int len=_in.read_long();
		// reject lengths larger than the remaining stream data
		try{
			int _av=_in.available();
			if(_av>0 && len > _av)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _av + " available and trying to assign " + len);
		}catch(java.io.IOException ex){}
		sellatix.cms.idl.EtherL2Media.sSvlanProfile[] s = new sellatix.cms.idl.EtherL2Media.sSvlanProfile[len];
		for(int i=0;i<s.length;i++)
			s[i]=sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.read(_in);
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, sellatix.cms.idl.EtherL2Media.sSvlanProfile[] s)
	{
		// A null array, or a null element reaching sSvlanProfileHelper.write, fails with a
		// NullPointerException.
		_out.write_long(s.length);
		for(int i=0;i<s.length;i++)
			sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.write(_out,s[i]);
	}
}
