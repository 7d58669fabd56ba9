/*
 * Converts overhead terminations and IP tunnels between the model interfaces and the IDL
 * structures. Channel conversion is passed to OhChannelFactory and IP address conversion to
 * IpAddrFactory. The array converters keep length and order, and a null array comes back as null.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.SonetMedia.sOverheadTerm;
import sellatix.cms.idl.SonetTopology.sOverheadIpTunnel;

public class OhTermFactory {
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private OhTermFactory() {
	}

	// OverheadTerminations
	public static sOverheadTerm getOhTerm(IOhTerm ohTerm) {
		return new sOverheadTerm(OhChannelFactory.getOhChannel(ohTerm.getChannel()), ohTerm.getPortIndex());
	}

	public static sOverheadTerm[] getOhTermArray(IOhTerm[] ohIndex) {
		if (ohIndex == null)
			return null;
		sOverheadTerm[] rv = new sOverheadTerm[ohIndex.length];
		for (int i = 0; i < ohIndex.length; ++i)
			rv[i] = getOhTerm(ohIndex[i]);
		return rv;
	}

	public static IOhTerm getIOhTerm(sOverheadTerm term) {
		// The result is an OhTerm whose udcRate is 0, since only channel and port are read from
		// the IDL term.
		return new OhTerm(OhChannelFactory.getIOhChannel(term.channel), term.port);
	}

	public static IOhTerm[] getIOhTermArray(sOverheadTerm[] arg) {
		if (arg == null)
			return null;
		IOhTerm[] rv = new IOhTerm[arg.length];
		for (int i = 0; i < arg.length; ++i)
			rv[i] = getIOhTerm(arg[i]);
		return rv;
	}

	// OhIpTunnelTerms
	public static sOverheadIpTunnel getOhIpTunnel(IOhIpTunnelTerm term) {
		sIpAddr srcIpAddr = IpAddrFactory.getIpAddr(term.getSrcNodeIP());
		sIpAddr dstIpAddr = IpAddrFactory.getIpAddr(term.getDstNodeIP());
		// The tunnel is built from the source and destination IPs, the destination port index and
		// the maximum bandwidth percent.
		return new sOverheadIpTunnel(srcIpAddr, dstIpAddr, term.getDestPortIndex(), term.getMaxBwPercent());
	}

	public static IOhIpTunnelTerm getIOhIpTunnelTerm(sOverheadTerm overheadTerminations, sOverheadIpTunnel tunnel,
			INodeModel node) {
		IOhTerm ohTerm = getIOhTerm(overheadTerminations);
		IIpAddr srcNodeIP = IpAddrFactory.getIIpAddr(tunnel.srcNodeIp);
		IIpAddr destNodeIP = IpAddrFactory.getIIpAddr(tunnel.destNodeIp);
		short max = tunnel.maxBwPercent;
		// The term is built from the converted termination, the destination port, both IPs and the
		// bandwidth cap, which is a short.
		return new OhIpTunnelTerm(ohTerm, tunnel.destPortIdx, srcNodeIP, destNodeIP, max);
	}

}
