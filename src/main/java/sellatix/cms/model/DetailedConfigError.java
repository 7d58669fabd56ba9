/*
 * Adds two numbers to ConfigError; the message constructor sets them, while the IDL constructor
 * passes only the UserException up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A ConfigError that also tells which data element was refused and why, as the numeric values of
 * the node's enums. Both stay 0 when built from an IDL exception alone.
 */
public class DetailedConfigError extends ConfigError {

    /**
     * Public and non-final, so handlers read or change these directly.
     */
    public int dataElement;
    public int dataError;

    public DetailedConfigError(String message, int dataElement, int dataError) {
        super(message);
        this.dataElement = dataElement;
        this.dataError = dataError;
    }

    public DetailedConfigError(UserException ue) {
        super(ue);
    }
}
