/*
 * CORBA user exception with no fields. Its message is the repository ID, or the ID, two spaces and
 * the reason passed in, as in "...:1.0  why".
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xUni2PortAutonegProvError:1.0
//

public final class xUni2PortAutonegProvError extends org.omg.CORBA.UserException
{

  public xUni2PortAutonegProvError ()
  {
    super(xUni2PortAutonegProvErrorHelper.id());
  }


  public xUni2PortAutonegProvError (String $reason)
  {
    super(xUni2PortAutonegProvErrorHelper.id() + "  " + $reason);
  }

}
