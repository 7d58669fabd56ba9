/*
 * Remote object type joining the GeneralOperations methods with CORBA object and IDL entity roles.
 */
package sellatix.cms.idl.Security;

public interface General extends GeneralOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

}
