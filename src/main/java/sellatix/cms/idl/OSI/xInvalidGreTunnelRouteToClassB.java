/*
 * CORBA user exception with no fields; its message is the repository ID, optionally followed by
 * two spaces and a reason.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToClassB:1.0
//

public final class xInvalidGreTunnelRouteToClassB extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToClassB ()
  {
    super(xInvalidGreTunnelRouteToClassBHelper.id());
  }


  public xInvalidGreTunnelRouteToClassB (String $reason)
  {
    super(xInvalidGreTunnelRouteToClassBHelper.id() + "  " + $reason);
  }

}
