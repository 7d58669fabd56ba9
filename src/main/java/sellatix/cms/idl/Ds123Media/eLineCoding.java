/*
 * Eight-value IDL-style enum for line coding, with codes 0 to 7 and LINECODING_NOT_APPLICABLE
 * last. Each constant's constructor stores it in the static lookup array at its code. from_int
 * checks a code against __size before returning that shared instance.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eLineCoding:1.0
//

public class eLineCoding implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 8;
  /**
   * Must be initialized before the constants below, whose constructors write into it during class
   * initialization.
   */
  private static sellatix.cms.idl.Ds123Media.eLineCoding[] __array = new sellatix.cms.idl.Ds123Media.eLineCoding [__size];

  public static final int _JBZS = 0;
  public static final sellatix.cms.idl.Ds123Media.eLineCoding JBZS = new sellatix.cms.idl.Ds123Media.eLineCoding(_JBZS);
  public static final int _B8ZS = 1;
  public static final sellatix.cms.idl.Ds123Media.eLineCoding B8ZS = new sellatix.cms.idl.Ds123Media.eLineCoding(_B8ZS);
  public static final int _HDB3 = 2;
  public static final sellatix.cms.idl.Ds123Media.eLineCoding HDB3 = new sellatix.cms.idl.Ds123Media.eLineCoding(_HDB3);
  public static final int _AMI = 3;
  public static final sellatix.cms.idl.Ds123Media.eLineCoding AMI = new sellatix.cms.idl.Ds123Media.eLineCoding(_AMI);
  public static final int _ZBTSI = 4;
  public static final sellatix.cms.idl.Ds123Media.eLineCoding ZBTSI = new sellatix.cms.idl.Ds123Media.eLineCoding(_ZBTSI);
  public static final int _B6ZS = 5;
  public static final sellatix.cms.idl.Ds123Media.eLineCoding B6ZS = new sellatix.cms.idl.Ds123Media.eLineCoding(_B6ZS);
  public static final int _B3ZS = 6;
  public static final sellatix.cms.idl.Ds123Media.eLineCoding B3ZS = new sellatix.cms.idl.Ds123Media.eLineCoding(_B3ZS);
  public static final int _LINECODING_NOT_APPLICABLE = 7;
  public static final sellatix.cms.idl.Ds123Media.eLineCoding LINECODING_NOT_APPLICABLE = new sellatix.cms.idl.Ds123Media.eLineCoding(_LINECODING_NOT_APPLICABLE);

  public int value ()
  {
    return __value;
  }

  /**
   * The range check against __size keeps the array access in bounds. For example, from_int(7)
   * returns LINECODING_NOT_APPLICABLE, and from_int(8) throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Ds123Media.eLineCoding from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Protected, so only this class and its subclasses create instances. Each creation overwrites
   * the array slot for its code.
   */
  protected eLineCoding (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
