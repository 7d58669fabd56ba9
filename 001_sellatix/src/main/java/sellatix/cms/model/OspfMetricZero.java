package sellatix.cms.model;

/**
 * Thrown by the model for: ospf metric zero.
 */
public class OspfMetricZero extends CTCUserException {
    public OspfMetricZero(String message) {
        super(message);
    }
}
