/*
 * A CORBA user exception with no fields. Its message is the repository ID, or the ID plus two
 * spaces and the caller's reason.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xUnsupportedOperMode:1.0
//

public final class xUnsupportedOperMode extends org.omg.CORBA.UserException
{

  public xUnsupportedOperMode ()
  {
    super(xUnsupportedOperModeHelper.id());
  }


  public xUnsupportedOperMode (String $reason)
  {
    super(xUnsupportedOperModeHelper.id() + "  " + $reason);
  }

}
