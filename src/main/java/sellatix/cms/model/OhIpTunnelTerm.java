/*
 * Carries the settings of one IP tunnel over an overhead termination, fixed at construction and
 * read back through getters. No setter exists, and the constructor stores each argument as given,
 * with no check on the percentage or on null.
 */
package sellatix.cms.model;

/**
 * An IP tunnel over an overhead termination: the termination, the destination port, the
 * source and destination nodes, and the largest share of the bandwidth it may take, in percent.
 */
public class OhIpTunnelTerm implements IOhIpTunnelTerm {

    private IOhTerm ohTerm;
    private int destPortIndex;
    private IIpAddr srcNodeIP;
    private IIpAddr dstNodeIP;
    /**
     * Held as the short passed in; nothing here limits it to 0..100.
     */
    private short maxBwPercent;

    public OhIpTunnelTerm(IOhTerm ohTerm, int destPortIndex, IIpAddr srcNodeIP, IIpAddr dstNodeIP, short maxBwPercent) {
        this.ohTerm = ohTerm;
        this.destPortIndex = destPortIndex;
        this.srcNodeIP = srcNodeIP;
        this.dstNodeIP = dstNodeIP;
        this.maxBwPercent = maxBwPercent;
    }

    public IOhTerm getOhTerm() {
        return ohTerm;
    }

    public int getDestPortIndex() {
        return destPortIndex;
    }

    public IIpAddr getSrcNodeIP() {
        return srcNodeIP;
    }

    public IIpAddr getDstNodeIP() {
        return dstNodeIP;
    }

    public short getMaxBwPercent() {
        return maxBwPercent;
    }
}
