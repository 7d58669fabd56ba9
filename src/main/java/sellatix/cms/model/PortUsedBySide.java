/*
 * Wraps the CORBA UserException and keeps the busy port number as an int fixed at construction.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the port is used by a side (IDL xPortUsedBySide); tells the busy port.
 */
public class PortUsedBySide extends CTCUserException {

    private int portBusy;

    public PortUsedBySide(UserException ue, int portBusy) {
        super(ue);
        this.portBusy = portBusy;
    }

    public int getPortBusy() {
        return portBusy;
    }
}
