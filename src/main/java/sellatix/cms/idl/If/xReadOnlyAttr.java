/*
 * User exception whose message is its repository ID, optionally followed by two spaces and a
 * reason.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xReadOnlyAttr:1.0
//

public final class xReadOnlyAttr extends org.omg.CORBA.UserException
{

  public xReadOnlyAttr ()
  {
    super(xReadOnlyAttrHelper.id());
  }


  public xReadOnlyAttr (String $reason)
  {
    super(xReadOnlyAttrHelper.id() + "  " + $reason);
  }

}
