/*
 * Converts eBertMode values to and from their CORBA form. type() builds the enum TypeCode once and
 * caches it, write and read carry a value as a 32-bit int, and insert and extract pass that same
 * encoding through an Any.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eBertModeHelper {
	
	/**
	 * Stays null until the first type() call builds it; every later call returns this same
	 * instance.
	 */
	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// Each name's position in the array is its ordinal on the wire under CORBA enum rules,
			// so reordering the names changes how received ints are described.
			_type =
					ORB.init().create_enum_tc(id(), "eBertMode",
						new String[] {"MODE_NONE",
									  "TPGM_L",
									  "TPGM_B",
									  "TPG_L",
									  "TPM_L",
									  "TPG_B",
									  "TPM_B"});
		}
		return _type;
	}
	
	public static void insert(Any any, eBertMode mode) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, mode);
		// Feeding the written bytes back into the Any stores the value under the enum TypeCode
		// that was just set.
		any.read_value(out.create_input_stream(), type());
	}

	public static eBertMode extract(Any any) {
		return read(any.create_input_stream());
	}
	
	public static String id() {
		return "IDL:Ds123Media/eBertMode:1.0";
	}

	public static eBertMode read(InputStream is) {
		return eBertMode.from_int(is.read_long());
	}

	public static void write(OutputStream os, eBertMode val) {
		os.write_long(val.value());
	}
}
