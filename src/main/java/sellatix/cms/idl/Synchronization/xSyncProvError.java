/*
 * Signals an xSyncProvError user error carrying one eSyncProvErrorReason. The message is the
 * repository id, with two spaces and extra text appended only by the three-argument-style string
 * constructor.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/xSyncProvError:1.0
//

public final class xSyncProvError extends org.omg.CORBA.UserException
{
  /**
   * Stays null after the no-argument constructor. xSyncProvErrorHelper.read then fills it from the
   * stream.
   */
  public sellatix.cms.idl.Synchronization.eSyncProvErrorReason reason = null;

  public xSyncProvError ()
  {
    super(xSyncProvErrorHelper.id());
  }

  public xSyncProvError (sellatix.cms.idl.Synchronization.eSyncProvErrorReason _reason)
  {
    super(xSyncProvErrorHelper.id());
    reason = _reason;
  }


  public xSyncProvError (String $reason, sellatix.cms.idl.Synchronization.eSyncProvErrorReason _reason)
  {
    super(xSyncProvErrorHelper.id() + "  " + $reason);
    reason = _reason;
  }

}
