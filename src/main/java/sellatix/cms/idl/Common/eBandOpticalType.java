/*
 * Models a three-value IDL enum as shared instances with ordinals 0 to 2. The static block
 * registers each instance in __array by ordinal through the constructor. from_int reads that table
 * to map a received integer to its instance, and readResolve maps deserialized copies back to the
 * same instances.
 */
package sellatix.cms.idl.Common;

public final class eBandOpticalType implements org.omg.CORBA.portable.IDLEntity
{
  private        int value;
  private static int __size = 3;
  private static eBandOpticalType[] __array;
  public static final int _NO_BAND = 0;
  public static final eBandOpticalType NO_BAND;
  public static final int _C_BAND = 1;
  public static final eBandOpticalType C_BAND;
  public static final int _L_BAND = 2;
  public static final eBandOpticalType L_BAND;
  public int value ()
  {
    return value;
  }
  public static eBandOpticalType from_int (int value)
  {
    // from_int(1) yields C_BAND; anything outside 0..2 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }
  protected eBandOpticalType (int value)
  {
    this.value = value;
    __array[this.value] = this;
  }
  static
  {
    // the lookup table must exist before the constructors register into it
    __array = new eBandOpticalType [__size];
    NO_BAND = new eBandOpticalType (_NO_BAND);
    C_BAND = new eBandOpticalType (_C_BAND);
    L_BAND = new eBandOpticalType (_L_BAND);
  }

  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
