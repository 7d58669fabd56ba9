/*
 * CORBA user exception whose message is the repository ID, followed by two spaces and the reason
 * when one is given.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xNoSuchSampleIndex:1.0
//

public final class xNoSuchSampleIndex extends org.omg.CORBA.UserException
{

  public xNoSuchSampleIndex ()
  {
    super(xNoSuchSampleIndexHelper.id());
  }


  public xNoSuchSampleIndex (String $reason)
  {
    super(xNoSuchSampleIndexHelper.id() + "  " + $reason);
  }

}
