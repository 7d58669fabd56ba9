/*
 * CORBA user exception. For example, new xDuplicateAreaAddress("x") has the message
 * "IDL:OSI/xDuplicateAreaAddress:1.0  x".
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xDuplicateAreaAddress:1.0
//

public final class xDuplicateAreaAddress extends org.omg.CORBA.UserException
{

  public xDuplicateAreaAddress ()
  {
    super(xDuplicateAreaAddressHelper.id());
  }


  public xDuplicateAreaAddress (String $reason)
  {
    super(xDuplicateAreaAddressHelper.id() + "  " + $reason);
  }

}
