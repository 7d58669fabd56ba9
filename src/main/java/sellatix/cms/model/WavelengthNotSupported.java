/*
 * Built from the node's CORBA UserException, which it hands unchanged to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: wavelength not supported (from IDL xWavelengthNotSupported).
 */
public class WavelengthNotSupported extends CTCUserException {
    public WavelengthNotSupported(UserException ue) {
        super(ue);
    }
}
