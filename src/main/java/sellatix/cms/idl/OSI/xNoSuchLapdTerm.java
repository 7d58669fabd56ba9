/*
 * Field-less CORBA user exception whose message starts with the helper's repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xNoSuchLapdTerm:1.0
//

public final class xNoSuchLapdTerm extends org.omg.CORBA.UserException
{

  public xNoSuchLapdTerm ()
  {
    super(xNoSuchLapdTermHelper.id());
  }


  public xNoSuchLapdTerm (String $reason)
  {
    // Message is the ID, two spaces, then the reason.
    super(xNoSuchLapdTermHelper.id() + "  " + $reason);
  }

}
