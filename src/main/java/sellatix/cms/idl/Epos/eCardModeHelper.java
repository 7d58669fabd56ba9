/*
 * Marshals eCardMode as its int code, creates the enum TypeCode on the first call, and copies
 * values into and out of a CORBA Any.
 */
package sellatix.cms.idl.Epos;

public final class eCardModeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// The names must stay in code order 0, 1, 2, because enum TypeCode members are
			// positional.
			_type = orb.create_enum_tc (id (), "eCardMode", new String [] { "MULTI_CARD_SWITCH", "SINGLE_CARD_SWITCH", "LINEAR_NO_SWITCH"} );
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.eCardMode that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static sellatix.cms.idl.Epos.eCardMode extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	public static String id ()
	{
		return "IDL:Epos/eCardMode:1.0";
	}

	public static sellatix.cms.idl.Epos.eCardMode read (org.omg.CORBA.portable.InputStream in)
	{
		// An unknown code read from the wire throws BAD_PARAM from from_int instead of producing a
		// new instance.
		return sellatix.cms.idl.Epos.eCardMode.from_int (in.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.Epos.eCardMode that)
	{
		out.write_long (that.value ());
	}
}
