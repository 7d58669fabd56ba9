/*
 * Marshals an eNeType array as a CORBA sequence: a long element count, then each element through
 * eNeTypeHelper. insert and extract move the array in and out of an Any by using the same write
 * and read.
 */
package sellatix.cms.idl.Node;

public final class eNeTypeListHelper {
	public static void insert(org.omg.CORBA.Any a, eNeType[] that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static eNeType[] extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Alias named eNeTypeList around a sequence TypeCode whose bound of 0 means unbounded.
			_type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "eNeTypeList",
					org.omg.CORBA.ORB.init().create_sequence_tc(0, eNeTypeHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Node/eNeTypeList:1.0";
	}

	public static eNeType[] read(org.omg.CORBA.portable.InputStream istream) {
		eNeType value[] = null;
		int _len0 = istream.read_long();
		try {
			// The count is checked against the bytes still available before the array is
			// allocated; for example a count of 1000 with 12 bytes left throws MARSHAL. If
			// available() returns 0 or throws IOException, the check is skipped.
			final int available = istream.available();
			if (available > 0 && _len0 > available)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign "
						+ _len0);
		} catch (java.io.IOException ex) {
		}
		value = new eNeType[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = eNeTypeHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, eNeType[] value) {
		// The count is written first, because read sizes the array from it before reading any
		// element.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0) {
			eNeTypeHelper.write(ostream, value[_i0]);
		}
	}
}
