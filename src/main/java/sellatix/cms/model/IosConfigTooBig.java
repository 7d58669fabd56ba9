/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass for an IOS configuration the
 * node finds too big.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: ios config too big (from IDL xIosConfigTooBig).
 */
public class IosConfigTooBig extends CTCUserException {
    public IosConfigTooBig(UserException ue) {
        super(ue);
    }
}
