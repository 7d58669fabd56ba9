/*
 * Wraps a caught CORBA UserException in a CTCRuntimeException subclass, so a rejected sample type
 * surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the sample type is invalid (from IDL xInvalidSampleType).
 */
public class InvalidSampleType extends CTCRuntimeException {
    public InvalidSampleType(UserException ue) {
        super(ue);
    }
}
