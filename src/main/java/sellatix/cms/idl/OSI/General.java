package sellatix.cms.idl.OSI;


//
// IDL:OSI/General:1.0
//

public interface General extends GeneralOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
