/*
 * Defines the origin enumeration as four constant objects valued 0 to 3. Each constructor places
 * its object in a static array at its own value. from_int looks values up in that array, so a
 * decoded integer yields the very same constant object.
 */
package sellatix.cms.idl.OpticsTopology;

public class eOrigin implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * The array is declared above the constants so it exists when each constructor stores into it.
   */
  private static sellatix.cms.idl.OpticsTopology.eOrigin[] __array = new sellatix.cms.idl.OpticsTopology.eOrigin [__size];

  public static final int _ORI_DEFAULT = 0;
  public static final sellatix.cms.idl.OpticsTopology.eOrigin ORI_DEFAULT = new sellatix.cms.idl.OpticsTopology.eOrigin(_ORI_DEFAULT);
  public static final int _ORI_AUTOMATIC = 1;
  public static final sellatix.cms.idl.OpticsTopology.eOrigin ORI_AUTOMATIC = new sellatix.cms.idl.OpticsTopology.eOrigin(_ORI_AUTOMATIC);
  public static final int _ORI_PROVISIONED = 2;
  public static final sellatix.cms.idl.OpticsTopology.eOrigin ORI_PROVISIONED = new sellatix.cms.idl.OpticsTopology.eOrigin(_ORI_PROVISIONED);
  public static final int _ORI_IMPORTED = 3;
  public static final sellatix.cms.idl.OpticsTopology.eOrigin ORI_IMPORTED = new sellatix.cms.idl.OpticsTopology.eOrigin(_ORI_IMPORTED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eOrigin from_int (int value)
  {
    // For example, 2 gives ORI_PROVISIONED, and 4 or -1 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eOrigin (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eOrigin
