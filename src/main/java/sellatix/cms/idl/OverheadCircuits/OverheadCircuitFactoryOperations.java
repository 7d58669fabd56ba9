/*
 * Operations shared by the factory's servants, ties and stubs. One turns sOverheadCircuitInfo
 * parameters into an OverheadCircuitInfo reference and declares three failures; the other returns
 * all such references.
 */
package sellatix.cms.idl.OverheadCircuits;

public interface OverheadCircuitFactoryOperations 
{
  sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo createOverheadCircuit (sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo cktParams) throws sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters, sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId, sellatix.cms.idl.Circuits.xInvalidCircuitName;
  sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo[] getAllCircuitInfos ();
} // interface OverheadCircuitFactoryOperations
