/*
 * Field-less CORBA user exception; its message begins with the repository ID from its helper.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidStaticRouteOrGateway:1.0
//

public final class xInvalidStaticRouteOrGateway extends org.omg.CORBA.UserException
{

  public xInvalidStaticRouteOrGateway ()
  {
    super(xInvalidStaticRouteOrGatewayHelper.id());
  }


  public xInvalidStaticRouteOrGateway (String $reason)
  {
    // For example, reason "x" gives the message ID, two spaces, x.
    super(xInvalidStaticRouteOrGatewayHelper.id() + "  " + $reason);
  }

}
