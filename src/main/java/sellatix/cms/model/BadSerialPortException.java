/*
 * Holds the IDL exception raised for the serial port; its message becomes this exception's
 * message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the serial port is not supported (IDL xSerialPortIdNotSupported).
 */
public class BadSerialPortException extends CTCUserException {
    public BadSerialPortException(UserException ue) {
        super(ue);
    }
}
