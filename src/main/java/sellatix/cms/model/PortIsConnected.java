/*
 * Wraps the CORBA UserException and also keeps the port number the node named, readable through
 * getConnectedPort.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the port is already connected (IDL xPortIsConnected); tells the port it is
 * connected to.
 */
public class PortIsConnected extends CTCUserException {

    /**
     * Set once in the constructor; there is no setter.
     */
    private int connectedPort;

    public PortIsConnected(UserException ue, int connectedPort) {
        super(ue);
        this.connectedPort = connectedPort;
    }

    public int getConnectedPort() {
        return connectedPort;
    }
}
