/*
 * Holds one EtherMedia sEtherTxpdStats value as a public array of Rmon sIdStats records, null
 * until assigned or read.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sEtherTxpdStats:1.0
//

public final class sEtherTxpdStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Rmon.sIdStats stats[] = null;

  public sEtherTxpdStats ()
  {
  }

  public sEtherTxpdStats (sellatix.cms.idl.Rmon.sIdStats[] _stats)
  {
    stats = _stats;
  }

}
