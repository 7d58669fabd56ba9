/*
 * Memberless exception identified by its repository ID. When a reason is given, the message is the
 * ID, two spaces, then the reason, for example
 * "IDL:EtherMedia/xInvalidEtherTransponderProvisioning:1.0  bad rate".
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xInvalidEtherTransponderProvisioning:1.0
//

public final class xInvalidEtherTransponderProvisioning extends org.omg.CORBA.UserException
{

  public xInvalidEtherTransponderProvisioning ()
  {
    super(xInvalidEtherTransponderProvisioningHelper.id());
  }


  public xInvalidEtherTransponderProvisioning (String $reason)
  {
    super(xInvalidEtherTransponderProvisioningHelper.id() + "  " + $reason);
  }

}
