/*
 * Holds one routing entry of the kind built from topology replies: a host address, mask length,
 * cost, flags and node id, plus the host pre-masked to that length for matches. Entries sort by
 * host text, then mask length, cost and flags. Equality follows that ordering, and hashing uses
 * the same fields.
 */
package sellatix.util.proxy;

import java.net.InetAddress;

public class SckfwdClient implements Comparable {
    private Sckfwd _server;
    private InetAddress _host;
    private InetAddress _targetHost;
    private InetAddress _maskedVirtual;
    private int _maskLength, _cost, _flags, _nodeId;

    public SckfwdClient(Sckfwd s, InetAddress a, int l) {
	this(s, a, null, l);
    }

    public SckfwdClient(Sckfwd s, InetAddress a, InetAddress t, int l) {
	// When no mask length is given, this uses the getSizeInBits value of the host, a cost of 0xaa,
	// and zero flags and node id.
	this(s, a, t, CtcProxyFactory.getSizeInBits(a), l, 0xaa, 0);
    }

    public SckfwdClient(SckfwdClient o) {
	this(o._server, o._host, o._targetHost, o._maskLength, o._cost, o._flags, o._nodeId);
    }

    public SckfwdClient(Sckfwd s, InetAddress a, InetAddress t, int ml,
			int c, int f, int id) {
	_server = s;
	_host = a;
	_targetHost = t;
	_maskLength = ml;
	// Computed once here and reused by every matches call.
	_maskedVirtual = CtcProxyFactory.maskAddress(_host, _maskLength);
	
	_cost = c;
	_flags = f;
	_nodeId = id;
    }
    
    public Sckfwd getServer() {
	return _server;
    }
    
    public InetAddress getHost() {
	return _host;
    }

    public InetAddress getTargetHost() {
	return _targetHost;
    }

    public String getMask() {
	StringBuffer sb = new StringBuffer();
	byte[] m = CtcProxyFactory.makeMask(CtcProxyFactory.getSizeInBits(_host),
					    _maskLength);
	// & 0xff turns each signed byte into 0 to 255, so the bytes -1,-1,-1,0 print as 255.255.255.0.
	sb.append(m[0] & 0xff);
	for(int i = 1; i < m.length; i++) {
	    sb.append('.');
	    sb.append(m[i] & 0xff);
	}
	return sb.toString();
    }

    public int getMaskLength() {
	return _maskLength;
    }
    
    public int getCost() {
	return _cost;
    }

    public int getNodeId() {
	return _nodeId;
    }
    
    public int getFlags() {
	return _flags;
    }

    boolean isPotentialServer() {
	// a full-length host entry whose flag bits 0x30 hold exactly 0x10 or 0x20,
	// on a designated GNE
	int ipv = _flags & 0x30;
	return 
	    (_maskLength == CtcProxyFactory.getSizeInBits(_host)) &&
	    (ipv == 0x10 || ipv == 0x20) &&
	    (CtcProxyFactory.isDesignatedGne(_host));
    }
    
    public String toString() {
	return _host.getHostAddress() + "/" + _maskLength + "/0x" + 
	    Integer.toHexString(_flags) + "/" + _cost + "/ nodeID:" +
	    Integer.toHexString(_nodeId);
    }

    /**
     * An address of a different bit size never matches. Otherwise ia is masked to this entry's
     * length and compared with the stored masked host.
     */
    public boolean matches(InetAddress ia) {
	if (CtcProxyFactory.getSizeInBits(ia) ==
	    CtcProxyFactory.getSizeInBits(_maskedVirtual)) {
	    return 
		(CtcProxyFactory.maskAddress(ia, _maskLength)).
		equals(_maskedVirtual);
	}
	else
		return false;
    }

    public int compareTo(Object o) {
	SckfwdClient t = (SckfwdClient)o;
	// hostname is assumed to be "n.n.n.n" format
	// this returns a <=> numbering
	int i = _host.getHostAddress().compareTo(t._host.getHostAddress());
	if (i == 0) {
	    // these are equal so we have to sort on mask length.
	    // higher means lower in the list.
	    if (_maskLength < t._maskLength)
		i = -1;
	    else if (_maskLength > t._maskLength)
		i = 1;
	    else if (_cost < t._cost)
		i = -1;
	    else if (_cost > t._cost)
		i = 1;
	    else if (_flags < t._flags)
		i = -1;
	    else if (_flags > t._flags)
		i = 1;
	    else
		i = 0;
	}
	return i;
    }

    public boolean equals(Object o) {
	return compareTo(o) == 0;
    }
    
    public int hashCode() {
	return _host.hashCode() + _maskLength + _cost + _flags;
    }
}
