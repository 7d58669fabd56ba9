package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xSerialPortIdNotSupported: bad serial port.
 */
public class BadSerialPortException extends CTCUserException {
    public BadSerialPortException(UserException ue) {
        super(ue);
    }
}
