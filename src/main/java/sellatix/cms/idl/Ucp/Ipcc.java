package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/Ipcc:1.0
//

public interface Ipcc extends IpccOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
