/*
 * CORBA user exception with no fields; its message starts with the helper's repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xInvalidNsel:1.0
//

public final class xInvalidNsel extends org.omg.CORBA.UserException
{

  public xInvalidNsel ()
  {
    super(xInvalidNselHelper.id());
  }


  public xInvalidNsel (String $reason)
  {
    // Message format: ID, two spaces, reason.
    super(xInvalidNselHelper.id() + "  " + $reason);
  }

}
