/*
 * Marshals an sVlanCondReportInfo array as an aliased unbounded sequence of sVlanCondReportInfo
 * structs. write emits the count and then each element through sVlanCondReportInfoHelper. read
 * takes the count, allocates that many slots and decodes each element in order. insert and extract
 * wrap this encoding in an Any, and type() caches the alias TypeCode after its first call.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanCondReportListHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo[] extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(sellatix.cms.idl.EtherL2Media.sVlanCondReportListHelper.id(),"sVlanCondReportList",orb.create_sequence_tc(0,sellatix.cms.idl.EtherL2Media.sVlanCondReportInfoHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:EtherL2Media/sVlanCondReportList:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo[] read(org.omg.CORBA.portable.InputStream _in)
	{
		// When available() reports a positive number below len, MARSHAL is thrown before
		// allocating; for example, len 200 with 24 bytes left is refused. Zero or an IOException
		// skips the check.
		int len=_in.read_long();
		// reject lengths larger than the remaining stream data
		try{
			int _av=_in.available();
			if(_av>0 && len > _av)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _av + " available and trying to assign " + len);
		}catch(java.io.IOException ex){}
		sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo[] s = new sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo[len];
		for(int i=0;i<s.length;i++)
			s[i]=sellatix.cms.idl.EtherL2Media.sVlanCondReportInfoHelper.read(_in);
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo[] s)
	{
		_out.write_long(s.length);
		for(int i=0;i<s.length;i++)
			sellatix.cms.idl.EtherL2Media.sVlanCondReportInfoHelper.write(_out,s[i]);
	}
}
