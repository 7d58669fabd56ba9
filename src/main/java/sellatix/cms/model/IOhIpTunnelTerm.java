/*
 * An oh ip tunnel term: its oh term, src and dst node IPs, dest port index and max bw percent.
 */
package sellatix.cms.model;

/**
 * The oh ip tunnel term as the model and the UI call it.
 */
public interface IOhIpTunnelTerm {
    public int getDestPortIndex();

    public IIpAddr getDstNodeIP();

    public short getMaxBwPercent();

    public IOhTerm getOhTerm();

    public IIpAddr getSrcNodeIP();
}
