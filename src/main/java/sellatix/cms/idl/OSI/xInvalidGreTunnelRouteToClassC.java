/*
 * Field-less CORBA user exception; a null reason still produces a message, the ID followed by "
 * null".
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToClassC:1.0
//

public final class xInvalidGreTunnelRouteToClassC extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToClassC ()
  {
    super(xInvalidGreTunnelRouteToClassCHelper.id());
  }


  public xInvalidGreTunnelRouteToClassC (String $reason)
  {
    super(xInvalidGreTunnelRouteToClassCHelper.id() + "  " + $reason);
  }

}
