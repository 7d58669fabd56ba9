/*
 * Remote object type that joins the circuit info operations to the CORBA object contract.
 */
package sellatix.cms.idl.OverheadCircuits;

public interface OverheadCircuitInfo extends OverheadCircuitInfoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface OverheadCircuitInfo
