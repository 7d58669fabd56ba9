/*
 * Remote reference type that is also an StsCircuitPart and inherits its operations.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsConnection
	extends StsConnectionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, StsCircuitPart
{
} // interface StsConnection
