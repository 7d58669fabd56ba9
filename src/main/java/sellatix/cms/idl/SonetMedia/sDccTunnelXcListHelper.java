/*
 * Marshals an sDccTunnelXc array as a counted sequence. write sends the length as a long and then
 * each element through sDccTunnelXcHelper, and read reverses this in the same order. insert and
 * extract pass the array through an Any. type wraps an unbounded sequence of the element TypeCode
 * in a named alias, built once and cached.
 */
package sellatix.cms.idl.SonetMedia;

public final class sDccTunnelXcListHelper
{
	public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.sDccTunnelXc[] that)
	{
		any.type (type ());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sellatix.cms.idl.SonetMedia.sDccTunnelXc[] extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// A bound of 0 in create_sequence_tc marks the sequence as unbounded.
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.SonetMedia.sDccTunnelXcListHelper.id (), "sDccTunnelXcList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.SonetMedia.sDccTunnelXcHelper.type ()));
		}
		return __typeCode;
	}

	public static String id ()
	{
		return "IDL:SonetMedia/sDccTunnelXcList:1.0";
	}

	public static sellatix.cms.idl.SonetMedia.sDccTunnelXc[] read (org.omg.CORBA.portable.InputStream istream)
	{
		sellatix.cms.idl.SonetMedia.sDccTunnelXc value[] = null;
		int _len0 = istream.read_long ();
		try
		{
			// The count is in elements but available() is in bytes. A count of 500 with 120 bytes
			// left throws MARSHAL. When available() reports 0 or throws IOException the check is
			// skipped, and a negative count then fails at array creation.
			int _avl = istream.available();
			if( _avl > 0 && _len0 > _avl )
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avl + " available and trying to assign " + _len0);
		}
		catch (java.io.IOException ex)
		{}
		value = new sellatix.cms.idl.SonetMedia.sDccTunnelXc[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = sellatix.cms.idl.SonetMedia.sDccTunnelXcHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sDccTunnelXc[] value)
	{
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			sellatix.cms.idl.SonetMedia.sDccTunnelXcHelper.write (ostream, value[_i0]);
	}

}
