package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/xSyncProvError:1.0
//

public final class xSyncProvError extends org.omg.CORBA.UserException
{

  public xSyncProvError ()
  {
    super(xSyncProvErrorHelper.id());
  }
  public xSyncProvError (String $reason)
  {
    super(xSyncProvErrorHelper.id() + "  " + $reason);
  }
}