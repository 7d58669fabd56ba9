/*
 * Defines the two path kinds as constant objects valued 0 and 1. Each is registered in a static
 * array by its value, and from_int uses that array to map a wire integer back to the constant.
 */
package sellatix.cms.idl.OpticsTopology;

public class eOchncPathType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * The array is created before the constants so their constructors have somewhere to store
   * themselves.
   */
  private static sellatix.cms.idl.OpticsTopology.eOchncPathType[] __array = new sellatix.cms.idl.OpticsTopology.eOchncPathType [__size];

  public static final int _OCHNC_ADD_DROP = 0;
  public static final sellatix.cms.idl.OpticsTopology.eOchncPathType OCHNC_ADD_DROP = new sellatix.cms.idl.OpticsTopology.eOchncPathType(_OCHNC_ADD_DROP);
  public static final int _OCHNC_PASS_THROUGH = 1;
  public static final sellatix.cms.idl.OpticsTopology.eOchncPathType OCHNC_PASS_THROUGH = new sellatix.cms.idl.OpticsTopology.eOchncPathType(_OCHNC_PASS_THROUGH);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eOchncPathType from_int (int value)
  {
    // For example, 1 gives OCHNC_PASS_THROUGH, while 2 or any negative value raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eOchncPathType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eOchncPathType
