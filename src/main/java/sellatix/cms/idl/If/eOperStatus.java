/*
 * Represents seven operational states as fixed singleton instances, each holding an ordinal from 0
 * to 6. Incoming ordinals are converted back to those shared instances through a static lookup
 * array, which the constructor fills while the constants are initialized.
 */
package sellatix.cms.idl.If;


//
// IDL:If/eOperStatus:1.0
//

public class eOperStatus implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 7;
  /**
   * Must stay declared before the constants, because static fields initialize top to bottom and
   * each constructor stores into this array; placed later, it would still be null when the first
   * constant is built.
   */
  private static sellatix.cms.idl.If.eOperStatus[] __array = new sellatix.cms.idl.If.eOperStatus [__size];

  public static final int _OPER_UP = 0;
  public static final sellatix.cms.idl.If.eOperStatus OPER_UP = new sellatix.cms.idl.If.eOperStatus(_OPER_UP);
  public static final int _OPER_DOWN = 1;
  public static final sellatix.cms.idl.If.eOperStatus OPER_DOWN = new sellatix.cms.idl.If.eOperStatus(_OPER_DOWN);
  public static final int _OPER_TESTING = 2;
  public static final sellatix.cms.idl.If.eOperStatus OPER_TESTING = new sellatix.cms.idl.If.eOperStatus(_OPER_TESTING);
  public static final int _OPER_UNKNOWN = 3;
  public static final sellatix.cms.idl.If.eOperStatus OPER_UNKNOWN = new sellatix.cms.idl.If.eOperStatus(_OPER_UNKNOWN);
  public static final int _OPER_DORMANT = 4;
  public static final sellatix.cms.idl.If.eOperStatus OPER_DORMANT = new sellatix.cms.idl.If.eOperStatus(_OPER_DORMANT);
  public static final int _OPER_NOT_PRESENT = 5;
  public static final sellatix.cms.idl.If.eOperStatus OPER_NOT_PRESENT = new sellatix.cms.idl.If.eOperStatus(_OPER_NOT_PRESENT);
  public static final int _OPER_LOWER_LAYER_DOWN = 6;
  public static final sellatix.cms.idl.If.eOperStatus OPER_LOWER_LAYER_DOWN = new sellatix.cms.idl.If.eOperStatus(_OPER_LOWER_LAYER_DOWN);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(6) returns OPER_LOWER_LAYER_DOWN, while from_int(7) or a negative value
   * throws BAD_PARAM.
   */
  public static sellatix.cms.idl.If.eOperStatus from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eOperStatus (int value)
  {
    __value = value;
    // Because every lookup returns this registered instance, states can be compared with == as
    // well as by value().
    __array[__value] = this;
  }
}
