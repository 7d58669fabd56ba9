/*
 * Field-less CORBA user exception; the reason constructor joins the repository ID and the reason
 * with two spaces.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelRouteToBroadcast:1.0
//

public final class xInvalidGreTunnelRouteToBroadcast extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelRouteToBroadcast ()
  {
    super(xInvalidGreTunnelRouteToBroadcastHelper.id());
  }


  public xInvalidGreTunnelRouteToBroadcast (String $reason)
  {
    super(xInvalidGreTunnelRouteToBroadcastHelper.id() + "  " + $reason);
  }

}
