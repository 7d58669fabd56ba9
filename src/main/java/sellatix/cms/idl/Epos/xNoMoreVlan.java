/*
 * User exception whose message is its repository ID, or that ID, two spaces and the given reason.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xNoMoreVlan:1.0
//

public final class xNoMoreVlan extends org.omg.CORBA.UserException
{

  public xNoMoreVlan ()
  {
    super(xNoMoreVlanHelper.id());
  }


  public xNoMoreVlan (String $reason)
  {
    super(xNoMoreVlanHelper.id() + "  " + $reason);
  }

}
