/*
 * Exception that carries only a text message, which it passes unchanged to the CTCUserException
 * constructor.
 */
package sellatix.cms.model;

/**
 * Thrown when no more ucp interfaces can be had.
 */
public class NoMoreUcpInterfaces extends CTCUserException {
    public NoMoreUcpInterfaces(String message) {
        super(message);
    }
}
