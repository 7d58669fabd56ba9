/*
 * Converts sSvlanProfile to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode. read and write handle name, UniqueID, LinkIntegrity and QOS in one fixed order,
 * passing QOS to sIngressQOSInfoHelper. Both methods must keep that order for the bytes to line
 * up. The TypeCode is built by the first type() call that finds _type null and is reused after
 * that.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfileHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The bound of 32 on name exists only in this TypeCode; write and read pass the string
			// through without checking its length.
			_type = orb.create_struct_tc(sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.id(),"sSvlanProfile",new org.omg.CORBA.StructMember[]{
				new org.omg.CORBA.StructMember(
					"name",
					orb.create_string_tc(32),
					null),
				new org.omg.CORBA.StructMember(
					"UniqueID",
					sellatix.cms.idl.EtherL2Media.tProfileIndexHelper.type(),
					null),
				new org.omg.CORBA.StructMember(
					"LinkIntegrity",
					orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),
					null),
				new org.omg.CORBA.StructMember(
					"QOS",
					sellatix.cms.idl.EtherMedia.sIngressQOSInfoHelper.type(),
					null)});
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.EtherL2Media.sSvlanProfile s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		// Reading the freshly written bytes back stores the encoded profile in the Any together
		// with the TypeCode set above.
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.sSvlanProfile extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:EtherL2Media/sSvlanProfile:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.sSvlanProfile read(org.omg.CORBA.portable.InputStream _in)
	{
		sellatix.cms.idl.EtherL2Media.sSvlanProfile s = new sellatix.cms.idl.EtherL2Media.sSvlanProfile();
		s.name=_in.read_string();
		// UniqueID travels as an unsigned short, so a wire value of 40000 lands in the Java short
		// as -25536.
		s.UniqueID=_in.read_ushort();
		s.LinkIntegrity=_in.read_boolean();
		s.QOS=sellatix.cms.idl.EtherMedia.sIngressQOSInfoHelper.read(_in);
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out,sellatix.cms.idl.EtherL2Media.sSvlanProfile s)
	{
		_out.write_string(s.name);
		_out.write_ushort(s.UniqueID);
		_out.write_boolean(s.LinkIntegrity);
		sellatix.cms.idl.EtherMedia.sIngressQOSInfoHelper.write(_out,s.QOS);
	}
}
