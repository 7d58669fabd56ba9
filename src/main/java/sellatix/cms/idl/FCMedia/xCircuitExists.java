/*
 * CORBA user exception with no fields, whose message is its repository id plus two spaces and any
 * reason given.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/xCircuitExists:1.0
//

public final class xCircuitExists extends org.omg.CORBA.UserException
{

  public xCircuitExists ()
  {
    super(xCircuitExistsHelper.id());
  }


  public xCircuitExists (String $reason)
  {
    super(xCircuitExistsHelper.id() + "  " + $reason);
  }

}
