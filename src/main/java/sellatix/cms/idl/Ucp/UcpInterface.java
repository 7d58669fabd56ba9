package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/UcpInterface:1.0
//

public interface UcpInterface extends UcpInterfaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
