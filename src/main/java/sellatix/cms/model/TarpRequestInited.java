/*
 * Built from a message only, with no CORBA exception to wrap.
 */
package sellatix.cms.model;

/**
 * Thrown when a TARP request has already been started.
 */
public class TarpRequestInited extends CTCUserException {
    public TarpRequestInited(String message) {
        super(message);
    }
}
