/*
 * Marshals eBridgePortState values as their int code, builds the enum TypeCode on first use, and
 * moves values into and out of a CORBA Any.
 */
package sellatix.cms.idl.Epos;

public final class eBridgePortStateHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		   {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Enum TypeCode members are positional, so this name order must match the codes 0 to 6
			// in eBridgePortState.
			_type = orb.create_enum_tc (id (), "eBridgePortState", new String []  { "PORT_STATE_UNKNOWN", "PORT_STATE_DISABLED", "PORT_STATE_BLOCKING", "PORT_STATE_LISTENING", "PORT_STATE_LEARNING", "PORT_STATE_FORWARDING", "PORT_STATE_BROKEN"} );
			}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.eBridgePortState that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The value is first encoded into a scratch stream, then read back into the Any together
		// with this TypeCode.
		a.read_value (out.create_input_stream (), type ());
	}

	public static sellatix.cms.idl.Epos.eBridgePortState extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	public static String id ()
	{
		return "IDL:Epos/eBridgePortState:1.0";
	}

	public static sellatix.cms.idl.Epos.eBridgePortState read (org.omg.CORBA.portable.InputStream in)
	{
		return sellatix.cms.idl.Epos.eBridgePortState.from_int (in.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.Epos.eBridgePortState that)
	{
		out.write_long (that.value () );
	}
}
