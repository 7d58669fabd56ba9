/*
 * CORBA user exception whose message is the repository id, optionally followed by two spaces and a
 * reason.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xDuplicateGreTunnel:1.0
//

public final class xDuplicateGreTunnel extends org.omg.CORBA.UserException
{

  public xDuplicateGreTunnel ()
  {
    super(xDuplicateGreTunnelHelper.id());
  }


  public xDuplicateGreTunnel (String $reason)
  {
    super(xDuplicateGreTunnelHelper.id() + "  " + $reason);
  }

}
