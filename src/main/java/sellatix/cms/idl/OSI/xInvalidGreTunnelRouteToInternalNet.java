/*
 * Field-less CORBA user exception; the reason constructor yields a message of the repository ID,
 * two spaces, then the reason.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToInternalNet:1.0
//

public final class xInvalidGreTunnelRouteToInternalNet extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToInternalNet ()
  {
    super(xInvalidGreTunnelRouteToInternalNetHelper.id());
  }


  public xInvalidGreTunnelRouteToInternalNet (String $reason)
  {
    super(xInvalidGreTunnelRouteToInternalNetHelper.id() + "  " + $reason);
  }

}
