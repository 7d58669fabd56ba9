/*
 * Signals an xNoSwitchCommandActive user error. Its message is the repository id, or the id
 * followed by two spaces and the reason for the string constructor.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/xNoSwitchCommandActive:1.0
//

public final class xNoSwitchCommandActive extends org.omg.CORBA.UserException
{

  public xNoSwitchCommandActive ()
  {
    super(xNoSwitchCommandActiveHelper.id());
  }


  public xNoSwitchCommandActive (String $reason)
  {
    super(xNoSwitchCommandActiveHelper.id() + "  " + $reason);
  }

}
