/*
 * Defines a memberless CORBA user exception whose message is its repository id, two spaces, then
 * any reason.
 */
package sellatix.cms.idl.Circuits;

public final class xNoSuchCircuit extends org.omg.CORBA.UserException
{

  public xNoSuchCircuit ()
  {
    super(xNoSuchCircuitHelper.id());
  } // ctor


  public xNoSuchCircuit (String $reason)
  {
    super(xNoSuchCircuitHelper.id() + "  " + $reason);
  } // ctor

} // class xNoSuchCircuit
