/*
 * Wraps the CORBA UserException the node raised, passing it unchanged to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: wavelength incompatible (from IDL xWavelengthIncompatible).
 */
public class WavelengthIncompatible extends CTCUserException {
    public WavelengthIncompatible(UserException ue) {
        super(ue);
    }
}
