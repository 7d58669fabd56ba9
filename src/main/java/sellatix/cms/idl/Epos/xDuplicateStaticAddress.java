/*
 * User exception with no fields; its message is the repository ID, followed by two spaces and the
 * reason when one is given.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xDuplicateStaticAddress:1.0
//

public final class xDuplicateStaticAddress extends org.omg.CORBA.UserException
{

  public xDuplicateStaticAddress ()
  {
    super(xDuplicateStaticAddressHelper.id());
  }


  public xDuplicateStaticAddress (String $reason)
  {
    super(xDuplicateStaticAddressHelper.id() + "  " + $reason);
  }

}
