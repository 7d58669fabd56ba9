/*
 * Two-value enumeration held as singleton objects, APC_FORCE_DISABLE with code 0 and
 * APC_FREE_TO_RUN with code 1. Each constructor registers its instance in __array at its code, so
 * from_int maps a code back to the same object.
 */
package sellatix.cms.idl.OpticsTopology;

public class eApcAdminStatus implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must be declared before the constants, because static fields initialise top to bottom and the
   * constants' constructors write into this array.
   */
  private static sellatix.cms.idl.OpticsTopology.eApcAdminStatus[] __array = new sellatix.cms.idl.OpticsTopology.eApcAdminStatus [__size];

  public static final int _APC_FORCE_DISABLE = 0;
  public static final sellatix.cms.idl.OpticsTopology.eApcAdminStatus APC_FORCE_DISABLE = new sellatix.cms.idl.OpticsTopology.eApcAdminStatus(_APC_FORCE_DISABLE);
  public static final int _APC_FREE_TO_RUN = 1;
  public static final sellatix.cms.idl.OpticsTopology.eApcAdminStatus APC_FREE_TO_RUN = new sellatix.cms.idl.OpticsTopology.eApcAdminStatus(_APC_FREE_TO_RUN);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eApcAdminStatus from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eApcAdminStatus (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eApcAdminStatus
