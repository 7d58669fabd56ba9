/*
 * Defines a closed set of error codes as a CORBA IDL enum mapped to a Java class. Each code is an
 * int constant paired with one shared instance, so callers can compare instances with == or switch
 * on value(). from_int turns a wire integer back into its shared instance. Both the helper's read
 * and readResolve go through it, which keeps Java deserialization from producing duplicate
 * instances. The codes run without gaps from 0 to 43 and must keep the same order as the member
 * names the helper passes to create_enum_tc, because each instance is marshalled as nothing but
 * its code.
 */
package sellatix.cms.idl.Dwdm;

/**
 * IDLEntity extends java.io.Serializable, so instances can be serialized by Java itself, which is
 * why readResolve is needed below.
 */
public final class eDwdmDataError implements org.omg.CORBA.portable.IDLEntity {

	/**
	 * Every instance gets its code from the constructor, so the -1 initializer is always
	 * overwritten before value() can return it.
	 */
	private int value = -1;
	/**
	 * Each code pairs an int constant, usable as a switch case label, with the one instance
	 * carrying it. Codes start at 0 and rise by one, matching the position of the name in the
	 * helper's TypeCode.
	 */
	public static final int _USED_AS_CLOCK_SOURCE = 0;
	/**
	 * Created once during class initialization; these declared instances are the only ones
	 * from_int ever returns.
	 */
	public static final eDwdmDataError USED_AS_CLOCK_SOURCE = new eDwdmDataError(_USED_AS_CLOCK_SOURCE);
	public static final int _HAS_COMM_CHANNEL = 1;
	public static final eDwdmDataError HAS_COMM_CHANNEL = new eDwdmDataError(_HAS_COMM_CHANNEL);
	public static final int _HAS_PROTECTION = 2;
	public static final eDwdmDataError HAS_PROTECTION = new eDwdmDataError(_HAS_PROTECTION);
	public static final int _USED_FOR_TRACE = 3;
	public static final eDwdmDataError USED_FOR_TRACE = new eDwdmDataError(_USED_FOR_TRACE);
	public static final int _LINE_NOT_OOS = 4;
	public static final eDwdmDataError LINE_NOT_OOS = new eDwdmDataError(_LINE_NOT_OOS);
	public static final int _UNSUPPORTED_DATA_RATE = 5;
	public static final eDwdmDataError UNSUPPORTED_DATA_RATE = new eDwdmDataError(_UNSUPPORTED_DATA_RATE);
	public static final int _UNSUPPORTED_TERM_MODE = 6;
	public static final eDwdmDataError UNSUPPORTED_TERM_MODE = new eDwdmDataError(_UNSUPPORTED_TERM_MODE);
	public static final int _UNSUPPORTED_WAVE_LENGTH = 7;
	public static final eDwdmDataError UNSUPPORTED_WAVE_LENGTH = new eDwdmDataError(_UNSUPPORTED_WAVE_LENGTH);
	public static final int _UNSUPPORTED_REGEN_GROUP = 8;
	public static final eDwdmDataError UNSUPPORTED_REGEN_GROUP = new eDwdmDataError(_UNSUPPORTED_REGEN_GROUP);
	public static final int _DIFFERENT_EQUIPMENT_TYPE = 9;
	public static final eDwdmDataError DIFFERENT_EQUIPMENT_TYPE = new eDwdmDataError(_DIFFERENT_EQUIPMENT_TYPE);
	public static final int _DIFFERENT_DATA_RATE = 10;
	public static final eDwdmDataError DIFFERENT_DATA_RATE = new eDwdmDataError(_DIFFERENT_DATA_RATE);
	public static final int _REQUIRE_TRANSPARENT_MODE = 11;
	public static final eDwdmDataError REQUIRE_TRANSPARENT_MODE = new eDwdmDataError(_REQUIRE_TRANSPARENT_MODE);
	public static final int _INVALID_DATA_RATE_CONFIG = 12;
	public static final eDwdmDataError INVALID_DATA_RATE_CONFIG = new eDwdmDataError(_INVALID_DATA_RATE_CONFIG);
	public static final int _INVALID_TERM_MODE_CONFIG = 13;
	public static final eDwdmDataError INVALID_TERM_MODE_CONFIG = new eDwdmDataError(_INVALID_TERM_MODE_CONFIG);
	public static final int _INVALID_WAVE_LENGTH_CONFIG = 14;
	public static final eDwdmDataError INVALID_WAVE_LENGTH_CONFIG = new eDwdmDataError(_INVALID_WAVE_LENGTH_CONFIG);
	public static final int _INVALID_REGEN_GROUP_CONFIG = 15;
	public static final eDwdmDataError INVALID_REGEN_GROUP_CONFIG = new eDwdmDataError(_INVALID_REGEN_GROUP_CONFIG);
	public static final int _INVALID_FEC_CONFIG = 16;
	public static final eDwdmDataError INVALID_FEC_CONFIG = new eDwdmDataError(_INVALID_FEC_CONFIG);
	public static final int _DIFFERENT_OTN_MODE = 17;
	public static final eDwdmDataError DIFFERENT_OTN_MODE = new eDwdmDataError(_DIFFERENT_OTN_MODE);
	public static final int _DIFFERENT_FEC_MODE = 18;
	public static final eDwdmDataError DIFFERENT_FEC_MODE = new eDwdmDataError(_DIFFERENT_FEC_MODE);
	public static final int _HAS_PROTECTION_OP = 19;
	public static final eDwdmDataError HAS_PROTECTION_OP = new eDwdmDataError(_HAS_PROTECTION_OP);
	public static final int _UNSUPPORTED_LOOPBACK = 20;
	public static final eDwdmDataError UNSUPPORTED_LOOPBACK = new eDwdmDataError(_UNSUPPORTED_LOOPBACK);
	public static final int _INVALID_ADMIN_STATE = 21;
	public static final eDwdmDataError INVALID_ADMIN_STATE = new eDwdmDataError(_INVALID_ADMIN_STATE);
	public static final int _PEER_TRUNK_IS = 22;
	public static final eDwdmDataError PEER_TRUNK_IS = new eDwdmDataError(_PEER_TRUNK_IS);
	public static final int _PEER_TRUNK_IN_LOOPBACK = 23;
	public static final eDwdmDataError PEER_TRUNK_IN_LOOPBACK = new eDwdmDataError(_PEER_TRUNK_IN_LOOPBACK);
	public static final int _PEER_TRUNK_NOT_OOS_MT = 24;
	public static final eDwdmDataError PEER_TRUNK_NOT_OOS_MT = new eDwdmDataError(_PEER_TRUNK_NOT_OOS_MT);
	public static final int _INVALID_LOOPBACK_CONFIG = 25;
	public static final eDwdmDataError INVALID_LOOPBACK_CONFIG = new eDwdmDataError(_INVALID_LOOPBACK_CONFIG);
	public static final int _HAS_OVERHEAD_CONN = 26;
	public static final eDwdmDataError HAS_OVERHEAD_CONN = new eDwdmDataError(_HAS_OVERHEAD_CONN);
	public static final int _UNSUPPORTED_OTN_FEC = 27;
	public static final eDwdmDataError UNSUPPORTED_OTN_FEC = new eDwdmDataError(_UNSUPPORTED_OTN_FEC);
	public static final int _INVALID_ALS_MODE = 28;
	public static final eDwdmDataError INVALID_ALS_MODE = new eDwdmDataError(_INVALID_ALS_MODE);
	public static final int _INVALID_MAPPING_TYPE = 29;
	public static final eDwdmDataError INVALID_MAPPING_TYPE = new eDwdmDataError(_INVALID_MAPPING_TYPE);
	public static final int _INVALID_FEC_MODE = 30;
	public static final eDwdmDataError INVALID_FEC_MODE = new eDwdmDataError(_INVALID_FEC_MODE);
	public static final int _INVALID_AIS_SQUELCH_MODE = 31;
	public static final eDwdmDataError INVALID_AIS_SQUELCH_MODE = new eDwdmDataError(_INVALID_AIS_SQUELCH_MODE);
	public static final int _UNSUPPORTED_AIS_SQUELCH_MODE = 32;
	public static final eDwdmDataError UNSUPPORTED_AIS_SQUELCH_MODE = new eDwdmDataError(_UNSUPPORTED_AIS_SQUELCH_MODE);
	public static final int _INVALID_OTN_MODE = 33;
	public static final eDwdmDataError INVALID_OTN_MODE = new eDwdmDataError(_INVALID_OTN_MODE);
	public static final int _IN_REGEN_GROUP = 34;
	public static final eDwdmDataError IN_REGEN_GROUP = new eDwdmDataError(_IN_REGEN_GROUP);
	public static final int _HAS_YCABLE = 35;
	public static final eDwdmDataError HAS_YCABLE = new eDwdmDataError(_HAS_YCABLE);
	public static final int _PEER_HAS_YCABLE = 36;
	public static final eDwdmDataError PEER_HAS_YCABLE = new eDwdmDataError(_PEER_HAS_YCABLE);
	public static final int _PEER_IN_REGEN_GROUP = 37;
	public static final eDwdmDataError PEER_IN_REGEN_GROUP = new eDwdmDataError(_PEER_IN_REGEN_GROUP);
	public static final int _UNSUPPORTED = 38;
	public static final eDwdmDataError UNSUPPORTED = new eDwdmDataError(_UNSUPPORTED);
	public static final int _DATA_LINK_INV_DATA_RATE = 39;
	public static final eDwdmDataError DATA_LINK_INV_DATA_RATE = new eDwdmDataError(_DATA_LINK_INV_DATA_RATE);
	public static final int _UNSUPPORTED_PATH_MONITORING = 40;
	public static final eDwdmDataError UNSUPPORTED_PATH_MONITORING = new eDwdmDataError(_UNSUPPORTED_PATH_MONITORING);
	public static final int _INVALID_PATH_MONITORING = 41;
	public static final eDwdmDataError INVALID_PATH_MONITORING = new eDwdmDataError(_INVALID_PATH_MONITORING);
	public static final int _BELONG_TO_CONNECTION = 42;
	public static final eDwdmDataError BELONG_TO_CONNECTION = new eDwdmDataError(_BELONG_TO_CONNECTION);
	/**
	 * A new code has to follow 43 with the next number, both here and at the end of the helper's
	 * name list; renumbering existing codes would change what peers decode.
	 */
	public static final int _INVALID_NO_FIXED_STUFF = 43;
	public static final eDwdmDataError INVALID_NO_FIXED_STUFF = new eDwdmDataError(_INVALID_NO_FIXED_STUFF);


	/**
	 * Returns the code that the helper writes on the wire and that from_int maps back; for
	 * example, HAS_PROTECTION gives 2.
	 */
	public int value() {
		return value;
	}

	/**
	 * Maps a code to its shared instance through a switch over the int constants, so the result is
	 * always one of the static instances above. For example, 5 returns UNSUPPORTED_DATA_RATE,
	 * while any value outside 0 to 43, such as -1 or 44, matches no case.
	 */
	public static eDwdmDataError from_int( int value ) {
		switch( value ) {
			// The case labels must be the underscore int constants, because a switch needs
			// compile-time constant labels, not object instances.
			case _USED_AS_CLOCK_SOURCE         : return USED_AS_CLOCK_SOURCE;
			case _HAS_COMM_CHANNEL             : return HAS_COMM_CHANNEL;
			case _HAS_PROTECTION               : return HAS_PROTECTION;
			case _USED_FOR_TRACE               : return USED_FOR_TRACE;
			case _LINE_NOT_OOS                 : return LINE_NOT_OOS;
			case _UNSUPPORTED_DATA_RATE        : return UNSUPPORTED_DATA_RATE;
			case _UNSUPPORTED_TERM_MODE        : return UNSUPPORTED_TERM_MODE;
			case _UNSUPPORTED_WAVE_LENGTH      : return UNSUPPORTED_WAVE_LENGTH;
			case _UNSUPPORTED_REGEN_GROUP      : return UNSUPPORTED_REGEN_GROUP;
			case _DIFFERENT_EQUIPMENT_TYPE     : return DIFFERENT_EQUIPMENT_TYPE;
			case _DIFFERENT_DATA_RATE          : return DIFFERENT_DATA_RATE;
			case _REQUIRE_TRANSPARENT_MODE     : return REQUIRE_TRANSPARENT_MODE;
			case _INVALID_DATA_RATE_CONFIG     : return INVALID_DATA_RATE_CONFIG;
			case _INVALID_TERM_MODE_CONFIG     : return INVALID_TERM_MODE_CONFIG;
			case _INVALID_WAVE_LENGTH_CONFIG   : return INVALID_WAVE_LENGTH_CONFIG;
			case _INVALID_REGEN_GROUP_CONFIG   : return INVALID_REGEN_GROUP_CONFIG;
			case _INVALID_FEC_CONFIG           : return INVALID_FEC_CONFIG;
			case _DIFFERENT_OTN_MODE           : return DIFFERENT_OTN_MODE;
			case _DIFFERENT_FEC_MODE           : return DIFFERENT_FEC_MODE;
			case _HAS_PROTECTION_OP            : return HAS_PROTECTION_OP;
			case _UNSUPPORTED_LOOPBACK         : return UNSUPPORTED_LOOPBACK;
			case _INVALID_ADMIN_STATE          : return INVALID_ADMIN_STATE;
			case _PEER_TRUNK_IS                : return PEER_TRUNK_IS;
			case _PEER_TRUNK_IN_LOOPBACK       : return PEER_TRUNK_IN_LOOPBACK;
			case _PEER_TRUNK_NOT_OOS_MT        : return PEER_TRUNK_NOT_OOS_MT;
			case _INVALID_LOOPBACK_CONFIG      : return INVALID_LOOPBACK_CONFIG;
			case _HAS_OVERHEAD_CONN            : return HAS_OVERHEAD_CONN;
			case _UNSUPPORTED_OTN_FEC          : return UNSUPPORTED_OTN_FEC;
			case _INVALID_ALS_MODE             : return INVALID_ALS_MODE;
			case _INVALID_MAPPING_TYPE         : return INVALID_MAPPING_TYPE;
			case _INVALID_FEC_MODE             : return INVALID_FEC_MODE;
			case _INVALID_AIS_SQUELCH_MODE     : return INVALID_AIS_SQUELCH_MODE;
			case _UNSUPPORTED_AIS_SQUELCH_MODE : return UNSUPPORTED_AIS_SQUELCH_MODE;
			case _INVALID_OTN_MODE             : return INVALID_OTN_MODE;
			case _IN_REGEN_GROUP               : return IN_REGEN_GROUP;
			case _HAS_YCABLE                   : return HAS_YCABLE;
			case _PEER_HAS_YCABLE              : return PEER_HAS_YCABLE;
			case _PEER_IN_REGEN_GROUP          : return PEER_IN_REGEN_GROUP;
			case _UNSUPPORTED                  : return UNSUPPORTED;
			case _DATA_LINK_INV_DATA_RATE      : return DATA_LINK_INV_DATA_RATE;
			case _UNSUPPORTED_PATH_MONITORING  : return UNSUPPORTED_PATH_MONITORING;
			case _INVALID_PATH_MONITORING      : return INVALID_PATH_MONITORING;
			case _BELONG_TO_CONNECTION         : return BELONG_TO_CONNECTION;
			case _INVALID_NO_FIXED_STUFF       : return INVALID_NO_FIXED_STUFF;
		}
		// Reached only when no case matched. BAD_PARAM is an unchecked CORBA system exception, so
		// callers such as the helper's read need not declare it.
		throw new org.omg.CORBA.BAD_PARAM();
	}

	/**
	 * The class is final, so this protected constructor is reachable only from this class and its
	 * package; from_int never returns an instance built anywhere else.
	 */
	protected eDwdmDataError( int i ) {
		value = i;
	}


	/**
	 * Java serialization calls this after reading an instance back; it swaps the fresh copy for
	 * the shared instance with the same code, so identity comparisons keep working. A stream
	 * holding a code outside 0 to 43 makes from_int throw BAD_PARAM here.
	 */
	Object readResolve() throws java.io.ObjectStreamException {
		return from_int( value() );
	}
}
