/*
 * Defines the object type enumeration as four constant objects, valued 0 to 3. Each constructor
 * registers its object in a static array indexed by that value. from_int reads the array to map a
 * wire integer back to the matching constant.
 */
package sellatix.cms.idl.OpticsTopology;

public class eObjectType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * The array must be initialised before the constants below, since each constructor writes into
   * it.
   */
  private static sellatix.cms.idl.OpticsTopology.eObjectType[] __array = new sellatix.cms.idl.OpticsTopology.eObjectType [__size];

  public static final int _SYSTEMTYPE = 0;
  public static final sellatix.cms.idl.OpticsTopology.eObjectType SYSTEMTYPE = new sellatix.cms.idl.OpticsTopology.eObjectType(_SYSTEMTYPE);
  public static final int _OPTPOWER = 1;
  public static final sellatix.cms.idl.OpticsTopology.eObjectType OPTPOWER = new sellatix.cms.idl.OpticsTopology.eObjectType(_OPTPOWER);
  public static final int _NODETYPE = 2;
  public static final sellatix.cms.idl.OpticsTopology.eObjectType NODETYPE = new sellatix.cms.idl.OpticsTopology.eObjectType(_NODETYPE);
  public static final int _BANDCONFIG = 3;
  public static final sellatix.cms.idl.OpticsTopology.eObjectType BANDCONFIG = new sellatix.cms.idl.OpticsTopology.eObjectType(_BANDCONFIG);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eObjectType from_int (int value)
  {
    // For example, 3 yields BANDCONFIG and 4 yields BAD_PARAM, because valid indices run from 0 to
    // __size minus one.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eObjectType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eObjectType
