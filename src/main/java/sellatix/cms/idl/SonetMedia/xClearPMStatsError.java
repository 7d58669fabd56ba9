/*
 * CORBA user exception with no fields; its message is the repository id, optionally followed by
 * two spaces and a reason.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/xClearPMStatsError:1.0
//

public final class xClearPMStatsError extends org.omg.CORBA.UserException
{

  public xClearPMStatsError ()
  {
    super(xClearPMStatsErrorHelper.id());
  }


  public xClearPMStatsError (String $reason)
  {
    super(xClearPMStatsErrorHelper.id() + "  " + $reason);
  }

}
