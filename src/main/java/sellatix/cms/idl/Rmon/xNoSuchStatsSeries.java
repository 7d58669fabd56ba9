/*
 * CORBA user exception; with reason "gone" the message becomes "IDL:Rmon/xNoSuchStatsSeries:1.0
 * gone", otherwise it is the ID alone.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xNoSuchStatsSeries:1.0
//

public final class xNoSuchStatsSeries extends org.omg.CORBA.UserException
{

  public xNoSuchStatsSeries ()
  {
    super(xNoSuchStatsSeriesHelper.id());
  }


  public xNoSuchStatsSeries (String $reason)
  {
    super(xNoSuchStatsSeriesHelper.id() + "  " + $reason);
  }

}
