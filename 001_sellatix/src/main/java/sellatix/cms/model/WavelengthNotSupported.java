package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWavelengthNotSupported: wavelength not supported.
 */
public class WavelengthNotSupported extends CTCUserException {
    public WavelengthNotSupported(UserException ue) {
        super(ue);
    }
}
