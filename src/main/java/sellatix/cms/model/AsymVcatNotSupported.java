/*
 * Carries the IDL exception the node raised; getUserException returns it, and its message becomes
 * this one's.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: asym vcat not supported (from IDL xAsymVcatNotSupported).
 */
public class AsymVcatNotSupported extends CTCUserException {
    public AsymVcatNotSupported(UserException ue) {
        super(ue);
    }
}
