/*
 * Defines a memberless CORBA user exception whose message is its repository id, two spaces, then
 * any reason.
 */
package sellatix.cms.idl.Circuits;

public final class xWrongCircuitType extends org.omg.CORBA.UserException
{

  public xWrongCircuitType ()
  {
    super(xWrongCircuitTypeHelper.id());
  } // ctor


  public xWrongCircuitType (String $reason)
  {
    super(xWrongCircuitTypeHelper.id() + "  " + $reason);
  } // ctor

} // class xWrongCircuitType
