package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/UcpNeighbor:1.0
//

public interface UcpNeighbor extends UcpNeighborOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
