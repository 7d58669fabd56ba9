/*
 * User exception whose message is its repository ID, or that ID followed by two spaces and the
 * reason passed in.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xVlanSpanningTreeViolation:1.0
//

public final class xVlanSpanningTreeViolation extends org.omg.CORBA.UserException
{

  public xVlanSpanningTreeViolation ()
  {
    super(xVlanSpanningTreeViolationHelper.id());
  }


  public xVlanSpanningTreeViolation (String $reason)
  {
    super(xVlanSpanningTreeViolationHelper.id() + "  " + $reason);
  }

}
