/*
 * CORBA user exception without fields; its message is the repository id plus, if given, two spaces
 * and a reason.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/xInvalidDcc:1.0
//

public final class xInvalidDcc extends org.omg.CORBA.UserException
{

  public xInvalidDcc ()
  {
    super(xInvalidDccHelper.id());
  }


  public xInvalidDcc (String $reason)
  {
    super(xInvalidDccHelper.id() + "  " + $reason);
  }

}
