/*
 * Checked CORBA user exception; new xInternalCommError("lost") has the message
 * "IDL:If/xInternalCommError:1.0  lost".
 */
package sellatix.cms.idl.If;


//
// IDL:If/xInternalCommError:1.0
//

public final class xInternalCommError extends org.omg.CORBA.UserException
{

  public xInternalCommError ()
  {
    super(xInternalCommErrorHelper.id());
  }


  public xInternalCommError (String $reason)
  {
    super(xInternalCommErrorHelper.id() + "  " + $reason);
  }

}
