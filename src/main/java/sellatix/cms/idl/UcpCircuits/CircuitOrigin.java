package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/CircuitOrigin:1.0
//

public interface CircuitOrigin extends CircuitOriginOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
