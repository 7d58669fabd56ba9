/*
 * Marshals sLaserParams for CORBA by writing its six fields in declared order, each float followed
 * by its validity flag, and reading them back in the same order into a fresh object. insert and
 * extract run this through an Any. type describes the same six members as a struct TypeCode, built
 * on first call and cached in __typeCode.
 */
package sellatix.cms.idl.SonetMedia;

public final class sLaserParamsHelper
{
	public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.sLaserParams that)
	{
		any.type (type ());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sellatix.cms.idl.SonetMedia.sLaserParams extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The member list keeps the names and order that read and write use, float then
			// boolean three times. An Any holding this struct is decoded by that layout.
			__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sLaserParamsHelper.id (), "sLaserParams", new org.omg.CORBA.StructMember[]
			{	new org.omg.CORBA.StructMember ("biasCurrent", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (6)), null),
				new org.omg.CORBA.StructMember ("biasCurrentValid", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
				new org.omg.CORBA.StructMember ("txPower", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (6)), null),
				new org.omg.CORBA.StructMember ("txPowerValid", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
				new org.omg.CORBA.StructMember ("rxPower", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (6)), null),
				new org.omg.CORBA.StructMember ("rxPowerValid", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)), null),
			}
);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return "IDL:SonetMedia/sLaserParams:1.0";
	}

	public static sellatix.cms.idl.SonetMedia.sLaserParams read (org.omg.CORBA.portable.InputStream istream)
	{
		// Fields are filled strictly in wire order. The stream carries no field names, so swapping
		// two reads would shift every later value.
		sellatix.cms.idl.SonetMedia.sLaserParams value = new sellatix.cms.idl.SonetMedia.sLaserParams ();
		value.biasCurrent = istream.read_float ();
		value.biasCurrentValid = istream.read_boolean ();
		value.txPower = istream.read_float ();
		value.txPowerValid = istream.read_boolean ();
		value.rxPower = istream.read_float ();
		value.rxPowerValid = istream.read_boolean ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sLaserParams value)
	{
		// A null value fails here at the first field access, before anything is written.
		ostream.write_float (value.biasCurrent);
		ostream.write_boolean (value.biasCurrentValid);
		ostream.write_float (value.txPower);
		ostream.write_boolean (value.txPowerValid);
		ostream.write_float (value.rxPower);
		ostream.write_boolean (value.rxPowerValid);
	}

}
