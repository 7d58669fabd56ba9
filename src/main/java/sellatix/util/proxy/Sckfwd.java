/*
 * Wraps one forwarder address and opens a fresh control connection for each request. connect and
 * bind each write one request through SckfwdIo and read the first reply through SckfwdReply.
 * connect then hands over the raw socket, while bind passes the socket and its SckfwdIo to
 * CtcProxy.relay, which reads the second reply later. On any failure before that point the socket
 * is closed and the exception is passed on.
 */
package sellatix.util.proxy;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * The client's handle on a proxy node's socket forwarder, which listens on the SOCKS port of the
 * node's real address and opens or takes connections on behalf of the client.
 */
public class Sckfwd {
    /** The port a node's socket forwarder listens on. */
    static final int PORT = 1080;

    private final InetAddress _realHost;

    Sckfwd(InetAddress realHost) {
	_realHost = realHost;
    }

    public InetAddress getRealHost() {
	return _realHost;
    }

    /**
     * Opens a connection to the target through the forwarder; once it returns, the socket carries
     * the target's bytes.
     */
    Socket connect(InetAddress target, int port) throws IOException {
	Socket s = new Socket(_realHost, PORT);
	try {
	    SckfwdIo io = new SckfwdIo(s);
	    io.writeRequest(SckfwdIo.CONNECT, target, port);
	    // A connect does not need the bound address and port in the reply; reading it checks the
	    // status.
	    new SckfwdReply(io);
	    return s;
	} catch (IOException e) {
	    s.close();
	    throw e;
	}
    }

    /**
     * Has the forwarder listen for one connection from the target and relays that connection to
     * the local listener. The proxy returned names the address the target must connect to.
     */
    CtcProxy bind(InetAddress target, String localHost, int localPort, boolean secure)
	throws IOException {
	Socket s = new Socket(_realHost, PORT);
	try {
	    SckfwdIo io = new SckfwdIo(s);
	    // Port 0: the bind request names only the host expected to connect.
	    io.writeRequest(SckfwdIo.BIND, target, 0);
	    SckfwdReply r = new SckfwdReply(io);
	    // A forwarder bound to all its addresses is reached at the address the client uses.
	    InetAddress a = r.getAddress().isAnyLocalAddress() ? _realHost : r.getAddress();
	    CtcProxy p = new CtcProxy(s, a.getHostAddress(), r.getPort(), true, secure);
	    // From here the relay thread owns s and io, including reading the second reply.
	    p.relay(io, localHost, localPort);
	    return p;
	} catch (IOException e) {
	    s.close();
	    throw e;
	}
    }

    public String toString() {
	return "#<sckfwd " + _realHost.getHostAddress() + ":" + PORT + ">";
    }
}
