package sellatix.cms.idl.OSI;


//
// IDL:OSI/SubnetManager:1.0
//

public interface SubnetManager extends SubnetManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
