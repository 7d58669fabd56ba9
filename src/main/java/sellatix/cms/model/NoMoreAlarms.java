/*
 * Unlike its neighbours, wraps the node's CORBA UserException in a CTCRuntimeException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when no more alarms can be had (from IDL xNoMoreAlarms).
 */
public class NoMoreAlarms extends CTCRuntimeException {
    public NoMoreAlarms(UserException ue) {
        super(ue);
    }
}
