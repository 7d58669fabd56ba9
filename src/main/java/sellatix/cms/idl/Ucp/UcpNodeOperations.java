/*
 * Declares the calls on a UcpNode reference. They read and set its int node id and its RSVP and
 * circuit retry settings, and each setter is paired with a getter of the same struct type.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/UcpNode:1.0
//

public interface UcpNodeOperations 
{
  int nodeId ();
  void setRsvpNodeConfig (sellatix.cms.idl.Ucp.sRsvpNodeRw nodeConfig) throws sellatix.cms.idl.Ucp.xInvalidParams;
  void setNodeId (int id) throws sellatix.cms.idl.Ucp.xInvalidParams, sellatix.cms.idl.Ucp.xNodeIdInUse;
  sellatix.cms.idl.Ucp.sRsvpNodeRw rsvpConfig ();
  void setRetryConfig (sellatix.cms.idl.Ucp.sCircuitRetryRw retryConfig) throws sellatix.cms.idl.Ucp.xInvalidParams;
  sellatix.cms.idl.Ucp.sCircuitRetryRw retryConfig ();
}
