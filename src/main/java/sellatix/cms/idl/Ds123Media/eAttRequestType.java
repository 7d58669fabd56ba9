/*
 * Fixed set of five request kinds in the IDL enum style. Each constant pairs an int code with one
 * shared instance, and from_int maps a wire code back to that instance, so constants can be
 * compared with ==. Construction registers each instance in a static lookup array indexed by its
 * code.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eAttRequestType:1.0
//

public class eAttRequestType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Declared before the constants so the array already exists when their constructors store into
   * it. Moving it below them would throw NullPointerException during class initialization.
   */
  private static sellatix.cms.idl.Ds123Media.eAttRequestType[] __array = new sellatix.cms.idl.Ds123Media.eAttRequestType [__size];

  public static final int _ATT_ES_ONE_DAY = 0;
  public static final sellatix.cms.idl.Ds123Media.eAttRequestType ATT_ES_ONE_DAY = new sellatix.cms.idl.Ds123Media.eAttRequestType(_ATT_ES_ONE_DAY);
  public static final int _ATT_UAS_ONE_DAY = 1;
  public static final sellatix.cms.idl.Ds123Media.eAttRequestType ATT_UAS_ONE_DAY = new sellatix.cms.idl.Ds123Media.eAttRequestType(_ATT_UAS_ONE_DAY);
  public static final int _ATT_BES_ONE_DAY = 2;
  public static final sellatix.cms.idl.Ds123Media.eAttRequestType ATT_BES_ONE_DAY = new sellatix.cms.idl.Ds123Media.eAttRequestType(_ATT_BES_ONE_DAY);
  public static final int _ATT_SES_ONE_DAY = 3;
  public static final sellatix.cms.idl.Ds123Media.eAttRequestType ATT_SES_ONE_DAY = new sellatix.cms.idl.Ds123Media.eAttRequestType(_ATT_SES_ONE_DAY);
  public static final int _ATT_CSS_LOFC_ONE_DAY = 4;
  public static final sellatix.cms.idl.Ds123Media.eAttRequestType ATT_CSS_LOFC_ONE_DAY = new sellatix.cms.idl.Ds123Media.eAttRequestType(_ATT_CSS_LOFC_ONE_DAY);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Ds123Media.eAttRequestType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eAttRequestType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
