/*
 * Holds one sGriEntry record, made of a routePriority, a destination byte array and an array of
 * sGrcb records, which sGriEntryHelper encodes in that order.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sGriEntry:1.0
//

public final class sGriEntry implements org.omg.CORBA.portable.IDLEntity
{
  public short routePriority = (short)0;
  public byte destination[] = null;
  public sellatix.cms.idl.OSI.sGrcb grcbList[] = null;

  public sGriEntry ()
  {
  }

  public sGriEntry (short _routePriority, byte[] _destination, sellatix.cms.idl.OSI.sGrcb[] _grcbList)
  {
    routePriority = _routePriority;
    destination = _destination;
    grcbList = _grcbList;
  }

}
