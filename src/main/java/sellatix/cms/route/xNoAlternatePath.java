/*
 * A checked exception carrying only its message, with no cause.
 */
package sellatix.cms.route;

/**
 * Thrown when no alternate route can be found around a part of a circuit path.
 */
public class xNoAlternatePath extends Exception {

    public xNoAlternatePath(String msg) {
        super(msg);
    }
}
