package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/UcpNode:1.0
//

public interface UcpNode extends UcpNodeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
