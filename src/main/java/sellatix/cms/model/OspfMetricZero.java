/*
 * Carries only a message text, passed unchanged to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: ospf metric zero.
 */
public class OspfMetricZero extends CTCUserException {
    public OspfMetricZero(String message) {
        super(message);
    }
}
