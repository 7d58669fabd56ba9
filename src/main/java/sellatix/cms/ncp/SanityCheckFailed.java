/*
 * A checked exception carrying only a message about a circuit whose parts disagree.
 */
package sellatix.cms.ncp;

/**
 * Thrown when the parts of a circuit do not fit together as they must.
 */
public class SanityCheckFailed extends Exception {

    public SanityCheckFailed(String msg) {
        super(msg);
    }
}
