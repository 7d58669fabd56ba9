/*
 * Declares the CircuitTermination operations: single entries are found by ip, label or circuit ID,
 * created, relinked and deleted, and all of them can be listed.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/CircuitTermination:1.0
//

public interface CircuitTerminationOperations 
{
  sellatix.cms.idl.UcpCircuits.sCircuitTermination getByLabel (int ip, sellatix.cms.idl.UcpCircuits.sLabel label) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination;
  sellatix.cms.idl.UcpCircuits.sCircuitTermination get (int ip) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination;
  sellatix.cms.idl.UcpCircuits.sCircuitTermination[] getCircuitTerminations ();
  void setCircuitId (int ip, sellatix.cms.idl.Circuits.sCircuitId id) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination;
  sellatix.cms.idl.UcpCircuits.sCircuitTermination getByCircuitId (sellatix.cms.idl.Circuits.sCircuitId id) throws sellatix.cms.idl.UcpCircuits.xInvalidCircuitId, sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination;
  /**
   * Four distinct user exceptions can come back from create, and the servant dispatcher turns each
   * into its own exception reply.
   */
  int create (sellatix.cms.idl.UcpCircuits.sCircuitTermination circuitTermination) throws sellatix.cms.idl.UcpCircuits.xCircuitIdInUse, sellatix.cms.idl.Ucp.xInvalidParams, sellatix.cms.idl.UcpCircuits.xLabelInUse, sellatix.cms.idl.UcpCircuits.xNoMoreCircuitTerminations;
  void delete (int ip) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination;
}
