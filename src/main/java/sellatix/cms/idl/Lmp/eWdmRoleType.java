/*
 * Two-valued enumeration whose shared instances carry the codes 0 and 1. from_int returns the
 * instance registered for a code and rejects any other code with BAD_PARAM.
 */
package sellatix.cms.idl.Lmp;

public class eWdmRoleType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Lmp.eWdmRoleType[] __array = new sellatix.cms.idl.Lmp.eWdmRoleType [__size];

  public static final int _WDM_ROLE_PEER = 0;
  public static final sellatix.cms.idl.Lmp.eWdmRoleType WDM_ROLE_PEER = new sellatix.cms.idl.Lmp.eWdmRoleType(_WDM_ROLE_PEER);
  public static final int _WDM_ROLE_OLS = 1;
  public static final sellatix.cms.idl.Lmp.eWdmRoleType WDM_ROLE_OLS = new sellatix.cms.idl.Lmp.eWdmRoleType(_WDM_ROLE_OLS);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Lmp.eWdmRoleType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eWdmRoleType (int value)
  {
    __value = value;
    // Stores this instance where from_int finds it. __array has size 2, so only codes 0 and 1 fit.
    __array[__value] = this;
  }
} // class eWdmRoleType
