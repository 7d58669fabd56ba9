/*
 * Declares the OpticalMultiplexSection CORBA object type by combining its operations with the
 * General interface.
 */
package sellatix.cms.idl.Optics;

public interface OpticalMultiplexSection extends OpticalMultiplexSectionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, General
{
} // interface OpticalMultiplexSection
