/*
 * Marshals an sBackupInfo array as a CORBA sequence: a long element count, then each element
 * through sBackupInfoHelper. insert and extract reuse the same write and read to move the array
 * through an Any under a lazily built alias TypeCode.
 */
package sellatix.cms.idl.Node;

public final class sBackupInfoListHelper {
	public static void insert(org.omg.CORBA.Any a, sBackupInfo[] that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static sBackupInfo[] extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Alias named sBackupInfoList over a sequence TypeCode whose bound of 0 means
			// unbounded.
			_type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "sBackupInfoList",
					org.omg.CORBA.ORB.init().create_sequence_tc(0, sBackupInfoHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Node/sBackupInfoList:1.0";
	}

	public static sBackupInfo[] read(org.omg.CORBA.portable.InputStream istream) {
		sBackupInfo value[] = null;
		int _len0 = istream.read_long();
		try {
			// The count is checked against the bytes still available before allocating; for
			// example a count of 500 with 40 bytes left throws MARSHAL. An available() of 0, or an
			// IOException, leaves the count unchecked.
			final int available = istream.available();
			if (available > 0 && _len0 > available)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign "
						+ _len0);
		} catch (java.io.IOException ex) {
		}
		value = new sBackupInfo[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sBackupInfoHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sBackupInfo[] value) {
		// The count goes first because read allocates the array from it; a zero-length array
		// writes only the count.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0) {
			sBackupInfoHelper.write(ostream, value[_i0]);
		}
	}
}
