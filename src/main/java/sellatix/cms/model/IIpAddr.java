/*
 * One type serves both IPv4 and IPv6 addresses, read as raw bytes.
 */
package sellatix.cms.model;

/**
 * The IP address as the model and the UI call it; IpAddr implements it. Addresses are ordered
 * by compareTo.
 */
public interface IIpAddr extends Comparable {
    public byte[] getAddr();
}
