/*
 * CORBA user exception with no fields; its message starts with the repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xMaxMaa:1.0
//

public final class xMaxMaa extends org.omg.CORBA.UserException
{

  public xMaxMaa ()
  {
    super(xMaxMaaHelper.id());
  }


  public xMaxMaa (String $reason)
  {
    // Message: ID, two spaces, reason.
    super(xMaxMaaHelper.id() + "  " + $reason);
  }

}
