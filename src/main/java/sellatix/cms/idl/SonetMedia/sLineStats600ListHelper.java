/*
 * Marshals an sLineStats600 array as a counted sequence. write emits the array length as a long
 * and then each element through sLineStats600Helper, and read consumes them in the same order to
 * rebuild the array. insert and extract pass the array through an Any. type names an unbounded
 * sequence of sLineStats600 as an alias TypeCode, built on first call and cached.
 */
package sellatix.cms.idl.SonetMedia;

public final class sLineStats600ListHelper
{
	public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.sLineStats600[] that)
	{
		any.type (type ());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sellatix.cms.idl.SonetMedia.sLineStats600[] extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// A bound of 0 makes the sequence unbounded. The alias gives it the sLineStats600List
			// repository id from id().
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.SonetMedia.sLineStats600ListHelper.id (), "sLineStats600List", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.SonetMedia.sLineStats600Helper.type ()));
		}
		return __typeCode;
	}

	public static String id ()
	{
		return "IDL:SonetMedia/sLineStats600List:1.0";
	}

	public static sellatix.cms.idl.SonetMedia.sLineStats600[] read (org.omg.CORBA.portable.InputStream istream)
	{
		sellatix.cms.idl.SonetMedia.sLineStats600 value[] = null;
		int _len0 = istream.read_long ();
		try
		{
			// This compares an element count with a byte count: a count of 40 with 12 bytes
			// available throws MARSHAL. When available() is 0 or throws IOException, no check is
			// made and the array is sized by the count alone.
			int _avl = istream.available();
			if( _avl > 0 && _len0 > _avl )
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avl + " available and trying to assign " + _len0);
		}
		catch (java.io.IOException ex)
		{}
		value = new sellatix.cms.idl.SonetMedia.sLineStats600[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = sellatix.cms.idl.SonetMedia.sLineStats600Helper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sLineStats600[] value)
	{
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			sellatix.cms.idl.SonetMedia.sLineStats600Helper.write (ostream, value[_i0]);
	}

}
