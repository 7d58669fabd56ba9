/*
 * Models a four-value IDL enum as a fixed set of shared instances, each holding its ordinal. Class
 * initialization registers every instance in __array at its ordinal through the constructor. This
 * lets from_int turn a wire integer back into the shared instance. readResolve sends deserialized
 * copies through the same lookup so == comparisons keep holding.
 */
package sellatix.cms.idl.Common;

public final class eBandGridOpticalType implements org.omg.CORBA.portable.IDLEntity
{
  private        int value;
  private static int __size = 4;
  private static eBandGridOpticalType[] __array;
  public static final int _NO_GRID = 0;
  public static final eBandGridOpticalType NO_GRID;
  public static final int _GHz_100_ODD_GRID = 1;
  public static final eBandGridOpticalType GHz_100_ODD_GRID;
  public static final int _GHz_100_EVEN_GRID = 2;
  public static final eBandGridOpticalType GHz_100_EVEN_GRID;
  public static final int _GHz_50_GRID = 3;
  public static final eBandGridOpticalType GHz_50_GRID;
  public int value ()
  {
    return value;
  }
  public static eBandGridOpticalType from_int (int value)
  {
    // Accepts 0 to 3 only: from_int(3) yields GHz_50_GRID, while -1 or 4 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }
  protected eBandGridOpticalType (int value)
  {
    this.value = value;
    __array[this.value] = this;
  }
  static
  {
    // the lookup table must exist before the constructors register into it
    __array = new eBandGridOpticalType [__size];
    NO_GRID = new eBandGridOpticalType (_NO_GRID);
    GHz_100_ODD_GRID = new eBandGridOpticalType (_GHz_100_ODD_GRID);
    GHz_100_EVEN_GRID = new eBandGridOpticalType (_GHz_100_EVEN_GRID);
    GHz_50_GRID = new eBandGridOpticalType (_GHz_50_GRID);
  }

  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
