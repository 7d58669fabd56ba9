/*
 * Reports a busy resource; only the three-argument constructor sets the clock-source flag, and the
 * others leave it null, which means unknown.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the resource is busy (IDL xBusy). It may tell whether the resource is busy because
 * it is used as a clock source.
 */
public class Busy extends CTCUserException {

    private Boolean usedAsClockSource = null;

    public Busy(UserException ue) {
        super(ue);
    }

    public Busy(String message) {
        super(message);
    }

    /**
     * A null flag is allowed and means the same as using one of the other constructors.
     */
    public Busy(UserException ue, Boolean usedAsClockSource) {
        super(ue);
        this.usedAsClockSource = usedAsClockSource;
    }

    /**
     * Null when the node did not say.
     */
    public Boolean usedAsClockSource() {
        return usedAsClockSource;
    }
}
