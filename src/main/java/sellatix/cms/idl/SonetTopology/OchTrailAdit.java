/*
 * CORBA reference type that is also a StsCircuitPart.
 */
package sellatix.cms.idl.SonetTopology;

public interface OchTrailAdit
	extends OchTrailAditOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, StsCircuitPart
{
} // interface OchTrailAdit
