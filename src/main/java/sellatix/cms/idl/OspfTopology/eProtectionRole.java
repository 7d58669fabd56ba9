/*
 * Enum-style value type for a protection role, with three shared instances, roleUnProt,
 * roleWorking and roleProtect, at values 0, 1 and 2; from_int turns a wire value into the instance
 * the constructor registered.
 */
package sellatix.cms.idl.OspfTopology;

public class eProtectionRole implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Has to be initialized before the constants, because each constructor stores its instance here.
   */
  private static sellatix.cms.idl.OspfTopology.eProtectionRole[] __array = new sellatix.cms.idl.OspfTopology.eProtectionRole [__size];

  public static final int _roleUnProt = 0;
  public static final sellatix.cms.idl.OspfTopology.eProtectionRole roleUnProt = new sellatix.cms.idl.OspfTopology.eProtectionRole(_roleUnProt);
  public static final int _roleWorking = 1;
  public static final sellatix.cms.idl.OspfTopology.eProtectionRole roleWorking = new sellatix.cms.idl.OspfTopology.eProtectionRole(_roleWorking);
  public static final int _roleProtect = 2;
  public static final sellatix.cms.idl.OspfTopology.eProtectionRole roleProtect = new sellatix.cms.idl.OspfTopology.eProtectionRole(_roleProtect);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OspfTopology.eProtectionRole from_int (int value)
  {
    // For example, 2 gives roleProtect and 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eProtectionRole (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eProtectionRole
