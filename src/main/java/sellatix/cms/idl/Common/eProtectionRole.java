/*
 * Models a three-value IDL enum, UNPROTECT, WORKING and PROTECT with ordinals 0 to 2, as shared
 * instances. The static block builds them, and the constructor files each in __array by ordinal.
 * from_int decodes integers through that table, and readResolve maps deserialized copies back to
 * the same instances.
 */
package sellatix.cms.idl.Common;

public final class eProtectionRole implements org.omg.CORBA.portable.IDLEntity
{
  private        int value;
  private static int __size = 3;
  private static eProtectionRole[] __array;
  public static final int _UNPROTECT = 0;
  public static final eProtectionRole UNPROTECT;
  public static final int _WORKING = 1;
  public static final eProtectionRole WORKING;
  public static final int _PROTECT = 2;
  public static final eProtectionRole PROTECT;
  public int value ()
  {
    return value;
  }
  public static eProtectionRole from_int (int value)
  {
    // from_int(2) yields PROTECT, while -1 or 3 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }
  protected eProtectionRole (int value)
  {
    this.value = value;
    __array[this.value] = this;
  }
  static
  {
    // the lookup table must exist before the constructors register into it
    __array = new eProtectionRole [__size];
    UNPROTECT = new eProtectionRole (_UNPROTECT);
    WORKING = new eProtectionRole (_WORKING);
    PROTECT = new eProtectionRole (_PROTECT);
  }

  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
