/*
 * Defines a memberless CORBA user exception whose message is its repository id, two spaces, then
 * any reason.
 */
package sellatix.cms.idl.Circuits;

public final class xInvalidCircuitName extends org.omg.CORBA.UserException
{

  public xInvalidCircuitName ()
  {
    super(xInvalidCircuitNameHelper.id());
  } // ctor


  public xInvalidCircuitName (String $reason)
  {
    super(xInvalidCircuitNameHelper.id() + "  " + $reason);
  } // ctor

} // class xInvalidCircuitName
