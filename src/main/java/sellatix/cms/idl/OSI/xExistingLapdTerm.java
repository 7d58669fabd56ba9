/*
 * Field-less CORBA user exception; a reason "x" yields the message "IDL:OSI/xExistingLapdTerm:1.0
 * x".
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xExistingLapdTerm:1.0
//

public final class xExistingLapdTerm extends org.omg.CORBA.UserException
{

  public xExistingLapdTerm ()
  {
    super(xExistingLapdTermHelper.id());
  }


  public xExistingLapdTerm (String $reason)
  {
    super(xExistingLapdTermHelper.id() + "  " + $reason);
  }

}
