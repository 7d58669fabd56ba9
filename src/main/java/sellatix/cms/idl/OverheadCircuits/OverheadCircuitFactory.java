/*
 * Remote object type that joins the factory operations to the CORBA object contract.
 */
package sellatix.cms.idl.OverheadCircuits;

public interface OverheadCircuitFactory extends OverheadCircuitFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface OverheadCircuitFactory
