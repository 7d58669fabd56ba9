/*
 * Built from a plain message, not from a node exception, unlike the exceptions that wrap CORBA
 * ones.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: interface in use.
 */
public class InterfaceInUse extends CTCUserException {
    public InterfaceInUse(String message) {
        super(message);
    }
}
