/*
 * Field-less CORBA user exception whose message is its repository id, plus two spaces and any
 * reason given.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/xNoSuchStatsId:1.0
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
