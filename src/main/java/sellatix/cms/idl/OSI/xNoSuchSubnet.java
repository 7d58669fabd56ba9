/*
 * CORBA user exception whose message is its repository ID, with a reason appended after two spaces
 * when one is given.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xNoSuchSubnet:1.0
//

public final class xNoSuchSubnet extends org.omg.CORBA.UserException
{

  public xNoSuchSubnet ()
  {
    super(xNoSuchSubnetHelper.id());
  }


  public xNoSuchSubnet (String $reason)
  {
    super(xNoSuchSubnetHelper.id() + "  " + $reason);
  }

}
