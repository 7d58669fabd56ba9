/*
 * Converts eOverheadChannelType values to and from their CORBA form. write and read carry each
 * value as its integer code, and insert and extract move it through an Any. type builds the enum
 * TypeCode once from id and the eleven member names, then caches it in _type.
 */
package sellatix.cms.idl.SonetMedia;

public final class eOverheadChannelTypeHelper 
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any any, eOverheadChannelType that)
	{
		any.type (type ());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}
	public static sellatix.cms.idl.SonetMedia.eOverheadChannelType extract(org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Each name's position is the ordinal the enum TypeCode gives that member, so
			// menames[4] is member 4. Adding a member means putting its name at its index and
			// enlarging the array.
			java.lang.String[] menames = new java.lang.String[11];
			menames[0] = "SDCC";
			menames[1] = "LDCC_TUNNEL1";
			menames[2] = "LDCC_TUNNEL2";
			menames[3] = "LDCC_TUNNEL3";
			menames[4] = "LDCC";
			menames[5] = "LOW";
			menames[6] = "EOW";
			menames[7] = "UDC_F1";
			menames[8] = "UDC_MS";
			menames[9] = "SDCC_IPTUNNEL";
			menames[10] = "GCC";
			_type = orb.create_enum_tc (id (), "eOverheadChannelType", menames);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:SonetMedia/eOverheadChannelType:1.0";
	}
	public static sellatix.cms.idl.SonetMedia.eOverheadChannelType read(org.omg.CORBA.portable.InputStream in)
	{
		sellatix.cms.idl.SonetMedia.eOverheadChannelType result = sellatix.cms.idl.SonetMedia.eOverheadChannelType.from_int (in.read_long ());
		return result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.SonetMedia.eOverheadChannelType that)
	{
		out.write_long (that.value ());
	}
}
