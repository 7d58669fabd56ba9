/*
 * IDL enum with three values coded 0 to 2. Each value is one shared instance that its constructor
 * registers in __array, so from_int can return it by code.
 */
package sellatix.cms.idl.Dwdm;



public class eDwdmFecMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Static fields initialize top to bottom, so __array must exist before the constants below
   * construct and store themselves.
   */
  private static sellatix.cms.idl.Dwdm.eDwdmFecMode[] __array = new sellatix.cms.idl.Dwdm.eDwdmFecMode [__size];

  public static final int _DISABLE_FEC = 0;
  public static final sellatix.cms.idl.Dwdm.eDwdmFecMode DISABLE_FEC = new sellatix.cms.idl.Dwdm.eDwdmFecMode(_DISABLE_FEC);
  public static final int _STANDARD_FEC = 1;
  public static final sellatix.cms.idl.Dwdm.eDwdmFecMode STANDARD_FEC = new sellatix.cms.idl.Dwdm.eDwdmFecMode(_STANDARD_FEC);
  public static final int _ENHANCED_FEC = 2;
  public static final sellatix.cms.idl.Dwdm.eDwdmFecMode ENHANCED_FEC = new sellatix.cms.idl.Dwdm.eDwdmFecMode(_ENHANCED_FEC);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Dwdm.eDwdmFecMode from_int (int value)
  {
    // Example: from_int(2) gives ENHANCED_FEC, and 3 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eDwdmFecMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eDwdmFecMode
