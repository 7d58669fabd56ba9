/*
 * Signals an xInvalidClockSource user error. Its message is the repository id, with two spaces and
 * the reason appended when the string constructor is used.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/xInvalidClockSource:1.0
//

public final class xInvalidClockSource extends org.omg.CORBA.UserException
{

  public xInvalidClockSource ()
  {
    super(xInvalidClockSourceHelper.id());
  }


  public xInvalidClockSource (String $reason)
  {
    super(xInvalidClockSourceHelper.id() + "  " + $reason);
  }

}
