/*
 * Value carrier for the sOverheadChannel struct, pairing an eOverheadChannelType with a
 * lineIfIndex; sOverheadChannelHelper marshals type first, then the index.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sOverheadChannel:1.0
//

public final class sOverheadChannel implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetMedia.eOverheadChannelType type = null;
  public int lineIfIndex = (int)0;

  public sOverheadChannel ()
  {
  }

  public sOverheadChannel (sellatix.cms.idl.SonetMedia.eOverheadChannelType _type, int _lineIfIndex)
  {
    type = _type;
    lineIfIndex = _lineIfIndex;
  }

}
