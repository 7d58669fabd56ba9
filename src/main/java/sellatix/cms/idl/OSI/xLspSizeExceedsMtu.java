/*
 * CORBA user exception carrying no data; its message starts with the helper's repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xLspSizeExceedsMtu:1.0
//

public final class xLspSizeExceedsMtu extends org.omg.CORBA.UserException
{

  public xLspSizeExceedsMtu ()
  {
    super(xLspSizeExceedsMtuHelper.id());
  }


  public xLspSizeExceedsMtu (String $reason)
  {
    // Message is the ID, two spaces and the reason.
    super(xLspSizeExceedsMtuHelper.id() + "  " + $reason);
  }

}
