/*
 * Signals that the IPCC is in use, as a CTCUserException built only from a message.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: ipcc in use.
 */
public class IpccInUse extends CTCUserException {
    public IpccInUse(String message) {
        super(message);
    }
}
