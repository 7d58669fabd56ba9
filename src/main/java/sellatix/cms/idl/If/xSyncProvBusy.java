/*
 * Exception whose message is its repository ID, with two spaces and a reason appended if one is
 * given.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xSyncProvBusy:1.0
//

public final class xSyncProvBusy extends org.omg.CORBA.UserException
{

  public xSyncProvBusy ()
  {
    super(xSyncProvBusyHelper.id());
  }


  public xSyncProvBusy (String $reason)
  {
    super(xSyncProvBusyHelper.id() + "  " + $reason);
  }

}
