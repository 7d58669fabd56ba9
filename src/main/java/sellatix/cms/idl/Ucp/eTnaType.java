/*
 * A CORBA enum of three fixed instances: TNA_TYPE_IPV4 at 0, TNA_TYPE_IPV6 at 1 and TNA_TYPE_NSAP
 * at 2. Each registers itself by ordinal so from_int can return the shared object.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/eTnaType:1.0
//

public class eTnaType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Sized to __size, 3, and declared ahead of the constants so their constructors can fill it.
   */
  private static sellatix.cms.idl.Ucp.eTnaType[] __array = new sellatix.cms.idl.Ucp.eTnaType [__size];

  public static final int _TNA_TYPE_IPV4 = 0;
  public static final sellatix.cms.idl.Ucp.eTnaType TNA_TYPE_IPV4 = new sellatix.cms.idl.Ucp.eTnaType(_TNA_TYPE_IPV4);
  public static final int _TNA_TYPE_IPV6 = 1;
  public static final sellatix.cms.idl.Ucp.eTnaType TNA_TYPE_IPV6 = new sellatix.cms.idl.Ucp.eTnaType(_TNA_TYPE_IPV6);
  public static final int _TNA_TYPE_NSAP = 2;
  public static final sellatix.cms.idl.Ucp.eTnaType TNA_TYPE_NSAP = new sellatix.cms.idl.Ucp.eTnaType(_TNA_TYPE_NSAP);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Ucp.eTnaType from_int (int value)
  {
    // Accepts 0, 1 and 2; for example, 2 yields TNA_TYPE_NSAP, and 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTnaType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
