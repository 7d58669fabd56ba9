/*
 * User exception whose message is its repository ID, followed by two spaces and a reason when one
 * is given.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xInvalidALSMode:1.0
//

public final class xInvalidALSMode extends org.omg.CORBA.UserException
{

  public xInvalidALSMode ()
  {
    super(xInvalidALSModeHelper.id());
  }


  public xInvalidALSMode (String $reason)
  {
    super(xInvalidALSModeHelper.id() + "  " + $reason);
  }

}
