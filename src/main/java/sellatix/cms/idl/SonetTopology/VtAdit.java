/*
 * Joins VtAditOperations with CORBA object identity and StsCircuitPart.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtAdit
	extends VtAditOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, StsCircuitPart
{
} // interface VtAdit
