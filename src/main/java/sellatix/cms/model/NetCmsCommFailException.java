/*
 * CmsCommFailException subtype for network-view failures, built from a message alone.
 */
package sellatix.cms.model;

/**
 * A communication failure met while working with the network view of a node.
 */
public class NetCmsCommFailException extends CmsCommFailException {
    public NetCmsCommFailException(String message) {
        super(message);
    }
}
