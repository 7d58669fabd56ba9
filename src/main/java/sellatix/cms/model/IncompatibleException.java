/*
 * Builds on CTCUserException's message constructor and keeps the node's version as a Comparable,
 * set once and never changed. Nothing stops it being null, so callers of getNeVersion should allow
 * for that.
 */
package sellatix.cms.model;

/**
 * Tells that the node's software version cannot be managed by this client. It carries the
 * node's version ordinal so that versions can be compared.
 */
public class IncompatibleException extends CTCUserException {

    private Comparable neVersion;

    public IncompatibleException(String message, Comparable neVersion) {
        super(message);
        this.neVersion = neVersion;
    }

    public Comparable getNeVersion() {
        return neVersion;
    }
}
