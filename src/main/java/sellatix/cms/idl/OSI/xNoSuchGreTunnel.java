/*
 * CORBA user exception with no data fields; its message starts with the repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xNoSuchGreTunnel:1.0
//

public final class xNoSuchGreTunnel extends org.omg.CORBA.UserException
{

  public xNoSuchGreTunnel ()
  {
    super(xNoSuchGreTunnelHelper.id());
  }


  public xNoSuchGreTunnel (String $reason)
  {
    // The message joins the ID and the reason with two spaces.
    super(xNoSuchGreTunnelHelper.id() + "  " + $reason);
  }

}
