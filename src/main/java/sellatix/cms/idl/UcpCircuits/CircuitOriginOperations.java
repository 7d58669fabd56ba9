/*
 * Declares the CircuitOrigin operations: entries are looked up, created, relinked to a circuit ID,
 * deleted and listed, with the int ip used as the key for single entries.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/CircuitOrigin:1.0
//

public interface CircuitOriginOperations 
{
  sellatix.cms.idl.UcpCircuits.sCircuitOrigin getByLabel (int ip, sellatix.cms.idl.UcpCircuits.sLabel label) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin;
  sellatix.cms.idl.UcpCircuits.sCircuitOrigin get (int ip) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin;
  /**
   * Returns an int; nothing in this interface ties that value to the ip that get and delete take.
   */
  int create (sellatix.cms.idl.UcpCircuits.sCircuitOrigin circuitOrigin) throws sellatix.cms.idl.UcpCircuits.xCircuitIdInUse, sellatix.cms.idl.Ucp.xInvalidParams, sellatix.cms.idl.UcpCircuits.xLabelInUse, sellatix.cms.idl.UcpCircuits.xNoMoreCircuitOrigins;
  void setCircuitId (int ip, sellatix.cms.idl.Circuits.sCircuitId id) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin;
  sellatix.cms.idl.UcpCircuits.sCircuitOrigin getByCircuitId (sellatix.cms.idl.Circuits.sCircuitId id) throws sellatix.cms.idl.UcpCircuits.xInvalidCircuitId, sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin;
  void delete (int ip) throws sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin;
  sellatix.cms.idl.UcpCircuits.sCircuitOrigin[] getCircuitOrigins ();
}
