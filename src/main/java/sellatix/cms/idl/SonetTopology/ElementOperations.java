/*
 * Common element calls: a name attribute to read or set, and a read-only type.
 */
package sellatix.cms.idl.SonetTopology;

public interface ElementOperations
{
	void name (String val);
	String name ();
	sellatix.cms.idl.SonetTopology.eElementType type ();
} // interface ElementOperations
