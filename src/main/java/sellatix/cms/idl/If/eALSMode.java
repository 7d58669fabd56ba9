/*
 * Represents a four-value enumeration as fixed singleton instances. Each instance holds its
 * ordinal, and ordinals are mapped back to those instances through a shared lookup array that
 * fills as each constant is built.
 */
package sellatix.cms.idl.If;


//
// IDL:If/eALSMode:1.0
//

public class eALSMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * __size and __array must stay declared above the constants, because static fields initialize
   * top to bottom and each constant's constructor stores itself into this array.
   */
  private static sellatix.cms.idl.If.eALSMode[] __array = new sellatix.cms.idl.If.eALSMode [__size];

  public static final int _DISABLED = 0;
  public static final sellatix.cms.idl.If.eALSMode DISABLED = new sellatix.cms.idl.If.eALSMode(_DISABLED);
  public static final int _AUTO = 1;
  public static final sellatix.cms.idl.If.eALSMode AUTO = new sellatix.cms.idl.If.eALSMode(_AUTO);
  public static final int _MANUAL_RESTART = 2;
  public static final sellatix.cms.idl.If.eALSMode MANUAL_RESTART = new sellatix.cms.idl.If.eALSMode(_MANUAL_RESTART);
  public static final int _MANUAL_RESTART_FOR_TEST = 3;
  public static final sellatix.cms.idl.If.eALSMode MANUAL_RESTART_FOR_TEST = new sellatix.cms.idl.If.eALSMode(_MANUAL_RESTART_FOR_TEST);

  public int value ()
  {
    return __value;
  }

  /**
   * Only 0 to 3 are accepted: from_int(2) returns MANUAL_RESTART, while from_int(4) or
   * from_int(-1) throws BAD_PARAM instead of indexing past the array.
   */
  public static sellatix.cms.idl.If.eALSMode from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eALSMode (int value)
  {
    __value = value;
    // Registering here is what lets from_int hand back the one shared instance, so values can be
    // compared with == as well as by value().
    __array[__value] = this;
  }
}
