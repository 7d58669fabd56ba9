/*
 * Three-valued IDL enum kept as shared instances numbered 0 to 2. The constructor records each
 * instance in __array, which from_int reads to turn a number back into its constant.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eCableType:1.0
//

public class eCableType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  private static sellatix.cms.idl.Synchronization.eCableType[] __array = new sellatix.cms.idl.Synchronization.eCableType [__size];

  public static final int _PAUSE_75_OHM = 0;
  public static final sellatix.cms.idl.Synchronization.eCableType PAUSE_75_OHM = new sellatix.cms.idl.Synchronization.eCableType(_PAUSE_75_OHM);
  public static final int _PAUSE_120_OHM = 1;
  public static final sellatix.cms.idl.Synchronization.eCableType PAUSE_120_OHM = new sellatix.cms.idl.Synchronization.eCableType(_PAUSE_120_OHM);
  public static final int _PAUSE_100_OHM = 2;
  public static final sellatix.cms.idl.Synchronization.eCableType PAUSE_100_OHM = new sellatix.cms.idl.Synchronization.eCableType(_PAUSE_100_OHM);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eCableType from_int (int value)
  {
    // For example, from_int(1) returns PAUSE_120_OHM, while 3 raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eCableType (int value)
  {
    __value = value;
    // Building another instance with an existing value would replace the registered one, changing
    // what from_int returns.
    __array[__value] = this;
  }
}
