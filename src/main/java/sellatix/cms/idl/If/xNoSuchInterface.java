/*
 * Exception whose message is the repository ID, or the ID plus two spaces and the given reason.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xNoSuchInterface:1.0
//

public final class xNoSuchInterface extends org.omg.CORBA.UserException
{

  public xNoSuchInterface ()
  {
    super(xNoSuchInterfaceHelper.id());
  }


  public xNoSuchInterface (String $reason)
  {
    super(xNoSuchInterfaceHelper.id() + "  " + $reason);
  }

}
