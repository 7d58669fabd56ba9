/*
 * Operations of a single circuit object: read its info and id, edit its VLAN list, drops and
 * sources, rename it, delete it, and assign or release its id. Each mutator returns void and
 * reports refusal only through its declared user exceptions. The remaining mutators declare none.
 */
package sellatix.cms.idl.Circuits;

public interface CircuitInfoOperations 
{
  /**
   * Both accessors take no arguments and return the circuit's current values.
   */
  sellatix.cms.idl.Circuits.sCircuitInfo cktInfo ();
  sellatix.cms.idl.Circuits.sCircuitId circuitId ();
  void updateVlanList (sellatix.cms.idl.Vlan.sVlanInfo[] vlans);
  void delVlan (sellatix.cms.idl.Vlan.sVlanInfo vlan);
  void addVlan (sellatix.cms.idl.Vlan.sVlanInfo vlan);
  void renameVlan (sellatix.cms.idl.Vlan.sVlanInfo newVlan);
  void addDrop (sellatix.cms.idl.Circuits.sCircuitDropInfo cktDropInfo) throws sellatix.cms.idl.Circuits.xOnlyOneDropPerBidirCktAllowed;
  void changeDrop (sellatix.cms.idl.Circuits.sCircuitDropInfo oldDropInfo, sellatix.cms.idl.Circuits.sCircuitDropInfo newDropInfo);
  void changeSource (sellatix.cms.idl.Circuits.sCircuitEnd oldCktSource, sellatix.cms.idl.Circuits.sCircuitEnd newCktSource);
  void changePrimarySrc (sellatix.cms.idl.Circuits.sCircuitEnd newCktSource);
  void changeSecondarySrc (sellatix.cms.idl.Circuits.sCircuitEnd newCktSource);
  void addSource (sellatix.cms.idl.Circuits.sCircuitEnd newCktSource) throws sellatix.cms.idl.Circuits.xTooManySourcePerCircuit;
  /**
   * Deleting the last source or the last drop is refused with a dedicated exception.
   */
  void delSource (sellatix.cms.idl.Circuits.sCircuitEnd newCktSource) throws sellatix.cms.idl.Circuits.xCannotDeleteLastSource;
  void delDrop (sellatix.cms.idl.Circuits.sCircuitEnd circuitEnd) throws sellatix.cms.idl.Circuits.xCannotDeleteLastDrop;
  void renameCircuit (String circuitName) throws sellatix.cms.idl.Circuits.xInvalidCircuitName;
  void deleteCircuit () throws sellatix.cms.idl.Circuits.xErrorWritingToDb;
  /**
   * Returns the assigned id, or fails if an id is already present or none could be generated.
   */
  sellatix.cms.idl.Circuits.sCircuitId setCircuitId () throws sellatix.cms.idl.Circuits.xIdAlreadyPresent, sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId;
  void freeCircuitId ();
} // interface CircuitInfoOperations
