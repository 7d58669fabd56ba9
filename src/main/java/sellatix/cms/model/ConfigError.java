/*
 * Three constructors let it wrap the node's CORBA UserException, carry a message alone, or carry
 * both; each passes its arguments straight to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node rejects a configuration change (IDL xConfigError).
 */
public class ConfigError extends CTCUserException {

    public ConfigError(UserException ue) {
        super(ue);
    }

    public ConfigError(String message) {
        super(message);
    }

    public ConfigError(String message, UserException ue) {
        super(message, ue);
    }
}
