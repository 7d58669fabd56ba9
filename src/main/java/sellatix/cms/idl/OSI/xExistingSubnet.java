/*
 * CORBA user exception with no data members, identified on the wire only by its repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xExistingSubnet:1.0
//

public final class xExistingSubnet extends org.omg.CORBA.UserException
{

  public xExistingSubnet ()
  {
    super(xExistingSubnetHelper.id());
  }


  public xExistingSubnet (String $reason)
  {
    super(xExistingSubnetHelper.id() + "  " + $reason);
  }

}
