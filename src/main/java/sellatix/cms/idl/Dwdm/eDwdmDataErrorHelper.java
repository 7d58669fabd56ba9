/*
 * Converts eDwdmDataError values to and from CORBA streams and Any values, and supplies the
 * matching enum TypeCode. Every path encodes an instance as its int code, written with write_long
 * and decoded through eDwdmDataError.from_int.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmDataErrorHelper {

	/**
	 * Holds the TypeCode after the first call to type() builds it, and is reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The names must stay in code order, USED_AS_CLOCK_SOURCE first at 0, since an enum
			// TypeCode identifies its members by position.
			_type = orb.create_enum_tc( id(), "eDwdmDataError",  new java.lang.String[] { "USED_AS_CLOCK_SOURCE", "HAS_COMM_CHANNEL", 
				"HAS_PROTECTION", "USED_FOR_TRACE", "LINE_NOT_OOS", "UNSUPPORTED_DATA_RATE", "UNSUPPORTED_TERM_MODE", "UNSUPPORTED_WAVE_LENGTH", "UNSUPPORTED_REGEN_GROUP", 
				"DIFFERENT_EQUIPMENT_TYPE", "DIFFERENT_DATA_RATE", "REQUIRE_TRANSPARENT_MODE", "INVALID_DATA_RATE_CONFIG", "INVALID_TERM_MODE_CONFIG", 
				"INVALID_WAVE_LENGTH_CONFIG", "INVALID_REGEN_GROUP_CONFIG", "INVALID_FEC_CONFIG", "DIFFERENT_OTN_MODE", "DIFFERENT_FEC_MODE", "HAS_PROTECTION_OP", 
				"UNSUPPORTED_LOOPBACK", "INVALID_ADMIN_STATE", "PEER_TRUNK_IS", "PEER_TRUNK_IN_LOOPBACK", "PEER_TRUNK_NOT_OOS_MT", "INVALID_LOOPBACK_CONFIG", "HAS_OVERHEAD_CONN", 
				"UNSUPPORTED_OTN_FEC", "INVALID_ALS_MODE", "INVALID_MAPPING_TYPE", "INVALID_FEC_MODE", "INVALID_AIS_SQUELCH_MODE", "UNSUPPORTED_AIS_SQUELCH_MODE", "INVALID_OTN_MODE",
				"IN_REGEN_GROUP", "HAS_YCABLE", "PEER_HAS_YCABLE", "PEER_IN_REGEN_GROUP", "UNSUPPORTED", "DATA_LINK_INV_DATA_RATE", "UNSUPPORTED_PATH_MONITORING", "INVALID_PATH_MONITORING",
				"BELONG_TO_CONNECTION", "INVALID_NO_FIXED_STUFF"  } );
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eDwdmDataError that) {
		a.type(type());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// Reads the freshly written bytes back into the Any under the same TypeCode, so the Any
		// now holds the encoded value.
		a.read_value(out.create_input_stream(), type());
	}

	public static eDwdmDataError extract(
			org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Dwdm/eDwdmDataError:1.0";
	}

	public static eDwdmDataError read(
			org.omg.CORBA.portable.InputStream istream) {
		// An unknown code read from the stream ends in BAD_PARAM from from_int.
		return sellatix.cms.idl.Dwdm.eDwdmDataError.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			eDwdmDataError value) {
		// value must not be null: calling value() on null throws NullPointerException before
		// anything is written.
		ostream.write_long(value.value());
	}

}
