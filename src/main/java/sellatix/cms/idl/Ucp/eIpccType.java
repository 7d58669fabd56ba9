/*
 * A CORBA enum with exactly two shared instances, IPCC_TYPE_SDCC at 0 and IPCC_TYPE_ROUTED at 1.
 * The constructor files each one under its ordinal so from_int can return it.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/eIpccType:1.0
//

public class eIpccType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must be initialised before the constants below, whose constructors store themselves into it.
   */
  private static sellatix.cms.idl.Ucp.eIpccType[] __array = new sellatix.cms.idl.Ucp.eIpccType [__size];

  public static final int _IPCC_TYPE_SDCC = 0;
  public static final sellatix.cms.idl.Ucp.eIpccType IPCC_TYPE_SDCC = new sellatix.cms.idl.Ucp.eIpccType(_IPCC_TYPE_SDCC);
  public static final int _IPCC_TYPE_ROUTED = 1;
  public static final sellatix.cms.idl.Ucp.eIpccType IPCC_TYPE_ROUTED = new sellatix.cms.idl.Ucp.eIpccType(_IPCC_TYPE_ROUTED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Ucp.eIpccType from_int (int value)
  {
    // from_int(0) gives IPCC_TYPE_SDCC, and any value outside 0..1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eIpccType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
