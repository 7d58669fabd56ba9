/*
 * Defines forty-five codes, 0 to 44, as a CORBA enum class with one shared instance per code. Each
 * constructor call writes its instance into __array at its own code, so from_int can turn a
 * decoded integer straight back into the registered instance. The helper's type code lists the
 * same names in the same order, and that order fixes each code's wire value. Adding a code means
 * raising __size, appending a constant with the next integer, and appending its name at the end of
 * the helper's list.
 */
package sellatix.cms.idl.Lmp;

public class eLmpError implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Must equal the number of constants, 45. from_int uses it as the upper bound, and a constant
   * with a code at or above it could not be stored in __array.
   */
  private static int __size = 45;
  /**
   * Declared before the constants, because static fields initialize from top to bottom and each
   * constructor stores into this array.
   */
  private static sellatix.cms.idl.Lmp.eLmpError[] __array = new sellatix.cms.idl.Lmp.eLmpError [__size];

  /**
   * Code 0 is NO_ERROR and every other constant is 1 to 44, so value() == 0 tells NO_ERROR apart
   * from all the others.
   */
  public static final int _NO_ERROR = 0;
  public static final sellatix.cms.idl.Lmp.eLmpError NO_ERROR = new sellatix.cms.idl.Lmp.eLmpError(_NO_ERROR);
  /**
   * Codes 1 to 8 fill slots 1 to 8 of __array in declaration order; for example, from_int(4)
   * returns INVALID_DATA_LINK_INDEX.
   */
  public static final int _INVALID_CONTROL_CHANNEL_INDEX = 1;
  public static final sellatix.cms.idl.Lmp.eLmpError INVALID_CONTROL_CHANNEL_INDEX = new sellatix.cms.idl.Lmp.eLmpError(_INVALID_CONTROL_CHANNEL_INDEX);
  public static final int _SAME_LOCAL_REMOTE_IP_ADDR = 2;
  public static final sellatix.cms.idl.Lmp.eLmpError SAME_LOCAL_REMOTE_IP_ADDR = new sellatix.cms.idl.Lmp.eLmpError(_SAME_LOCAL_REMOTE_IP_ADDR);
  public static final int _INVALID_TE_LINK_INDEX = 3;
  public static final sellatix.cms.idl.Lmp.eLmpError INVALID_TE_LINK_INDEX = new sellatix.cms.idl.Lmp.eLmpError(_INVALID_TE_LINK_INDEX);
  public static final int _INVALID_DATA_LINK_INDEX = 4;
  public static final sellatix.cms.idl.Lmp.eLmpError INVALID_DATA_LINK_INDEX = new sellatix.cms.idl.Lmp.eLmpError(_INVALID_DATA_LINK_INDEX);
  public static final int _DATA_LINK_INDEX_IN_USE = 5;
  public static final sellatix.cms.idl.Lmp.eLmpError DATA_LINK_INDEX_IN_USE = new sellatix.cms.idl.Lmp.eLmpError(_DATA_LINK_INDEX_IN_USE);
  public static final int _MAX_CONTROL_CHANNELS = 6;
  public static final sellatix.cms.idl.Lmp.eLmpError MAX_CONTROL_CHANNELS = new sellatix.cms.idl.Lmp.eLmpError(_MAX_CONTROL_CHANNELS);
  public static final int _MAX_TE_LINKS = 7;
  public static final sellatix.cms.idl.Lmp.eLmpError MAX_TE_LINKS = new sellatix.cms.idl.Lmp.eLmpError(_MAX_TE_LINKS);
  public static final int _MAX_DATA_LINKS = 8;
  public static final sellatix.cms.idl.Lmp.eLmpError MAX_DATA_LINKS = new sellatix.cms.idl.Lmp.eLmpError(_MAX_DATA_LINKS);
  /**
   * Codes 9 to 19 are the run of HELLO_ names; for example, reading 13 from a stream yields
   * HELLO_DEAD_LESS_THAN_3X.
   */
  public static final int _HELLO_OUT_OF_RANGE = 9;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_OUT_OF_RANGE = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_OUT_OF_RANGE);
  public static final int _HELLO_DEAD_OUT_OF_RANGE = 10;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_DEAD_OUT_OF_RANGE = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_DEAD_OUT_OF_RANGE);
  public static final int _HELLO_MAX_LESS_THAN_MIN = 11;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_MAX_LESS_THAN_MIN = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_MAX_LESS_THAN_MIN);
  public static final int _HELLO_DEAD_MAX_LESS_THAN_MIN = 12;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_DEAD_MAX_LESS_THAN_MIN = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_DEAD_MAX_LESS_THAN_MIN);
  public static final int _HELLO_DEAD_LESS_THAN_3X = 13;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_DEAD_LESS_THAN_3X = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_DEAD_LESS_THAN_3X);
  public static final int _HELLO_MIN_TOO_SMALL = 14;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_MIN_TOO_SMALL = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_MIN_TOO_SMALL);
  public static final int _HELLO_MAX_TOO_LARGE = 15;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_MAX_TOO_LARGE = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_MAX_TOO_LARGE);
  public static final int _HELLO_DEAD_MIN_TOO_SMALL = 16;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_DEAD_MIN_TOO_SMALL = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_DEAD_MIN_TOO_SMALL);
  public static final int _HELLO_DEAD_MAX_TOO_LARGE = 17;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_DEAD_MAX_TOO_LARGE = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_DEAD_MAX_TOO_LARGE);
  public static final int _HELLO_DEAD_MIN_LESS_THAN_MIN = 18;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_DEAD_MIN_LESS_THAN_MIN = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_DEAD_MIN_LESS_THAN_MIN);
  public static final int _HELLO_DEAD_MAX_LESS_THAN_MAX = 19;
  public static final sellatix.cms.idl.Lmp.eLmpError HELLO_DEAD_MAX_LESS_THAN_MAX = new sellatix.cms.idl.Lmp.eLmpError(_HELLO_DEAD_MAX_LESS_THAN_MAX);
  /**
   * Codes 20 to 27 continue with no gaps; the helper's name list must keep INVALID_REMOTE_NE at
   * position 20, or a wire value of 20 would decode under a different name.
   */
  public static final int _INVALID_REMOTE_NE = 20;
  public static final sellatix.cms.idl.Lmp.eLmpError INVALID_REMOTE_NE = new sellatix.cms.idl.Lmp.eLmpError(_INVALID_REMOTE_NE);
  public static final int _CONTROL_CHANNEL_IN_USE = 21;
  public static final sellatix.cms.idl.Lmp.eLmpError CONTROL_CHANNEL_IN_USE = new sellatix.cms.idl.Lmp.eLmpError(_CONTROL_CHANNEL_IN_USE);
  public static final int _TLINK_USING_CHANNEL = 22;
  public static final sellatix.cms.idl.Lmp.eLmpError TLINK_USING_CHANNEL = new sellatix.cms.idl.Lmp.eLmpError(_TLINK_USING_CHANNEL);
  public static final int _TLINK_IN_USE = 23;
  public static final sellatix.cms.idl.Lmp.eLmpError TLINK_IN_USE = new sellatix.cms.idl.Lmp.eLmpError(_TLINK_IN_USE);
  public static final int _DLINK_USING_TLINK = 24;
  public static final sellatix.cms.idl.Lmp.eLmpError DLINK_USING_TLINK = new sellatix.cms.idl.Lmp.eLmpError(_DLINK_USING_TLINK);
  public static final int _INVALID_LOCAL_PORT = 25;
  public static final sellatix.cms.idl.Lmp.eLmpError INVALID_LOCAL_PORT = new sellatix.cms.idl.Lmp.eLmpError(_INVALID_LOCAL_PORT);
  public static final int _DUPE_IP_ADDR_ROUTE = 26;
  public static final sellatix.cms.idl.Lmp.eLmpError DUPE_IP_ADDR_ROUTE = new sellatix.cms.idl.Lmp.eLmpError(_DUPE_IP_ADDR_ROUTE);
  public static final int _INVALID_PAYLOAD = 27;
  public static final sellatix.cms.idl.Lmp.eLmpError INVALID_PAYLOAD = new sellatix.cms.idl.Lmp.eLmpError(_INVALID_PAYLOAD);
  /**
   * Codes 28 to 37 are the run of REMOTE_IP_ names; reading 37 from a stream gives
   * REMOTE_IP_INVALID_BROADCAST.
   */
  public static final int _REMOTE_IP_ALL_ONES = 28;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_ALL_ONES = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_ALL_ONES);
  public static final int _REMOTE_IP_IN_LOCAL_NETWORK = 29;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_IN_LOCAL_NETWORK = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_IN_LOCAL_NETWORK);
  public static final int _REMOTE_IP_IN_INTERNAL_NETWORK = 30;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_IN_INTERNAL_NETWORK = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_IN_INTERNAL_NETWORK);
  public static final int _REMOTE_IP_CLASSES_DE_INVALID = 31;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_CLASSES_DE_INVALID = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_CLASSES_DE_INVALID);
  public static final int _REMOTE_IP_IS_NODE_MASK = 32;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_IS_NODE_MASK = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_IS_NODE_MASK);
  public static final int _REMOTE_IP_IS_NODE_IP = 33;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_IS_NODE_IP = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_IS_NODE_IP);
  public static final int _REMOTE_IP_INVALID_CLASS_A = 34;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_INVALID_CLASS_A = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_INVALID_CLASS_A);
  public static final int _REMOTE_IP_INVALID_CLASS_B = 35;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_INVALID_CLASS_B = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_INVALID_CLASS_B);
  public static final int _REMOTE_IP_INVALID_CLASS_C = 36;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_INVALID_CLASS_C = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_INVALID_CLASS_C);
  public static final int _REMOTE_IP_INVALID_BROADCAST = 37;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_INVALID_BROADCAST = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_INVALID_BROADCAST);
  /**
   * Codes 38 to 43 follow in the same gap-free order, and any reordering here must be mirrored in
   * the helper's name list.
   */
  public static final int _ADMIN_STATE_CANNOT_BE_APPLIED = 38;
  public static final sellatix.cms.idl.Lmp.eLmpError ADMIN_STATE_CANNOT_BE_APPLIED = new sellatix.cms.idl.Lmp.eLmpError(_ADMIN_STATE_CANNOT_BE_APPLIED);
  public static final int _INVALID_REMOTE_TE_LINK_ID = 39;
  public static final sellatix.cms.idl.Lmp.eLmpError INVALID_REMOTE_TE_LINK_ID = new sellatix.cms.idl.Lmp.eLmpError(_INVALID_REMOTE_TE_LINK_ID);
  public static final int _INVALID_REMOTE_DATA_LINK_ID = 40;
  public static final sellatix.cms.idl.Lmp.eLmpError INVALID_REMOTE_DATA_LINK_ID = new sellatix.cms.idl.Lmp.eLmpError(_INVALID_REMOTE_DATA_LINK_ID);
  public static final int _MAX_DATA_LINKS_ON_TE_LINK = 41;
  public static final sellatix.cms.idl.Lmp.eLmpError MAX_DATA_LINKS_ON_TE_LINK = new sellatix.cms.idl.Lmp.eLmpError(_MAX_DATA_LINKS_ON_TE_LINK);
  public static final int _DUPLICATE_REMOTE_TE_LINK = 42;
  public static final sellatix.cms.idl.Lmp.eLmpError DUPLICATE_REMOTE_TE_LINK = new sellatix.cms.idl.Lmp.eLmpError(_DUPLICATE_REMOTE_TE_LINK);
  public static final int _REMOTE_IP_INVALID_HOST = 43;
  public static final sellatix.cms.idl.Lmp.eLmpError REMOTE_IP_INVALID_HOST = new sellatix.cms.idl.Lmp.eLmpError(_REMOTE_IP_INVALID_HOST);
  /**
   * Code 44 is __size minus one, the last slot; adding another constant would require __size to
   * become 46.
   */
  public static final int _INV_LOCAL_NODE = 44;
  public static final sellatix.cms.idl.Lmp.eLmpError INV_LOCAL_NODE = new sellatix.cms.idl.Lmp.eLmpError(_INV_LOCAL_NODE);

  /**
   * Returns the integer code that the helper writes on the wire, for example 26 for
   * DUPE_IP_ADDR_ROUTE.
   */
  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Lmp.eLmpError from_int (int value)
  {
    // The range check keeps lookups inside the 45-slot array: from_int(44) returns INV_LOCAL_NODE,
    // while 45 or any negative code throws BAD_PARAM instead of ArrayIndexOutOfBoundsException.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Protected, which limits construction to this package and subclasses; the constants above are
   * the instances that from_int hands out.
   */
  protected eLmpError (int value)
  {
    __value = value;
    // Registers the instance under its code; a second instance with the same code would replace
    // the earlier one in the table.
    __array[__value] = this;
  }
} // class eLmpError
