/*
 * A two-valued enumeration with ordinals 0 and 1, each held as one shared instance that from_int
 * retrieves from a static table filled in by the constructor.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eSsmGen:1.0
//

public class eSsmGen implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Synchronization.eSsmGen[] __array = new sellatix.cms.idl.Synchronization.eSsmGen [__size];

  public static final int _GENERATION_1 = 0;
  public static final sellatix.cms.idl.Synchronization.eSsmGen GENERATION_1 = new sellatix.cms.idl.Synchronization.eSsmGen(_GENERATION_1);
  public static final int _GENERATION_2 = 1;
  public static final sellatix.cms.idl.Synchronization.eSsmGen GENERATION_2 = new sellatix.cms.idl.Synchronization.eSsmGen(_GENERATION_2);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eSsmGen from_int (int value)
  {
    // Any integer other than 0 or 1 throws BAD_PARAM; note that 1 maps to GENERATION_2, not
    // GENERATION_1.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSsmGen (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
