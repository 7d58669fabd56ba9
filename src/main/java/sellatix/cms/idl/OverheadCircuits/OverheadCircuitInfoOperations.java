/*
 * Operations on one overhead circuit, shared by servant, tie and stub: two read-only values,
 * renaming, deletion, and removing or adding a destination end, each with its declared failure.
 */
package sellatix.cms.idl.OverheadCircuits;

public interface OverheadCircuitInfoOperations 
{
  sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo cktInfo ();
  sellatix.cms.idl.Circuits.sCircuitId circuitId ();
  void renameOverheadCircuit (String newTitle) throws sellatix.cms.idl.Circuits.xInvalidCircuitName;
  void deleteCircuit () throws sellatix.cms.idl.Circuits.xErrorWritingToDb;
  void delDestination (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd delDest) throws sellatix.cms.idl.Circuits.xCannotDeleteLastDrop;
  void addDestination (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd addDest);
} // interface OverheadCircuitInfoOperations
