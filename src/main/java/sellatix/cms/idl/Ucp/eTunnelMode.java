/*
 * A CORBA enum with three shared instances: TUNNEL_MODE_DISABLED at 0, TUNNEL_MODE_GRE at 1 and
 * TUNNEL_MODE_IP_IN_IP at 2. The constructor stores each one by ordinal, so from_int and the
 * constants hand out the same objects and identity comparison works.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/eTunnelMode:1.0
//

public class eTunnelMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared before the constants, because their constructors index into it.
   */
  private static sellatix.cms.idl.Ucp.eTunnelMode[] __array = new sellatix.cms.idl.Ucp.eTunnelMode [__size];

  public static final int _TUNNEL_MODE_DISABLED = 0;
  public static final sellatix.cms.idl.Ucp.eTunnelMode TUNNEL_MODE_DISABLED = new sellatix.cms.idl.Ucp.eTunnelMode(_TUNNEL_MODE_DISABLED);
  public static final int _TUNNEL_MODE_GRE = 1;
  public static final sellatix.cms.idl.Ucp.eTunnelMode TUNNEL_MODE_GRE = new sellatix.cms.idl.Ucp.eTunnelMode(_TUNNEL_MODE_GRE);
  public static final int _TUNNEL_MODE_IP_IN_IP = 2;
  public static final sellatix.cms.idl.Ucp.eTunnelMode TUNNEL_MODE_IP_IN_IP = new sellatix.cms.idl.Ucp.eTunnelMode(_TUNNEL_MODE_IP_IN_IP);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Ucp.eTunnelMode from_int (int value)
  {
    // from_int(2) returns TUNNEL_MODE_IP_IN_IP; a negative value or one of 3 and above throws
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTunnelMode (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
