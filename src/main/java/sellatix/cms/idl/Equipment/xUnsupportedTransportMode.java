/*
 * A checked CORBA user exception without members. Its message is the repository ID, followed by
 * two spaces and a reason when that constructor is used; a null reason appends the text null.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xUnsupportedTransportMode:1.0
//

public final class xUnsupportedTransportMode extends org.omg.CORBA.UserException
{

  public xUnsupportedTransportMode ()
  {
    super(xUnsupportedTransportModeHelper.id());
  }


  public xUnsupportedTransportMode (String $reason)
  {
    super(xUnsupportedTransportModeHelper.id() + "  " + $reason);
  }

}
