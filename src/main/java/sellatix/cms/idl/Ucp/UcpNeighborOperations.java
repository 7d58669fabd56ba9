/*
 * Declares the calls a UcpNeighbor reference offers to callers and implementations alike.
 * Neighbors are addressed by a short id: create returns one, and get, delete, rename,
 * setAdminState and the per-neighbor getters take one. getByNodeId looks a neighbor up by an int
 * node id instead. Failures come back as the declared checked exceptions, though setAdminState and
 * getNeighbors declare none.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/UcpNeighbor:1.0
//

public interface UcpNeighborOperations 
{
  sellatix.cms.idl.Ucp.sUcpInterface[] getUcpInterfaces (short neighbor) throws sellatix.cms.idl.Ucp.xNoSuchNeighbor;
  sellatix.cms.idl.Ucp.sIpcc[] getIpccList (short neighbor) throws sellatix.cms.idl.Ucp.xNoSuchNeighbor;
  void setRsvpConfig (short neighbor, sellatix.cms.idl.Ucp.sRsvpNeighborConfig config) throws sellatix.cms.idl.Ucp.xInvalidParams, sellatix.cms.idl.Ucp.xNoSuchNeighbor;
  short create (sellatix.cms.idl.Ucp.sNeighbor element) throws sellatix.cms.idl.Ucp.xNoMoreNeighbors, sellatix.cms.idl.Ucp.xObjDuplicate, sellatix.cms.idl.Ucp.xInvalidParams;
  void delete (short id) throws sellatix.cms.idl.Ucp.xNeighborInUse, sellatix.cms.idl.Ucp.xNoSuchNeighbor;
  sellatix.cms.idl.Ucp.sNeighbor getByNodeId (int nodeId) throws sellatix.cms.idl.Ucp.xNoSuchNeighbor;
  sellatix.cms.idl.Ucp.sNeighbor get (short id) throws sellatix.cms.idl.Ucp.xNoSuchNeighbor;
  void setAdminState (short id, sellatix.cms.idl.Ucp.eUcpAdminState state);
  void rename (short id, String name) throws sellatix.cms.idl.Ucp.xNodeNameTooLong, sellatix.cms.idl.Ucp.xNoSuchNeighbor;
  sellatix.cms.idl.Ucp.sNeighbor[] getNeighbors ();
}
