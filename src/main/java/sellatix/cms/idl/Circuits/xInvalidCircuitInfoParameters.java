/*
 * Defines a memberless CORBA user exception whose message is its repository id, then two spaces
 * and the reason when one is given.
 */
package sellatix.cms.idl.Circuits;

public final class xInvalidCircuitInfoParameters extends org.omg.CORBA.UserException
{

  public xInvalidCircuitInfoParameters ()
  {
    super(xInvalidCircuitInfoParametersHelper.id());
  } // ctor


  public xInvalidCircuitInfoParameters (String $reason)
  {
    super(xInvalidCircuitInfoParametersHelper.id() + "  " + $reason);
  } // ctor

} // class xInvalidCircuitInfoParameters
