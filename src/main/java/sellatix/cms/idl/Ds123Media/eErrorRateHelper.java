/*
 * Marshals eErrorRate for CORBA. type() lazily creates and caches an enum TypeCode whose six names
 * sit in ordinal order. write emits the int code, and read turns it back into a constant through
 * eErrorRate.from_int. insert and extract run that same encoding through an Any.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eErrorRateHelper {
	
	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type =
					ORB.init().create_enum_tc(id(), "eErrorRate",
						new String[] {"RATE_NONE",
									  "SINGLE",
									  "TEN_POWER_MINUS_3",
									  "TEN_POWER_MINUS_4",
									  "TEN_POWER_MINUS_5",
									  "TEN_POWER_MINUS_6"});
		}
		return _type;
	}
	
	public static void insert(Any any, eErrorRate rate) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, rate);
		// Reading the written bytes back into the Any stores the value under the enum TypeCode set
		// just before.
		any.read_value(out.create_input_stream(), type());
	}

	public static eErrorRate extract(Any any) {
		return read(any.create_input_stream());
	}
	
	public static String id() {
		return "IDL:Ds123Media/eErrorRate:1.0";
	}

	public static eErrorRate read(InputStream is) {
		// An int outside 0 to 5 makes from_int throw BAD_PARAM.
		return eErrorRate.from_int(is.read_long());
	}

	public static void write(OutputStream os, eErrorRate val) {
		os.write_long(val.value());
	}
}
