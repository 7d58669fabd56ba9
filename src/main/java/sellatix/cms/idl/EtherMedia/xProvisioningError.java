/*
 * CORBA user exception with no fields. The message is built from xProvisioningErrorHelper.id(),
 * with two spaces and the reason appended when one is given.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xProvisioningError:1.0
//

public final class xProvisioningError extends org.omg.CORBA.UserException
{

  public xProvisioningError ()
  {
    super(xProvisioningErrorHelper.id());
  }


  public xProvisioningError (String $reason)
  {
    super(xProvisioningErrorHelper.id() + "  " + $reason);
  }

}
