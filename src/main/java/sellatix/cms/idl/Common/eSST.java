/*
 * Represents an eleven-member IDL enum, ordinals 0 to 10, as fixed instances kept in a static
 * array indexed by ordinal. Each constructor stores its instance there, from_int looks it up, and
 * value() returns the ordinal that eSSTHelper puts on the wire.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/eSST:1.0
//

public class eSST implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Equals the number of constants. Adding one requires raising this count and appending the name
   * to eSSTHelper.type() in the same position.
   */
  private static int __size = 11;
  /**
   * Allocated before the constants below so their constructors can store into it during class
   * initialization.
   */
  private static sellatix.cms.idl.Common.eSST[] __array = new sellatix.cms.idl.Common.eSST [__size];

  public static final int _SST_NONE = 0;
  public static final sellatix.cms.idl.Common.eSST SST_NONE = new sellatix.cms.idl.Common.eSST(_SST_NONE);
  public static final int _SST_AINS = 1;
  public static final sellatix.cms.idl.Common.eSST SST_AINS = new sellatix.cms.idl.Common.eSST(_SST_AINS);
  public static final int _SST_DSBLD = 2;
  public static final sellatix.cms.idl.Common.eSST SST_DSBLD = new sellatix.cms.idl.Common.eSST(_SST_DSBLD);
  public static final int _SST_MEA = 3;
  public static final sellatix.cms.idl.Common.eSST SST_MEA = new sellatix.cms.idl.Common.eSST(_SST_MEA);
  public static final int _SST_MT = 4;
  public static final sellatix.cms.idl.Common.eSST SST_MT = new sellatix.cms.idl.Common.eSST(_SST_MT);
  public static final int _SST_LPBK = 5;
  public static final sellatix.cms.idl.Common.eSST SST_LPBK = new sellatix.cms.idl.Common.eSST(_SST_LPBK);
  public static final int _SST_UAS = 6;
  public static final sellatix.cms.idl.Common.eSST SST_UAS = new sellatix.cms.idl.Common.eSST(_SST_UAS);
  public static final int _SST_UEQ = 7;
  public static final sellatix.cms.idl.Common.eSST SST_UEQ = new sellatix.cms.idl.Common.eSST(_SST_UEQ);
  public static final int _SST_SWDL = 8;
  public static final sellatix.cms.idl.Common.eSST SST_SWDL = new sellatix.cms.idl.Common.eSST(_SST_SWDL);
  public static final int _SST_OOG = 9;
  public static final sellatix.cms.idl.Common.eSST SST_OOG = new sellatix.cms.idl.Common.eSST(_SST_OOG);
  public static final int _SST_FLT = 10;
  public static final sellatix.cms.idl.Common.eSST SST_FLT = new sellatix.cms.idl.Common.eSST(_SST_FLT);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Common.eSST from_int (int value)
  {
    // For example, 5 yields SST_LPBK and 10 yields SST_FLT, while 11 or any negative number throws
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eSST (int value)
  {
    __value = value;
    // A duplicate ordinal would overwrite the earlier instance in the table.
    __array[__value] = this;
  }
}
