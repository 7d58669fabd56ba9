/*
 * Decides for each node address whether to go direct or through a forwarder, and keeps the
 * forwarders and routing entries in static maps guarded by the class lock. connect and accept both
 * call route with the node's address, then either open a plain socket or hand the work to the
 * chosen entry's Sckfwd. getServer creates forwarders on demand and records their addresses for
 * isDesignatedGne. The mask helpers turn a prefix length into byte masks for address matching.
 */
package sellatix.util.proxy;

import sellatix.util.IPAddressTranslator;
import sellatix.util.KDebug;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sets up the client's connections to nodes: directly, or through the socket forwarder of a proxy
 * node when a routing entry set for that proxy matches the node's address. Among matching entries
 * the longest mask wins, then the lowest cost.
 */
public class CtcProxyFactory {
    private static final KDebug _debug = new KDebug("CtcProxyFactory");
    /**
     * Keyed by the address callers pass, not the translated one that the Sckfwd connects to.
     */
    private static final HashMap<InetAddress, Sckfwd> _servers = new HashMap<InetAddress, Sckfwd>();
    /**
     * Proxy name mapped to its routing entries; route searches every list together.
     */
    private static final HashMap<String, List<SckfwdClient>> _clients =
	new HashMap<String, List<SckfwdClient>>();
    /**
     * Set once any node or forwarder address is 128 bits long and never cleared; volatile so
     * isIPv6Network reads it without the lock.
     */
    private static volatile boolean _ipv6;

    private CtcProxyFactory() {
    }

    public static KDebug getDebug() {
	return _debug;
    }

    /**
     * The forwarder of the proxy node with the given address, made on first use; that node
     * counts as a designated GNE from then on.
     */
    public static synchronized Sckfwd getServer(InetAddress host) {
	Sckfwd s = _servers.get(host);
	if (s == null) {
	    // The forwarder is reached at the address getActualAddress returns for host.
	    s = new Sckfwd(IPAddressTranslator.instance().getActualAddress(host));
	    _servers.put(host, s);
	    _ipv6 |= getSizeInBits(s.getRealHost()) == 128;
	}
	return s;
    }

    /** Replaces the routing entries reached through the named proxy. */
    public static synchronized void setClients(String proxy, List<SckfwdClient> clients) {
	// A copy, so later changes to the caller's list do not alter routing.
	_clients.put(proxy, new ArrayList<SckfwdClient>(clients));
    }

    public static synchronized boolean isDesignatedGne(InetAddress host) {
	return _servers.containsKey(host);
    }

    /** Whether the client reaches a node or a forwarder over IPv6. */
    public static boolean isIPv6Network() {
	return _ipv6;
    }

    private static synchronized SckfwdClient route(InetAddress target) {
	SckfwdClient best = null;
	for (List<SckfwdClient> l : _clients.values()) {
	    for (SckfwdClient c : l) {
		if (c.matches(target) &&
		    (best == null || c.getMaskLength() > best.getMaskLength() ||
		     (c.getMaskLength() == best.getMaskLength() && c.getCost() < best.getCost()))) {
		    best = c;
		}
	    }
	}
	return best;
    }

    /**
     * Connects to the host's port, through a forwarder when a routing entry matches the host.
     */
    public static CtcProxy connect(String host, int port) throws IOException {
	// A failed name lookup surfaces as UnknownHostException, which is an IOException.
	InetAddress a = InetAddress.getByName(host);
	_ipv6 |= getSizeInBits(a) == 128;
	// route holds the class lock only for the lookup; the network connect runs unlocked.
	SckfwdClient c = route(a);
	if (c == null) {
	    // With no entry, a plain socket goes to the node and is not marked as proxying.
	    return new CtcProxy(new Socket(a, port), host, port, false, false);
	}
	// An entry may name the address the forwarder should use for the node; otherwise the node's
	// own address is sent.
	InetAddress t = c.getTargetHost() != null ? c.getTargetHost() : a;
	if (_debug.on()) {
	    _debug.println("connect " + host + ":" + port + " via " + c.getServer());
	}
	// The proxy keeps the caller's host and port for naming, while its socket already carries the
	// node's bytes after the forwarder's reply.
	return new CtcProxy(c.getServer().connect(t, port), host, port, true, false);
    }

    public static CtcProxy accept(String localHost, int localPort, String nodeHost)
	throws IOException {
	return accept(localHost, localPort, nodeHost, false);
    }

    /**
     * Lets the node reach the local listener: when the node is routed through a forwarder, the
     * forwarder takes the node's connection and relays it, and the proxy names the forwarder's
     * address; otherwise the proxy names the listener itself.
     */
    public static CtcProxy accept(String localHost, int localPort, String nodeHost, boolean secure)
	throws IOException {
	InetAddress a = InetAddress.getByName(nodeHost);
	SckfwdClient c = route(a);
	if (c == null) {
	    // No socket: the node connects straight to the local listener named by host and port.
	    return new CtcProxy(null, localHost, localPort, false, secure);
	}
	InetAddress t = c.getTargetHost() != null ? c.getTargetHost() : a;
	if (_debug.on()) {
	    _debug.println("accept " + localHost + ":" + localPort + " from " + nodeHost +
			   " via " + c.getServer());
	}
	// Returns once the forwarder has bound; the relay then waits on its own thread.
	return c.getServer().bind(t, localHost, localPort, secure);
    }

    public static int getSizeInBits(InetAddress a) {
	// 4 address bytes for IPv4 give 32, and 16 for IPv6 give 128.
	return a.getAddress().length * 8;
    }

    /** A mask of the given size in bits whose first length bits are set. */
    public static byte[] makeMask(int size, int length) {
	byte[] m = new byte[size / 8];
	for (int i = 0; i < m.length; i++) {
	    int bits = Math.max(0, Math.min(8, length - 8 * i));
	    // Example: size 32 and length 20 give bits 8, 8, 4 and 0, so the bytes are 0xff, 0xff,
	    // 0xf0 and 0x00. Shifting 0xff00 leaves the top bits set in the low byte, and the cast
	    // drops the rest. Lengths past size saturate at 0xff, and negative ones give 0.
	    m[i] = (byte)(0xff00 >> bits);
	}
	return m;
    }

    /** The address with all bits past the first length cleared. */
    public static InetAddress maskAddress(InetAddress a, int length) {
	byte[] b = a.getAddress();
	byte[] m = makeMask(b.length * 8, length);
	for (int i = 0; i < b.length; i++) {
	    b[i] &= m[i];
	}
	try {
	    return InetAddress.getByAddress(b);
	} catch (UnknownHostException e) {
	    // only thrown for a length other than 4 or 16, which getAddress never gives
	    throw new IllegalStateException(e);
	}
    }
}
