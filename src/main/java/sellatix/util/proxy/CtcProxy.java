/*
 * Holds the result of a CtcProxyFactory connect or accept, and for a bind made through a forwarder
 * it runs the relay. relay starts one thread that waits for the forwarder's second reply, opens a
 * socket to the local listener, then starts two pump threads, one per direction. When either pump
 * ends it closes both sockets, which also ends the other pump's read, so the two directions stop
 * together.
 */
package sellatix.util.proxy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A connection the factory set up. For an outgoing connection the socket carries the peer's
 * bytes; for an accepted one, host and port name where the peer must connect, and when proxying
 * the socket is the forwarder's control connection, whose closing ends the relay.
 */
public class CtcProxy {
    /**
     * Null for a direct accept, where nothing is relayed.
     */
    private final Socket _socket;
    private final String _host;
    private final int _port;
    private final boolean _proxying;
    private boolean _secure;

    CtcProxy(Socket socket, String host, int port, boolean proxying, boolean secure) {
	_socket = socket;
	_host = host;
	_port = port;
	_proxying = proxying;
	_secure = secure;
    }

    public Socket getSocket() {
	return _socket;
    }

    public String getHost() {
	return _host;
    }

    public int getPort() {
	return _port;
    }

    /** Whether the connection goes through a node's socket forwarder. */
    public boolean isProxying() {
	return _proxying;
    }

    /** Whether the relayed connection carries SSL. */
    public void setSecure(boolean secure) {
	_secure = secure;
    }

    /**
     * Waits, on a thread of its own, for the forwarder's second reply, which tells that the peer
     * connected, then copies bytes both ways between the forwarder and the local listener.
     */
    void relay(final SckfwdIo io, final String localHost, final int localPort) {
	Thread t = new Thread("CtcProxy relay " + _host + ":" + _port) {
	    public void run() {
		try {
		    new SckfwdReply(io);
		    // The local listener is contacted only after the second reply, so it sees a connection
		    // only once the peer has reached the forwarder.
		    Socket local = new Socket(localHost, localPort);
		    pump(local.getInputStream(), _socket.getOutputStream(), local);
		    pump(_socket.getInputStream(), local.getOutputStream(), local);
		} catch (IOException e) {
		    // A failed second reply, or a local listener that cannot be reached, closes the
		    // forwarder socket.
		    close(_socket);
		}
	    }
	};
	t.setDaemon(true);
	t.start();
    }

    private void pump(final InputStream in, final OutputStream out, final Socket local) {
	Thread t = new Thread("CtcProxy pump " + _host + ":" + _port) {
	    public void run() {
		// Each chunk of up to 8192 bytes is flushed at once, so short interactive messages are not
		// held back.
		byte[] b = new byte[8192];
		int n;
		try {
		    while ((n = in.read(b)) >= 0) {
			out.write(b, 0, n);
			out.flush();
		    }
		} catch (IOException e) {
		    // either side closed
		}
		// Reached on end of stream or on any error; close ignores a socket that is already closed.
		close(_socket);
		close(local);
	    }
	};
	t.setDaemon(true);
	t.start();
    }

    private static void close(Socket s) {
	try {
	    s.close();
	} catch (IOException e) {
	    // already closed
	}
    }
}
