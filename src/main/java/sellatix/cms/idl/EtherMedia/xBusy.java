/*
 * Exception with no data members. Its message is the repository ID, optionally followed by two
 * spaces and a reason.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xBusy:1.0
//

public final class xBusy extends org.omg.CORBA.UserException
{

  public xBusy ()
  {
    super(xBusyHelper.id());
  }


  /**
   * For example, new xBusy("slot 3") gives the message "IDL:EtherMedia/xBusy:1.0  slot 3".
   */
  public xBusy (String $reason)
  {
    super(xBusyHelper.id() + "  " + $reason);
  }

}
