/*
 * CORBA user exception with no data fields, whose message begins with the repository ID taken from
 * its helper.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToSelfSubnet:1.0
//

public final class xInvalidGreTunnelRouteToSelfSubnet extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToSelfSubnet ()
  {
    super(xInvalidGreTunnelRouteToSelfSubnetHelper.id());
  }


  public xInvalidGreTunnelRouteToSelfSubnet (String $reason)
  {
    // The message is the ID, two spaces, then the reason, so a null reason shows as the text null.
    super(xInvalidGreTunnelRouteToSelfSubnetHelper.id() + "  " + $reason);
  }

}
