/*
 * Spt catches it, logs its message and skips the link.
 */
package sellatix.cms.route;

/**
 * Thrown by a path filter when a link may not carry the circuit being routed; the message says why.
 */
public class xLinkNotUsable extends Exception {

    public xLinkNotUsable(String msg) {
        super(msg);
    }
}
