/*
 * User exception with no fields; its message is the repository ID, plus two spaces and the reason
 * when one is supplied.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xNoMoreEtherCircuit:1.0
//

public final class xNoMoreEtherCircuit extends org.omg.CORBA.UserException
{

  public xNoMoreEtherCircuit ()
  {
    super(xNoMoreEtherCircuitHelper.id());
  }


  public xNoMoreEtherCircuit (String $reason)
  {
    super(xNoMoreEtherCircuitHelper.id() + "  " + $reason);
  }

}
