/*
 * Models a three-value IDL enum, RX, TX and PT with ordinals 0 to 2, as shared instances. The
 * constructor files each instance in __array as the static block runs. from_int reads that table
 * to decode an integer, and readResolve sends deserialized copies through it.
 */
package sellatix.cms.idl.Common;

public final class eOpticalDirection implements org.omg.CORBA.portable.IDLEntity
{
  private        int value;
  private static int __size = 3;
  private static eOpticalDirection[] __array;
  public static final int _RX = 0;
  public static final eOpticalDirection RX;
  public static final int _TX = 1;
  public static final eOpticalDirection TX;
  public static final int _PT = 2;
  public static final eOpticalDirection PT;
  public int value ()
  {
    return value;
  }
  public static eOpticalDirection from_int (int value)
  {
    // Any value outside 0..2 raises BAD_PARAM; from_int(0) yields RX.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }
  protected eOpticalDirection (int value)
  {
    this.value = value;
    __array[this.value] = this;
  }
  static
  {
    // the lookup table must exist before the constructors register into it
    __array = new eOpticalDirection [__size];
    RX = new eOpticalDirection (_RX);
    TX = new eOpticalDirection (_TX);
    PT = new eOpticalDirection (_PT);
  }

  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
