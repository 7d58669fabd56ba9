/*
 * Message-only subclass of AbstractCmsIOException; catching that type also catches this one.
 */
package sellatix.cms.model;

/**
 * Thrown when the node cannot answer because it is being upgraded.
 */
public class CmsNodeUpgradingException extends AbstractCmsIOException {
    public CmsNodeUpgradingException(String message) {
        super(message);
    }
}
