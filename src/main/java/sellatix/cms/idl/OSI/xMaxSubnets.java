/*
 * CORBA user exception with no fields; its message begins with the repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xMaxSubnets:1.0
//

public final class xMaxSubnets extends org.omg.CORBA.UserException
{

  public xMaxSubnets ()
  {
    super(xMaxSubnetsHelper.id());
  }


  public xMaxSubnets (String $reason)
  {
    // Message is the ID, two spaces and the reason.
    super(xMaxSubnetsHelper.id() + "  " + $reason);
  }

}
