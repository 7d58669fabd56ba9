/*
 * Remote CircuitFactory reference type: factory operations plus CORBA object identity.
 */
package sellatix.cms.idl.Circuits;

public interface CircuitFactory extends CircuitFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface CircuitFactory
