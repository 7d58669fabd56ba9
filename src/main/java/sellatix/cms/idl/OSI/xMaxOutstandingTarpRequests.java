/*
 * CORBA user exception that carries no data; its message starts with the repository ID from its
 * helper.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xMaxOutstandingTarpRequests:1.0
//

public final class xMaxOutstandingTarpRequests extends org.omg.CORBA.UserException
{

  public xMaxOutstandingTarpRequests ()
  {
    super(xMaxOutstandingTarpRequestsHelper.id());
  }


  public xMaxOutstandingTarpRequests (String $reason)
  {
    // The message is the ID, two spaces, then the reason; a null reason shows as null.
    super(xMaxOutstandingTarpRequestsHelper.id() + "  " + $reason);
  }

}
