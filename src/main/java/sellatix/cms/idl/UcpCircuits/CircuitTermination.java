package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/CircuitTermination:1.0
//

public interface CircuitTermination extends CircuitTerminationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
