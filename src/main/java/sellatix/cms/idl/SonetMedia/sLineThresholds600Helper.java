/*
 * Marshals sLineThresholds600 for CORBA as fourteen consecutive longs, one per field in a fixed
 * order from es to bbe. read fills a new object from those longs, and write emits them in the same
 * order. insert and extract wrap this in an Any, and type describes the struct, built once on
 * first call and cached.
 */
package sellatix.cms.idl.SonetMedia;

public final class sLineThresholds600Helper
{
	public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.sLineThresholds600 that)
	{
		// The TypeCode is set before the value is written and read back, so the Any reports this
		// struct's type whenever it is later inspected.
		any.type (type ());
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sellatix.cms.idl.SonetMedia.sLineThresholds600 extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Each member's TypeCode comes from tIntervalCounterHelper. read and write carry each
			// field as a CORBA long, a 32-bit signed integer matching the Java int fields.
			__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sLineThresholds600Helper.id (), "sLineThresholds600", new org.omg.CORBA.StructMember[]
			{	new org.omg.CORBA.StructMember ("es", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("ses", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("cv", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("uas", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("fc", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("psc", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("psd", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("pscw", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("psdw", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("pscs", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("psds", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("pscr", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("psdr", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
				new org.omg.CORBA.StructMember ("bbe", sellatix.cms.idl.Common.tIntervalCounterHelper.type (), null),
			}
);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return "IDL:SonetMedia/sLineThresholds600:1.0";
	}

	public static sellatix.cms.idl.SonetMedia.sLineThresholds600 read (org.omg.CORBA.portable.InputStream istream)
	{
		// Fields are read back in exactly the order write emits them. The stream carries only
		// fourteen bare integers, so reordering either side would assign values to the wrong
		// thresholds without any error.
		sellatix.cms.idl.SonetMedia.sLineThresholds600 value = new sellatix.cms.idl.SonetMedia.sLineThresholds600 ();
		value.es = istream.read_long ();
		value.ses = istream.read_long ();
		value.cv = istream.read_long ();
		value.uas = istream.read_long ();
		value.fc = istream.read_long ();
		value.psc = istream.read_long ();
		value.psd = istream.read_long ();
		value.pscw = istream.read_long ();
		value.psdw = istream.read_long ();
		value.pscs = istream.read_long ();
		value.psds = istream.read_long ();
		value.pscr = istream.read_long ();
		value.psdr = istream.read_long ();
		value.bbe = istream.read_long ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sLineThresholds600 value)
	{
		// Each int goes out as a four-byte long, so the struct's payload is 14 times 4, or 56
		// bytes, plus any alignment padding the stream adds.
		ostream.write_long (value.es);
		ostream.write_long (value.ses);
		ostream.write_long (value.cv);
		ostream.write_long (value.uas);
		ostream.write_long (value.fc);
		ostream.write_long (value.psc);
		ostream.write_long (value.psd);
		ostream.write_long (value.pscw);
		ostream.write_long (value.psdw);
		ostream.write_long (value.pscs);
		ostream.write_long (value.psds);
		ostream.write_long (value.pscr);
		ostream.write_long (value.psdr);
		ostream.write_long (value.bbe);
	}

}
