/*
 * Extends ElementOperations with the line's Pool, its sUnprotectedLineProvision record, and an
 * isPoolless flag.
 */
package sellatix.cms.idl.SonetTopology;

public interface UnprotectedLineOperations
	extends sellatix.cms.idl.SonetTopology.ElementOperations
{
	sellatix.cms.idl.SonetMedia.Pool pool ();
	sellatix.cms.idl.SonetTopology.sUnprotectedLineProvision provision ();
	boolean isPoolless ();
} // interface UnprotectedLineOperations
