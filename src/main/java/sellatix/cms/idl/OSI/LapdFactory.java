package sellatix.cms.idl.OSI;


//
// IDL:OSI/LapdFactory:1.0
//

public interface LapdFactory extends LapdFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
