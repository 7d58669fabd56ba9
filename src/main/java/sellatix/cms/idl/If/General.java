package sellatix.cms.idl.If;

//
// IDL:If/General:1.0
//
public interface General
    extends GeneralOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
