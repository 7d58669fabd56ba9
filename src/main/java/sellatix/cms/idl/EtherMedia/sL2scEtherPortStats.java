/*
 * Holds one Ethernet port's statistics as a public array of Rmon sIdStats records, null until
 * assigned or read.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sL2scEtherPortStats:1.0
//

public final class sL2scEtherPortStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Rmon.sIdStats stats[] = null;

  public sL2scEtherPortStats ()
  {
  }

  public sL2scEtherPortStats (sellatix.cms.idl.Rmon.sIdStats[] _stats)
  {
    stats = _stats;
  }

}
