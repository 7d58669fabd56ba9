/*
 * Represents an optical node kind as one of fifteen shared instances, with int codes 0 to 14 and 0
 * meaning unknown. from_int turns a code into its instance, value does the reverse, and
 * readResolve keeps deserialized objects identical to the constants. The codes, the from_int cases
 * and the TypeCode name list in eNodeOpticalTypeHelper all share one numbering.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * The type of optical node
 */
public final class eNodeOpticalType implements org.omg.CORBA.portable.IDLEntity {
  private        int __value;

  /**
   * The codes run from 0 to 14 with no gaps, and each int constant is paired with the instance
   * built on the next line. A new kind needs a new pair, a new from_int case and a name at the
   * same index in the helper's TypeCode list.
   */
  public static final int _NODE_TYPE_UNKNOWN = 0;
  public static final eNodeOpticalType NODE_TYPE_UNKNOWN = new eNodeOpticalType(_NODE_TYPE_UNKNOWN);
  public static final int _TERMINAL_OLD = 1;
  public static final eNodeOpticalType TERMINAL_OLD = new eNodeOpticalType(_TERMINAL_OLD);
  public static final int _HUB = 2;
  public static final eNodeOpticalType HUB = new eNodeOpticalType(_HUB);
  public static final int _ACTIVE_LINE_SITE = 3;
  public static final eNodeOpticalType ACTIVE_LINE_SITE = new eNodeOpticalType(_ACTIVE_LINE_SITE);
  public static final int _OADM = 4;
  public static final eNodeOpticalType OADM = new eNodeOpticalType(_OADM);
  public static final int _TERMINAL_HUB_EAST = 5;
  public static final eNodeOpticalType TERMINAL_HUB_EAST = new eNodeOpticalType(_TERMINAL_HUB_EAST);
  public static final int _TERMINAL_HUB_WEST = 6;
  public static final eNodeOpticalType TERMINAL_HUB_WEST = new eNodeOpticalType(_TERMINAL_HUB_WEST);
  public static final int _TERMINAL_OADM_EAST = 7;
  public static final eNodeOpticalType TERMINAL_OADM_EAST = new eNodeOpticalType(_TERMINAL_OADM_EAST);
  public static final int _TERMINAL_OADM_WEST = 8;
  public static final eNodeOpticalType TERMINAL_OADM_WEST = new eNodeOpticalType(_TERMINAL_OADM_WEST);
  public static final int _ACTIVE_TDM_HYBRID_SITE = 9;
  public static final eNodeOpticalType ACTIVE_TDM_HYBRID_SITE = new eNodeOpticalType(_ACTIVE_TDM_HYBRID_SITE);
  public static final int _PASSIVE_LINE_SITE = 10;
  public static final eNodeOpticalType PASSIVE_LINE_SITE = new eNodeOpticalType(_PASSIVE_LINE_SITE);
  public static final int _OSC_REGENERATION_SITE = 11;
  public static final eNodeOpticalType OSC_REGENERATION_SITE = new eNodeOpticalType(_OSC_REGENERATION_SITE);
  public static final int _ROADM = 12;
  public static final eNodeOpticalType ROADM = new eNodeOpticalType(_ROADM);
  public static final int _LINE_SITE = 13;
  public static final eNodeOpticalType LINE_SITE = new eNodeOpticalType(_LINE_SITE);
  public static final int _TERMINAL = 14;
  public static final eNodeOpticalType TERMINAL = new eNodeOpticalType(_TERMINAL);

  public int value() {
    return __value;
  }

  /**
   * Maps each code to exactly one shared instance, so 12 gives ROADM and 14 gives TERMINAL. A code
   * of 15 or -1 throws BAD_PARAM. Because no new instances are made, callers may compare results
   * with ==.
   */
  public static eNodeOpticalType from_int(int value) {
    switch (value) {
    case 0:
          return NODE_TYPE_UNKNOWN;
    case 1:
          return TERMINAL_OLD;
    case 2:
          return HUB;
    case 3:
          return ACTIVE_LINE_SITE;
    case 4:
          return OADM;
    case 5:
          return TERMINAL_HUB_EAST;
    case 6:
          return TERMINAL_HUB_WEST;
    case 7:
          return TERMINAL_OADM_EAST;
    case 8:
          return TERMINAL_OADM_WEST;
    case 9:
          return ACTIVE_TDM_HYBRID_SITE;
    case 10:
          return PASSIVE_LINE_SITE;
    case 11:
          return OSC_REGENERATION_SITE;
    case 12:
          return ROADM;
    case 13:
          return LINE_SITE;
    case 14:
          return TERMINAL;
    default:
          throw new org.omg.CORBA.BAD_PARAM();
        }
      }

  /**
   * The constant initializers above are the only callers in this class. from_int hands out those
   * constants and never builds a new one.
   */
  protected eNodeOpticalType(int value) {
    __value	= value;
  }

	/**
	 * Java serialization calls this after deserializing. It returns the shared constant for the
	 * stored code, so a deserialized HUB is the same object as HUB.
	 */
	Object          readResolve()	   throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
