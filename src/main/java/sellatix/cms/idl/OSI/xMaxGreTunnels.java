/*
 * CORBA user exception without fields, whose message begins with its repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xMaxGreTunnels:1.0
//

public final class xMaxGreTunnels extends org.omg.CORBA.UserException
{

  public xMaxGreTunnels ()
  {
    super(xMaxGreTunnelsHelper.id());
  }


  public xMaxGreTunnels (String $reason)
  {
    // The message is the ID, two spaces, then the reason.
    super(xMaxGreTunnelsHelper.id() + "  " + $reason);
  }

}
