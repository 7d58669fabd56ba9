package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWavelengthIncompatible: wavelength incompatible.
 */
public class WavelengthIncompatible extends CTCUserException {
    public WavelengthIncompatible(UserException ue) {
        super(ue);
    }
}
