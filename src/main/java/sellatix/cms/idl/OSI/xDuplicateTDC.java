/*
 * Field-less CORBA user exception; its message is the repository ID, or the ID, two spaces and a
 * reason.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xDuplicateTDC:1.0
//

public final class xDuplicateTDC extends org.omg.CORBA.UserException
{

  public xDuplicateTDC ()
  {
    super(xDuplicateTDCHelper.id());
  }


  public xDuplicateTDC (String $reason)
  {
    super(xDuplicateTDCHelper.id() + "  " + $reason);
  }

}
