/*
 * CORBA user exception without fields; its message is the repository ID, followed by two spaces
 * and a reason when one is supplied.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToLocalNet:1.0
//

public final class xInvalidGreTunnelRouteToLocalNet extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToLocalNet ()
  {
    super(xInvalidGreTunnelRouteToLocalNetHelper.id());
  }


  public xInvalidGreTunnelRouteToLocalNet (String $reason)
  {
    super(xInvalidGreTunnelRouteToLocalNetHelper.id() + "  " + $reason);
  }

}
