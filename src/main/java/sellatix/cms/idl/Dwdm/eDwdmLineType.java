/*
 * Two-valued IDL enum with DWDM_CLIENT coded 0 and DWDM_TRUNK coded 1. The constructor stores each
 * instance in __array, so from_int returns the shared object for a code.
 */
package sellatix.cms.idl.Dwdm;



public class eDwdmLineType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before the constants so that it exists when their constructors fill it.
   */
  private static sellatix.cms.idl.Dwdm.eDwdmLineType[] __array = new sellatix.cms.idl.Dwdm.eDwdmLineType [__size];

  public static final int _DWDM_CLIENT = 0;
  public static final sellatix.cms.idl.Dwdm.eDwdmLineType DWDM_CLIENT = new sellatix.cms.idl.Dwdm.eDwdmLineType(_DWDM_CLIENT);
  public static final int _DWDM_TRUNK = 1;
  public static final sellatix.cms.idl.Dwdm.eDwdmLineType DWDM_TRUNK = new sellatix.cms.idl.Dwdm.eDwdmLineType(_DWDM_TRUNK);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Dwdm.eDwdmLineType from_int (int value)
  {
    // Any code other than 0 or 1 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eDwdmLineType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eDwdmLineType
