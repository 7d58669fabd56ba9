/*
 * Declares a remote overhead cross-connection's circuit id and xcon record, each read and set
 * through same-named overloads, plus its index and destroy.
 */
package sellatix.cms.idl.SonetTopology;

public interface OverheadXConnectionOperations
{
	sellatix.cms.idl.Circuits.sCircuitId circuitId ();
	void circuitId (sellatix.cms.idl.Circuits.sCircuitId value);
	int objIndex ();
	sellatix.cms.idl.SonetMedia.sOverheadXcon xcon ();
	void xcon (sellatix.cms.idl.SonetMedia.sOverheadXcon value);
	void destroy () throws sellatix.cms.idl.SonetTopology.xBusy;
} // interface OverheadXConnectionOperations
