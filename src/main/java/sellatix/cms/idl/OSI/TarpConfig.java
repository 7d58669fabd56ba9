package sellatix.cms.idl.OSI;


//
// IDL:OSI/TarpConfig:1.0
//

public interface TarpConfig extends TarpConfigOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
