/*
 * Defines three shared instances holding the ordinals 0 to 2, and maps an ordinal back to its
 * instance through a static table.
 */
package sellatix.cms.idl.Dwdm;



public class eTermMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * This table is declared before the constants because each constructor stores itself here during
   * static initialization. If it were moved below them, that step would throw
   * NullPointerException.
   */
  private static sellatix.cms.idl.Dwdm.eTermMode[] __array = new sellatix.cms.idl.Dwdm.eTermMode [__size];

  public static final int _TERM_TRANSPARENT = 0;
  public static final sellatix.cms.idl.Dwdm.eTermMode TERM_TRANSPARENT = new sellatix.cms.idl.Dwdm.eTermMode(_TERM_TRANSPARENT);
  public static final int _TERM_SECTION = 1;
  public static final sellatix.cms.idl.Dwdm.eTermMode TERM_SECTION = new sellatix.cms.idl.Dwdm.eTermMode(_TERM_SECTION);
  public static final int _TERM_LINE = 2;
  public static final sellatix.cms.idl.Dwdm.eTermMode TERM_LINE = new sellatix.cms.idl.Dwdm.eTermMode(_TERM_LINE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Dwdm.eTermMode from_int (int value)
  {
    // Returns the shared instance, so == comparisons hold. For example, from_int(1) gives
    // TERM_SECTION, while -1 or 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTermMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eTermMode
