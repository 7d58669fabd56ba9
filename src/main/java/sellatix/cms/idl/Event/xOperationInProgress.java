/*
 * Carries no data fields; the message is the repository id, optionally followed by two spaces and
 * a reason, e.g. "IDL:Event/xOperationInProgress:1.0  busy".
 */
package sellatix.cms.idl.Event;


//
// IDL:Event/xOperationInProgress:1.0
//

public final class xOperationInProgress extends org.omg.CORBA.UserException
{

  public xOperationInProgress ()
  {
    super(xOperationInProgressHelper.id());
  }


  public xOperationInProgress (String $reason)
  {
    super(xOperationInProgressHelper.id() + "  " + $reason);
  }

}
