/*
 * Marshals an sPathStateInfo array under the alias sPathInfoList. write sends the length as a long
 * followed by each element through sPathStateInfoHelper, and read takes them back in that order.
 * insert and extract carry the array through an Any. type builds the alias over an unbounded
 * sequence once and caches it.
 */
package sellatix.cms.idl.SonetMedia;

public final class sPathInfoListHelper
{
	public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.sPathStateInfo[] that)
	{
		any.type (type ());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sellatix.cms.idl.SonetMedia.sPathStateInfo[] extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The alias name sPathInfoList differs from the element type sPathStateInfo. The id()
			// repository id, not the element's, is what identifies the list.
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.SonetMedia.sPathInfoListHelper.id (), "sPathInfoList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.SonetMedia.sPathStateInfoHelper.type ()));
		}
		return __typeCode;
	}

	public static String id ()
	{
		return "IDL:SonetMedia/sPathInfoList:1.0";
	}

	public static sellatix.cms.idl.SonetMedia.sPathStateInfo[] read (org.omg.CORBA.portable.InputStream istream)
	{
		sellatix.cms.idl.SonetMedia.sPathStateInfo value[] = null;
		int _len0 = istream.read_long ();
		try
		{
			// The element count is checked against the bytes available: a count of 300 with 64
			// bytes available throws MARSHAL. When available() returns 0 or throws IOException,
			// the check is skipped.
			int _avl = istream.available();
			if( _avl > 0 && _len0 > _avl )
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _avl + " available and trying to assign " + _len0);
		}
		catch (java.io.IOException ex)
		{}
		value = new sellatix.cms.idl.SonetMedia.sPathStateInfo[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = sellatix.cms.idl.SonetMedia.sPathStateInfoHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sPathStateInfo[] value)
	{
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			sellatix.cms.idl.SonetMedia.sPathStateInfoHelper.write (ostream, value[_i0]);
	}

}
