/*
 * A CORBA user exception with no data members. Its message is the repository ID, with two spaces
 * and a reason appended by the one-argument constructor.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xWorkingFailedOrMissing:1.0
//

public final class xWorkingFailedOrMissing extends org.omg.CORBA.UserException
{

  public xWorkingFailedOrMissing ()
  {
    super(xWorkingFailedOrMissingHelper.id());
  }


  public xWorkingFailedOrMissing (String $reason)
  {
    super(xWorkingFailedOrMissingHelper.id() + "  " + $reason);
  }

}
