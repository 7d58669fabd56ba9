/*
 * Wraps a caught CORBA UserException in a CTCRuntimeException subclass, so alarm type failures
 * surface as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the alarm type is invalid (from IDL xInvalidAlarmType).
 */
public class InvalidAlarmType extends CTCRuntimeException {
    public InvalidAlarmType(UserException ue) {
        super(ue);
    }
}
