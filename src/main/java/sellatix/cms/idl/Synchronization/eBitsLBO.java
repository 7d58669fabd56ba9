/*
 * Represents the five-valued eBitsLBO IDL enum as one shared instance per value, 0 through 4. Each
 * protected constructor stores its instance at its ordinal in __array. from_int then answers
 * lookups by number without creating new objects. Equality can therefore be tested by reference.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eBitsLBO:1.0
//

public class eBitsLBO implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Declared before the five constants because their constructors write into it while static
   * initialization runs top to bottom.
   */
  private static sellatix.cms.idl.Synchronization.eBitsLBO[] __array = new sellatix.cms.idl.Synchronization.eBitsLBO [__size];

  public static final int _BITS_LBO_0_133_FEET = 0;
  public static final sellatix.cms.idl.Synchronization.eBitsLBO BITS_LBO_0_133_FEET = new sellatix.cms.idl.Synchronization.eBitsLBO(_BITS_LBO_0_133_FEET);
  public static final int _BITS_LBO_134_266_FEET = 1;
  public static final sellatix.cms.idl.Synchronization.eBitsLBO BITS_LBO_134_266_FEET = new sellatix.cms.idl.Synchronization.eBitsLBO(_BITS_LBO_134_266_FEET);
  public static final int _BITS_LBO_267_399_FEET = 2;
  public static final sellatix.cms.idl.Synchronization.eBitsLBO BITS_LBO_267_399_FEET = new sellatix.cms.idl.Synchronization.eBitsLBO(_BITS_LBO_267_399_FEET);
  public static final int _BITS_LBO_400_533_FEET = 3;
  public static final sellatix.cms.idl.Synchronization.eBitsLBO BITS_LBO_400_533_FEET = new sellatix.cms.idl.Synchronization.eBitsLBO(_BITS_LBO_400_533_FEET);
  public static final int _BITS_LBO_534_655_FEET = 4;
  public static final sellatix.cms.idl.Synchronization.eBitsLBO BITS_LBO_534_655_FEET = new sellatix.cms.idl.Synchronization.eBitsLBO(_BITS_LBO_534_655_FEET);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eBitsLBO from_int (int value)
  {
    // For example, from_int(4) returns BITS_LBO_534_655_FEET, while from_int(5) throws BAD_PARAM
    // because __size is 5.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eBitsLBO (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
