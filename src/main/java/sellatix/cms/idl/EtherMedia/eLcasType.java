/*
 * Defines four shared eLcasType instances with int codes 0 to 3. from_int converts codes back to
 * those instances, and readResolve restores them after Java deserialization.
 */
package sellatix.cms.idl.EtherMedia;

public final class eLcasType implements org.omg.CORBA.portable.IDLEntity
{
  private int value = -1;
  public static final int _INVALID_LCAS = 0;

  public static final eLcasType INVALID_LCAS = new eLcasType(_INVALID_LCAS);

  public static final int _NO_LCAS = 1;

  public static final eLcasType NO_LCAS = new eLcasType(_NO_LCAS);

  public static final int _LCAS = 2;

  public static final eLcasType LCAS = new eLcasType(_LCAS);

  public static final int _SW_LCAS = 3;

  public static final eLcasType SW_LCAS = new eLcasType(_SW_LCAS);

  public int value()
  {
    return value;
  }

  public static eLcasType from_int(int value)
  {
    switch (value) {
    case _INVALID_LCAS:
      return INVALID_LCAS;
    case _NO_LCAS:
      return NO_LCAS;
    case _LCAS:
      return LCAS;
    case _SW_LCAS:
      return SW_LCAS;
    // Codes other than 0 to 3, such as 4 or -1, raise the unchecked BAD_PARAM rather than
    // returning null.
    default:
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  protected eLcasType(int value)
  {
    this.value = value;
  }

  /**
   * Replaces a deserialized copy with the constant of the same code, so == comparisons still hold.
   */
  Object readResolve()
    throws java.io.ObjectStreamException
  {
    return from_int(value());
  }

}
