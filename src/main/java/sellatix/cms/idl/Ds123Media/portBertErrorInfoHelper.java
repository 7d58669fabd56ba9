/*
 * Marshals portBertErrorInfo as a CORBA struct. The count is sent as a 64-bit longlong and is
 * followed by the rate's 32-bit ordinal. type() caches a struct TypeCode that lists the two
 * members in that same order, and insert and extract route read and write through an Any.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class portBertErrorInfoHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// errorCount gets a primitive TypeCode chosen by its TCKind, and errorRate reuses
			// eErrorRateHelper's cached enum TypeCode.
			_type = ORB.init().create_struct_tc(id(), "portBertErrorInfo", new StructMember[] { new StructMember("errorCount", ORB.init().get_primitive_tc(TCKind.from_int(23)), null), new StructMember("errorRate", eErrorRateHelper.type(), null) });
		}
		return _type;
	}

	public static void insert(Any any, portBertErrorInfo info) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, info);
		any.read_value(out.create_input_stream(), type());
	}

	public static portBertErrorInfo extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:Ds123Media/portBertErrorInfo:1.0";
	}

	public static portBertErrorInfo read(InputStream is) {
		portBertErrorInfo tmp = new portBertErrorInfo();
		// errorCount is a Java long, so it travels as a longlong; reading it with a narrower call
		// would misalign the rate that follows.
		tmp.errorCount = is.read_longlong();
		tmp.errorRate = eErrorRateHelper.read(is);
		return tmp;
	}

	public static void write(OutputStream os, portBertErrorInfo val) {
		os.write_longlong(val.errorCount);
		eErrorRateHelper.write(os, val.errorRate);
	}
}
