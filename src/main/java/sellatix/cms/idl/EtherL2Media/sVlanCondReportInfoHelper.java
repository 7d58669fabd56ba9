/*
 * Converts sVlanCondReportInfo to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write move vlanId, condition and timestamp in one fixed order, with condition
 * handled by eVlanConditionHelper. Both sides must keep that order for the bytes to match. The
 * TypeCode is created by the first type() call that finds _type null and is reused afterwards.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanCondReportInfoHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_struct_tc(sellatix.cms.idl.EtherL2Media.sVlanCondReportInfoHelper.id(),"sVlanCondReportInfo",new org.omg.CORBA.StructMember[]{
				new org.omg.CORBA.StructMember(
					"vlanId",
					sellatix.cms.idl.Vlan.tVlanIdHelper.type(),
					null),
				new org.omg.CORBA.StructMember(
					"condition",
					sellatix.cms.idl.EtherL2Media.eVlanConditionHelper.type(),
					null),
				new org.omg.CORBA.StructMember(
					"timestamp",
					orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
					null)});
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		// The written bytes are read back into the Any, so it holds the encoded value with the
		// TypeCode set just before.
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:EtherL2Media/sVlanCondReportInfo:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo read(org.omg.CORBA.portable.InputStream _in)
	{
		sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo s = new sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo();
		// vlanId is read as an unsigned short, so a wire value above 32767, such as 50000, appears
		// in the Java short as -15536.
		s.vlanId=_in.read_ushort();
		s.condition=sellatix.cms.idl.EtherL2Media.eVlanConditionHelper.read(_in);
		s.timestamp=_in.read_long();
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out,sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo s)
	{
		_out.write_ushort(s.vlanId);
		sellatix.cms.idl.EtherL2Media.eVlanConditionHelper.write(_out,s.condition);
		_out.write_long(s.timestamp);
	}
}
