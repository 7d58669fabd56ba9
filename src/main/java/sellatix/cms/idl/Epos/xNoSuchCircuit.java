/*
 * User exception whose message is its repository ID, with two spaces and the reason appended when
 * one is given.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xNoSuchCircuit:1.0
//

public final class xNoSuchCircuit extends org.omg.CORBA.UserException
{

  public xNoSuchCircuit ()
  {
    super(xNoSuchCircuitHelper.id());
  }


  public xNoSuchCircuit (String $reason)
  {
    super(xNoSuchCircuitHelper.id() + "  " + $reason);
  }

}
