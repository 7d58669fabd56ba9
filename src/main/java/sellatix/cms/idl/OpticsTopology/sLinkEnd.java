/*
 * Public-field struct pairing an sIpAddr with a short id; sLinkEndHelper encodes it.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sLinkEnd implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sIpAddr ipAdd = null;
  public short vlinkId = (short)0;

  public sLinkEnd ()
  {
  } // ctor

  /**
   * Stores the given address reference as is, with no copy.
   */
  public sLinkEnd (sellatix.cms.idl.Common.sIpAddr _ipAdd, short _vlinkId)
  {
    ipAdd = _ipAdd;
    vlinkId = _vlinkId;
  } // ctor

} // class sLinkEnd
