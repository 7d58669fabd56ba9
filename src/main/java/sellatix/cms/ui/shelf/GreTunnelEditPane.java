/*
 * Edit form for an existing GRE tunnel. It applies changes by removing the selected tunnel and
 * creating the entered one in the OSI model, restoring the old tunnel if creation fails.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.sGreTunnel;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

public class GreTunnelEditPane extends GreTunnelAttributesPane {

    public GreTunnelEditPane(String name) {
	super(name, null);
    }

    /**
     * Address, mask and NSAP are compared by their formatted strings, so entries count as equal
     * when they format the same; the OSPF metric is compared directly.
     */
    private boolean isSameTunnel(sGreTunnel oldT, sGreTunnel newT) {
	if (!InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(oldT.ip.address)).
	    equals(InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(newT.ip.address)))) return false;
	if (!InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(oldT.ip.mask)).
	    equals(InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(newT.ip.mask)))) return false;
	if (oldT.ospfMetric != newT.ospfMetric) return false;
	return OsiHelper.getNsapString(oldT.nsap).equals(OsiHelper.getNsapString(newT.nsap));
    }

    /** 
     * validateFields() must be called before this method .
     */
    public void applyChangesToModel() throws Exception {
	if (db.on()) db.println("applyChangesToModel: start");
	sGreTunnel oldT = getSelectedEntry();
	sGreTunnel newT = getNewEntry();

	if (isSameTunnel(oldT, newT)) return; // no other params are changed

	// The lookup includes the metric, so a tunnel with the same address, mask and NSAP but a
	// different metric does not count as existing here.
	if (osiModel.hasGreTunnel(newT.ip.address, newT.ip.mask, newT.nsap, newT.ospfMetric))
	    throw new Exception("Changing to an existing IP Over CLNS Tunnel "+
		                "is not allowed.");

	// Records whether the old tunnel is gone, so the rollback recreates it only when removal
	// succeeded and creation then failed.
	boolean removed = false;
	try {
	    osiModel.removeGreTunnel(oldT.ip.address, oldT.ip.mask, oldT.nsap);
	    removed = true;
	    osiModel.createGreTunnel(newT.ip.address, newT.ip.mask, newT.nsap, newT.ospfMetric);
	} catch (Exception e) {
	    if (removed) {
		if (db.on()) db.println("new GRE tunnel creation failed, restore old one");
		// If this recreate throws too, its exception propagates instead of the original one.
		osiModel.createGreTunnel(oldT.ip.address, oldT.ip.mask, oldT.nsap, oldT.ospfMetric);
	    }
	    throw e;
	}
	if (db.on()) db.println("applyChangesToModel: finish");
    }

    private static SDebug db = new SDebug("GreTunnelEditPane");
}
