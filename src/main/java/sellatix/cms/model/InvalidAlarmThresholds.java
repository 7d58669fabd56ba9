/*
 * Wraps a caught CORBA UserException in a CTCRuntimeException subclass, so alarm threshold
 * failures surface as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the alarm thresholds is invalid (from IDL xInvalidAlarmThresholds).
 */
public class InvalidAlarmThresholds extends CTCRuntimeException {
    public InvalidAlarmThresholds(UserException ue) {
        super(ue);
    }
}
