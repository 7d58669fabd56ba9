/*
 * Speaks the client side of one SOCKS 5 exchange over a socket. writeRequest does the method
 * negotiation and sends the request, and SckfwdReply uses the read methods to parse replies.
 * Output is buffered, so each message is flushed before a reply is awaited; without the flush the
 * forwarder would not see the bytes and both ends would wait. Failures come back as IOExceptions
 * built by requestException and protocolError for the caller to throw.
 */
package sellatix.util.proxy;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * The wire of a conversation with a node's socket forwarder, which speaks SOCKS version 5: the
 * request writer and the readers of reply fields, all numbers unsigned and in network order.
 */
class SckfwdIo {
    static final int VERSION = 5;
    static final int CONNECT = 1;
    static final int BIND = 2;

    /**
     * Indexed by reply status; status 5 reads "connection refused".
     */
    private static final String[] STATUS = {
	"succeeded", "general failure", "connection not allowed", "network unreachable",
	"host unreachable", "connection refused", "TTL expired", "command not supported",
	"address type not supported"
    };

    private final DataInputStream _in;
    private final DataOutputStream _out;

    SckfwdIo(Socket s) throws IOException {
	_in = new DataInputStream(s.getInputStream());
	_out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
    }

    /**
     * Offers the forwarder no authentication, the only method the client has, then sends the
     * command for the target address and port.
     */
    void writeRequest(int command, InetAddress target, int port) throws IOException {
	// Greeting: version, one method offered, and method 0, which is no authentication.
	_out.write(new byte[] { VERSION, 1, 0 });
	_out.flush();
	if (readByte() != VERSION) {
	    throw protocolError("version not " + VERSION);
	}
	// The forwarder answers with the method it chose; 0xff, or any value other than 0, means it
	// will not accept no authentication.
	if (readByte() != 0) {
	    throw protocolError("no acceptable authentication method");
	}
	byte[] a = target.getAddress();
	// Request header: version, command, a reserved 0, then address type 1 for a 4-byte address or
	// 4 for a 16-byte one.
	_out.write(new byte[] { VERSION, (byte)command, 0, (byte)(a.length == 4 ? 1 : 4) });
	_out.write(a);
	// writeShort sends the low 16 bits big-endian; port 443 goes out as 0x01 0xbb.
	_out.writeShort(port);
	_out.flush();
    }

    int readByte() throws IOException {
	return _in.readUnsignedByte();
    }

    int readShort() throws IOException {
	return _in.readUnsignedShort();
    }

    int readInt() throws IOException {
	return _in.readInt();
    }

    /**
     * Reads an address of the given SOCKS type: 1 is IPv4, 3 a name with its length byte, 4 IPv6.
     */
    InetAddress readAddress(int type) throws IOException {
	byte[] a;
	switch (type) {
	case 1:
	    a = new byte[4];
	    break;
	case 4:
	    a = new byte[16];
	    break;
	case 3:
	    // A domain name: one length byte, then that many ASCII bytes, resolved here by a name
	    // lookup.
	    a = new byte[readByte()];
	    _in.readFully(a);
	    return InetAddress.getByName(new String(a, "US-ASCII"));
	default:
	    throw protocolError("address type (" + type + ") not supported");
	}
	_in.readFully(a);
	// readFully waits for all 4 or 16 bytes; a stream that ends first gives EOFException.
	return InetAddress.getByAddress(a);
    }

    int available() throws IOException {
	return _in.available();
    }

    long skip(long n) throws IOException {
	return _in.skip(n);
    }

    /** The failure a non-zero reply status reports. */
    IOException requestException(int status) {
	return new IOException("socket forwarder: " +
			       (status < STATUS.length ? STATUS[status] : "status " + status));
    }

    IOException protocolError(String message) {
	return new IOException("socket forwarder protocol error: " + message);
    }
}
