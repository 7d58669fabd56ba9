/*
 * CORBA user exception; its message begins with the repository ID, and any given reason follows
 * after two spaces.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xNoSuchStatsId:1.0
//

public final class xNoSuchStatsId extends org.omg.CORBA.UserException
{

  public xNoSuchStatsId ()
  {
    super(xNoSuchStatsIdHelper.id());
  }


  public xNoSuchStatsId (String $reason)
  {
    super(xNoSuchStatsIdHelper.id() + "  " + $reason);
  }

}
