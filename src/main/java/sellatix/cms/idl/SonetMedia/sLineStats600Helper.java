/*
 * Marshals sLineStats600 for CORBA by delegating each of its fourteen sPmStat fields, in one fixed
 * order, to sPmStatHelper for both reading and writing. The stream has no field markers, so write
 * and read must walk the fields identically. type lists the same fourteen members, each typed by
 * sPmStatHelper.type, in a struct TypeCode cached after its first build. insert and extract route
 * the whole struct through an Any.
 */
package sellatix.cms.idl.SonetMedia;

public final class sLineStats600Helper
{
	public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.sLineStats600 that)
	{
		// The Any's TypeCode is set first and the struct is written into a fresh output stream.
		// read_value then loads those bytes into the Any, so it holds the encoded value under this
		// TypeCode.
		any.type (type ());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sellatix.cms.idl.SonetMedia.sLineStats600 extract (org.omg.CORBA.Any any)
	{
		// The Any's stream is decoded as this struct without comparing the Any's TypeCode to
		// type().
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Each nested sPmStatHelper.type call supplies one member's TypeCode, so building this
			// struct TypeCode also builds or fetches sPmStat's TypeCode on first request.
			__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sLineStats600Helper.id (), "sLineStats600", new org.omg.CORBA.StructMember[]
			{	new org.omg.CORBA.StructMember ("es", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("ses", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("cv", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("uas", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("fc", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("psc", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("psd", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("pscw", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("psdw", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("pscs", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("psds", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("pscr", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("psdr", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
				new org.omg.CORBA.StructMember ("bbe", sellatix.cms.idl.Common.sPmStatHelper.type (), null),
			}
);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return "IDL:SonetMedia/sLineStats600:1.0";
	}

	public static sellatix.cms.idl.SonetMedia.sLineStats600 read (org.omg.CORBA.portable.InputStream istream)
	{
		// The struct starts with null fields, and each is replaced by a freshly decoded sPmStat in
		// the same sequence write uses. If decoding fails part way, the exception propagates and
		// no partial object is returned.
		sellatix.cms.idl.SonetMedia.sLineStats600 value = new sellatix.cms.idl.SonetMedia.sLineStats600 ();
		value.es = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.ses = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.cv = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.uas = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.fc = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.psc = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.psd = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.pscw = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.psdw = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.pscs = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.psds = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.pscr = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.psdr = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		value.bbe = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sLineStats600 value)
	{
		// Every field, including a null one, is handed to sPmStatHelper.write, which decides how
		// each value is encoded.
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.es);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.ses);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.cv);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.uas);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.fc);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.psc);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.psd);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.pscw);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.psdw);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.pscs);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.psds);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.pscr);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.psdr);
		sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.bbe);
	}

}
