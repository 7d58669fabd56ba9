/*
 * Exception with a message equal to its repository ID, plus two spaces and a reason if one is
 * given.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xInvalidState:1.0
//

public final class xInvalidState extends org.omg.CORBA.UserException
{

  public xInvalidState ()
  {
    super(xInvalidStateHelper.id());
  }


  public xInvalidState (String $reason)
  {
    super(xInvalidStateHelper.id() + "  " + $reason);
  }

}
