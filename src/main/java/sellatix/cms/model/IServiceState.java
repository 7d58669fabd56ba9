/*
 * Extends the FV service state with two ints, a PST value and a type. It adds a toString that
 * renders the state in a chosen terminology.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvServiceState;
import sellatix.util.TDMTerminology;

/**
 * The service state as the model and the UI call it.
 */
public interface IServiceState extends IFvServiceState {
    public int getPSTValue();

    public int getType();

    /**
     * The state in the given terminology's words; the plain toString when terms is null.
     */
    public String toString(TDMTerminology terms);
}
