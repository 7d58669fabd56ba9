/*
 * Typed CORBA reference to OpticalLine that also carries General's operations.
 */
package sellatix.cms.idl.Optics;

public interface OpticalLine extends OpticalLineOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, General
{
} // interface OpticalLine
