/*
 * User exception; new xLoopbackActive() has the message "IDL:If/xLoopbackActive:1.0", and the
 * other constructor appends two spaces and the reason.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xLoopbackActive:1.0
//

public final class xLoopbackActive extends org.omg.CORBA.UserException
{

  public xLoopbackActive ()
  {
    super(xLoopbackActiveHelper.id());
  }


  public xLoopbackActive (String $reason)
  {
    super(xLoopbackActiveHelper.id() + "  " + $reason);
  }

}
