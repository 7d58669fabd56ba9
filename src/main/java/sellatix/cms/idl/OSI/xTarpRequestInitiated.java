/*
 * CORBA user exception whose message is the repository ID, extended with two spaces and the given
 * reason in the one-argument constructor.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xTarpRequestInitiated:1.0
//

public final class xTarpRequestInitiated extends org.omg.CORBA.UserException
{

  public xTarpRequestInitiated ()
  {
    super(xTarpRequestInitiatedHelper.id());
  }


  public xTarpRequestInitiated (String $reason)
  {
    super(xTarpRequestInitiatedHelper.id() + "  " + $reason);
  }

}
