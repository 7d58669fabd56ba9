/*
 * A checked CORBA user exception with no data members. Its message is the repository ID, or the ID
 * followed by two spaces and the given reason.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xProtectFailedOrMissing:1.0
//

public final class xProtectFailedOrMissing extends org.omg.CORBA.UserException
{

  public xProtectFailedOrMissing ()
  {
    super(xProtectFailedOrMissingHelper.id());
  }


  public xProtectFailedOrMissing (String $reason)
  {
    super(xProtectFailedOrMissingHelper.id() + "  " + $reason);
  }

}
