/*
 * Mutable value carrier for the sDccId struct, pairing a lineIfIndex with a subChannel;
 * sDccIdHelper marshals both in declaration order.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sDccId:1.0
//

public final class sDccId implements org.omg.CORBA.portable.IDLEntity
{
  public int lineIfIndex = (int)0;
  public sellatix.cms.idl.SonetMedia.eDccSubChannel subChannel = null;

  public sDccId ()
  {
  }

  public sDccId (int _lineIfIndex, sellatix.cms.idl.SonetMedia.eDccSubChannel _subChannel)
  {
    lineIfIndex = _lineIfIndex;
    subChannel = _subChannel;
  }

}
