/*
 * Parses one reply when constructed, so an object that gets built means the forwarder reported
 * status 0. Any other status is thrown as the matching requestException, and a wrong version as a
 * protocol error.
 */
package sellatix.util.proxy;

import java.io.IOException;
import java.net.InetAddress;

/**
 * A reply of the socket forwarder. This one is the reply to a connect or bind request: version,
 * status, a reserved byte, then the address type, address and port the forwarder bound.
 */
class SckfwdReply {
    private InetAddress _address;
    private int _port;

    SckfwdReply() {
    }

    SckfwdReply(SckfwdIo stream) throws IOException {
	readVersion(stream);
	int status = stream.readByte();
	if (status != 0) {
	    throw stream.requestException(status);
	}
	// Reserved byte, read and ignored.
	stream.readByte();
	// The address type is read first and decides how many address bytes follow.
	_address = stream.readAddress(stream.readByte());
	_port = stream.readShort();
    }

    void readVersion(SckfwdIo stream) throws IOException {
	int v = stream.readByte();
	if (v != SckfwdIo.VERSION) {
	    throw stream.protocolError("reply version (" + v + ") not " + SckfwdIo.VERSION);
	}
    }

    InetAddress getAddress() {
	return _address;
    }

    int getPort() {
	return _port;
    }
}
