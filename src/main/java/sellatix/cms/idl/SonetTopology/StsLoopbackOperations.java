/*
 * Declares a loopback's connection index, its looped STS path, and its destroy call.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsLoopbackOperations
{
	int connectionIndex ();
	void destroy () throws sellatix.cms.idl.If.xInvalidState;
	sellatix.cms.idl.SonetMedia.sStsPathDef loopbackPath ();
} // interface StsLoopbackOperations
