/*
 * A CORBA enum with three values. Each value is a single object that its constructor stores in
 * __array, so from_int maps an integer back to that same object. Values can be compared by
 * identity, and value() gives the integer sent on the wire.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/AlivenessPolicy:1.0
//

public class AlivenessPolicy implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * __size and __array come before the constants, so the array already exists when each constant's
   * constructor stores itself; putting the constants first would make those stores fail.
   */
  private static org.syrimex.imrutility.imr.AlivenessPolicy[] __array = new org.syrimex.imrutility.imr.AlivenessPolicy [__size];

  public static final int _NONE = 0;
  public static final org.syrimex.imrutility.imr.AlivenessPolicy NONE = new org.syrimex.imrutility.imr.AlivenessPolicy(_NONE);
  public static final int _PING = 1;
  public static final org.syrimex.imrutility.imr.AlivenessPolicy PING = new org.syrimex.imrutility.imr.AlivenessPolicy(_PING);
  public static final int _HEARTBEAT = 2;
  public static final org.syrimex.imrutility.imr.AlivenessPolicy HEARTBEAT = new org.syrimex.imrutility.imr.AlivenessPolicy(_HEARTBEAT);

  public int value ()
  {
    return __value;
  }

  public static org.syrimex.imrutility.imr.AlivenessPolicy from_int (int value)
  {
    // Only 0, 1 and 2 map to a value, so 3 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected AlivenessPolicy (int value)
  {
    __value = value;
    // A later instance with the same value, such as one made by a subclass, replaces the entry,
    // and from_int then returns the newer object.
    __array[__value] = this;
  }
}
