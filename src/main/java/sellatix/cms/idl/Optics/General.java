/*
 * CORBA reference type that pairs GeneralOperations with the CORBA Object contract.
 */
package sellatix.cms.idl.Optics;

public interface General extends sellatix.cms.idl.Optics.GeneralOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
