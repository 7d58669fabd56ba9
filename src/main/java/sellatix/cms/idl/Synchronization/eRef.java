/*
 * Models a closed IDL enumeration as a class with one shared instance per ordinal, 0 to 2. Each
 * constructor files its instance into a static table so that from_int maps a wire integer back to
 * that same object.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eRef:1.0
//

public class eRef implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * The table must be declared before the constants below, because static fields initialize top to
   * bottom and each constant's constructor writes into it.
   */
  private static sellatix.cms.idl.Synchronization.eRef[] __array = new sellatix.cms.idl.Synchronization.eRef [__size];

  public static final int _NE = 0;
  public static final sellatix.cms.idl.Synchronization.eRef NE = new sellatix.cms.idl.Synchronization.eRef(_NE);
  public static final int _EXT_1 = 1;
  public static final sellatix.cms.idl.Synchronization.eRef EXT_1 = new sellatix.cms.idl.Synchronization.eRef(_EXT_1);
  public static final int _EXT_2 = 2;
  public static final sellatix.cms.idl.Synchronization.eRef EXT_2 = new sellatix.cms.idl.Synchronization.eRef(_EXT_2);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eRef from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eRef (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
