/*
 * Adds no operations of its own; everything comes from StsCircuitPartOperations.
 */
package sellatix.cms.idl.SonetTopology;

public interface OchTrailAditOperations
	extends sellatix.cms.idl.SonetTopology.StsCircuitPartOperations
{
} // interface OchTrailAditOperations
