/*
 * Wraps an interface's service state as one integer type code.
 */
package sellatix.cms.fv;

/**
 * The service state of an interface.
 */
public interface IFvServiceState {

    public int getType();
}
