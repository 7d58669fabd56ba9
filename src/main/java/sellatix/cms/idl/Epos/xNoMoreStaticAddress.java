/*
 * User exception with no fields; its message begins with xNoMoreStaticAddressHelper.id(), followed
 * by two spaces and the reason when one is given.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xNoMoreStaticAddress:1.0
//

public final class xNoMoreStaticAddress extends org.omg.CORBA.UserException
{

  public xNoMoreStaticAddress ()
  {
    super(xNoMoreStaticAddressHelper.id());
  }


  public xNoMoreStaticAddress (String $reason)
  {
    super(xNoMoreStaticAddressHelper.id() + "  " + $reason);
  }

}
