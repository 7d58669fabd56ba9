/*
 * A CORBA user exception with no fields; its default message is the repository id, and the other
 * constructor uses the bare reason.
 */
package sellatix.cms.idl.Optics;

public final class xNotReady extends org.omg.CORBA.UserException
{

  public xNotReady ()
  {
    super(xNotReadyHelper.id());
  } // ctor


  public xNotReady (String $reason)
  {
    super($reason);
  } // ctor


} // class xNotReady
