/*
 * Marshals eTrafficPattern for CORBA. type() caches an enum TypeCode whose names follow the
 * ordinals 0 to 5. write and read move the code as a 32-bit int, and insert and extract apply the
 * same encoding through an Any.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eTrafficPatternHelper {
	
	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type =
					ORB.init().create_enum_tc(id(), "eTrafficPattern",
						new String[] {"PATTERN_NONE",
									  "PRBS15",
									  "PRBS20",
									  "PRBS23",
									  "QRSS",
									  "ALT_ONE_AND_ZERO"});
		}
		return _type;
	}
	
	public static void insert(Any any, eTrafficPattern pattern) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, pattern);
		any.read_value(out.create_input_stream(), type());
	}

	public static eTrafficPattern extract(Any any) {
		return read(any.create_input_stream());
	}
	
	public static String id() {
		return "IDL:Ds123Media/eTrafficPattern:1.0";
	}

	public static eTrafficPattern read(InputStream is) {
		// read_long yields the ordinal; a value outside 0 to 5 makes from_int throw BAD_PARAM.
		return eTrafficPattern.from_int(is.read_long());
	}

	public static void write(OutputStream os, eTrafficPattern val) {
		os.write_long(val.value());
	}
}
