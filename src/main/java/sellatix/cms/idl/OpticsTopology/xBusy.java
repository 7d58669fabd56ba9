/*
 * Field-less CORBA user exception whose message is its repository id, optionally followed by two
 * spaces and a reason.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xBusy extends org.omg.CORBA.UserException
{

  public xBusy ()
  {
    super(xBusyHelper.id());
  } // ctor


  public xBusy (String $reason)
  {
    super(xBusyHelper.id() + "  " + $reason);
  } // ctor

} // class xBusy
