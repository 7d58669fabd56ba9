/*
 * Six-valued enumeration of singleton objects: SA4 through SA8 at ordinals 0 to 4 and SA_NONE at
 * 5. Each constructor stores its instance in a static table so from_int can map a received ordinal
 * back to the shared object.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eSaBit:1.0
//

public class eSaBit implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Sets both the table size and from_int's upper bound. Adding a constant requires raising it, or
   * the constructor would write past the array's end during class initialization.
   */
  private static int __size = 6;
  private static sellatix.cms.idl.Ds123Media.eSaBit[] __array = new sellatix.cms.idl.Ds123Media.eSaBit [__size];

  public static final int _SA4 = 0;
  public static final sellatix.cms.idl.Ds123Media.eSaBit SA4 = new sellatix.cms.idl.Ds123Media.eSaBit(_SA4);
  public static final int _SA5 = 1;
  public static final sellatix.cms.idl.Ds123Media.eSaBit SA5 = new sellatix.cms.idl.Ds123Media.eSaBit(_SA5);
  public static final int _SA6 = 2;
  public static final sellatix.cms.idl.Ds123Media.eSaBit SA6 = new sellatix.cms.idl.Ds123Media.eSaBit(_SA6);
  public static final int _SA7 = 3;
  public static final sellatix.cms.idl.Ds123Media.eSaBit SA7 = new sellatix.cms.idl.Ds123Media.eSaBit(_SA7);
  public static final int _SA8 = 4;
  public static final sellatix.cms.idl.Ds123Media.eSaBit SA8 = new sellatix.cms.idl.Ds123Media.eSaBit(_SA8);
  public static final int _SA_NONE = 5;
  public static final sellatix.cms.idl.Ds123Media.eSaBit SA_NONE = new sellatix.cms.idl.Ds123Media.eSaBit(_SA_NONE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Ds123Media.eSaBit from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSaBit (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
