/*
 * User exception whose message is its repository ID, or the ID followed by two spaces and the
 * given reason.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xDuplicateCircuit:1.0
//

public final class xDuplicateCircuit extends org.omg.CORBA.UserException
{

  public xDuplicateCircuit ()
  {
    super(xDuplicateCircuitHelper.id());
  }


  public xDuplicateCircuit (String $reason)
  {
    super(xDuplicateCircuitHelper.id() + "  " + $reason);
  }

}
