/*
 * CORBA user exception. For example, new xDuplicateMAT("x") has the message
 * "IDL:OSI/xDuplicateMAT:1.0  x".
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xDuplicateMAT:1.0
//

public final class xDuplicateMAT extends org.omg.CORBA.UserException
{

  public xDuplicateMAT ()
  {
    super(xDuplicateMATHelper.id());
  }


  public xDuplicateMAT (String $reason)
  {
    super(xDuplicateMATHelper.id() + "  " + $reason);
  }

}
