/*
 * Field-less CORBA user exception; its message is the repository ID, or the ID, two spaces and the
 * reason, with a null reason shown as "null".
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidGreTunnelDefaultRouteMask:1.0
//

public final class xInvalidGreTunnelDefaultRouteMask extends org.omg.CORBA.UserException
{

  public xInvalidGreTunnelDefaultRouteMask ()
  {
    super(xInvalidGreTunnelDefaultRouteMaskHelper.id());
  }


  public xInvalidGreTunnelDefaultRouteMask (String $reason)
  {
    super(xInvalidGreTunnelDefaultRouteMaskHelper.id() + "  " + $reason);
  }

}
