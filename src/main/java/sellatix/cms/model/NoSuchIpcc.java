/*
 * Exception that takes just a message and passes it to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the ipcc does not exist.
 */
public class NoSuchIpcc extends CTCUserException {
    public NoSuchIpcc(String message) {
        super(message);
    }
}
