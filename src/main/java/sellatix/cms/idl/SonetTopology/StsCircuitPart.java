/*
 * Remote reference type for an STS circuit part; StsConnection extends it.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsCircuitPart
	extends StsCircuitPartOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface StsCircuitPart
