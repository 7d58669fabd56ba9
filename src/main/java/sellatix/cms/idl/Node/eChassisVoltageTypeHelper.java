/*
 * Marshals eChassisVoltageType as a single CORBA long holding value(), and wraps it in an Any
 * using an enum TypeCode. read goes through from_int, so a code the enum lacks raises BAD_PARAM.
 */
package sellatix.cms.idl.Node;

public final class eChassisVoltageTypeHelper {
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		// Built on first use and then reused; the member names must stay in the same order as the
		// int codes 0..4.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eChassisVoltageType",
					new String[] { "CHASSIS_VOTLAGE_TYPE_UNKNOWN", "V48", "V60", "MIXED",
							"NUMBER_OF_CHASSIS_VOLTAGE_TYPES" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eChassisVoltageType that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The value is first written to a scratch stream, then loaded into the Any under the enum
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static eChassisVoltageType extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Node/eChassisVoltageType:1.0";
	}

	public static eChassisVoltageType read(org.omg.CORBA.portable.InputStream in) {
		return eChassisVoltageType.from_int(in.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, eChassisVoltageType that) {
		out.write_long(that.value());
	}
}
