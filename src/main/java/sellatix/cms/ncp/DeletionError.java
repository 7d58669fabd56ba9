/*
 * Checked exception that carries only a message; callers must catch it or declare it.
 */
package sellatix.cms.ncp;

/**
 * Thrown when part of a circuit cannot be deleted.
 */
public class DeletionError extends Exception {

    public DeletionError(String msg) {
        super(msg);
    }
}
