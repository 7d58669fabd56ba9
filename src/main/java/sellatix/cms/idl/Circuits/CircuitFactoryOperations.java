/*
 * Operations a CircuitFactory offers: create a circuit from an sCircuitInfo, look one up by
 * sCircuitId, and list every circuit as definitions, ids or info items. Lookups throw
 * xNoSuchCircuit. Creation can throw three distinct user exceptions. CircuitFactoryPOA dispatches
 * incoming requests to these methods, and CircuitFactoryPOATie forwards them to a delegate.
 */
package sellatix.cms.idl.Circuits;

public interface CircuitFactoryOperations 
{
  sellatix.cms.idl.Circuits.sCircuitInfoItem getCircuitInfoItem (sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Circuits.xNoSuchCircuit;
  sellatix.cms.idl.Circuits.CircuitInfo createCircuit (sellatix.cms.idl.Circuits.sCircuitInfo cktInfo) throws sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters, sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId, sellatix.cms.idl.Circuits.xInvalidCircuitName;
  sellatix.cms.idl.Circuits.CircuitInfo getCircuitDefinition (sellatix.cms.idl.Circuits.sCircuitId circuitId) throws sellatix.cms.idl.Circuits.xNoSuchCircuit;
  sellatix.cms.idl.Circuits.CircuitInfo[] getAllCircuitDefinitions ();
  sellatix.cms.idl.Circuits.sCircuitId[] getCircuitIdList ();
  sellatix.cms.idl.Circuits.sCircuitInfoItem[] getCircuitList ();
} // interface CircuitFactoryOperations
