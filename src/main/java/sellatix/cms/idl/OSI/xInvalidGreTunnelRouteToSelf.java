/*
 * Field-less CORBA user exception; reason "r" gives the message
 * "IDL:OSI/xInvalidGreTunnelRouteToSelf:1.0  r".
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToSelf:1.0
//

public final class xInvalidGreTunnelRouteToSelf extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToSelf ()
  {
    super(xInvalidGreTunnelRouteToSelfHelper.id());
  }


  public xInvalidGreTunnelRouteToSelf (String $reason)
  {
    super(xInvalidGreTunnelRouteToSelfHelper.id() + "  " + $reason);
  }

}
