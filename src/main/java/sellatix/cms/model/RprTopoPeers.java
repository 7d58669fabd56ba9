/*
 * Converts a CORBA ring topology record into two arrays of peer objects, one per ringlet. It
 * copies each peer's MAC bytes and two span edge states and protection statuses into plain values.
 * An empty ringlet leaves its array null, so either getter can return null rather than an empty
 * array.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Epos.sRPRTopoPeer;
import sellatix.cms.idl.Epos.sRPRTopoRing;

public class RprTopoPeers implements IRprTopoPeers, IRprConstants {

	private IRprTopoPeer[] r0Peers;
	private IRprTopoPeer[] r1Peers;
	
	public RprTopoPeers(sRPRTopoRing ring) {
		sRPRTopoPeer[] ringlet0 = ring.ringlet0;
		sRPRTopoPeer[] ringlet1 = ring.ringlet1;
		if (ringlet0.length > 0) {
			r0Peers = new IRprTopoPeer[ringlet0.length];
			for (int i = 0; i < ringlet0.length; i++) {
				r0Peers[i] = getIRprTopoPeer(ringlet0[i]);
			}
		}
		if (ringlet1.length > 0) {
			r1Peers = new IRprTopoPeer[ringlet1.length];
			for (int i = 0; i < ringlet1.length; i++) {
				r1Peers[i] = getIRprTopoPeer(ringlet1[i]);
			}
		}
	}

	public IRprTopoPeer getIRprTopoPeer(sRPRTopoPeer peer) {
		// Reads exactly six MAC values, narrowed to bytes, and two spans per peer, so the source
		// arrays must hold at least that many.
		byte[] macBytes = new byte[6];
		sEtherMacAddr sAddr = new sEtherMacAddr(macBytes);
		for (int i = 0; i < 6; i++) {
			sAddr.addr[i] = (byte)peer.stationMAC.MACAddr[i];
		}
		int[] es = new int[2];
		int[] ps = new int[2];
		for (int i = 0; i < 2; i++) {
			es[i] = peer.spanEdgeState[i].value();
			ps[i] = peer.spanProtStatus[i].value();
		}
		IEtherMacAddr addr = EtherMacAddrFactory.getIEtherMacAddr(sAddr);
		return new RprTopoPeer(addr, es, ps);
	}
	
	public IRprTopoPeer[] getRinglet0Peers() {
		return r0Peers;
	}

	public IRprTopoPeer[] getRinglet1Peers() {
		return r1Peers;
	}
}
