/*
 * Wraps an array of sIdStats counter entries. It starts null.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sEtherGmacStats:1.0
//

public final class sEtherGmacStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Rmon.sIdStats stats[] = null;

  public sEtherGmacStats ()
  {
  }

  public sEtherGmacStats (sellatix.cms.idl.Rmon.sIdStats[] _stats)
  {
    stats = _stats;
  }

}
