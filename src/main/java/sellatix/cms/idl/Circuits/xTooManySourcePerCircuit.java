/*
 * Defines a memberless CORBA user exception whose message is its repository id, then two spaces
 * and any reason.
 */
package sellatix.cms.idl.Circuits;

public final class xTooManySourcePerCircuit extends org.omg.CORBA.UserException
{

  public xTooManySourcePerCircuit ()
  {
    super(xTooManySourcePerCircuitHelper.id());
  } // ctor


  public xTooManySourcePerCircuit (String $reason)
  {
    super(xTooManySourcePerCircuitHelper.id() + "  " + $reason);
  } // ctor

} // class xTooManySourcePerCircuit
