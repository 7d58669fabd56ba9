package sellatix.cms.idl.Epos;


//
// IDL:Epos/CPP:1.0
//

public interface CPP extends CPPOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
