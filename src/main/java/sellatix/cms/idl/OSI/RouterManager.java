package sellatix.cms.idl.OSI;


//
// IDL:OSI/RouterManager:1.0
//

public interface RouterManager extends RouterManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
