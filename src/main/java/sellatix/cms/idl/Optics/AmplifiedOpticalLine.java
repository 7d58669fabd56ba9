/*
 * CORBA reference type joining the amplified-line operations with everything General offers.
 */
package sellatix.cms.idl.Optics;

public interface AmplifiedOpticalLine extends sellatix.cms.idl.Optics.AmplifiedOpticalLineOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, sellatix.cms.idl.Optics.General {
}
