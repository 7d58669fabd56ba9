/*
 * Wraps a caught CORBA UserException in a CTCRuntimeException subclass, so alarm interval failures
 * surface as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the alarm interval is invalid (from IDL xInvalidAlarmInterval).
 */
public class InvalidAlarmInterval extends CTCRuntimeException {
    public InvalidAlarmInterval(UserException ue) {
        super(ue);
    }
}
