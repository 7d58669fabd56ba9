/*
 * Parses a topology reply from an Sckfwd stream into a sorted list of SckfwdClient entries, doing
 * all the parsing in the constructor. It reads a status byte, a reserved byte, an address length
 * used for every address, a topology version from 1 to 3 and a usage value. Then it reads
 * full-length nodes and, for versions 2 and 3, nodes with explicit mask lengths. Version 3 nodes
 * also carry a second address and a node id, which are registered with the IPAddressTranslator
 * singleton. Replies compare by their sorted client lists.
 */
package sellatix.util.proxy;

import sellatix.util.IPAddressTranslator;
import sellatix.util.KDebug;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

class SckfwdTopologyReply extends SckfwdReply implements Comparable {
    private InetAddress _server, _sckRealHost;
    private int _usage;
    private ArrayList<SckfwdClient> _clients;
    private static final KDebug _debug = 
	new KDebug(CtcProxyFactory.getDebug(), "SckfwdTopologyReply");

    SckfwdTopologyReply(Sckfwd s, SckfwdIo stream) throws IOException {
	super();
	readVersion(stream);

	_sckRealHost = s.getRealHost();

	// parse reply
	int status = stream.readByte();
	if (status != 0) {
	    // error
	    stream.skip(stream.available());
	    throw stream.requestException(status);
	}
	int i = stream.readByte();
	if (i != 0) {
	    stream.skip(stream.available());
	    throw stream.protocolError("reserved byte (" + i + ") not zero");
	}
	int alen = stream.readByte();
	_server = stream.readAddress(alen);

	int version = stream.readByte();
	if (version != 1 && version != 2 && version != 3) {
	    stream.skip(stream.available());
	    throw stream.protocolError("topology version (" + version + ") not supported");
	}
	_usage = stream.readShort();
	_clients = new ArrayList<SckfwdClient>();
	
	// the following assumes that there is NO padding bytes between chunks
	// and that the address length is valid for all addresses that follow.
	
	int chunks = stream.readShort();
	// read the "nodes"
	for (int j = 0; j < chunks; j++) {
	    InetAddress adr = stream.readAddress(alen);
	    // Nodes in this first list get the getSizeInBits value of their address as mask length,
	    // which is the length isPotentialServer requires.
	    int masklen = CtcProxyFactory.getSizeInBits(adr);
	    int flags = stream.readByte();
	    int cost = stream.readShort();
	    int nodeId = 0;

	    if (version == 3) {
		InetAddress ipv6addr = stream.readAddress(4);
		nodeId = stream.readInt();
		if (_debug.on()) {
		    _debug.println("SckfwdTopologyReply - IPv6 address: " +
				   ipv6addr.getHostName() +
				   " nodeId: " + Integer.toHexString(nodeId));
		}

		// The translator is not touched when nodeId or flags is zero, or when the extra address is
		// all zeros. The node is still added to the client list below.
		if (nodeId == 0x0 || ipv6addr.equals(InetAddress.getByName("0:0:0:0:0:0:0:0")) || flags == 0x0) {
		    // do nothing
		} else {
		    // virtual could be null
		    InetAddress virtual = null;
		    // Cost 0 with flags 0x14 or 0x15 skips the update. Otherwise the extra address is the
		    // key when the translator already knows it or when its text equals the real host's; in
		    // any other case the node address is the key.
		    if((cost == 0) && 
		       (flags == 0x14 || flags == 0x15)) {
			// Don't do an update
			if (_debug.on()) {
				_debug.println("SckfwdTopologyReply: Virtual mapping for nodeID already exists");
			}
		    } else if(
			      (IPAddressTranslator.instance().findVirtualAddress(ipv6addr) != null)) {
			if (_debug.on()) {
				_debug.println("SckfwdTopologyReply: Virtual mapping for IPv6 already exists");
			}
			virtual = IPAddressTranslator.instance().getVirtualAddress(ipv6addr, nodeId);
		    } else if (ipv6addr.getHostAddress().compareTo(_sckRealHost.getHostAddress()) == 0) {
			// the IPv6 addr is that of the real host
			virtual = IPAddressTranslator.instance().getVirtualAddress(ipv6addr, nodeId);
		    } else {
			// use the ipv4 addr as the master key
			virtual = IPAddressTranslator.instance().getVirtualAddress(adr, nodeId);
		    }
		    
		    if (virtual != null) {
			IPAddressTranslator.instance().updateIPv6Address(virtual,
									 nodeId,
									 ipv6addr);
		    }

		}
	    }
	    _clients.add(new SckfwdClient(s, adr, null, masklen, cost, flags, nodeId));
	}
	// Subnet-masked nodes read their mask length from the stream and always get node id 0.
	if (version == 2 || version == 3) {
	    // read the "subnet-masked nodes"
	    chunks = stream.readShort();
	    for (int j = 0; j < chunks; j++) {
		InetAddress adr = stream.readAddress(alen);
		int masklen = stream.readShort();
		int flags = stream.readByte();
		int cost = stream.readShort();
		_clients.add(new SckfwdClient(s, adr, null, masklen, cost, flags, 0));
	    }
	}
	
	// Sorting puts the clients in SckfwdClient order, which compareTo relies on when it compares
	// two replies position by position.
	Collections.sort(_clients);
    }

    InetAddress getServer() {
	return _server;
    }

    int getUsage() {
	return _usage;
    }

    ArrayList<SckfwdClient> clients() {
	// ArrayList.clone is shallow, so callers may reorder the copy without affecting this reply but
	// share the SckfwdClient objects.
	return (ArrayList<SckfwdClient>)_clients.clone();
    }

    public String toString() {
	StringBuffer sb = new StringBuffer();
	sb.append("#<topology");
	for (SckfwdClient c : _clients) {
	    sb.append(" ");
	    sb.append(c.toString());
	}
	sb.append(">");
	return sb.toString();
    }
    
    /**
     * Any object that is not a reply ranks below this one, giving 1. Lists of different sizes
     * order by size. Equal sizes give the first non-zero client comparison, or 0 if every pair
     * matches.
     */
    public int compareTo(Object o) {
	int i = 1;

	if (o instanceof SckfwdTopologyReply) {
	    SckfwdTopologyReply t = (SckfwdTopologyReply)o;
	    i = 0;
	    int size1 = _clients.size();
	    int size2 = t._clients.size();
	    if (size1 == size2) {
		Iterator<SckfwdClient> i1 = _clients.iterator();
		Iterator<SckfwdClient> i2 = t._clients.iterator();
		while (i1.hasNext() && i2.hasNext()) {
		    i = i1.next().compareTo(i2.next());
		    if (i != 0) {
			break;
		    }
		}
	    }
	    else if (size1 > size2) {
		i = 1;
	    }
	    else {
		i = -1;
	    }
	}
	return i;
    }
    
    public boolean equals(Object o) {
	return compareTo(o) == 0;
    }
    
    public int hashCode() {
	return _clients.hashCode();
    }
}
