/*
 * Remote reference type for an STS loopback, with operations from StsLoopbackOperations.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsLoopback
	extends StsLoopbackOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface StsLoopback
