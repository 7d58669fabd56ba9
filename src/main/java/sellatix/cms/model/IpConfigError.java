/*
 * Signals rejected IP configuration as a CTCUserException built only from a message string.
 */
package sellatix.cms.model;

/**
 * Thrown when the IP configuration given for the node is not valid.
 */
public class IpConfigError extends CTCUserException {
    public IpConfigError(String message) {
        super(message);
    }
}
