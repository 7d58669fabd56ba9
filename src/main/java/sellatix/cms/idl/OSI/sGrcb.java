/*
 * Holds one sGrcb record as public mutable fields, which sGrcbHelper encodes and decodes in the
 * order type, dccIndex, routeRank, snpa.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sGrcb:1.0
//

public final class sGrcb implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.OSI.eLinkType type = null;
  public int dccIndex = (int)0;
  public short routeRank = (short)0;
  public byte snpa[] = null;

  public sGrcb ()
  {
  }

  /**
   * Stores the given references directly, so the snpa array stays shared with the caller.
   */
  public sGrcb (sellatix.cms.idl.OSI.eLinkType _type, int _dccIndex, short _routeRank, byte[] _snpa)
  {
    type = _type;
    dccIndex = _dccIndex;
    routeRank = _routeRank;
    snpa = _snpa;
  }

}
