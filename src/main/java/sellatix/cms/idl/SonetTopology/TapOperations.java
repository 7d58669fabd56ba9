/*
 * Declares the base tap operations that StsTapOperations extends.
 */
package sellatix.cms.idl.SonetTopology;

public interface TapOperations
{
	sellatix.cms.idl.SonetTopology.eTestAccessMode testAccessMode ();
	void destroy ();
	short tapNumber ();
} // interface TapOperations
