/*
 * Models a five-value IDL enum as shared instances keyed by ordinal. The constructor, run from the
 * static block, files each instance in __array. from_int uses that table to turn a wire integer
 * into an instance, and readResolve routes deserialized copies through it to keep one instance per
 * value.
 */
package sellatix.cms.idl.Common;

public final class eIntervalType implements org.omg.CORBA.portable.IDLEntity
{
  private        int value;
  private static int __size = 5;
  private static eIntervalType[] __array;
  /**
   * Ordinals follow declaration order, not interval length: INTERVAL_DAY is 1 while INTERVAL_1_MIN
   * is 2.
   */
  public static final int _INTERVAL_15_MIN = 0;
  public static final eIntervalType INTERVAL_15_MIN;
  public static final int _INTERVAL_DAY = 1;
  public static final eIntervalType INTERVAL_DAY;
  public static final int _INTERVAL_1_MIN = 2;
  public static final eIntervalType INTERVAL_1_MIN;
  public static final int _INTERVAL_1_HOUR = 3;
  public static final eIntervalType INTERVAL_1_HOUR;
  public static final int _INTERVAL_VARIABLE = 4;
  public static final eIntervalType INTERVAL_VARIABLE;
  public int value ()
  {
    return value;
  }
  public static eIntervalType from_int (int value)
  {
    // The range is 0 to 4; for example, from_int(4) yields INTERVAL_VARIABLE and from_int(5)
    // raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }
  protected eIntervalType (int value)
  {
    this.value = value;
    __array[this.value] = this;
  }
  static
  {
    // the lookup table must exist before the constructors register into it
    __array = new eIntervalType [__size];
    INTERVAL_15_MIN = new eIntervalType (_INTERVAL_15_MIN);
    INTERVAL_DAY = new eIntervalType (_INTERVAL_DAY);
    INTERVAL_1_MIN = new eIntervalType (_INTERVAL_1_MIN);
    INTERVAL_1_HOUR = new eIntervalType (_INTERVAL_1_HOUR);
    INTERVAL_VARIABLE = new eIntervalType (_INTERVAL_VARIABLE);
  }

  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
