/*
 * Gives a bridge identifier as its raw octets.
 */
package sellatix.cms.model;

/**
 * The bridge id as the model and the UI call it.
 */
public interface IBridgeId {
    public byte[] getOctets();
}
