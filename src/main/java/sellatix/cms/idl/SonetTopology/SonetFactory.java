/*
 * Remote reference type for the SONET factory, with operations from SonetFactoryOperations.
 */
package sellatix.cms.idl.SonetTopology;

public interface SonetFactory
	extends SonetFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface SonetFactory
