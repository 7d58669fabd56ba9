/*
 * User exception whose message is its repository ID, or that ID followed by two spaces and the
 * given reason.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xVlanIdOutOfRange:1.0
//

public final class xVlanIdOutOfRange extends org.omg.CORBA.UserException
{

  public xVlanIdOutOfRange ()
  {
    super(xVlanIdOutOfRangeHelper.id());
  }


  public xVlanIdOutOfRange (String $reason)
  {
    super(xVlanIdOutOfRangeHelper.id() + "  " + $reason);
  }

}
