/*
 * Represents a one-value enum as a singleton object, so the only valid code is 0, which from_int
 * maps to EDSTATE_ED.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/eEdAdminStateCmd:1.0
//

public class eEdAdminStateCmd implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 1;
  private static sellatix.cms.idl.Common.eEdAdminStateCmd[] __array = new sellatix.cms.idl.Common.eEdAdminStateCmd [__size];

  public static final int _EDSTATE_ED = 0;
  public static final sellatix.cms.idl.Common.eEdAdminStateCmd EDSTATE_ED = new sellatix.cms.idl.Common.eEdAdminStateCmd(_EDSTATE_ED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Common.eEdAdminStateCmd from_int (int value)
  {
    // Any code other than 0, such as 1 or -1, throws BAD_PARAM because __size is 1.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eEdAdminStateCmd (int value)
  {
    __value = value;
    // Registers the instance at its code, which is how from_int later finds EDSTATE_ED.
    __array[__value] = this;
  }
}
