/*
 * Marshals portBertConfig as a CORBA struct by delegating each field to its enum helper. The wire
 * layout is three 32-bit ordinals in the order mode, pattern, rate. type() caches a struct
 * TypeCode built from the three enum TypeCodes, and insert and extract use read and write through
 * an Any.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class portBertConfigHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// The member order here must match the order read and write use, and building it also
			// builds and caches each enum helper's TypeCode.
			_type = ORB.init().create_struct_tc(id(), "portBertConfig", new StructMember[] { new StructMember("mode", eBertModeHelper.type(), null), new StructMember("pattern", eTrafficPatternHelper.type(), null), new StructMember("rate", eErrorRateHelper.type(), null) });
		}
		return _type;
	}

	public static void insert(Any any, portBertConfig config) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, config);
		any.read_value(out.create_input_stream(), type());
	}

	public static portBertConfig extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:Ds123Media/portBertConfig:1.0";
	}

	public static portBertConfig read(InputStream is) {
		portBertConfig tmp = new portBertConfig();
		// Fields must be consumed in the same order write emits them; each enum read throws
		// BAD_PARAM on an unknown ordinal.
		tmp.mode = eBertModeHelper.read(is);
		tmp.pattern = eTrafficPatternHelper.read(is);
		tmp.rate = eErrorRateHelper.read(is);
		return tmp;
	}

	public static void write(OutputStream os, portBertConfig val) {
		// The order mode, pattern, rate is the wire layout.
		eBertModeHelper.write(os, val.mode);
		eTrafficPatternHelper.write(os, val.pattern);
		eErrorRateHelper.write(os, val.rate);
	}
}
