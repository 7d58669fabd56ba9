/*
 * Two-valued enumeration, FDL_ANSI_T1_403 at 0 and FDL_ATT_54016 at 1, kept as singleton objects
 * that their constructors register in a static table, which from_int reads.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/mFdl:1.0
//

public class mFdl implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  private static sellatix.cms.idl.Ds123Media.mFdl[] __array = new sellatix.cms.idl.Ds123Media.mFdl [__size];

  public static final int _FDL_ANSI_T1_403 = 0;
  public static final sellatix.cms.idl.Ds123Media.mFdl FDL_ANSI_T1_403 = new sellatix.cms.idl.Ds123Media.mFdl(_FDL_ANSI_T1_403);
  public static final int _FDL_ATT_54016 = 1;
  public static final sellatix.cms.idl.Ds123Media.mFdl FDL_ATT_54016 = new sellatix.cms.idl.Ds123Media.mFdl(_FDL_ATT_54016);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the shared instance for 0 or 1 and throws BAD_PARAM for anything else.
   */
  public static sellatix.cms.idl.Ds123Media.mFdl from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected mFdl (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
