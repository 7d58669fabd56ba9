/*
 * Field-less user exception; new xDuplicateVlan("x") has the message "IDL:Epos/xDuplicateVlan:1.0
 * x", while the no-argument form gives just the ID.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xDuplicateVlan:1.0
//

public final class xDuplicateVlan extends org.omg.CORBA.UserException
{

  public xDuplicateVlan ()
  {
    super(xDuplicateVlanHelper.id());
  }


  public xDuplicateVlan (String $reason)
  {
    super(xDuplicateVlanHelper.id() + "  " + $reason);
  }

}
