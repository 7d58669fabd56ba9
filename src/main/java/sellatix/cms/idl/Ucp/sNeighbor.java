/*
 * Describes one neighbor by index, nodeId, name, the ndEnable flag and an sRsvpNeighborConfig;
 * sNeighborHelper marshals the fields in declaration order, and rsvpConfig must be set before
 * writing.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sNeighbor:1.0
//

public final class sNeighbor implements org.omg.CORBA.portable.IDLEntity
{
  public short index = (short)0;
  public int nodeId = (int)0;
  public String name = null;
  public boolean ndEnable = false;
  public sellatix.cms.idl.Ucp.sRsvpNeighborConfig rsvpConfig = null;

  public sNeighbor ()
  {
  }

  public sNeighbor (short _index, int _nodeId, String _name, boolean _ndEnable, sellatix.cms.idl.Ucp.sRsvpNeighborConfig _rsvpConfig)
  {
    index = _index;
    nodeId = _nodeId;
    name = _name;
    ndEnable = _ndEnable;
    rsvpConfig = _rsvpConfig;
  }

}
