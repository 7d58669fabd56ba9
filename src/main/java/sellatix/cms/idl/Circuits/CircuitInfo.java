/*
 * Remote CircuitInfo reference type: circuit operations plus CORBA object identity.
 */
package sellatix.cms.idl.Circuits;

public interface CircuitInfo extends CircuitInfoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface CircuitInfo
