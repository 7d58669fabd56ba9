/*
 * Wraps an array of sIdStats counter entries for an Ethernet interface. It starts null.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sEtherStats:1.0
//

public final class sEtherStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Rmon.sIdStats stats[] = null;

  public sEtherStats ()
  {
  }

  public sEtherStats (sellatix.cms.idl.Rmon.sIdStats[] _stats)
  {
    stats = _stats;
  }

}
