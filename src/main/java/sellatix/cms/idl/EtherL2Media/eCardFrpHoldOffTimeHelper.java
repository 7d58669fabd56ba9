/*
 * Marshals eCardFrpHoldOffTime as a CORBA enum. Each constant travels as its int code in a 32-bit
 * long; for example, FRP_HOLD_OFF_200_MSEC is written as 3, and reading 3 returns that same
 * constant. insert and extract wrap the same encoding in an Any, and type() lazily builds and
 * caches the enum TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

/*!
Provides fast RPR configuration function

*/
public final class eCardFrpHoldOffTimeHelper
{

	/**
	 * Stays null until the first type() call, then holds the TypeCode for reuse.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type()
	{
		// The eight names are listed by code, 0 through 7, so index i must describe the constant
		// whose code is i; inserting a name out of place would mislabel every later code.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(),
					"eCardFrpHoldOffTime",
					new java.lang.String[]
					{
							"FRP_HOLD_OFF_DISABLED", "FRP_HOLD_OFF_50_MSEC",
							"FRP_HOLD_OFF_100_MSEC", "FRP_HOLD_OFF_200_MSEC",
							"FRP_HOLD_OFF_500_MSEC", "FRP_HOLD_OFF_1_SEC",
							"FRP_HOLD_OFF_2_SEC", "FRP_HOLD_OFF_5_SEC" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a,
			sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// Encodes into a scratch stream, then loads the Any from those bytes under this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime extract(
			org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:EtherL2Media/eCardFrpHoldOffTime:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime read(
			org.omg.CORBA.portable.InputStream istream)
	{
		// Any long outside 0..7, for example 8, throws BAD_PARAM instead of returning a constant.
		return sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime value)
	{
		// Sends only the int code, so the receiver must share the same code numbering.
		ostream.write_long(value.value());
	}

}
